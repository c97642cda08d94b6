package main;

import check.FormatControl;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JTextArea;

import nds.util.Str;

/**
 * Runs the format check on the loaded files, writes the report and prints progress to the
 * window's message area.
 */
public class Run {
	JTextArea messenger;
	Vector<File> filesV;
	String outFilename;

	public Run() {
	}

	public void setMessenger(JTextArea textArea) {
		messenger = textArea;
	}

	// The same Vector is kept, so later changes to the caller's selection are seen here.
	public void setFilesV(Vector<File> filesV) {
		this.filesV = filesV;
	}

	public void setOutFilename(String outFilename) {
		this.outFilename = outFilename;
	}

	public void clear() {
		messenger.setText("");
	}

	public void printMessage(String message) {
		messenger.append(message + "\n");
	}

	/**
	 * Checks each loaded file and writes all messages to outfilename.rpt, each with its file, line
	 * number and line. Blank lines end a dataset and are not checked.
	 */
	public void checkFormat(String outfilename) throws Exception {
		File report = new File(outfilename + ".rpt");
		try (PrintWriter out = new PrintWriter(report)) {
			for (File f : filesV) {
				Vector<String> linesV = Str.readFile(f);
				int nErrors = 0, nWarnings = 0;
				out.println("File: " + f.getAbsolutePath());
				for (int i = 0; i < linesV.size(); i++) {
					String line = linesV.get(i);
					if (line.trim().length() == 0) continue;
					ArrayList<String> msgs = FormatControl.checkLine(line);
					for (String msg : msgs) {
						if (msg.startsWith("Error")) nErrors++;
						else nWarnings++;
						out.println(f.getName() + "  line " + (i + 1) + ": " + line);
						out.println("    " + msg);
					}
				}
				String summary = f.getName() + ": " + nErrors + " error(s), " + nWarnings + " warning(s)";
				out.println(summary);
				out.println();
				printMessage(summary);
			}
		}
		printMessage("Report written to: " + report.getAbsolutePath());
	}
}
