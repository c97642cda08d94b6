/*
 * Tests ENSDF.setValues twice: once on a dataset written to a temporary file and read back through
 * Str.readFile, and once on an in-memory list whose records cannot all be placed, checked against
 * the exact errorMsg text.
 */
package ensdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import nds.util.Str;

import org.junit.Test;

public class ENSDFTest {

	/** Record with columns 1-9 from prefix and text from column 10, not padded to 80. */
	private static String rec(String prefix, String text) {
		// Lines are left short, so setValues must pad them itself.
		return String.format("%-9s%s", prefix, text);
	}

	private static ENSDF read(String... lines) {
		ENSDF ens=new ENSDF();
		ens.setValues(new Vector<String>(Arrays.asList(lines)));
		return ens;
	}

	@Test
	public void readsLevelsAndCommentsFromFile() throws Exception {
		File f=File.createTempFile("ensdf", ".ens");
		f.deleteOnExit();
		// The gamma records, their cG comment and the level continuation XREF=AB are skipped; the
		// 2cL record extends the comment before it, while CL after a gamma record starts a new
		// comment on the same level.
		Files.write(f.toPath(), Arrays.asList(
				rec("152SM", "ADOPTED LEVELS, GAMMAS"),
				rec("152SM  L", "0.0       0+"),
				rec("152SM  G", "121.8"),
				rec("152SM cG", "E|g: not a level comment"),
				rec("152SM  L", "2828      3 2+"),
				rec("152SM2 L", "XREF=AB"),
				rec("152SM cL", "E(level): from |g rays"),
				rec("152SM2cL", "in (n,n')"),
				rec("152SM  G", "2706"),
				rec("152SM CL", "second"),
				rec("152SM  L", "3000")));
		ENSDF ens=new ENSDF();
		ens.setValues(Str.readFile(f));
		assertEquals("", ens.errorMsg());
		assertEquals(3, ens.nLevels());
		assertEquals("0.0", ens.levelAt(0).ES());
		assertTrue(ens.levelAt(0).commentV().isEmpty());
		Level l=ens.levelAt(1);
		assertEquals("2828", l.ES());
		assertEquals(2, l.commentV().size());
		assertEquals("E(level): from |g rays in (n,n')", l.commentV().get(0).body());
		assertEquals("E(level): from $\\gamma$ rays in (n,n')", l.commentV().get(0).getTranslated());
		assertEquals("second", l.commentV().get(1).body());
		assertEquals("3000", ens.levelAt(2).ES());
		assertTrue(ens.levelAt(2).commentV().isEmpty());
	}

	@Test
	public void reportsRecordsItCannotPlace() {
		// The blank sixth line ends reading, so the level record after it, which has no energy,
		// gives no error.
		ENSDF ens=read(
				rec("152SM c", "not an identification record"),
				rec("152SM cL", "before any level"),
				rec("152SM  L", "50"),
				rec("152SM  L", "          2+"),
				rec("152SM cL", "on the level with no energy"),
				"",
				"152SM  L");
		assertEquals("line 1: first record is not an identification record\n"
				+"line 2: level comment with no level before it\n"
				+"line 4: level record with no energy\n"
				+"line 5: level comment with no level before it", ens.errorMsg());
		assertEquals(1, ens.nLevels());
		assertTrue(ens.levelAt(0).commentV().isEmpty());
	}
}
