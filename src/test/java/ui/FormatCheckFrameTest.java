/*
 * Drives FormatCheckFrame end to end in a temporary folder. It writes one file the checker should
 * pass with one warning and a one-line file it should fault, builds the frame on the event thread,
 * and finds the text area, path field, Start Checking button and check box by walking the
 * component tree. It drops the files, types the path, runs the check and reads back
 * formatcheck.rpt from the output folder. Ticking the box and checking again must clear the
 * warning. In finally, the static flag the box changes is restored and the frame is disposed.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import check.FormatControl;

import java.awt.Component;
import java.awt.Container;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

import main.Setup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Drives the window as a user does: drop files, type the output path, check, tick the box. */
public class FormatCheckFrameTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	FormatCheckFrame frame;

	// A dialog would block the test: the timeout ends it instead.
	@Test(timeout = 60000)
	public void dropTypePathCheckAndSuppress() throws Exception {
		File good = tmp.newFile("good.ens");
		Files.write(good.toPath(), Arrays.asList(
				" 60NI    60CO B- DECAY",
				" 60NI  L 1332.5    3 2+                0.7 PS    2",
				" 60NI2 L BE2W=5  $MOME2=0.3"));
		File bad = tmp.newFile("bad.ens");
		Files.write(bad.toPath(), Arrays.asList(" 6ANI  L 100"));
		File out = tmp.newFolder("out");
		boolean suppress = FormatControl.suppressMultBlankWarningForCont;
		// The frame must be built on the event thread, and the lambda cannot throw checked
		// exceptions, so construction errors are wrapped.
		SwingUtilities.invokeAndWait(() -> {
			try {
				frame = new FormatCheckFrame();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		try {
			JTextArea area = find(frame, JTextArea.class, null);
			JTextField path = find(frame, JTextField.class, null);
			AbstractButton start = find(frame, AbstractButton.class, "Start Checking");
			JCheckBox box = find(frame, JCheckBox.class, null);
			File report = new File(out, "formatcheck.rpt");
			SwingUtilities.invokeAndWait(() -> {
				Transferable files = new Transferable() {
					public DataFlavor[] getTransferDataFlavors() {
						return new DataFlavor[] {DataFlavor.javaFileListFlavor};
					}
					public boolean isDataFlavorSupported(DataFlavor flavor) {
						return flavor.equals(DataFlavor.javaFileListFlavor);
					}
					public Object getTransferData(DataFlavor flavor) {
						return Arrays.asList(good, bad);
					}
				};
				// importData is called directly with a file-list Transferable, so no real drag
				// gesture is needed, and it must report the files accepted.
				assertTrue(area.getTransferHandler().importData(new TransferHandler.TransferSupport(area, files)));
				path.setText(out.getPath());
				// as a key typed into the field is released
				KeyEvent key = new KeyEvent(path, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_T, 't');
				// Setting the text fires no key event, so each listener is handed a released key,
				// after which the frame is expected to hold the path in Setup.outdir.
				for (KeyListener listener : path.getKeyListeners()) listener.keyReleased(key);
				start.doClick();
			});
			assertEquals(out.getPath(), Setup.outdir);
			// The report is read as soon as invokeAndWait returns, so checking is expected to
			// finish inside the button click.
			String text = new String(Files.readAllBytes(report.toPath()));
			assertTrue(text, text.contains("good.ens: 0 error(s), 1 warning(s)"));
			assertTrue(text, text.contains("bad.ens  line 1:  6ANI  L 100"));
			assertTrue(area.getText(), area.getText().contains("bad.ens: 1 error(s), 0 warning(s)"));
			assertTrue(area.getText(), area.getText().contains(report.getAbsolutePath()));

			SwingUtilities.invokeAndWait(() -> {
				box.doClick();
				start.doClick();
			});
			text = new String(Files.readAllBytes(report.toPath()));
			assertTrue(text, text.contains("good.ens: 0 error(s), 0 warning(s)"));
		} finally {
			FormatControl.suppressMultBlankWarningForCont = suppress;
			SwingUtilities.invokeAndWait(() -> frame.dispose());
		}
	}

	// first component of the type, and with the text when one is given
	static <T extends Component> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			// A given text is compared as button text, so pass text only when the type is a kind
			// of button.
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null) return found;
			}
		}
		return null;
	}
}
