package main;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Settings kept between runs, in the properties file .formatcheck.properties in the user's home
 * folder: the output path and the folder files were last loaded from.
 */
public class Setup {
	public static String outdir = "";
	public static String filedir = null;

	static File file = new File(System.getProperty("user.home"), ".formatcheck.properties");

	static {
		load();
	}

	// A missing or unreadable file leaves the defaults.
	static void load() {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			p.load(in);
		} catch (Exception e) {
			return;
		}
		outdir = p.getProperty("outdir", "");
		filedir = p.getProperty("filedir");
	}

	public static void save() {
		Properties p = new Properties();
		p.setProperty("outdir", outdir == null ? "" : outdir);
		if (filedir != null) p.setProperty("filedir", filedir);
		try (OutputStream out = new FileOutputStream(file)) {
			p.store(out, "ENSDF format check settings");
		} catch (Exception e) {
			System.out.println("Cannot save settings to " + file + ": " + e);
		}
	}
}
