/*
 * Checks EnsdfUtil.isKeynumber: eight characters made of four digits, two letters, then two digits
 * or letters are accepted, while seven characters, letters first, a single letter or an empty
 * string are rejected.
 */
package nds.ensdf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnsdfUtilTest {

    @Test
    public void keynumbers() {
        assertTrue(EnsdfUtil.isKeynumber("2015AB12"));
        assertTrue(EnsdfUtil.isKeynumber("1998XY0A"));
        assertFalse(EnsdfUtil.isKeynumber("2015AB1"));
        assertFalse(EnsdfUtil.isKeynumber("AB2015CD"));
        assertFalse(EnsdfUtil.isKeynumber("2015A123"));
        assertFalse(EnsdfUtil.isKeynumber(""));
    }
}
