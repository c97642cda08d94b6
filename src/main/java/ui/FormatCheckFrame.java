/*
 * Swing window that lets the user pick ENSDF files and an output directory, then starts a format
 * check through a Run object. Files come from the Load chooser or from a drop onto the message
 * area, and both paths go through loadFiles. loadFiles refills the filesV vector that the
 * constructor handed to run, and then sets isFileLoaded, which the check button requires. The
 * output directory lives in the static Setup.outdir, which Browse and typing in the path field
 * update and persist with Setup.save. The checkbox writes a static FormatControl flag directly.
 */
package ui;

import check.FormatControl;

import java.awt.Font;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ScrollPaneConstants;
import javax.swing.TransferHandler;
import javax.swing.border.EtchedBorder;
import javax.swing.text.DefaultCaret;

import main.Run;
import main.Setup;

import nds.latex.Translator;

public class FormatCheckFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * Cleared at the start of every Load click and set only at the end of loadFiles, so a
	 * cancelled or failed load leaves checking blocked.
	 */
	boolean isFileLoaded;
	/**
	 * The same Vector object is given to run in the constructor and is only cleared and refilled
	 * afterwards; assigning a new Vector here would cut run off from the selection.
	 */
	Vector<File> filesV;
	/**
	 * Its messenger is textArea, so its status text appears in the message pane.
	 */
	Run run;


	private JToggleButton loadButton;
	private JTextField pathField;
	private JLabel pathLabel;
	private JToggleButton checkButton;
	private JScrollPane scrollPane;
	private JTextArea textArea;
	private JButton btnBrowse;
	
	private JCheckBox supMultBlankWarningcheckBox;


	public FormatCheckFrame() throws IOException{
	    Translator.init();

		isFileLoaded = false;
		// Must come before the lines below, because textArea and pathField stay null until
		// initComponents creates them.
		initComponents();
		run = new Run();
		run.setMessenger(textArea);
		pathField.setText(Setup.outdir);
		filesV = new Vector<File>();
		run.setFilesV(filesV);
		textArea.setFont(new Font("Courier New", Font.PLAIN, 12));
		
		// accept files dropped onto the message area
		textArea.setTransferHandler(new TransferHandler(){
			private static final long serialVersionUID = 1L;
			public boolean canImport(TransferHandler.TransferSupport support) {
		        if (!support.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
		            return false;
		        }
		        return true;
			}
	        
	        
			@SuppressWarnings("unchecked")
			public boolean importData(TransferHandler.TransferSupport support) {
		        if (!canImport(support)) {
		            return false;
		        }
		        Transferable t = support.getTransferable();
		        try {
		            List<File> fileList = (List<File>)t.getTransferData(DataFlavor.javaFileListFlavor);
					// The first dropped file's own path, not its parent, becomes Setup.filedir; an
					// empty list throws here and ends in the error dialog below.
					Setup.filedir = fileList.get(0).getAbsolutePath();
					Setup.save();// save to configuration
					run.clear();
					File[] files=new File[fileList.size()];
					fileList.toArray(files);					
					loadFiles(files);
					return true;
		        } catch (UnsupportedFlavorException e) { 
		            return false;
		        } catch (Exception e){
		            e.printStackTrace();
					JOptionPane.showMessageDialog(rootPane, e);
		            return false;		        	
		        }		            
		    }			
			
		});
		
	}

	private void initComponents() { 
		
		loadButton = new JToggleButton();
		pathLabel = new JLabel();
		pathField = new JTextField();
		checkButton = new JToggleButton();		

		// Closing this window ends the whole JVM.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

		loadButton.setText("Load ENSDF File(s)");
		loadButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				loadButtonActionPerformed(evt);
			}
		});

		pathLabel.setText("Output path:");

		pathField.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				pathFieldPropertyChange(evt);
			}
		});
		// Every key release copies the field into Setup.outdir and saves the configuration.
		pathField.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(java.awt.event.KeyEvent evt) {
				pathFieldKeyReleased(evt);
			}
		});

		checkButton.setText("Start Checking");
		checkButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				checkButtonActionPerformed(evt);
			}
		});
		
        scrollPane = new javax.swing.JScrollPane();
        scrollPane.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "message"));
        scrollPane.setToolTipText("display the processing status and message.");

		btnBrowse = new JButton("Browse");
		btnBrowse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				browseButtonActionPerformed(evt);
			}
		});
		
		JLabel loadHintLabel = new JLabel("(a single file of multiple ENSDFs or load multiple files)");
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				frameMouseClicked(evt);
			}
		});
		
		supMultBlankWarningcheckBox = new JCheckBox("suppress Multi-blank warning for Continuation line");
		// The box starts from the static flag and each toggle writes it back, so the setting
		// outlives this frame for the rest of the JVM.
		supMultBlankWarningcheckBox.setSelected(FormatControl.suppressMultBlankWarningForCont);
		supMultBlankWarningcheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
           	 JCheckBox box=(JCheckBox)evt.getSource();
           	 if (box.isSelected()) {
           		FormatControl.suppressMultBlankWarningForCont=true;
           	 }
           	 else {
           		FormatControl.suppressMultBlankWarningForCont=false; 
           	 }
            }
        });
		
        // The path field is fixed at 417 pixels wide while the message pane grows horizontally;
        // vertically the message pane stays at 253 pixels and the gap above the check row
        // stretches.
        GroupLayout groupLayout = new GroupLayout(getContentPane());
        groupLayout.setHorizontalGroup(
        	groupLayout.createParallelGroup(Alignment.LEADING)
        		.addGroup(groupLayout.createSequentialGroup()
        			.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
        				.addGroup(groupLayout.createSequentialGroup()
        					.addContainerGap()
        					.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 641, Short.MAX_VALUE))
        				.addGroup(groupLayout.createSequentialGroup()
        					.addGap(0)
        					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
        						.addGroup(groupLayout.createSequentialGroup()
        							.addGap(6)
        							.addComponent(pathLabel)
        							.addPreferredGap(ComponentPlacement.RELATED)
        							.addComponent(pathField, 417, 417, 417)
        							.addGap(18)
        							.addComponent(btnBrowse, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
        						.addGroup(groupLayout.createSequentialGroup()
        							.addGap(4)
        							.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
        								.addGroup(Alignment.LEADING, groupLayout.createSequentialGroup()
        									.addComponent(checkButton, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
        									.addGap(20)
        									.addComponent(supMultBlankWarningcheckBox, GroupLayout.PREFERRED_SIZE, 336, GroupLayout.PREFERRED_SIZE))
        								.addGroup(groupLayout.createSequentialGroup()
        									.addComponent(loadButton, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
        									.addPreferredGap(ComponentPlacement.UNRELATED)
        									.addComponent(loadHintLabel, GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE))) 
        							.addGap(116)))       							        				        							
        					.addGap(9)))
        			.addGap(4))
        );
        groupLayout.setVerticalGroup(
        	groupLayout.createParallelGroup(Alignment.LEADING)
        		.addGroup(groupLayout.createSequentialGroup()
        			.addContainerGap()
        			.addGroup(groupLayout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(loadButton)
        				.addComponent(loadHintLabel))
        			.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(checkButton)
						.addComponent(supMultBlankWarningcheckBox,GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
        			.addGap(8)
        			.addGroup(groupLayout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(pathField, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
        				.addComponent(btnBrowse)
        				.addComponent(pathLabel, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
        			.addPreferredGap(ComponentPlacement.RELATED)
        			.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 253, GroupLayout.PREFERRED_SIZE)
        			.addContainerGap())
        );
        groupLayout.setHonorsVisibility(false);
		
		// The text area is created after the layout is built; the layout refers only to
		// scrollPane, which gets the text area as its viewport view below.
		textArea = new JTextArea();		
        textArea.setMargin(new Insets(5, 5, 5, 5));
        textArea.setEditable(false);        
        DefaultCaret caret = (DefaultCaret)textArea.getCaret();
        // ALWAYS_UPDATE moves the caret on every document change, even one made off the event
        // thread, so the pane keeps scrolling to the newest message.
        caret.setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.add(textArea);
        scrollPane.setViewportView(textArea);
		getContentPane().setLayout(groupLayout);

		pack();
		textArea.setVisible(true);
	    scrollPane.setVisible(true);
	}
   
	private void loadButtonActionPerformed(ActionEvent evt) {
		// Reset first so a cancelled dialog or a thrown exception leaves the check button refusing
		// to run.
		isFileLoaded = false;
		try {
			run.clear();
			JFileChooser fc;
			try {// fall back to a restricted file system view if the default chooser fails
				fc = new JFileChooser(".");
			}
			catch (Exception e) {
				// The fallback chooser uses RestrictedFileSystemView when the default constructor
				// throws.
				fc=new JFileChooser(".", new RestrictedFileSystemView());
			}
			// Setup.filedir may hold a file path from a drop; JFileChooser then opens that file's
			// parent directory.
			if (Setup.filedir != null) fc.setCurrentDirectory(new File(Setup.filedir));
			fc.setMultiSelectionEnabled(true); // sometimes there may be more than one files
			int ret = fc.showOpenDialog(this);
			if (ret==JFileChooser.APPROVE_OPTION) {
				// The directory the chooser ended in is saved, not a chosen file.
				Setup.filedir = fc.getCurrentDirectory().toString();
				Setup.save();// save to configuration
				File[] files=fc.getSelectedFiles();		
				loadFiles(files);
			}
		}catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, e);
		}
	}
	
	private void loadFiles(File[] files) throws Exception{
		// Cleared first so a new load replaces the earlier selection instead of adding to it; an
		// empty array prints only the closing line and leaves filesV empty.
		filesV.clear();
		File dataFile;
		int k;
		if (files.length ==1) {
			dataFile = files[0];
			run.printMessage("Loading file: "+dataFile.getAbsolutePath());
		}
		else if(files.length>1) {
			run.printMessage("Loading files:");
			for (k=0; k<files.length; k++) {
				dataFile = files[k];
				run.printMessage("    "+ dataFile.getAbsolutePath());
			}
		}
		run.printMessage("Done loading");
		for (k=0; k<files.length; k++) {
			filesV.add(files[k]);
		}
		isFileLoaded = true;	
	}
  
	private void checkButtonActionPerformed(ActionEvent evt) {
		if (!isFileLoaded) {
			JOptionPane.showMessageDialog(this, "You should load a file or files for checking!");
			return;
		}
		boolean validOutdir =true;
		String message = "";
		// The path is trimmed. An empty or missing directory stops the check with a message.
		if (Setup.outdir.trim() .length()==0) {
			message = "Error: output path is empty. ";
			validOutdir =false;
		}
		else {
			File f = new File(Setup.outdir.trim());
			if (!f.exists()) {
				message = "Error: output path does not exist. ";
				validOutdir =false;
			}
		}
		if (!validOutdir) {
			message +=  "Please specify output path.";
			run.printMessage(message);
            JOptionPane.showMessageDialog(this, message);
			return;
		}
		
		// For an outdir of "/tmp/out " this gives "/tmp/out/formatcheck" on Unix; the same name
		// goes to setOutFilename and to checkFormat.
		String outfilename = Setup.outdir.trim() +File.separator+"formatcheck";
		
		run.setOutFilename(outfilename);
		
		try {
			run.checkFormat(outfilename);
		}catch (Exception e) {
			// A failure shows up only in a dialog, not in the message pane.
			JOptionPane.showMessageDialog(this, e);
		}
	}

	private void browseButtonActionPerformed(ActionEvent evt) {
		try {
			JFileChooser fc;
			try {// fall back to a restricted file system view if the default chooser fails
				fc = new JFileChooser(".");
			}
			catch (Exception e) {
				fc=new JFileChooser(".", new RestrictedFileSystemView());
			}			
			// Only directories can be chosen, and the button text says Select.
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fc.setApproveButtonText("Select");
			fc.setApproveButtonToolTipText("Select this directory");
			if (Setup.outdir!= null)
			fc.setCurrentDirectory(new File(Setup.outdir));
			int ret = fc.showOpenDialog(this);
			if (ret==JFileChooser.APPROVE_OPTION) {
				File file = fc.getSelectedFile();
				// setText does not fire the key listener, so the new path is saved here explicitly
				// before the field is updated.
				Setup.outdir = file.getAbsolutePath();
				System.out.println();
				Setup.save();// save to configuration
				pathField.setText(Setup.outdir);
			}
		}catch (Exception e) {
			// The same message goes to a dialog and to the message pane.
			String message = "Error when selecting output path!";
			JOptionPane.showMessageDialog(this, message);
			run.printMessage(message);
		}
	}

	private void pathFieldPropertyChange(java.beans.PropertyChangeEvent evt) { 
	}

	private void pathFieldKeyReleased(java.awt.event.KeyEvent evt) {
		// The text is stored untrimmed; the check trims it before testing or using it.
		Setup.outdir = pathField.getText();
		Setup.save();
	}
	
	private void frameMouseClicked(MouseEvent e) {
		
	}

	public static void main(String[] args) {
		// The frame is built on the event thread; if the constructor throws IOException, the trace
		// is printed and no window is shown.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					new FormatCheckFrame().setVisible(true);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}
	

}
