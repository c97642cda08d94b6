package ui;

import java.io.File;
import java.io.IOException;

import javax.swing.filechooser.FileSystemView;

/**
 * Plain file system view for the file choosers, used when the platform's default view cannot be
 * built.
 */
public class RestrictedFileSystemView extends FileSystemView {

	public File createNewFolder(File containingDir) throws IOException {
		File dir = new File(containingDir, "NewFolder");
		for (int i = 1; dir.exists(); i++) {
			dir = new File(containingDir, "NewFolder." + i);
		}
		if (!dir.mkdir()) throw new IOException("Cannot create folder: " + dir);
		return dir;
	}
}
