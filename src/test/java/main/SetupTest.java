package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SetupTest {

	// A path saved in one run is there at the next start.
	@Test
	public void saveThenReload() {
		String outdir = Setup.outdir, filedir = Setup.filedir;
		try {
			Setup.outdir = "/data/out";
			Setup.filedir = "/data/in";
			Setup.save();
			Setup.outdir = "";
			Setup.filedir = null;
			Setup.load();
			assertEquals("/data/out", Setup.outdir);
			assertEquals("/data/in", Setup.filedir);
		} finally {
			Setup.outdir = outdir;
			Setup.filedir = filedir;
			Setup.save();
		}
	}
}
