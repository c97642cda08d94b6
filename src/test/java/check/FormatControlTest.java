/*
 * Tests FormatControl.checkLine one record at a time: line() places fields at 1-based columns of
 * an 80-blank line, ok() wants no message and bad() exactly one with a given prefix and text.
 * testContinuation sets the shared static suppressMultBlankWarningForCont and restores it in a
 * finally block, because checkLine reads it on later lines.
 */
package check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class FormatControlTest {

	/** Columns 1-9 from start, then each text placed at its 1-based column. */
	private static String line(String start, Object... colText) {
		StringBuilder b = new StringBuilder(String.format("%-80s", start));
		for (int i = 0; i < colText.length; i += 2) {
			int c = (Integer) colText[i] - 1;
			String t = (String) colText[i + 1];
			b.replace(c, c + t.length(), t);
		}
		return b.toString();
	}

	private static final String LEVEL = line(" 60NI  L", 10, "1332.5", 20, "3", 22, "2+", 40, "0.7 PS", 50, "2");
	private static final String GAMMA = line(" 60NI  G", 10, "1332.492", 20, "4", 22, "99.98", 30, "3", 32, "E2");

	private static void ok(String line) {
		assertEquals(line, new ArrayList<String>(), FormatControl.checkLine(line));
	}

	/** line gives exactly one message, with this prefix and containing part. */
	private static void bad(String line, String prefix, String part) {
		ArrayList<String> msgs = FormatControl.checkLine(line);
		assertEquals(line + " " + msgs, 1, msgs.size());
		assertTrue(msgs.get(0), msgs.get(0).startsWith(prefix) && msgs.get(0).contains(part));
	}

	/** A decay dataset as Run meets it: every line passes. */
	@Test
	public void testGoodDataset() {
		for (String l : Arrays.asList(" 60NI    60CO B- DECAY (5.2714 Y)", " 60NI  XA60CO B- DECAY",
				" 60NI  H TYP=FUL$AUT=J. SMITH$CIT=ENSDF$CUT=1-Jan-2013$",
				line(" 60CO  P", 10, "0.0", 22, "5+", 40, "5.2714 Y", 50, "5", 65, "2823.07", 75, "21"),
				line(" 60NI  N", 10, "1.0", 22, "1.0", 32, "1.0", 42, "1.0"),
				" 60NI c  {+60}Co decay; |g-ray energies from 1979HE19", LEVEL, " 60NI2 L MOME2=+0.5 3$%IT=100",
				GAMMA, " 60NI cG E$weighted average", " 60NI2 G KC=1.2E-4 3$",
				line(" 60NI  B", 10, "317.88", 20, "10", 22, "99.88", 30, "3", 42, "7.512", 50, "1")))
			ok(l);
	}

	@Test
	public void testLineLength() {
		ok(line(" 60NI  L", 10, "2505.7", 80, "?"));
		// Its first 80 columns are LEVEL, which passes, so the length error is the only message.
		bad(LEVEL + "X", "Error: ", "longer than 80");
	}

	@Test
	public void testNucid() {
		ok("  1H     1H ADOPTED LEVELS");
		ok("208PB    208PB ADOPTED LEVELS");
		// Columns 1-3 must be blanks then digits and columns 4-5 letters or blanks: "60N", "   ",
		// "4N", "N1" and " 6O" each break one of these rules.
		for (String nucid : Arrays.asList("60NI ", "   NI", "1234N", " 60N1", " 6ONI"))
			bad(nucid + "    ADOPTED LEVELS", "Error: ", "NUCID \"" + nucid + "\" (columns 1-5)");
	}

	@Test
	public void testRecordType() {
		for (String rec : Arrays.asList("  XB", "  DP", " PN ", " cL ", " tG ", " dB ", "2 A ", "F Q ", " CR ", "2PN "))
			ok(" 60NI" + rec);
		// checkLine returns at an unknown type, so the energy after it adds no second message.
		for (String rec : Arrays.asList("  L1", "  X ", "  X1", "  DX", "  PX", "  K ", "Z L ", " xL "))
			bad(" 60NI" + rec + " 1332.5", "Error: ", "\"" + rec + "\" (columns 6-9)");
	}

	@Test
	public void testUncertainties() {
		// An energy may have a letter offset or be one letter, and an uncertainty may be
		// asymmetric or an operator word.
		ok(line(" 60NI  L", 10, "1234.5+X", 20, "3", 40, "1.2 MS", 50, "+3-2"));
		ok(line(" 60NI  L", 10, "X", 20, "5", 40, "3 NS", 50, "LT"));
		ok(line(" 60NI  G", 10, "826.1", 20, "3", 22, "12", 30, "AP", 42, "-0.5", 50, "2"));
		assertEquals(Arrays.asList("Error: invalid uncertainty \"1A\" in field DEL (columns 20-21)"),
				FormatControl.checkLine(line(" 60NI  L", 10, "1332.5", 20, "1A")));
		bad(line(" 60NI  G", 10, "826.1", 22, "5.3A", 30, "4"), "Error: ", "invalid value \"5.3A\" in field RI");
		// RI in column 22 has no uncertainty beside it, so only the blank EG under DEG is
		// reported.
		bad(line(" 60NI  G", 20, "3", 22, "5.3"), "Error: ", "field DEG (columns 20-21) with blank field EG");
		bad(line(" 60NI  G", 10, "ABC", 20, "3"), "Error: ", "invalid value \"ABC\" in field EG (columns 10-19)");
		bad(line(" 60NI  L", 10, "0", 40, "0.7", 50, "2"), "Error: ", "invalid value \"0.7\" in field T");
		bad(line(" 60CO  P", 10, "0", 40, "5 Y", 50, "+5"), "Error: ", "\"+5\" in field DTP (columns 50-55)");
		// A DP record is checked with the fields of type D.
		bad(line(" 60NI  DP", 10, "1520", 20, "3X", 22, "1.2E-3", 30, "4"), "Error: ", "\"3X\" in field DEP");
		// PN begins in column 7, the only primary type checked with a non-blank column 7.
		bad(line(" 60NI PN", 10, "1.0", 20, "X"), "Error: ", "\"X\" in field DNRBR");
		bad(line(" 56FE  E", 10, "2300", 32, "20.1", 40, "1X"), "Error: ", "\"1X\" in field DIE (columns 40-41)");
		// only primary records: comments and continuations keep other columns
		ok(line(" 60NI cL", 10, "E", 20, "1A"));
	}

	@Test
	public void testContinuation() {
		// Operators come as symbols or words, with or without blanks; empty entries between or
		// after '$' are skipped.
		ok(" 60NI2 L BE2W=0.5 3$MR AP 0.3$%EC LT 5$T<3$E(level) <= 2$$XREF=AB$");
		ok(" 60NI2 L BE2W=12 3$");
		ok(" 60NI2    B- DECAY (5.2714 Y)"); // identification continuation: no entries
		// The first entry and its '$' take columns 10-19, so the nine characters of "B(E2) 0.5"
		// fill columns 20-28.
		bad(" 60NI2 L BE2W=12 3$B(E2) 0.5$", "Error: ", "\"B(E2) 0.5\" (columns 20-28)");
		// With no blank, "LT" becomes part of the name "%ECLT", so no operator follows.
		bad(" 60NI2 L %ECLT 5", "Error: ", "%ECLT 5");
		bad(" 60NI2 L =3", "Error: ", "continuation entry");
		String blanks = " 60NI2 G E2=0.5  3$MR=1.2";
		// "E2=0.5" has six characters, so the two blanks after it are columns 16-17; the blanks
		// padding the line to 80 columns are stripped first and give no warning.
		bad(blanks, "Warning: ", "(columns 16-17)");
		FormatControl.suppressMultBlankWarningForCont = true;
		try {
			ok(blanks);
		} finally {
			FormatControl.suppressMultBlankWarningForCont = false;
		}
	}

	@Test
	public void testCommentText() {
		ok(" 60NI cL J$from |g(|q) and {+60}Co decay");
		// Positions count from column 10, so the '{' after "J$from " is position 8.
		bad(" 60NI cL J$from {+60 decay", "Error: ", "unclosed '{' at position 8");
		bad(" 60NI2tG E$see {-x", "Error: ", "unclosed '{'");
		// documentation records are not translated
		ok(" 60NI dL J$from {+60 decay");
	}
}
