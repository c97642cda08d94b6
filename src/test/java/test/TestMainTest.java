/*
 * Runs test.Test.main with System.out swapped for a buffer, restores the stream in finally before
 * asserting, and checks the printed product; trim drops the line ending.
 */
package test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class TestMainTest {

	// main multiplies 3.1143(13) by 200(1) with error limit 35
	@org.junit.Test
	public void mainPrintsProduct() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("622.9  31  31", buf.toString().trim());
	}
}
