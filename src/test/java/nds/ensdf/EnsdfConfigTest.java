/*
 * Checks the static lookups of EnsdfConfig: field positions and lengths, the field lists of each
 * record type, the sorting of column names into value, uncertainty, level, gamma, decay, delay,
 * comment and document groups, and which names count as operation commands. Every call is static,
 * so the tests need no setup and no order.
 */
package nds.ensdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnsdfConfigTest {

    @Test
    public void positionsAndLengths() {
        assertEquals(9, EnsdfConfig.entryPos("EL"));
        assertEquals(10, EnsdfConfig.entryLen("EL"));
        assertEquals(19, EnsdfConfig.getFieldInfo("DEG", "G").pos);
        assertEquals(2, EnsdfConfig.getFieldInfo("DEG", "G").len);
        // The field table is kept per record type, so DEG is found for G but not for L, and a
        // missing field gives null rather than an exception.
        assertNull(EnsdfConfig.getFieldInfo("DEG", "L"));
        assertEquals(-1, EnsdfConfig.entryPos("NOSUCH"));
        // The record type is expected to match with spaces and case ignored, so " l " gives the
        // level line's list.
        assertEquals(EnsdfConfig.levelLineFieldNames, EnsdfConfig.getRecordLineFieldNames(" l "));
        assertEquals("DQP", EnsdfConfig.getRecordLineFieldNames("P").get(8));
        assertEquals(EnsdfConfig.delayFieldMap, EnsdfConfig.getAllRecordFieldMap("DN"));
        assertNull(EnsdfConfig.getRecordLineFieldNames("Z"));
    }

    @Test
    public void columnClasses() {
        assertTrue(EnsdfConfig.isValueColumn("BE4WUP"));
        assertTrue(EnsdfConfig.isValueColumn("BM4WUP"));
        assertFalse(EnsdfConfig.isDocumentColumn("DBE4WUP"));
        assertTrue(EnsdfConfig.isUncertaintyColumn("DEM4C"));
        assertTrue(EnsdfConfig.isUncertaintyColumn("DEN4C"));
        assertFalse(EnsdfConfig.isDocumentColumn("DM4C"));
        assertTrue(EnsdfConfig.isLevelColumn("WIDTHG3"));
        assertTrue(EnsdfConfig.isLevelColumn("LUDU3"));
        assertFalse(EnsdfConfig.isUncertaintyColumn("DL"));
        assertTrue(EnsdfConfig.isGammaColumn("MR"));
        assertFalse(EnsdfConfig.isLevelColumn("EG"));
        assertTrue(EnsdfConfig.isDecayColumn("LOGFT"));
        assertTrue(EnsdfConfig.isDelayColumn("EP"));
        assertTrue(EnsdfConfig.isValidDataColumn("QP"));
        assertTrue(EnsdfConfig.isCommentColumn("CL"));
        assertTrue(EnsdfConfig.isDocumentColumn("QDOC"));
    }

    @Test
    public void operationCommands() {
        assertTrue(EnsdfConfig.isOperationCommand("EL_ADD"));
        assertTrue(EnsdfConfig.isOperationCommand("RI_appendbefore"));
        // A command is an entry name, an underscore and a known operation, with the operation's
        // case ignored; FOO is unknown, and an empty entry name fails.
        assertFalse(EnsdfConfig.isOperationCommand("EL_FOO"));
        assertFalse(EnsdfConfig.isOperationCommand("_ADD"));
        assertFalse(EnsdfConfig.isOperationName("EL"));
    }
}
