/*
 * Checks that Translator turns ENSDF text codes into LaTeX: |-codes become Greek letters and math
 * symbols, {+..} and {-..} become super- and subscripts, and %, &, # and _ are escaped while plain
 * text passes unchanged. An unclosed brace must raise IllegalArgumentException naming its
 * position.
 */
package nds.latex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TranslatorTest {

    @Test
    public void translatesEnsdfTextCodes() {
        // Called twice, so a repeated init is expected to leave translation unchanged.
        Translator.init();
        Translator.init();
        assertEquals("$\\gamma$-ray, $\\Gamma$=5", Translator.translate("|g-ray, |G=5"));
        assertEquals("$\\leq$ $\\geq$ $\\approx$ $\\pm$ $\\times$", Translator.translate("|< |> |? |+ |*"));
        assertEquals("$^{137}$Cs, E$_{\\gamma}$", Translator.translate("{+137}Cs, E{-|g}"));
        assertEquals("50\\% \\& \\#2 a\\_b", Translator.translate("50% & #2 a_b"));
        assertEquals("A plain (x) text.", Translator.translate("A plain (x) text."));
    }

    @Test
    public void unclosedBraceNamesItsPosition() {
        try {
            Translator.translate("E{+2 x");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("position 2"));
        }
    }
}
