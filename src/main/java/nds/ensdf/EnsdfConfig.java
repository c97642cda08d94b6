/*
 * Holds static tables that describe fixed-column record lines, plus lookup methods over them. Each
 * field is written as a spec string "NAME:(column,length)" with a one-based column, and makeMap
 * turns every list into an ordered map of EntryInfo keyed by field name, holding a zero-based
 * position and a record-type tag. The static blocks run once, in source order: the lists are
 * extended, then mapped, then merged into allFieldsMap, and only then scanned to build the comment
 * and document name lists. Each later step depends on the earlier ones having run. The public
 * methods answer questions against these maps: whether a name is a known, value, uncertainty,
 * comment or document column, where a field sits on the line, which map or line-name list belongs
 * to a record-type code, and whether a string names an operation. A spec of (-1,-1) marks a field
 * that is known but has no fixed column on the line.
 */
package nds.ensdf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * All members are static and there is no instance state. The map fields are public and non-final
 * and get their contents from the static blocks below, which the JVM runs once, in source order,
 * when the class is first initialized.
 */
public class EnsdfConfig {
    /**
     * Width of one record line. The one-based column specs below reach column 80 at most: QREF
     * (56,25) spans columns 56 to 80, and the four DSID specs end with DATE at 75 to 80.
     */
    public static final int ENSDF_WIDTH = 80;

    /**
     * Position record for one field. After makeMap, pos is zero-based, so column 10 becomes 9. len
     * is the character count, and both stay -1 for a field with no fixed column. type is the tag
     * passed to makeMap, such as "L", "G", "PN" or a single blank. The fields are public and
     * mutable, and every lookup hands out the stored object itself.
     */
    public static class EntryInfo {
        public String name;
        public int pos, len;
        public String type;

        public EntryInfo(String name, int pos, int len, String type) {
            this.name = name;
            this.pos = pos;
            this.len = len;
            this.type = type;
        }
    }

    /**
     * Lower-case letters stored as one-character strings; contains compares whole strings, so "A"
     * or "ab" is not a member.
     */
    public static final ArrayList<String> letters = new ArrayList(
            Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"));
    /**
     * Decimal digits as one-character strings, tested the same way as letters.
     */
    public static final ArrayList<String> digits = new ArrayList(
            Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"));
    /**
     * These three relation lists have lengths 7, 8 and 9, so an index into one does not pick a
     * matching entry in another.
     */
    public static final ArrayList<String> relation_OPs = new ArrayList(
            Arrays.asList("<", "<=", ">", ">=", "~","=", "|?"));
    /**
     * The last entry is a single blank, so a one-character blank code counts as a member of this
     * list and of the lower list.
     */
    public static final ArrayList<String> ENSDF_relation_OPs = new ArrayList(
            Arrays.asList("LT", "LE", "GT", "GE", "AP", "CA", "SY"," "));
    public static final ArrayList<String> ENSDF_relation_OPs_lower = new ArrayList(
            Arrays.asList("<", "|<", ">", "|>", "~", "|?", "CA", "SY"," "));
    public static final ArrayList<String> pm_OPs = new ArrayList(
            Arrays.asList("+", "-"));
     /**
      * isOperationName upper-cases and trims its input before checking this list and
      * textOperationNames, so entries here must stay upper case to match.
      */
     public static final ArrayList<String> mathOperationNames = new ArrayList(
            Arrays.asList("ADD", "SUBTRACT", "MULTIPLY", "DIVIDE", "INVERSE"));
    public static final ArrayList<String> textOperationNames = new ArrayList(
            Arrays.asList("APPEND", "APPENDBEFORE", "APPENDAFTER", "PREFIX", "REPLACE"));
   /**
    * Mix of digits and upper-case letters as one-character strings; because contains is
    * case-sensitive, a lower-case letter is not a member.
    */
   public static final ArrayList<String> continuationMarks = new ArrayList(
            Arrays.asList("2", "B", "F", "X", "M", "S", "1", "3", "4", "5", "6", "7", "8", "9"));
    /**
     * The first five codes carry two leading blanks and are three characters long, while the last
     * four are single letters. A three-character code such as "  L" trims to "L" in
     * getAllRecordFieldMap and resolves to levelFieldMap.
     */
    public static final ArrayList<String> recordLineType = new ArrayList(
            Arrays.asList("  L", "  G", "  B", "  E", "  A", "D", "Q", "P", "N"));
    /**
     * Several entries differ only by a trailing sign or zero, such as "PI", "PI+", "PI-" and
     * "PI0", so a membership check has to use the full token.
     */
    public static final ArrayList<String> commonBeams = new ArrayList(
            Arrays.asList("N", "P", "D", "T", "A", "G", "MU", "MU+", "MU-", "MU0", "PI", "PI+", "PI-", "PI0", "NU", "K", "K+", "K-", "K0", "E", "E+", "E-", "KAPPA", "KAPPA+", "KAPPA-"));
    /**
     * Whole-string entries: "NC" and "NC+" are distinct members, and "K/T" has to be matched with
     * its slash.
     */
    public static final ArrayList<String> theoryCCNames = new ArrayList(
            Arrays.asList("CC", "KC", "LC", "MC", "NC", "OC", "PC", "QC", "NC+", "K/T", "L/T", "M/T", "N/T", "O/T", "P/T", "Q/T", "NP/T"));

    /**
     * Every prefix below is exactly four characters long. The markers "c" and "d" are lower case,
     * so a case-sensitive comparison does not treat " cL " and " CL " as equal.
     */
    public static final String prefix_empty = "    ";
    public static final String prefix_general_com = " c  ";
    public static final String prefix_level = "  L ";
    public static final String prefix_gamma = "  G ";
    public static final String prefix_level_con = "2 L ";
    public static final String prefix_gamma_con = "2 G ";
    public static final String prefix_level_com = " cL ";
    public static final String prefix_gamma_com = " cG ";
    public static final String prefix_level_doc = " dL ";
    public static final String prefix_gamma_doc = " dG ";
    /**
     * This is the same text as prefix_level_con and prefix_level_MOM, so a line cannot be assigned
     * to one of these three by its prefix alone.
     */
    public static final String prefix_level_EM = "2 L ";
    /**
     * Unlike the level EM prefix, this one has "B" in the first position, so it differs from
     * prefix_gamma_con.
     */
    public static final String prefix_gamma_EM = "B G ";
    public static final String prefix_level_FLAG = "F L ";
    public static final String prefix_gamma_FLAG = "F G ";
    /**
     * Same text as prefix_gamma_FLAG; either constant matches the same lines.
     */
    public static final String prefix_gamma_FL = "F G ";
    public static final String prefix_level_xref = "X L ";
    public static final String prefix_level_MOM = "2 L ";
    public static final String prefix_decay = "  B ";
    public static final String prefix_decay_com = " cB ";
    public static final String prefix_decay_con = "2 B ";
    public static final String prefix_decay_FLAG = "F B ";
    public static final String prefix_decay_doc = " dB ";
    /**
     * Delay prefixes put the two-letter code "DP" in the last two positions with no trailing
     * blank. Their comment and document forms carry a lower-case c or d in the second position.
     */
    public static final String prefix_delay = "  DP";
    public static final String prefix_delay_com = " cDP";
    public static final String prefix_delay_con = "2 DP";
    public static final String prefix_delay_FLAG = "F DP";
    public static final String prefix_delay_doc = " dDP";
    public static final String prefix_level_SL = "S L ";
    public static final String prefix_gamma_SG = "S G ";
    public static final String prefix_decay_SB = "S B ";
    public static final String prefix_decay_SD = "S DP";
    public static final String prefix_parent = "  P ";
    public static final String prefix_norm = "  N ";
    /**
     * The two-letter PN code sits in the second and third positions, one place left of where the
     * single-letter codes sit.
     */
    public static final String prefix_pn = " PN ";
    public static final String prefix_Q = "  Q ";
    public static final String prefix_parent_com = " cP ";
    public static final String prefix_parent_con = "2 P ";
    public static final String prefix_norm_com = " cN ";
    public static final String prefix_norm_con = "2 N ";
    public static final String prefix_pn_com = "2PN ";
    public static final String prefix_Q_com = " cQ ";
    public static final String prefix_Q_con = "2 Q ";
    public static final String prefix_parent_doc = " dP ";
    public static final String prefix_norm_doc = " dN ";
    /**
     * Here the lower-case d is in the first position, whereas the other document prefixes have it
     * in the second.
     */
    public static final String prefix_pn_doc = "dPN ";
    public static final String prefix_Q_doc = " dQ ";

    public static final String prefix_history = "  H ";

    /**
     * Same text as prefix_level_xref.
     */
    public static final String prefix_xref = "X L ";

    /**
     * Upper-case note codes; the static block below concatenates the five lists in the order
     * level, gamma, decay, delay, other.
     */
    public static final ArrayList<String> levelNoteTypes = new ArrayList(
            Arrays.asList("CL", "DL"));
    public static final ArrayList<String> gammaNoteTypes = new ArrayList(
            Arrays.asList("CG", "DG"));
    public static final ArrayList<String> decayNoteTypes = new ArrayList(
            Arrays.asList("CA", "CE", "CB", "DA", "DE", "DB"));
    public static final ArrayList<String> delayNoteTypes = new ArrayList(
            Arrays.asList("CDP", "CDN", "CDA", "CD", "DDP", "DDN", "DDA", "DD"));
    public static final ArrayList<String> otherNoteTypes = new ArrayList(
            Arrays.asList("CN", "DN", "CQ", "DQ","CP", "DP","CPN","DPN"));
    /**
     * Not final, and complete only after the next static block has appended the five lists. No
     * code shown removes entries, and no code shown stops callers from adding to it.
     */
    public static ArrayList<String> allNoteTypes = new ArrayList<>();

    static {
        allNoteTypes.addAll(levelNoteTypes);
        allNoteTypes.addAll(gammaNoteTypes);
        allNoteTypes.addAll(decayNoteTypes);
        allNoteTypes.addAll(delayNoteTypes);
        allNoteTypes.addAll(otherNoteTypes);
    }

    /**
     * Each of these starts as an empty map and is replaced by a makeMap result in a later static
     * block. normFieldMap and allFieldsMap instead stay the same objects and are filled with
     * putAll. Reading any of them from inside a static block placed earlier in the file would see
     * the empty map.
     */
    public static LinkedHashMap<String, EntryInfo> levelFieldMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> gammaFieldMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> decayFieldMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> delayFieldMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> parentFieldMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> QRecordFieldMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> NRecordFieldMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> PNRecordFieldMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> normFieldMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> levelEMMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> levelMOMMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> levelWidthMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> gammaEMMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> iccFieldMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, EntryInfo> angularFieldMap = new LinkedHashMap<>();

    /**
     * Merged view used by entryPos, entryLen, getFieldInfo(name) and the one-argument column
     * checks. When two record maps share a key, the later putAll wins. So the WIDTHG quartet,
     * present in both the level and gamma maps, ends up tagged "G" but keeps its first insertion
     * position in iteration order.
     */
    public static LinkedHashMap<String, EntryInfo> allFieldsMap = new LinkedHashMap<>();

    //comment fields

     // section names in COMMENTS data
    public static final String UDN_NAME = "UDN";                    // up document name
    public static final String UDD_NAME = "UDD";                    // up document description
    public static final String UDU_NAME = "UDU";                    // up document unique

    /**
     * The value "CD" is the same string as CD_NAME in the delay fields, so the two constants name
     * one key.
     */
    public static final String COM_DATA_NAME = "CD";                // comment data
    /**
     * Built from dsidFields by the next static block, with a blank tag. This map is not merged
     * into allFieldsMap, so entryPos("DSID") returns -1, and only direct use of this map gives its
     * columns.
     */
    public static LinkedHashMap<String, EntryInfo> dsidFieldMap = new LinkedHashMap<>();
    public static final String DSID_NAME = "DSID";
    /**
     * The key is "KEYNO", not the constant's name, so lookups must use the value.
     */
    public static final String REF_NAME = "KEYNO";                  // reference keyno
    public static final String PUB_NAME = "PUB";
    public static final String DATE_NAME = "DATE";                  // date of this comments
    // position and length of the data table
    private static ArrayList<String> dsidFields =  new ArrayList<>(Arrays.asList(
            DSID_NAME + ":(10,30)",
            REF_NAME + ":(40,26)",
            PUB_NAME + ":(66,9)",
            DATE_NAME + ":(75,6)"
    ));

    static {
        // "DSID:(10,30)" splits into DSID, 10, 30 and becomes pos 9, len 30. The four specs cover
        // columns 10–39, 40–65, 66–74 and 75–80 with no gap or overlap, ending at ENSDF_WIDTH.
        dsidFieldMap = makeMap(dsidFields, " ");
    }

    //atomic fields

    public static LinkedHashMap<String, EntryInfo> atomicFieldMap = new LinkedHashMap<>();
    public static final String ATOMIC_TYPE = "TYPE";
    public static final String IM_NAME = "IM";
    /**
     * Holds only IM, with no fixed column. getAllRecordFieldMap("M") returns the resulting map,
     * but allFieldsMap does not include it, so entryPos("IM") gives -1.
     */
    private static ArrayList<String> atomicFields = new ArrayList<>(Arrays.asList(
            IM_NAME + ":(-1,-1)"
    ));

    static {
        atomicFieldMap = makeMap(atomicFields, " ");
    }

    //level data fields

    public static final String EL_NAME = "EL";
    /**
     * Value fields pair with an uncertainty whose key is the value key with a leading D, as with
     * EL and DEL. isValueColumn and isUncertaintyColumn rely only on this prefix pairing, so a new
     * value field is treated as one only if its D-named twin is a key as well.
     */
    public static final String DEL_NAME= "DEL";
    public static final String JPI_NAME = "JPI";
    public static final String T_NAME = "T";
    public static final String DT_NAME = "DT";
    public static final String TU_NAME = "TU";
    /**
     * Both "L" and "DL" are level keys, so without a special case "DL" would look like the
     * uncertainty of L. isUncertaintyColumn and the document-name scan therefore test for "DL" by
     * name.
     */
    public static final String L_NAME = "L";
    public static final String S_NAME = "S";
    public static final String DS_NAME = "DS";
    public static final String MS_NAME = "MS";
    public static final String ISPIN_NAME = "ISPIN";
    public static final String ISPINZ_NAME = "ISPINZ";
    public static final String GF_NAME = "GF";
    public static final String DGF_NAME = "DGF";
    public static final String GF_REF = "GF_REF";
    public static final String MODE_NAME = "MODE";
    /**
     * LFLAG, BAND and SEQ all use the spec (77,1). Each becomes pos 76, len 1, so all three read
     * the same character of the line.
     */
    public static final String LFLAG_NAME = "LFLAG";
    public static final String BAND_NAME = "BAND";
    public static final String SEQ_NAME = "SEQ";
    public static final String CL_NAME = "CL";
    public static final String DL_NAME = "DL";
    public static final String SL_NAME = "SL";
    public static final String CONF_NAME = "CONF";
    /**
     * Spec (80,1) gives pos 79, the last character of an ENSDF_WIDTH line.
     */
    public static final String LQUE_NAME = "LQUE";
    public static final String LCD_NAME = "LCD";
    public static final String DLCD_NAME = "DLCD";
    public static final String LCD_REF = "LCD_REF";
    public static final String LCD_LABEL = "LCD_LABEL";
    public static final String LCD1_NAME = "LCD1";
    public static final String DLCD1_NAME = "DLCD1";
    public static final String LCD1_REF = "LCD1_REF";
    public static final String LCD1_LABEL = "LCD1_LABEL";
    public static final String LCD2_NAME = "LCD2";
    public static final String DLCD2_NAME = "DLCD2";
    public static final String LCD2_REF = "LCD2_REF";
    public static final String LCD2_LABEL = "LCD2_LABEL";
    public static final String LCD3_NAME = "LCD3";
    public static final String DLCD3_NAME = "DLCD3";
    public static final String LCD3_REF = "LCD3_REF";
    public static final String LCD3_LABEL = "LCD3_LABEL";
    public static final String LCD4_NAME = "LCD4";
    public static final String DLCD4_NAME = "DLCD4";
    public static final String LCD4_REF = "LCD4_REF";
    public static final String LCD4_LABEL = "LCD4_LABEL";
    public static final String LCD5_NAME = "LCD5";
    public static final String DLCD5_NAME = "DLCD5";
    public static final String LCD5_REF = "LCD5_REF";
    public static final String LCD5_LABEL = "LCD5_LABEL";
    public static final String LUDN_NAME = "LUDN";
    public static final String LUDD_NAME = "LUDD";
    public static final String DLUDD_NAME = "DLUDD";
    public static final String LUDU_NAME = "LUDU";
    /**
     * The value is "LUDN_REF", not "LUD_REF". The same holds for the numbered forms, such as
     * LUD1_REF = "LUDN1_REF", so lookups must use the values.
     */
    public static final String LUD_REF = "LUDN_REF";
    public static final String LUDN1_NAME = "LUDN1";
    public static final String LUDD1_NAME = "LUDD1";
    public static final String DLUDD1_NAME = "DLUDD1";
    public static final String LUDU1_NAME = "LUDU1";
    public static final String LUD1_REF = "LUDN1_REF";
    public static final String LUDN2_NAME = "LUDN2";
    public static final String LUDD2_NAME = "LUDD2";
    public static final String DLUDD2_NAME = "DLUDD2";
    public static final String LUDU2_NAME = "LUDU2";
    public static final String LUD2_REF = "LUDN2_REF";
    public static final String LUDN3_NAME = "LUDN3";
    public static final String LUDD3_NAME = "LUDD3";
    public static final String DLUDD3_NAME = "DLUDD3";
    public static final String LUDU3_NAME = "LUDU3";
    public static final String LUD3_REF = "LUDN3_REF";
    public static final String XREF_NAME = "XREF";
    public static final String B2_NAME = "B2";
    public static final String DB2_NAME = "DB2";
    public static final String B3_NAME = "B3";
    public static final String DB3_NAME = "DB3";
    public static final String B4_NAME = "B4";
    public static final String DB4_NAME = "DB4";
    public static final String B5_NAME = "B5";
    public static final String DB5_NAME = "DB5";
    public static final String B6_NAME = "B6";
    public static final String DB6_NAME = "DB6";
    public static final String B2_REF = "B2_REF";
    public static final String B3_REF = "B3_REF";
    public static final String B4_REF = "B4_REF";
    public static final String B5_REF = "B5_REF";
    public static final String B6_REF = "B6_REF";


    /**
     * The fixed-column specs here run contiguously: EL 10–19, DEL 20–21, JPI 22–39, T 40–49, DT
     * 50–55, L 56–64, S 65–74, DS 75–76, flags 77, MS 78–79, LQUE 80. Because makeMap splits on
     * any run of ':', '(', ',' or ')', an entry written without the colon, such as the CONF one,
     * still parses to name, -1, -1.
     */
    private static ArrayList<String> levelFields =  new ArrayList<>(Arrays.asList(
            EL_NAME + ":(10,10)",
            DEL_NAME + ":(20,2)",
            JPI_NAME + ":(22,18)",
            T_NAME + ":(40,10)",
            DT_NAME+ ":(50,6)",
            TU_NAME + ":(-1,-1)",
            L_NAME + ":(56,9)",
            S_NAME + ":(65,10)",
            DS_NAME + ":(75,2)",
            MS_NAME + ":(78,2)",
            ISPIN_NAME + ":(-1,-1)",
            ISPINZ_NAME + ":(-1,-1)",
            GF_NAME + ":(-1,-1)",
            DGF_NAME + ":(-1,-1)",
            GF_REF + ":(-1,-1)",
            MODE_NAME + ":(-1,-1)",
            LFLAG_NAME + ":(77,1)",
            BAND_NAME + ":(77,1)",
            SEQ_NAME + ":(77,1)",
            CL_NAME + ":(-1,-1)",
            DL_NAME + ":(-1,-1)",
            SL_NAME + ":(-1,-1)",
            CONF_NAME + "(-1,-1)",
            LQUE_NAME + ":(80,1)",
            LCD_NAME + ":(-1,-1)",
            DLCD_NAME + ":(-1,-1)",
            LCD1_NAME + ":(-1,-1)",
            DLCD1_NAME + ":(-1,-1)",
            LCD2_NAME + ":(-1,-1)",
            DLCD2_NAME + ":(-1,-1)",
            LCD3_NAME + ":(-1,-1)",
            DLCD3_NAME + ":(-1,-1)",
            LCD4_NAME + ":(-1,-1)",
            DLCD4_NAME + ":(-1,-1)",
            LCD5_NAME + ":(-1,-1)",
            DLCD5_NAME + ":(-1,-1)",
            LCD_LABEL + ":(-1,-1)",
            LCD1_LABEL + ":(-1,-1)",
            LCD2_LABEL + ":(-1,-1)",
            LCD3_LABEL + ":(-1,-1)",
            LCD4_LABEL + ":(-1,-1)",
            LCD5_LABEL + ":(-1,-1)",
            LCD_REF + ":(-1,-1)",
            LCD1_REF + ":(-1,-1)",
            LCD2_REF + ":(-1,-1)",
            LCD3_REF + ":(-1,-1)",
            LCD4_REF + ":(-1,-1)",
            LCD5_REF + ":(-1,-1)",
            LUDN_NAME + ":(-1,-1)",
            LUDD_NAME + ":(-1,-1)",
            DLUDD_NAME + ":(-1,-1)",
            LUDU_NAME + ":(-1,-1)",
            LUDN1_NAME + ":(-1,-1)",
            LUDD1_NAME + ":(-1,-1)",
            DLUDD1_NAME + ":(-1,-1)",
            LUDU1_NAME + ":(-1,-1)",
            LUDN2_NAME + ":(-1,-1)",
            LUDD2_NAME + ":(-1,-1)",
            DLUDD2_NAME + ":(-1,-1)",
            LUDU2_NAME + ":(-1,-1)",
            LUDN3_NAME + ":(-1,-1)",
            LUDD3_NAME + ":(-1,-1)",
            DLUDD3_NAME + ":(-1,-1)",
            LUDU3_NAME + ":(-1,-1)",
            LUD_REF+":(-1,-1)",
            LUD1_REF  + ":(-1,-1)",
            LUD2_REF + ":(-1,-1)",
            LUD3_REF + ":(-1,-1)",
            XREF_NAME + ":(-1,-1)",
            B2_NAME + ":(-1,-1)",
            DB2_NAME + ":(-1,-1)",
            B3_NAME + ":(-1,-1)",
            DB3_NAME + ":(-1,-1)",
            B4_NAME + ":(-1,-1)",
            DB4_NAME + ":(-1,-1)",
            B5_NAME + ":(-1,-1)",
            DB5_NAME + ":(-1,-1)",
            B6_NAME + ":(-1,-1)",
            DB6_NAME + ":(-1,-1)",
            B2_REF + ":(-1,-1)",
            B3_REF + ":(-1,-1)",
            B4_REF + ":(-1,-1)",
            B5_REF + ":(-1,-1)",
            B6_REF + ":(-1,-1)"
    ));

    /**
     * Each BExUP or BMxUP name has a D-prefixed partner in the same list, so isValueColumn reports
     * it as a value column and its partner as an uncertainty column.
     */
    public static final String BE1UP_NAME = "BE1UP";
    public static final String DBE1UP_NAME = "DBE1UP";
    public static final String BE2UP_NAME = "BE2UP";
    public static final String DBE2UP_NAME = "DBE2UP";
    public static final String BE3UP_NAME = "BE3UP";
    public static final String DBE3UP_NAME = "DBE3UP";
    public static final String BE4UP_NAME = "BE4UP";
    public static final String DBE4UP_NAME = "DBE4UP";
    public static final String BE5UP_NAME = "BE5UP";
    public static final String DBE5UP_NAME = "DBE5UP";
    public static final String BM1UP_NAME = "BM1UP";
    public static final String DBM1UP_NAME = "DBM1UP";
    public static final String BM2UP_NAME = "BM2UP";
    public static final String DBM2UP_NAME = "DBM2UP";
    public static final String BM3UP_NAME = "BM3UP";
    public static final String DBM3UP_NAME = "DBM3UP";
    public static final String BM4UP_NAME = "BM4UP";
    public static final String DBM4UP_NAME = "DBM4UP";
    public static final String BM5UP_NAME = "BM5UP";
    public static final String DBM5UP_NAME = "DBM5UP";
    public static final String BE1WUP_NAME = "BE1WUP";
    public static final String DBE1WUP_NAME = "DBE1WUP";
    public static final String BE2WUP_NAME = "BE2WUP";
    public static final String DBE2WUP_NAME = "DBE2WUP";
    public static final String BE3WUP_NAME = "BE3WUP";
    public static final String DBE3WUP_NAME = "DBE3WUP";
    public static final String BE4WUP_NAME = "BE4WUP";
    public static final String DBE4WUP_NAME = "DBE4WUP";
    public static final String BE5WUP_NAME = "BE5WUP";
    public static final String DBE5WUP_NAME = "DBE5WUP";
    public static final String BM1WUP_NAME = "BM1WUP";
    public static final String DBM1WUP_NAME = "DBM1WUP";
    public static final String BM2WUP_NAME = "BM2WUP";
    public static final String DBM2WUP_NAME = "DBM2WUP";
    public static final String BM3WUP_NAME = "BM3WUP";
    public static final String DBM3WUP_NAME = "DBM3WUP";
    public static final String BM4WUP_NAME = "BM4WUP";
    public static final String DBM4WUP_NAME = "DBM4WUP";
    public static final String BM5WUP_NAME = "BM5WUP";
    public static final String DBM5WUP_NAME = "DBM5WUP";

    /**
     * Reference names have no D twin, so isValueColumn and isUncertaintyColumn both return false
     * for them.
     */
    public static final String BE1UP_REF = "BE1UP_REF";
    public static final String BE2UP_REF = "BE2UP_REF";
    public static final String BE3UP_REF = "BE3UP_REF";
    public static final String BE4UP_REF = "BE4UP_REF";
    public static final String BE5UP_REF = "BE5UP_REF";
    public static final String BM1UP_REF = "BM1UP_REF";
    public static final String BM2UP_REF = "BM2UP_REF";
    public static final String BM3UP_REF = "BM3UP_REF";
    public static final String BM4UP_REF = "BM4UP_REF";
    public static final String BM5UP_REF = "BM5UP_REF";

    /**
     * Every entry is (-1,-1), so each becomes pos -1, len -1 with tag "L". The list is mapped on
     * its own into levelEMMap and is also appended to levelFields, so its names reach
     * levelFieldMap too.
     */
    private static ArrayList<String> levelEMs =  new ArrayList<>(Arrays.asList(
            BE1UP_NAME + ":(-1,-1)",
            DBE1UP_NAME + ":(-1,-1)",
            BE2UP_NAME + ":(-1,-1)",
            DBE2UP_NAME + ":(-1,-1)",
            BE3UP_NAME + ":(-1,-1)",
            DBE3UP_NAME + ":(-1,-1)",
            BE4UP_NAME + ":(-1,-1)",
            DBE4UP_NAME + ":(-1,-1)",
            BE5UP_NAME + ":(-1,-1)",
            DBE5UP_NAME + ":(-1,-1)",
            BM1UP_NAME + ":(-1,-1)",
            DBM1UP_NAME + ":(-1,-1)",
            BM2UP_NAME + ":(-1,-1)",
            DBM2UP_NAME + ":(-1,-1)",
            BM3UP_NAME + ":(-1,-1)",
            DBM3UP_NAME + ":(-1,-1)",
            BM4UP_NAME + ":(-1,-1)",
            DBM4UP_NAME + ":(-1,-1)",
            BM5UP_NAME + ":(-1,-1)",
            DBM5UP_NAME + ":(-1,-1)",
            BE1WUP_NAME + ":(-1,-1)",
            DBE1WUP_NAME + ":(-1,-1)",
            BE2WUP_NAME + ":(-1,-1)",
            DBE2WUP_NAME + ":(-1,-1)",
            BE3WUP_NAME + ":(-1,-1)",
            DBE3WUP_NAME + ":(-1,-1)",
            BE4WUP_NAME + ":(-1,-1)",
            DBE4WUP_NAME + ":(-1,-1)",
            BE5WUP_NAME + ":(-1,-1)",
            DBE5WUP_NAME + ":(-1,-1)",
            BM1WUP_NAME + ":(-1,-1)",
            DBM1WUP_NAME + ":(-1,-1)",
            BM2WUP_NAME + ":(-1,-1)",
            DBM2WUP_NAME + ":(-1,-1)",
            BM3WUP_NAME + ":(-1,-1)",
            DBM3WUP_NAME + ":(-1,-1)",
            BM4WUP_NAME + ":(-1,-1)",
            DBM4WUP_NAME + ":(-1,-1)",
            BM5WUP_NAME + ":(-1,-1)",
            DBM5WUP_NAME + ":(-1,-1)",
            BE1UP_REF + ":(-1,-1)",
            BE2UP_REF + ":(-1,-1)",
            BE3UP_REF + ":(-1,-1)",
            BE4UP_REF + ":(-1,-1)",
            BE5UP_REF + ":(-1,-1)",
            BM1UP_REF + ":(-1,-1)",
            BM2UP_REF + ":(-1,-1)",
            BM3UP_REF + ":(-1,-1)",
            BM4UP_REF + ":(-1,-1)",
            BM5UP_REF + ":(-1,-1)"
    ));

    /**
     * Same value/uncertainty pairing as the EM names, with a separate _REF key per value and no D
     * twin for the references.
     */
    public static final String MOMM1_NAME = "MOMM1";
    public static final String DMOMM1_NAME = "DMOMM1";
    public static final String MOMM2_NAME = "MOMM2";
    public static final String DMOMM2_NAME = "DMOMM2";
    public static final String MOMM3_NAME = "MOMM3";
    public static final String DMOMM3_NAME = "DMOMM3";
    public static final String MOME1_NAME = "MOME1";
    public static final String DMOME1_NAME = "DMOME1";
    public static final String MOME2_NAME = "MOME2";
    public static final String DMOME2_NAME = "DMOME2";
    public static final String MOME3_NAME = "MOME3";
    public static final String DMOME3_NAME = "DMOME3";
    public static final String MOMM1_REF = "MOMM1_REF";
    public static final String MOMM2_REF = "MOMM2_REF";
    public static final String MOMM3_REF = "MOMM3_REF";
    public static final String MOME1_REF = "MOME1_REF";
    public static final String MOME2_REF = "MOME2_REF";
    public static final String MOME3_REF = "MOME3_REF";

    /**
     * Mapped alone into levelMOMMap and appended to levelFields by the same static block that
     * extends the level list.
     */
    private static ArrayList<String> levelMOMs =  new ArrayList<>(Arrays.asList(
            MOMM1_NAME + ":(-1,-1)",
            DMOMM1_NAME + ":(-1,-1)",
            MOMM2_NAME + ":(-1,-1)",
            DMOMM2_NAME + ":(-1,-1)",
            MOMM3_NAME + ":(-1,-1)",
            DMOMM3_NAME + ":(-1,-1)",
            MOME1_NAME + ":(-1,-1)",
            DMOME1_NAME + ":(-1,-1)",
            MOME2_NAME + ":(-1,-1)",
            DMOME2_NAME + ":(-1,-1)",
            MOME3_NAME + ":(-1,-1)",
            DMOME3_NAME + ":(-1,-1)",
            MOMM1_REF + ":(-1,-1)",
            MOMM2_REF + ":(-1,-1)",
            MOMM3_REF + ":(-1,-1)",
            MOME1_REF + ":(-1,-1)",
            MOME2_REF + ":(-1,-1)",
            MOME3_REF + ":(-1,-1)"
            ));

    /**
     * Each width variant comes as a quartet: value, D-prefixed uncertainty, _REF and _UNIT. Only
     * the first two form a pair for the value and uncertainty checks.
     */
    public static final String WIDTH_NAME = "WIDTH";
    public static final String DWIDTH_NAME = "DWIDTH";
    public static final String WIDTH_REF = "WIDTH_REF";
    public static final String WIDTH_UNIT = "WIDTH_UNIT";

    /**
     * The WIDTHG quartet is listed both in levelWidths and in gammaWidths. It is therefore a key
     * of levelFieldMap with tag "L" and of gammaFieldMap with tag "G".
     */
    public static final String WIDTHG_NAME = "WIDTHG";
    public static final String DWIDTHG_NAME = "DWIDTHG";
    public static final String WIDTHG_REF = "WIDTHG_REF";
    public static final String WIDTHG_UNIT = "WIDTHG_UNIT";

    public static final String WIDTHG0_NAME = "WIDTHG0";
    public static final String DWIDTHG0_NAME = "DWIDTHG0";
    public static final String WIDTHG0_REF = "WIDTHG0_REF";
    public static final String WIDTHG0_UNIT = "WIDTHG0_UNIT";

    public static final String WIDTHG1_NAME = "WIDTHG1";
    public static final String DWIDTHG1_NAME = "DWIDTHG1";
    public static final String WIDTHG1_REF = "WIDTHG1_REF";
    public static final String WIDTHG1_UNIT = "WIDTHG1_UNIT";

    public static final String WIDTHG2_NAME = "WIDTHG2";
    public static final String DWIDTHG2_NAME = "DWIDTHG2";
    public static final String WIDTHG2_REF = "WIDTHG2_REF";
    public static final String WIDTHG2_UNIT = "WIDTHG2_UNIT";

    public static final String WIDTHG3_NAME = "WIDTHG3";
    public static final String DWIDTHG3_NAME = "DWIDTHG3";
    public static final String WIDTHG3_REF = "WIDTHG3_REF";
    public static final String WIDTHG3_UNIT = "WIDTHG3_UNIT";

    public static final String WIDTHN_NAME = "WIDTHN";
    public static final String DWIDTHN_NAME = "DWIDTHN";
    public static final String WIDTHN_REF = "WIDTHN_REF";
    public static final String WIDTHN_UNIT = "WIDTHN_UNIT";

    public static final String WIDTHN0_NAME = "WIDTHN0";
    public static final String DWIDTHN0_NAME = "DWIDTHN0";
    public static final String WIDTHN0_REF = "WIDTHN0_REF";
    public static final String WIDTHN0_UNIT = "WIDTHN0_UNIT";

    public static final String WIDTHN1_NAME = "WIDTHN1";
    public static final String DWIDTHN1_NAME = "DWIDTHN1";
    public static final String WIDTHN1_REF = "WIDTHN1_REF";
    public static final String WIDTHN1_UNIT = "WIDTHN1_UNIT";

    public static final String WIDTHN2_NAME = "WIDTHN2";
    public static final String DWIDTHN2_NAME = "DWIDTHN2";
    public static final String WIDTHN2_REF = "WIDTHN2_REF";
    public static final String WIDTHN2_UNIT = "WIDTHN2_UNIT";

    public static final String WIDTHN3_NAME = "WIDTHN3";
    public static final String DWIDTHN3_NAME = "DWIDTHN3";
    public static final String WIDTHN3_REF = "WIDTHN3_REF";
    public static final String WIDTHN3_UNIT = "WIDTHN3_UNIT";

    public static final String WIDTHP_NAME = "WIDTHP";
    public static final String DWIDTHP_NAME = "DWIDTHP";
    public static final String WIDTHP_REF = "WIDTHP_REF";
    public static final String WIDTHP_UNIT = "WIDTHP_UNIT";

    public static final String WIDTHP0_NAME = "WIDTHP0";
    public static final String DWIDTHP0_NAME = "DWIDTHP0";
    public static final String WIDTHP0_REF = "WIDTHP0_REF";
    public static final String WIDTHP0_UNIT = "WIDTHP0_UNIT";

    public static final String WIDTHP1_NAME = "WIDTHP1";
    public static final String DWIDTHP1_NAME = "DWIDTHP1";
    public static final String WIDTHP1_REF = "WIDTHP1_REF";
    public static final String WIDTHP1_UNIT = "WIDTHP1_UNIT";

    public static final String WIDTHP2_NAME = "WIDTHP2";
    public static final String DWIDTHP2_NAME = "DWIDTHP2";
    public static final String WIDTHP2_REF = "WIDTHP2_REF";
    public static final String WIDTHP2_UNIT = "WIDTHP2_UNIT";

    public static final String WIDTHP3_NAME = "WIDTHP3";
    public static final String DWIDTHP3_NAME = "DWIDTHP3";
    public static final String WIDTHP3_REF = "WIDTHP3_REF";
    public static final String WIDTHP3_UNIT = "WIDTHP3_UNIT";

    public static final String WIDTHA_NAME = "WIDTHA";
    public static final String DWIDTHA_NAME = "DWIDTHA";
    public static final String WIDTHA_REF = "WIDTHA_REF";
    public static final String WIDTHA_UNIT = "WIDTHA_UNIT";

    public static final String WIDTHA0_NAME = "WIDTHA0";
    public static final String DWIDTHA0_NAME = "DWIDTHA0";
    public static final String WIDTHA0_REF = "WIDTHA0_REF";
    public static final String WIDTHA0_UNIT = "WIDTHA0_UNIT";

    public static final String WIDTHA1_NAME = "WIDTHA1";
    public static final String DWIDTHA1_NAME = "DWIDTHA1";
    public static final String WIDTHA1_REF = "WIDTHA1_REF";
    public static final String WIDTHA1_UNIT = "WIDTHA1_UNIT";

    public static final String WIDTHA2_NAME = "WIDTHA2";
    public static final String DWIDTHA2_NAME = "DWIDTHA2";
    public static final String WIDTHA2_REF = "WIDTHA2_REF";
    public static final String WIDTHA2_UNIT = "WIDTHA2_UNIT";

    public static final String WIDTHA3_NAME = "WIDTHA3";
    public static final String DWIDTHA3_NAME = "DWIDTHA3";
    public static final String WIDTHA3_REF = "WIDTHA3_REF";
    public static final String WIDTHA3_UNIT = "WIDTHA3_UNIT";

    /**
     * All entries are (-1,-1). levelWidthMap built from this list is not merged into allFieldsMap
     * separately; the width names reach it through levelFieldMap, and the WIDTHG quartet also
     * through gammaFieldMap.
     */
    private static ArrayList<String> levelWidths =  new ArrayList<>(Arrays.asList(
            WIDTH_NAME + ":(-1,-1)",
            DWIDTH_NAME + ":(-1,-1)",
            WIDTH_REF + ":(-1,-1)",
            WIDTH_UNIT + ":(-1,-1)",
            WIDTHG_NAME + ":(-1,-1)",
            DWIDTHG_NAME + ":(-1,-1)",
            WIDTHG_REF + ":(-1,-1)",
            WIDTHG_UNIT + ":(-1,-1)",
            WIDTHG0_NAME + ":(-1,-1)",
            DWIDTHG0_NAME + ":(-1,-1)",
            WIDTHG0_REF + ":(-1,-1)",
            WIDTHG0_UNIT + ":(-1,-1)",
            WIDTHG1_NAME + ":(-1,-1)",
            DWIDTHG1_NAME + ":(-1,-1)",
            WIDTHG1_REF + ":(-1,-1)",
            WIDTHG1_UNIT + ":(-1,-1)",
            WIDTHG2_NAME + ":(-1,-1)",
            DWIDTHG2_NAME + ":(-1,-1)",
            WIDTHG2_REF + ":(-1,-1)",
            WIDTHG2_UNIT + ":(-1,-1)",
            WIDTHG3_NAME + ":(-1,-1)",
            DWIDTHG3_NAME + ":(-1,-1)",
            WIDTHG3_REF + ":(-1,-1)",
            WIDTHG3_UNIT + ":(-1,-1)",
            WIDTHN_NAME + ":(-1,-1)",
            DWIDTHN_NAME + ":(-1,-1)",
            WIDTHN_REF + ":(-1,-1)",
            WIDTHN_UNIT + ":(-1,-1)",
            WIDTHN0_NAME + ":(-1,-1)",
            DWIDTHN0_NAME + ":(-1,-1)",
            WIDTHN0_REF + ":(-1,-1)",
            WIDTHN0_UNIT + ":(-1,-1)",
            WIDTHN1_NAME + ":(-1,-1)",
            DWIDTHN1_NAME + ":(-1,-1)",
            WIDTHN1_REF + ":(-1,-1)",
            WIDTHN1_UNIT + ":(-1,-1)",
            WIDTHN2_NAME + ":(-1,-1)",
            DWIDTHN2_NAME + ":(-1,-1)",
            WIDTHN2_REF + ":(-1,-1)",
            WIDTHN2_UNIT + ":(-1,-1)",
            WIDTHN3_NAME + ":(-1,-1)",
            DWIDTHN3_NAME + ":(-1,-1)",
            WIDTHN3_REF + ":(-1,-1)",
            WIDTHN3_UNIT + ":(-1,-1)",
            WIDTHP_NAME + ":(-1,-1)",
            DWIDTHP_NAME + ":(-1,-1)",
            WIDTHP_REF + ":(-1,-1)",
            WIDTHP_UNIT + ":(-1,-1)",
            WIDTHP0_NAME + ":(-1,-1)",
            DWIDTHP0_NAME + ":(-1,-1)",
            WIDTHP0_REF + ":(-1,-1)",
            WIDTHP0_UNIT + ":(-1,-1)",
            WIDTHP1_NAME + ":(-1,-1)",
            DWIDTHP1_NAME + ":(-1,-1)",
            WIDTHP1_REF + ":(-1,-1)",
            WIDTHP1_UNIT + ":(-1,-1)",
            WIDTHP2_NAME + ":(-1,-1)",
            DWIDTHP2_NAME + ":(-1,-1)",
            WIDTHP2_REF + ":(-1,-1)",
            WIDTHP2_UNIT + ":(-1,-1)",
            WIDTHP3_NAME + ":(-1,-1)",
            DWIDTHP3_NAME + ":(-1,-1)",
            WIDTHP3_REF + ":(-1,-1)",
            WIDTHP3_UNIT + ":(-1,-1)",
            WIDTHA_NAME + ":(-1,-1)",
            DWIDTHA_NAME + ":(-1,-1)",
            WIDTHA_REF + ":(-1,-1)",
            WIDTHA_UNIT + ":(-1,-1)",
            WIDTHA0_NAME + ":(-1,-1)",
            DWIDTHA0_NAME + ":(-1,-1)",
            WIDTHA0_REF + ":(-1,-1)",
            WIDTHA0_UNIT + ":(-1,-1)",
            WIDTHA1_NAME + ":(-1,-1)",
            DWIDTHA1_NAME + ":(-1,-1)",
            WIDTHA1_REF + ":(-1,-1)",
            WIDTHA1_UNIT + ":(-1,-1)",
            WIDTHA2_NAME + ":(-1,-1)",
            DWIDTHA2_NAME + ":(-1,-1)",
            WIDTHA2_REF + ":(-1,-1)",
            WIDTHA2_UNIT + ":(-1,-1)",
            WIDTHA3_NAME + ":(-1,-1)",
            DWIDTHA3_NAME + ":(-1,-1)",
            WIDTHA3_REF + ":(-1,-1)",
            WIDTHA3_UNIT + ":(-1,-1)"
    ));

    //gamma record

    public static final String EG_NAME = "EG";
    public static final String DEG_NAME = "DEG";
    public static final String RI_NAME = "RI";
    public static final String DRI_NAME = "DRI";
    public static final String MUL_NAME = "MUL";
    public static final String MR_NAME = "MR";
    public static final String DMR_NAME = "DMR";
    public static final String A2_NAME = "A2";
    public static final String DA2_NAME = "DA2";
    public static final String A2_REF = "A2_REF";
    public static final String A4_NAME = "A4";
    public static final String DA4_NAME = "DA4";
    public static final String A4_REF = "A4_REF";
    public static final String A6_NAME = "A6";
    public static final String DA6_NAME = "DA6";
    public static final String A6_REF = "A6_REF";

    /**
     * CG and SG begin with C or S and have no DCG or DSG key, so the comment-name scan adds them.
     * DG begins with D and "G" is not a key, so the document-name scan adds it.
     */
    public static final String CG_NAME = "CG";
    public static final String DG_NAME = "DG";
    public static final String SG_NAME = "SG";
    public static final String TI_NAME = "TI";
    public static final String DTI_NAME = "DTI";
    /**
     * CC occupies columns 56–62 of the gamma line, directly after DMR at 50–55, and DCC follows at
     * 63–64. The pair also makes CC a value column and keeps it out of the comment names.
     */
    public static final String CC_NAME = "CC";
    public static final String DCC_NAME = "DCC";
    public static final String CC_REF = "CC_REF";
    public static final String DCO_NAME = "DCO";
    public static final String DDCO_NAME = "DDCO";
    public static final String DCO_REF = "DCO_REF";
    public static final String POL_NAME = "POL";
    public static final String DPOL_NAME = "DPOL";
    public static final String POL_REF = "POL_REF";
    /**
     * GFLAG is column 77 and GCOIN column 78. No gamma spec uses column 79, and GQUE takes 80.
     */
    public static final String GFLAG_NAME = "GFLAG";
    public static final String GCOIN_NAME = "GCOIN";
    public static final String GQUE_NAME = "GQUE";

    public static final String FL_NAME = "FL";
    public static final String GCD_NAME = "GCD";
    public static final String DGCD_NAME = "DGCD";
    public static final String GCD_REF = "GCD_REF";
    public static final String GCD_LABEL = "GCD_LABEL";
    public static final String GCD1_NAME = "GCD1";
    public static final String DGCD1_NAME = "DGCD1";
    public static final String GCD1_REF = "GCD1_REF";
    public static final String GCD1_LABEL = "GCD1_LABEL";
    public static final String GCD2_NAME = "GCD2";
    public static final String DGCD2_NAME = "DGCD2";
    public static final String GCD2_REF = "GCD2_REF";
    public static final String GCD2_LABEL = "GCD2_LABEL";
    public static final String GCD3_NAME = "GCD3";
    public static final String DGCD3_NAME = "DGCD3";
    public static final String GCD3_REF = "GCD3_REF";
    public static final String GCD3_LABEL = "GCD3_LABEL";
    public static final String GCD4_NAME = "GCD4";
    public static final String DGCD4_NAME = "DGCD4";
    public static final String GCD4_REF = "GCD4_REF";
    public static final String GCD4_LABEL = "GCD4_LABEL";
    public static final String GCD5_NAME = "GCD5";
    public static final String DGCD5_NAME = "DGCD5";
    public static final String GCD5_REF = "GCD5_REF";
    public static final String GCD5_LABEL = "GCD5_LABEL";
    public static final String GUDN_NAME = "GUDN";
    public static final String GUDD_NAME = "GUDD";
    public static final String DGUDD_NAME = "DGUDD";
    public static final String GUDU_NAME = "GUDU";
    public static final String GUD_REF = "GUDN_REF";
    public static final String GUDN1_NAME = "GUDN1";
    public static final String GUDD1_NAME = "GUDD1";
    public static final String DGUDD1_NAME = "DGUDD1";
    public static final String GUDU1_NAME = "GUDU1";
    public static final String GUD1_REF = "GUDN1_REF";
    public static final String GUDN2_NAME = "GUDN2";
    public static final String GUDD2_NAME = "GUDD2";
    public static final String DGUDD2_NAME = "DGUDD2";
    public static final String GUDU2_NAME = "GUDU2";
    public static final String GUD2_REF = "GUDN2_REF";
    public static final String GUDN3_NAME = "GUDN3";
    public static final String GUDD3_NAME = "GUDD3";
    public static final String DGUDD3_NAME = "DGUDD3";
    public static final String GUDU3_NAME = "GUDU3";
    public static final String GUD3_REF = "GUDN3_REF";

    /**
     * These final- and initial-level names have no fixed columns. ELF/DELF and ELI/DELI still form
     * value/uncertainty pairs.
     */
    public static final String ELF_NAME = "ELF";
    public static final String DELF_NAME = "DELF";
    public static final String JF_NAME = "JF";
    public static final String ELI_NAME = "ELI";
    public static final String DELI_NAME = "DELI";
    public static final String JI_NAME = "JI";

    /**
     * The list order is not the column order, since TI (65–74) is listed before CC (56–62). The
     * LinkedHashMap keeps list order, so iterating gammaFieldMap does not walk the line left to
     * right. The fixed specs still tile columns 10–78 and 80 without overlap.
     */
    private static ArrayList<String> gammaFields = new ArrayList<>(Arrays.asList(
            EG_NAME + ":(10,10)",       // energy
            DEG_NAME + ":(20,2)",      // energy uncertainty
            RI_NAME + ":(22,8)",       // relative intensity,
            DRI_NAME + ":(30,2)",      //relative intensity uncertainty,
            MUL_NAME + ":(32,10)",       // multipolarity of the transition,
            MR_NAME + ":(42,8)",       //initial-state mixing ratio that accompanies the multipolarity
            DMR_NAME + ":(50,6)",      //                                                  uncertainty
            CG_NAME + ":(-1,-1)",
            DG_NAME + ":(-1,-1)",
            SG_NAME + ":(-1,-1)",
            TI_NAME + ":(65,10)",      // total transition intensity,
            DTI_NAME + ":(75,2)",      //                        uncertainty
            CC_NAME + ":(56,7)",
            DCC_NAME + ":(63,2)",
            CC_REF + ":(-1,-1)",
            DCO_NAME + ":(-1,-1)",
            DDCO_NAME + ":(-1,-1)",
            DCO_REF + ":(-1,-1)",
            POL_NAME + ":(-1,-1)",
            DPOL_NAME + ":(-1,-1)",
            POL_REF + ":(-1,-1)",
            GFLAG_NAME + ":(77,1)",
            GCOIN_NAME + ":(78,1)",
            GQUE_NAME + ":(80,1)",
            FL_NAME + ":(-1,-1)",
            GCD_NAME + ":(-1,-1)",
            DGCD_NAME + ":(-1,-1)",
            GCD1_NAME + ":(-1,-1)",
            DGCD1_NAME + ":(-1,-1)",
            GCD2_NAME + ":(-1,-1)",
            DGCD2_NAME + ":(-1,-1)",
            GCD3_NAME + ":(-1,-1)",
            DGCD3_NAME + ":(-1,-1)",
            GCD4_NAME + ":(-1,-1)",
            DGCD4_NAME + ":(-1,-1)",
            GCD5_NAME + ":(-1,-1)",
            DGCD5_NAME + ":(-1,-1)",
            GCD_LABEL + ":(-1,-1)",
            GCD1_LABEL + ":(-1,-1)",
            GCD2_LABEL + ":(-1,-1)",
            GCD3_LABEL + ":(-1,-1)",
            GCD4_LABEL + ":(-1,-1)",
            GCD5_LABEL + ":(-1,-1)",
            GCD_REF + ":(-1,-1)",
            GCD1_REF + ":(-1,-1)",
            GCD2_REF + ":(-1,-1)",
            GCD3_REF + ":(-1,-1)",
            GCD4_REF + ":(-1,-1)",
            GCD5_REF + ":(-1,-1)",
            GUDN_NAME + ":(-1,-1)",
            GUDD_NAME + ":(-1,-1)",
            DGUDD_NAME + ":(-1,-1)",
            GUDU_NAME + ":(-1,-1)",
            GUDN1_NAME + ":(-1,-1)",
            GUDD1_NAME + ":(-1,-1)",
            DGUDD1_NAME + ":(-1,-1)",
            GUDU1_NAME + ":(-1,-1)",
            GUDN2_NAME + ":(-1,-1)",
            GUDD2_NAME + ":(-1,-1)",
            DGUDD2_NAME + ":(-1,-1)",
            GUDU2_NAME + ":(-1,-1)",
            GUDN3_NAME + ":(-1,-1)",
            GUDD3_NAME + ":(-1,-1)",
            DGUDD3_NAME + ":(-1,-1)",
            GUDU3_NAME + ":(-1,-1)",
            GUD_REF +":(-1,-1)",
            GUD1_REF  + ":(-1,-1)",
            GUD2_REF + ":(-1,-1)",
            GUD3_REF + ":(-1,-1)",

            ELF_NAME +  ":(-1,-1)",
            DELF_NAME + ":(-1,-1)",
            JF_NAME + ":(-1,-1)",
            ELI_NAME + ":(-1,-1)",
            DELI_NAME + ":(-1,-1)",
            JI_NAME + ":(-1,-1)"
    ));

    /**
     * Mapped alone into angularFieldMap and also appended to gammaFields, so the A2, A4 and A6
     * names are gamma keys as well.
     */
    private static ArrayList<String> angularFields = new ArrayList<>(Arrays.asList(
            A2_NAME + ":(-1,-1)",
            DA2_NAME + ":(-1,-1)",
            A4_NAME + ":(-1,-1)",
            DA4_NAME + ":(-1,-1)",
            A6_NAME + ":(-1,-1)",
            DA6_NAME + ":(-1,-1)",

            A2_REF + ":(-1,-1)",
            A4_REF + ":(-1,-1)",
            A6_REF + ":(-1,-1)"));

    /**
     * These gamma names have no "UP" suffix, so they are distinct keys from the level BExUP and
     * BMxUP names and do not overwrite them in allFieldsMap.
     */
    public static final String BE1_NAME = "BE1";
    public static final String DBE1_NAME = "DBE1";
    public static final String BE2_NAME = "BE2";
    public static final String DBE2_NAME = "DBE2";
    public static final String BE3_NAME = "BE3";
    public static final String DBE3_NAME = "DBE3";
    public static final String BE4_NAME = "BE4";
    public static final String DBE4_NAME = "DBE4";
    public static final String BE5_NAME = "BE5";
    public static final String DBE5_NAME = "DBE5";
    public static final String BM1_NAME = "BM1";
    public static final String DBM1_NAME = "DBM1";
    public static final String BM2_NAME = "BM2";
    public static final String DBM2_NAME = "DBM2";
    public static final String BM3_NAME = "BM3";
    public static final String DBM3_NAME = "DBM3";
    public static final String BM4_NAME = "BM4";
    public static final String DBM4_NAME = "DBM4";
    public static final String BM5_NAME = "BM5";
    public static final String DBM5_NAME = "DBM5";
    public static final String BE1W_NAME = "BE1W";
    public static final String DBE1W_NAME = "DBE1W";
    public static final String BE2W_NAME = "BE2W";
    public static final String DBE2W_NAME = "DBE2W";
    public static final String BE3W_NAME = "BE3W";
    public static final String DBE3W_NAME = "DBE3W";
    public static final String BE4W_NAME = "BE4W";
    public static final String DBE4W_NAME = "DBE4W";
    public static final String BE5W_NAME = "BE5W";
    public static final String DBE5W_NAME = "DBE5W";
    public static final String BM1W_NAME = "BM1W";
    public static final String DBM1W_NAME = "DBM1W";
    public static final String BM2W_NAME = "BM2W";
    public static final String DBM2W_NAME = "DBM2W";
    public static final String BM3W_NAME = "BM3W";
    public static final String DBM3W_NAME = "DBM3W";
    public static final String BM4W_NAME = "BM4W";
    public static final String DBM4W_NAME = "DBM4W";
    public static final String BM5W_NAME = "BM5W";
    public static final String DBM5W_NAME = "DBM5W";

    public static final String BE1W_REF = "BE1W_REF";
    public static final String BE2W_REF = "BE2W_REF";
    public static final String BE3W_REF = "BE3W_REF";
    public static final String BE4W_REF = "BE4W_REF";
    public static final String BE5W_REF = "BE5W_REF";
    public static final String BM1W_REF = "BM1W_REF";
    public static final String BM2W_REF = "BM2W_REF";
    public static final String BM3W_REF = "BM3W_REF";
    public static final String BM4W_REF = "BM4W_REF";
    public static final String BM5W_REF = "BM5W_REF";

    /**
     * All (-1,-1) with tag "G"; mapped into gammaEMMap and appended to gammaFields in the same
     * static block.
     */
    private static ArrayList<String> gammaEMs =  new ArrayList<>(Arrays.asList(
            BE1_NAME + ":(-1,-1)",
            DBE1_NAME + ":(-1,-1)",
            BE2_NAME + ":(-1,-1)",
            DBE2_NAME + ":(-1,-1)",
            BE3_NAME + ":(-1,-1)",
            DBE3_NAME + ":(-1,-1)",
            BE4_NAME + ":(-1,-1)",
            DBE4_NAME + ":(-1,-1)",
            BE5_NAME + ":(-1,-1)",
            DBE5_NAME + ":(-1,-1)",
            BM1_NAME + ":(-1,-1)",
            DBM1_NAME + ":(-1,-1)",
            BM2_NAME + ":(-1,-1)",
            DBM2_NAME + ":(-1,-1)",
            BM3_NAME + ":(-1,-1)",
            DBM3_NAME + ":(-1,-1)",
            BM4_NAME + ":(-1,-1)",
            DBM4_NAME + ":(-1,-1)",
            BM5_NAME + ":(-1,-1)",
            DBM5_NAME + ":(-1,-1)",
            BE1W_NAME + ":(-1,-1)",
            DBE1W_NAME + ":(-1,-1)",
            BE2W_NAME + ":(-1,-1)",
            DBE2W_NAME + ":(-1,-1)",
            BE3W_NAME + ":(-1,-1)",
            DBE3W_NAME + ":(-1,-1)",
            BE4W_NAME + ":(-1,-1)",
            DBE4W_NAME + ":(-1,-1)",
            BE5W_NAME + ":(-1,-1)",
            DBE5W_NAME + ":(-1,-1)",
            BM1W_NAME + ":(-1,-1)",
            DBM1W_NAME + ":(-1,-1)",
            BM2W_NAME + ":(-1,-1)",
            DBM2W_NAME + ":(-1,-1)",
            BM3W_NAME + ":(-1,-1)",
            DBM3W_NAME + ":(-1,-1)",
            BM4W_NAME + ":(-1,-1)",
            DBM4W_NAME + ":(-1,-1)",
            BM5W_NAME + ":(-1,-1)",
            DBM5W_NAME + ":(-1,-1)",

            BE1W_REF + ":(-1,-1)",
            BE2W_REF + ":(-1,-1)",
            BE3W_REF + ":(-1,-1)",
            BE4W_REF + ":(-1,-1)",
            BE5W_REF + ":(-1,-1)",
            BM1W_REF + ":(-1,-1)",
            BM2W_REF + ":(-1,-1)",
            BM3W_REF + ":(-1,-1)",
            BM4W_REF + ":(-1,-1)",
            BM5W_REF + ":(-1,-1)"
    ));

    /**
     * Each conversion name pairs with a D-prefixed uncertainty and a separate _REF key, following
     * the same pattern as the other value fields.
     */
    public static final String ECC_NAME = "ECC";
    public static final String DECC_NAME = "DECC";
    public static final String ECC_REF = "ECC_REF";
    public static final String EKC_NAME = "EKC";
    public static final String DEKC_NAME = "DEKC";
    public static final String EKC_REF = "EKC_REF";
    public static final String ELC_NAME = "ELC";
    public static final String DELC_NAME = "DELC";
    public static final String ELC_REF = "ELC_REF";

    public static final String EMC_NAME = "EMC";
    public static final String DEMC_NAME = "DEMC";
    public static final String EMC_REF = "EMC_REF";
    public static final String ENC_NAME = "ENC";
    public static final String DENC_NAME = "DENC";
    public static final String ENC_REF = "ENC_REF";
    public static final String EOC_NAME = "EOC";
    public static final String DEOC_NAME = "DEOC";
    public static final String EOC_REF = "EOC_REF";

    public static final String EPC_NAME = "EPC";
    public static final String DEPC_NAME = "DEPC";
    public static final String EPC_REF = "EPC_REF";
    public static final String EQC_NAME = "EQC";
    public static final String DEQC_NAME = "DEQC";
    public static final String EQC_REF = "EQC_REF";

    public static final String EL1C_NAME = "EL1C";
    public static final String DEL1C_NAME = "DEL1C";
    public static final String EL2C_NAME = "EL2C";
    public static final String DEL2C_NAME = "DEL2C";
    public static final String EL3C_NAME = "EL3C";
    public static final String DEL3C_NAME = "DEL3C";
    public static final String EL12C_NAME = "EL12C";
    public static final String DEL12C_NAME = "DEL12C";
     public static final String EL23C_NAME = "EL23C";
    public static final String DEL23C_NAME = "DEL23C";
    /**
     * '+' is not one of makeMap's split delimiters, so "ELC+:(-1,-1)" keeps "ELC+" as its key, and
     * "DELC+" pairs with it.
     */
    public static final String ELCP_NAME = "ELC+";
    public static final String DELCP_NAME = "DELC+";

    public static final String EM1C_NAME = "EM1C";
    public static final String DEM1C_NAME = "DEM1C";
    public static final String EM2C_NAME = "EM2C";
    public static final String DEM2C_NAME = "DEM2C";
    public static final String EM3C_NAME = "EM3C";
    public static final String DEM3C_NAME = "DEM3C";
    public static final String EM4C_NAME = "EM4C";
    /**
     * Despite the constant's name, the value is "DEM4C". That value is what pairs it with EM4C in
     * the D-prefix checks.
     */
    public static final String DM4C_NAME = "DEM4C";
    public static final String EM5C_NAME = "EM5C";
    public static final String DEM5C_NAME = "DEM5C";
    public static final String EMCP_NAME = "EMC+";
    public static final String DEMCP_NAME = "DEMC+";

    public static final String EN1C_NAME = "EN1C";
    public static final String DEN1C_NAME = "DEN1C";
    public static final String EN2C_NAME = "EN2C";
    public static final String DEN2C_NAME = "DEN2C";
    public static final String EN3C_NAME = "EN3C";
    public static final String DEN3C_NAME = "DEN3C";
    public static final String EN4C_NAME = "EN4C";
    /**
     * Likewise the value "DEN4C" is what pairs with EN4C, whatever the constant is called.
     */
    public static final String DN4C_NAME = "DEN4C";
    public static final String EN23C_NAME = "EN23C";
    public static final String DEN23C_NAME = "DEN23C";
    public static final String ENCP_NAME = "ENC+";
    public static final String DENCP_NAME = "DENC+";

    /**
     * All (-1,-1) with tag "G". References come after all the value/uncertainty pairs, and the
     * subshell-combination names follow in per-shell groups.
     */
    private static ArrayList<String> iccFields =  new ArrayList<>(Arrays.asList(
            ECC_NAME + ":(-1,-1)",
            DECC_NAME + ":(-1,-1)",
            EKC_NAME + ":(-1,-1)",
            DEKC_NAME + ":(-1,-1)",
            ELC_NAME + ":(-1,-1)",
            DELC_NAME + ":(-1,-1)",
            EMC_NAME + ":(-1,-1)",
            DEMC_NAME + ":(-1,-1)",
            ENC_NAME + ":(-1,-1)",
            DENC_NAME + ":(-1,-1)",
            EOC_NAME + ":(-1,-1)",
            DEOC_NAME + ":(-1,-1)",
            EPC_NAME + ":(-1,-1)",
            DEPC_NAME + ":(-1,-1)",
            EQC_NAME + ":(-1,-1)",
            DEQC_NAME + ":(-1,-1)",

            ECC_REF + ":(-1,-1)",
            EKC_REF + ":(-1,-1)",
            ELC_REF + ":(-1,-1)",
            EMC_REF + ":(-1,-1)",
            ENC_REF + ":(-1,-1)",
            EOC_REF + ":(-1,-1)",
            EPC_REF + ":(-1,-1)",
            EQC_REF + ":(-1,-1)",

            EL1C_NAME + ":(-1,-1)",
            DEL1C_NAME + ":(-1,-1)",
            EL2C_NAME + ":(-1,-1)",
            DEL2C_NAME + ":(-1,-1)",
            EL3C_NAME + ":(-1,-1)",
            DEL3C_NAME + ":(-1,-1)",
            EL12C_NAME + ":(-1,-1)",
            DEL12C_NAME + ":(-1,-1)",
            EL23C_NAME + ":(-1,-1)",
            DEL23C_NAME + ":(-1,-1)",
            ELCP_NAME + ":(-1,-1)",
            DELCP_NAME + ":(-1,-1)",

            EM1C_NAME + ":(-1,-1)",
            DEM1C_NAME + ":(-1,-1)",
            EM2C_NAME + ":(-1,-1)",
            DEM2C_NAME + ":(-1,-1)",
            EM3C_NAME + ":(-1,-1)",
            DEM3C_NAME + ":(-1,-1)",
            EM4C_NAME + ":(-1,-1)",
            DM4C_NAME + ":(-1,-1)",
            EM5C_NAME + ":(-1,-1)",
            DEM5C_NAME + ":(-1,-1)",
            EMCP_NAME + ":(-1,-1)",
            DEMCP_NAME + ":(-1,-1)",

            EN1C_NAME + ":(-1,-1)",
            DEN1C_NAME + ":(-1,-1)",
            EN2C_NAME + ":(-1,-1)",
            DEN2C_NAME + ":(-1,-1)",
            EN3C_NAME + ":(-1,-1)",
            DEN3C_NAME + ":(-1,-1)",
            EN4C_NAME + ":(-1,-1)",
            DN4C_NAME + ":(-1,-1)",
            EN23C_NAME + ":(-1,-1)",
            DEN23C_NAME + ":(-1,-1)",
            ENCP_NAME + ":(-1,-1)",
            DENCP_NAME + ":(-1,-1)"
    ));

    /**
     * Only the WIDTHG quartet. Appending it to gammaFields is what makes these names gamma keys in
     * addition to level keys.
     */
    private static ArrayList<String> gammaWidths =  new ArrayList<>(Arrays.asList(
            WIDTHG_NAME + ":(-1,-1)",
            DWIDTHG_NAME + ":(-1,-1)",
            WIDTHG_REF + ":(-1,-1)",
            WIDTHG_UNIT + ":(-1,-1)"
            ));

    static {
        // Appending must happen before levelFieldMap is built below. Otherwise the EM, MOM and
        // width names would be missing from levelFieldMap, and the width names, whose own map is
        // never merged, would also drop out of allFieldsMap.
        levelFields.addAll(levelEMs);
        levelFields.addAll(levelMOMs);
        levelFields.addAll(levelWidths);

        // Same ordering rule for gamma: angular, EM, ICC and gamma-width names join gammaFields
        // before gammaFieldMap is made.
        gammaFields.addAll(angularFields);
        gammaFields.addAll(gammaEMs);
        gammaFields.addAll(iccFields);
        gammaFields.addAll(gammaWidths);

        // addAll only grew levelFields and gammaFields and left these sub-lists unchanged, so each
        // sub-map holds just its own names.
        levelEMMap = makeMap(levelEMs, "L");
        levelMOMMap = makeMap(levelMOMs, "L");
        levelWidthMap = makeMap(levelWidths, "L");

        // Built from the extended list, so this map holds the base level specs followed by the EM,
        // MOM and width names, in that order.
        levelFieldMap = makeMap(levelFields, "L");

        angularFieldMap = makeMap(angularFields, "G");
        gammaEMMap = makeMap(gammaEMs, "G");
        iccFieldMap = makeMap(iccFields, "G");
        // Built from the extended gamma list, so the WIDTHG entries here are tagged "G", while
        // levelFieldMap tags the same names "L".
        gammaFieldMap = makeMap(gammaFields, "G");

    }

    //decay fields

    public static final String EB_NAME = "EB";
    public static final String DEB_NAME = "DEB";
    /**
     * IB and IBE share (22,8), and DIB and DIBE share (30,2). Both names of each pair point at the
     * same characters, and the map keeps them as separate keys.
     */
    public static final String IB_NAME = "IB";
    public static final String DIB_NAME = "DIB";
    public static final String IBE_NAME = "IBE";
    public static final String DIBE_NAME = "DIBE";
    public static final String LOGFT_NAME = "LOGFT";
    public static final String DLOGFT_NAME = "DLOGFT";
    /**
     * UN (78,2) covers columns 78–79, overlapping DCOIN at column 78.
     */
    public static final String UN_NAME = "UN";
    public static final String IE_NAME = "IE";
    public static final String DIE_NAME = "DIE";
    public static final String TIE_NAME = "TIE";
    public static final String DTIE_NAME = "DTIE";
    /**
     * EA and DEA reuse the EB and DEB columns (10,10) and (20,2).
     */
    public static final String EA_NAME = "EA";
    public static final String DEA_NAME = "DEA";
    public static final String IA_NAME = "IA";
    public static final String DIA_NAME = "DIA";
    /**
     * HF and DHF reuse the IE and DIE columns (32,8) and (40,2).
     */
    public static final String HF_NAME = "HF";
    public static final String DHF_NAME = "DHF";
    public static final String DFLAG_NAME = "DFLAG";
    public static final String DCOIN_NAME = "DCOIN";
    public static final String EAV_NAME = "EAV";
    public static final String DEAV_NAME = "DEAV";
    public static final String ECK_NAME = "ECK";
    public static final String DECK_NAME = "DECK";
    public static final String ECL_NAME = "ECL";
    public static final String DECL_NAME = "DECL";
    public static final String ECM_NAME = "ECM";
    public static final String DECM_NAME = "DECM";
    public static final String ECN_NAME = "ECN";
    public static final String DECN_NAME = "DECN";
    public static final String ECO_NAME = "ECO";
    public static final String DECO_NAME = "DECO";
    public static final String ECP_NAME = "ECP";
    public static final String DECP_NAME = "DECP";
    public static final String ECLM_NAME = "ECLM";
    public static final String DECLM_NAME = "DECLM";
    /**
     * These short names pass the uncertainty test only if their stem is a key. "B", "E" and "A"
     * are not keys, so isUncertaintyColumn("DB") is false, and the document-name scan adds DB, DE
     * and DA instead.
     */
    public static final String CB_NAME = "CB";
    public static final String CE_NAME = "CE";
    public static final String CA_NAME = "CA";
    public static final String DB_NAME = "DB";
    public static final String DE_NAME = "DE";
    public static final String DA_NAME = "DA";

    /**
     * SB, SE and SA have no D-prefixed twins, so the comment-name scan adds them.
     */
    public static final String SB_NAME = "SB";
    public static final String SE_NAME = "SE";
    public static final String SA_NAME = "SA";

    public static final String DQUE_NAME = "DQUE";

    public static final String DCD_NAME = "DCD";
    public static final String DDCD_NAME = "DDCD";
    public static final String DCD_REF = "DCD_REF";
    /**
     * The label values here join with "+", as in "DCD+LABEL", whereas the level, gamma and delay
     * label values use "_", as in "LCD_LABEL". Lookups must use the exact value.
     */
    public static final String DCD_LABEL = "DCD+LABEL";
    public static final String DCD1_NAME = "DCD1";
    public static final String DDCD1_NAME = "DDCD1";
    public static final String DCD1_REF = "DCD1_REF";
    public static final String DCD1_LABEL = "DCD1+LABEL";
    public static final String DCD2_NAME = "DCD2";
    public static final String DDCD2_NAME = "DDCD2";
    public static final String DCD2_REF = "DCD2_REF";
    public static final String DCD2_LABEL = "DCD2+LABEL";
    public static final String DCD3_NAME = "DCD3";
    public static final String DDCD3_NAME = "DDCD3";
    public static final String DCD3_REF = "DCD3_REF";
    public static final String DCD3_LABEL = "DCD3+LABEL";
    public static final String DCD4_NAME = "DCD4";
    public static final String DDCD4_NAME = "DDCD4";
    public static final String DCD4_REF = "DCD4_REF";
    public static final String DCD4_LABEL = "DCD4+LABEL";
    public static final String DCD5_NAME = "DCD5";
    public static final String DDCD5_NAME = "DDCD5";
    public static final String DCD5_REF = "DCD5_REF";
    public static final String DCD5_LABEL = "DCD5+LABEL";
    public static final String DUDN_NAME = "DUDN";
    public static final String DUDD_NAME = "DUDD";
    public static final String DDUDD_NAME = "DDUDD";
    public static final String DUDU_NAME = "DUDU";
    /**
     * The value is "DUDN_REF", following the same "N" stem as the level LUD references.
     */
    public static final String DUD_REF = "DUDN_REF";
    public static final String DUDN1_NAME = "DUDN1";
    public static final String DUDD1_NAME = "DUDD1";
    public static final String DDUDD1_NAME = "DDUDD1";
    public static final String DUDU1_NAME = "DUDU1";
    public static final String DUD1_REF = "DUDN1_REF";
    public static final String DUDN2_NAME = "DUDN2";
    public static final String DUDD2_NAME = "DUDD2";
    public static final String DDUDD2_NAME = "DDUDD2";
    public static final String DUDU2_NAME = "DUDU2";
    public static final String DUD2_REF = "DUDN2_REF";
    public static final String DUDN3_NAME = "DUDN3";
    public static final String DUDD3_NAME = "DUDD3";
    public static final String DDUDD3_NAME = "DDUDD3";
    public static final String DUDU3_NAME = "DUDU3";
    public static final String DUD3_REF = "DUDN3_REF";

    /**
     * Alternative decay layouts share columns. For example, EB/EA both use 10–19, IB/IBE/IA use
     * 22–29, and IE and HF use 32–39. All names are kept in one map with tag "B", and which subset
     * applies to a line comes from the beta, ecbp and alpha name lists.
     */
    private static ArrayList<String> decayFields = new ArrayList<>(Arrays.asList(
            EB_NAME + ":(10,10)",
            DEB_NAME + ":(20,2)",
            IB_NAME + ":(22,8)",
            DIB_NAME + ":(30,2)",
            IBE_NAME + ":(22,8)",
            DIBE_NAME + ":(30,2)",
            LOGFT_NAME + ":(42,8)",
            DLOGFT_NAME + ":(50,6)",
            UN_NAME + ":(78,2)",
            IE_NAME + ":(32,8)",
            DIE_NAME + ":(40,2)",
            TIE_NAME + ":(65,10)",
            DTIE_NAME + ":(75,2)",
            EA_NAME + ":(10,10)",
            DEA_NAME + ":(20,2)",
            IA_NAME + ":(22,8)",
            DIA_NAME + ":(30,2)",
            HF_NAME + ":(32,8)",
            DHF_NAME + ":(40,2)",
            DFLAG_NAME + ":(77,1)",
            DCOIN_NAME + ":(78,1)",
            EAV_NAME + ":(-1,-1)",
            DEAV_NAME + ":(-1,-1)",
            ECK_NAME + ":(-1,-1)",
            DECK_NAME + ":(-1,-1)",
            ECL_NAME + ":(-1,-1)",
            DECL_NAME + ":(-1,-1)",
            ECM_NAME + ":(-1,-1)",
            DECM_NAME + ":(-1,-1)",
            ECN_NAME + ":(-1,-1)",
            DECN_NAME + ":(-1,-1)",
            ECO_NAME + ":(-1,-1)",
            DECO_NAME + ":(-1,-1)",
            ECP_NAME + ":(-1,-1)",
            DECP_NAME + ":(-1,-1)",
            ECLM_NAME + ":(-1,-1)",
            DECLM_NAME + ":(-1,-1)",
            CB_NAME + ":(-1,-1)",
            CE_NAME + ":(-1,-1)",
            CA_NAME + ":(-1,-1)",
            DB_NAME + ":(-1,-1)",
            DE_NAME + ":(-1,-1)",
            DA_NAME + ":(-1,-1)",

            SB_NAME + ":(-1,-1)",
            SE_NAME + ":(-1,-1)",
            SA_NAME + ":(-1,-1)",

            DQUE_NAME + ":(80,1)",
            DCD_NAME + ":(-1,-1)",
            DDCD_NAME + ":(-1,-1)",
            DCD1_NAME + ":(-1,-1)",
            DDCD1_NAME + ":(-1,-1)",
            DCD2_NAME + ":(-1,-1)",
            DDCD2_NAME + ":(-1,-1)",
            DCD3_NAME + ":(-1,-1)",
            DDCD3_NAME + ":(-1,-1)",
            DCD4_NAME + ":(-1,-1)",
            DDCD4_NAME + ":(-1,-1)",
            DCD5_NAME + ":(-1,-1)",
            DDCD5_NAME + ":(-1,-1)",
            DCD_LABEL + ":(-1,-1)",
               DCD1_LABEL + ":(-1,-1)",
               DCD2_LABEL + ":(-1,-1)",
               DCD3_LABEL + ":(-1,-1)",
               DCD4_LABEL + ":(-1,-1)",
               DCD5_LABEL + ":(-1,-1)",
            DCD_REF + ":(-1,-1)",
            DCD1_REF + ":(-1,-1)",
            DCD2_REF + ":(-1,-1)",
            DCD3_REF + ":(-1,-1)",
            DCD4_REF + ":(-1,-1)",
            DCD5_REF + ":(-1,-1)",
            DUDN_NAME + ":(-1,-1)",
            DUDD_NAME + ":(-1,-1)",
            DDUDD_NAME + ":(-1,-1)",
            DUDU_NAME + ":(-1,-1)",
               DUDN1_NAME + ":(-1,-1)",
               DUDD1_NAME + ":(-1,-1)",
               DDUDD1_NAME + ":(-1,-1)",
               DUDU1_NAME + ":(-1,-1)",
               DUDN2_NAME + ":(-1,-1)",
               DUDD2_NAME + ":(-1,-1)",
               DDUDD2_NAME + ":(-1,-1)",
               DUDU2_NAME + ":(-1,-1)",
               DUDN3_NAME + ":(-1,-1)",
               DUDD3_NAME + ":(-1,-1)",
               DDUDD3_NAME + ":(-1,-1)",
               DUDU3_NAME + ":(-1,-1)",
               DUD_REF + ":(-1,-1)",
               DUD1_REF + ":(-1,-1)",
               DUD2_REF + ":(-1,-1)",
               DUD3_REF + ":(-1,-1)"
    ));

    static {
         // Tagged "B". getAllRecordFieldMap returns this one map for the codes "B", "E" and "A".
         decayFieldMap = makeMap(decayFields, "B");
    }

    //Delayed fields

    public static final String EDP_NAME = "EDP";
    public static final String DEDP_NAME = "DEDP";
    public static final String EDN_NAME = "EDN";
    public static final String DEDN_NAME = "DEDN";
    public static final String EDA_NAME = "EDA";
    public static final String DEDA_NAME = "DEDA";
    public static final String EP_NAME = "EP";
    public static final String DEP_NAME = "DEP";
    public static final String IP_NAME = "IP";
    public static final String DIP_NAME = "DIP";
    public static final String EI_NAME = "EI";
    /**
     * WIDTH_DP takes columns 40–49 and DWIDTH_DP 50–55, the same span the level line uses for T
     * and DT.
     */
    public static final String WIDTH_DP_NAME = "WIDTH_DP";
    public static final String DWIDTH_DP_NAME = "DWIDTH_DP";
    public static final String WIDTH_DP_REF = "WIDTH_DP_REF";

    /**
     * LP (56,9) matches the columns of L on the level line.
     */
    public static final String LP_NAME = "LP";

    /**
     * PFLAG is column 77, PCOIN column 78 and PQUE column 80, the same flag layout as gamma lines.
     */
    public static final  String PFLAG_NAME = "PFLAG";
    public static final  String PCOIN_NAME = "PCOIN";
    public static final  String PQUE_NAME = "PQUE";

    /**
     * "CD" also equals COM_DATA_NAME, so both constants refer to this one delay key.
     */
    public static final String CD_NAME = "CD";
    public static final String DD_NAME = "DD";
    public static final String CDN_NAME = "CDN";
    public static final String DDN_NAME = "DDN";
    public static final String CDP_NAME = "CDP";
    public static final String DDP_NAME = "DDP";
    public static final String CDA_NAME = "CDA";
    public static final String DDA_NAME = "DDA";


    public static final String PCD_NAME = "PCD";
    public static final String DPCD_NAME = "DPCD";
    public static final String PCD_REF = "PCD_REF";
    public static final String PCD_LABEL = "PCD_LABEL";
    public static final String PCD1_NAME = "PCD1";
    public static final String DPCD1_NAME = "DPCD1";
    public static final String PCD1_REF = "PCD1_REF";
    public static final String PCD1_LABEL = "PCD1_LABEL";
    public static final String PCD2_NAME = "PCD2";
    public static final String DPCD2_NAME = "DPCD2";
    public static final String PCD2_REF = "PCD2_REF";
    public static final String PCD2_LABEL = "PCD2_LABEL";
    public static final String PCD3_NAME = "PCD3";
    public static final String DPCD3_NAME = "DPCD3";
    public static final String PCD3_REF = "PCD3_REF";
    public static final String PCD3_LABEL = "PCD3_LABEL";
    public static final String PCD4_NAME = "PCD4";
    public static final String DPCD4_NAME = "DPCD4";
    public static final String PCD4_REF = "PCD4_REF";
    public static final String PCD4_LABEL = "PCD4_LABEL";
    public static final String PCD5_NAME = "PCD5";
    public static final String DPCD5_NAME = "DPCD5";
    public static final String PCD5_REF = "PCD5_REF";
    public static final String PCD5_LABEL = "PCD5_LABEL";
    public static final String PUDN_NAME = "PUDN";
    public static final String PUDD_NAME = "PUDD";
    public static final String DPUDD_NAME = "DPUDD";
    public static final String PUDU_NAME = "PUDU";
    public static final String PUD_REF = "PUDN_REF";
    public static final String PUDN1_NAME = "PUDN1";
    public static final String PUDD1_NAME = "PUDD1";
    public static final String DPUDD1_NAME = "DPUDD1";
    public static final String PUDU1_NAME = "PUDU1";
    public static final String PUD1_REF = "PUDN1_REF";
    public static final String PUDN2_NAME = "PUDN2";
    public static final String PUDD2_NAME = "PUDD2";
    public static final String DPUDD2_NAME = "DPUDD2";
    public static final String PUDU2_NAME = "PUDU2";
    public static final String PUD2_REF = "PUDN2_REF";
    public static final String PUDN3_NAME = "PUDN3";
    public static final String PUDD3_NAME = "PUDD3";
    public static final String DPUDD3_NAME = "DPUDD3";
    public static final String PUDU3_NAME = "PUDU3";
    public static final String PUD3_REF = "PUDN3_REF";

    /**
     * EDP, EDN, EDA and EP all take columns 10–19 (pos 9, len 10), and their D names all take
     * 20–21. delayLineFieldNames lists only EP and DEP from this group.
     */
    private static ArrayList<String> delayFields =  new ArrayList<>(Arrays.asList(
            EDP_NAME + ":(10,10)",
            DEDP_NAME + ":(20,2)",
            EDN_NAME + ":(10,10)",
            DEDN_NAME + ":(20,2)",
            EDA_NAME + ":(10,10)",
            DEDA_NAME + ":(20,2)",
            EP_NAME + ":(10,10)",
            DEP_NAME + ":(20,2)",
            IP_NAME + ":(22,8)",
            DIP_NAME + ":(30,2)",
            EI_NAME + ":(32,8)",
            WIDTH_DP_NAME + ":(40,10)",
            DWIDTH_DP_NAME + ":(50,6)",

            LP_NAME + ":(56,9)",

            PFLAG_NAME + ":(77,1)",
            PCOIN_NAME + ":(78,1)",

            CD_NAME + ":(-1,-1)",
            DD_NAME + ":(-1,-1)",
            CDN_NAME + ":(-1,-1)",
            DDN_NAME + ":(-1,-1)",
            CDP_NAME + ":(-1,-1)",
            DDP_NAME + ":(-1,-1)",
            CDA_NAME + ":(-1,-1)",
            DDA_NAME + ":(-1,-1)",
            PQUE_NAME + ":(80,1)",
            PCD_NAME + ":(-1,-1)",
            DPCD_NAME + ":(-1,-1)",
            PCD1_NAME + ":(-1,-1)",
            DPCD1_NAME + ":(-1,-1)",
            PCD2_NAME + ":(-1,-1)",
            DPCD2_NAME + ":(-1,-1)",
            PCD3_NAME + ":(-1,-1)",
            DPCD3_NAME + ":(-1,-1)",
            PCD4_NAME + ":(-1,-1)",
            DPCD4_NAME + ":(-1,-1)",
            PCD5_NAME + ":(-1,-1)",
            DPCD5_NAME + ":(-1,-1)",
            PCD_LABEL + ":(-1,-1)",
            PCD1_LABEL + ":(-1,-1)",
            PCD2_LABEL + ":(-1,-1)",
            PCD3_LABEL + ":(-1,-1)",
            PCD4_LABEL + ":(-1,-1)",
            PCD5_LABEL + ":(-1,-1)",

            PCD_REF + ":(-1,-1)",
            PCD1_REF + ":(-1,-1)",
            PCD2_REF + ":(-1,-1)",
            PCD3_REF + ":(-1,-1)",
            PCD4_REF + ":(-1,-1)",
            PCD5_REF + ":(-1,-1)",
            PUDN_NAME + ":(-1,-1)",
            PUDD_NAME + ":(-1,-1)",
            DPUDD_NAME + ":(-1,-1)",
            PUDU_NAME + ":(-1,-1)",
            PUDN1_NAME + ":(-1,-1)",
            PUDD1_NAME + ":(-1,-1)",
            DPUDD1_NAME + ":(-1,-1)",
            PUDU1_NAME + ":(-1,-1)",
            PUDN2_NAME + ":(-1,-1)",
            PUDD2_NAME + ":(-1,-1)",
            DPUDD2_NAME + ":(-1,-1)",
            PUDU2_NAME + ":(-1,-1)",
            PUDN3_NAME + ":(-1,-1)",
            PUDD3_NAME + ":(-1,-1)",
            DPUDD3_NAME + ":(-1,-1)",
            PUDU3_NAME + ":(-1,-1)",
            PUD_REF + ":(-1,-1)",
            PUD1_REF + ":(-1,-1)",
            PUD2_REF + ":(-1,-1)",
            PUD3_REF + ":(-1,-1)"
    ));

    static {
        // Tagged "D". getAllRecordFieldMap returns this map for "D", "PP" and some two-character
        // codes.
        delayFieldMap = makeMap(delayFields, "D");
    }

    //Parents fields
    public static final String PID_NAME = "PID";
    public static final String EPA_NAME = "EPA";
    public static final String DEPA_NAME = "DEPA";
    public static final String JPA_NAME = "JPA";
    public static final String TP_NAME = "TP";
    public static final String DTP_NAME = "DTP";
    /**
     * TPU has no fixed column, yet parentLineFieldNames lists it, so code walking that list meets
     * a field whose pos is -1.
     */
    public static final String TPU_NAME = "TPU";
    public static final String QP_NAME = "QP";
    public static final String DQP_NAME = "DQP";

    /**
     * CP begins with C and has no DCP key, so the comment-name scan lists it. PDOC is added to the
     * document names by hand, since it does not begin with D.
     */
    public static final String CP_NAME = "CP";
    public static final String PDOC_NAME = "PDOC";

    /**
     * PID (1,5) is the only spec starting at column 1. makeMap turns it into pos 0, len 5, the
     * first five characters of the line. The rest run 10–19, 20–21, 22–39, 40–49, 50–55, with QP
     * and DQP at 65–74 and 75–76.
     */
    private static ArrayList<String> parentFields = new ArrayList<>(Arrays.asList(
            PID_NAME + ":(1,5)",
            EPA_NAME + ":(10,10)",
            DEPA_NAME + ":(20,2)",
            JPA_NAME + ":(22,18)",
            TP_NAME + ":(40,10)",
            DTP_NAME + ":(50,6)",
            TPU_NAME + ":(-1,-1)",
            QP_NAME + ":(65,10)",
            DQP_NAME + ":(75,2)",
            CP_NAME + ":(-1,-1)",
            PDOC_NAME + ":(-1,-1)"
    ));


    //normalization data fields

    public static final String NR_NAME = "NR";
    public static final String DNR_NAME = "DNR";
    public static final String NT_NAME = "NT";
    public static final String DNT_NAME = "DNT";
    public static final String BR_NAME = "BR";
    public static final String DBR_NAME = "DBR";
    public static final String NB_NAME = "NB";
    public static final String DNB_NAME = "DNB";
    public static final String NP_NAME = "NP";
    public static final String DNP_NAME = "DNP";
    public static final String CN_NAME = "CN";
    public static final String NDOC_NAME = "NDOC";

    /**
     * Contiguous fixed columns: NR 10–19, DNR 20–21, NT 22–29, DNT 30–31, BR 32–39, DBR 40–41, NB
     * 42–49, DNB 50–55, NP 56–62, DNP 63–64. CN and NDOC have no fixed position.
     */
    private static ArrayList<String> NRecordFields =  new ArrayList<>(Arrays.asList(
            NR_NAME + ":(10,10)",
            DNR_NAME + ":(20,2)",
            NT_NAME + ":(22,8)",
            DNT_NAME + ":(30,2)",
            BR_NAME + ":(32,8)",
            DBR_NAME + ":(40,2)",
            NB_NAME + ":(42,8)",
            DNB_NAME + ":(50,6)",
            NP_NAME + ":(56,7)",
            DNP_NAME + ":(63,2)",
            CN_NAME + ":(-1,-1)",
            NDOC_NAME + ":(-1,-1)"
    ));

    public static final String NRBR_NAME = "NRBR";
    public static final String DNRBR_NAME = "DNRBR";
    public static final String NTBR_NAME = "NTBR";
    public static final String DNTBR_NAME = "DNTBR";
    public static final String NBBR_NAME = "NBBR";
    public static final String DNBBR_NAME = "DNBBR";
    /**
     * PNCOM is column 77 and PNOPT column 78 on the PN line.
     */
    public static final String PNCOM_NAME = "PNCOM";

     public static final String PNOPT_NAME = "PNOPT";

    public static final String CPN_NAME = "CPN";
    public static final String PNDOC_NAME = "PNDOC";


    public static final String PNP_NAME = "PNP";
    public static final String DPNP_NAME = "DPNP";

    /**
     * No spec covers columns 32–41 here, so the gap between DNTBR (30–31) and NBBR (42–49) has no
     * field on a PN line.
     */
    private static ArrayList<String> PNRecordFields =  new ArrayList<>(Arrays.asList(
            NRBR_NAME + ":(10,10)",
            DNRBR_NAME + ":(20,2)",
            NTBR_NAME + ":(22,8)",
            DNTBR_NAME + ":(30,2)",

            NBBR_NAME + ":(42,8)",
            DNBBR_NAME + ":(50,6)",

            PNP_NAME + ":(56,7)",
            DPNP_NAME + ":(63,2)",

            PNCOM_NAME + ":(77,1)",
            PNOPT_NAME + ":(78,1)",

            CPN_NAME + ":(-1,-1)",
            PNDOC_NAME + ":(-1,-1)"
    ));


    //Q record fields

    public static final String Q_NAME = "Q";
    public static final String DQ_NAME = "DQ";
    public static final String SN_NAME = "SN";
    public static final String DSN_NAME = "DSN";
    public static final String SP_NAME = "SP";
    public static final String DSP_NAME = "DSP";
    public static final String QA_NAME = "QA";
    public static final String DQA_NAME = "DQA";
    /**
     * QREF spans columns 56–80 (pos 55, len 25), running to the end of an ENSDF_WIDTH line.
     */
    public static final String QREF_NAME = "QREF";

    /**
     * CQ passes the comment-name scan. QDOC is added to the document names by hand, because the
     * scan only looks at names beginning with D.
     */
    public static final String CQ_NAME = "CQ";
    public static final String QDOC_NAME = "QDOC";


    /**
     * Same column grid as the N record for the first eight fields, then QREF to the line end;
     * tagged "Q".
     */
    private static ArrayList<String> QRecordFields =  new ArrayList<>(Arrays.asList(
            Q_NAME + ":(10,10)",
            DQ_NAME + ":(20,2)",
            SN_NAME + ":(22,8)",
            DSN_NAME + ":(30,2)",
            SP_NAME + ":(32,8)",
            DSP_NAME + ":(40,2)",
            QA_NAME + ":(42,8)",
            DQA_NAME + ":(50,6)",
            QREF_NAME + ":(56,25)",
            CQ_NAME + ":(-1,-1)",
            QDOC_NAME + ":(-1,-1)"
    ));

    static {
        // These maps are built here, before the merges below read them.
        parentFieldMap = makeMap(parentFields, "P");
        NRecordFieldMap = makeMap(NRecordFields, "N");
         PNRecordFieldMap = makeMap(PNRecordFields, "PN");
        QRecordFieldMap = makeMap(QRecordFields, "Q");

        // N and PN keys do not overlap, so normFieldMap ends up with every entry of both maps and
        // no replacements.
        normFieldMap.putAll(NRecordFieldMap);
        normFieldMap.putAll(PNRecordFieldMap);

        // putAll copies the entries present at this moment, so this block must come after every
        // earlier static block that replaces a record map. The call order decides which tag wins
        // for a shared key: gamma after level leaves WIDTHG tagged "G".
        allFieldsMap.putAll(levelFieldMap);
        allFieldsMap.putAll(gammaFieldMap);
        allFieldsMap.putAll(decayFieldMap);
        allFieldsMap.putAll(delayFieldMap);
        allFieldsMap.putAll(parentFieldMap);
        allFieldsMap.putAll(QRecordFieldMap);
        allFieldsMap.putAll(NRecordFieldMap);
        allFieldsMap.putAll(PNRecordFieldMap);

        // These names already arrived through levelFieldMap and gammaFieldMap with the same pos,
        // len and type, so re-putting them swaps in equal entries and leaves iteration order
        // unchanged.
        allFieldsMap.putAll(levelEMMap);
        allFieldsMap.putAll(levelMOMMap);
        allFieldsMap.putAll(gammaEMMap);
        allFieldsMap.putAll(iccFieldMap);


    }

    //field names on the record lines
    public static final ArrayList<String> levelLineFieldNames = new ArrayList<>(Arrays.asList(EL_NAME, DEL_NAME, JPI_NAME, T_NAME, DT_NAME, TU_NAME, L_NAME, S_NAME, DS_NAME,
            LFLAG_NAME,
            MS_NAME,
            LQUE_NAME));

    /**
     * The fixed-column names of a gamma line in column order, from EG through GQUE.
     * getRecordLineFieldNames("G") returns this list itself.
     */
    public static final ArrayList<String> gammaLineFieldNames = new ArrayList<>(Arrays.asList(EG_NAME, DEG_NAME, RI_NAME, DRI_NAME, MUL_NAME, MR_NAME, DMR_NAME,
            CC_NAME, DCC_NAME,
            TI_NAME, DTI_NAME,
            GFLAG_NAME, GCOIN_NAME,
            GQUE_NAME));

    /**
     * UN is listed before DFLAG although UN starts at column 78 and DFLAG is column 77, so this
     * list is not in strict column order.
     */
    public static final ArrayList<String> betaLineFieldNames = new ArrayList<>(Arrays.asList(EB_NAME, DEB_NAME, IB_NAME, DIB_NAME, LOGFT_NAME, DLOGFT_NAME, UN_NAME,
            DFLAG_NAME,
            DQUE_NAME));

    /**
     * Extends the beta list with IE/DIE and TIE/DTIE. Since the "E" code maps to these names, the
     * same decayFieldMap serves both layouts.
     */
    public static final ArrayList<String> ecbpLineFieldNames = new ArrayList<>(Arrays.asList(EB_NAME, DEB_NAME, IB_NAME, DIB_NAME, IE_NAME, DIE_NAME, LOGFT_NAME, DLOGFT_NAME, TIE_NAME, DTIE_NAME,UN_NAME,
            DFLAG_NAME,
            DQUE_NAME));

    public static final ArrayList<String> alphaLineFieldNames = new ArrayList<>(Arrays.asList(EA_NAME, DEA_NAME, IA_NAME, DIA_NAME, HF_NAME, DHF_NAME,
            DFLAG_NAME,
            DQUE_NAME));

    /**
     * From the shared delay columns only EP and DEP are listed, so EDP, EDN and EDA never appear
     * as delay line fields.
     */
    public static final ArrayList<String> delayLineFieldNames = new ArrayList<>(Arrays.asList(EP_NAME, DEP_NAME, IP_NAME, DIP_NAME, EI_NAME, WIDTH_DP_NAME, DWIDTH_DP_NAME,
            LP_NAME,
            PFLAG_NAME,
            PCOIN_NAME,
            PQUE_NAME));

    /**
     * Begins with PID, the one field at pos 0, and includes TPU, which has no column.
     */
    public static final ArrayList<String> parentLineFieldNames = new ArrayList<>(Arrays.asList(PID_NAME, EPA_NAME, DEPA_NAME, JPA_NAME, TP_NAME, DTP_NAME,
            TPU_NAME,
            QP_NAME, DQP_NAME));

    public static final ArrayList<String> NRecordFieldNames = new ArrayList<>(Arrays.asList(NR_NAME, DNR_NAME, NT_NAME, DNT_NAME, BR_NAME, DBR_NAME,
            NB_NAME, DNB_NAME,
            NP_NAME, DNP_NAME));

    public static final ArrayList<String> PNRecordFieldNames = new ArrayList<>(Arrays.asList(NRBR_NAME, DNRBR_NAME, NTBR_NAME, DNTBR_NAME,
            NBBR_NAME, DNBBR_NAME,
            PNP_NAME, DPNP_NAME,
            PNCOM_NAME, PNOPT_NAME));

    public static final ArrayList<String> QRecordFieldNames = new ArrayList<>(Arrays.asList(Q_NAME, DQ_NAME, SN_NAME, DSN_NAME, SP_NAME, DSP_NAME,
            QA_NAME, DQA_NAME,
            QREF_NAME));

    /**
     * The six comment-data base names for each of the L, G, D and P groups, 24 in all. Their
     * uncertainty, label and reference keys are left out.
     */
    public static final ArrayList<String> commentDataNames = new ArrayList<>(Arrays.asList(LCD_NAME, LCD1_NAME, LCD2_NAME, LCD3_NAME, LCD4_NAME, LCD5_NAME,
            GCD_NAME, GCD1_NAME, GCD2_NAME, GCD3_NAME, GCD4_NAME, GCD5_NAME,
            DCD_NAME, DCD1_NAME, DCD2_NAME, DCD3_NAME, DCD4_NAME, DCD5_NAME,
            PCD_NAME, PCD1_NAME, PCD2_NAME, PCD3_NAME, PCD4_NAME, PCD5_NAME));

    /**
     * These three lists are filled by the next static block. That block must run after
     * allFieldsMap is complete, because it scans its keys.
     */
    public static ArrayList<String> allRecordLineFieldNames = new ArrayList<>();
    public static ArrayList<String> allCommentFieldNames = new ArrayList<>();
    public static ArrayList<String> allDocumentFieldNames = new ArrayList<>();

    static {
        // Plain concatenation, so shared names repeat: EB appears in the beta and ecbp lists, and
        // DFLAG and DQUE in beta, ecbp and alpha. contains works, but size does not count distinct
        // names. The P, N, PN and Q lists are not included.
        allRecordLineFieldNames.addAll(levelLineFieldNames);
        allRecordLineFieldNames.addAll(gammaLineFieldNames);
        allRecordLineFieldNames.addAll(betaLineFieldNames);
        allRecordLineFieldNames.addAll(ecbpLineFieldNames);
        allRecordLineFieldNames.addAll(alphaLineFieldNames);
        allRecordLineFieldNames.addAll(delayLineFieldNames);

        // Collects comment names purely from key spelling: a key qualifies if it begins with C or
        // S and has no D-prefixed twin.
        for(String s : allFieldsMap.keySet()) {
            char c0 = s.charAt(0);
            // Only the first letter is tested, so a key such as SEQ or CC_REF passes this test as
            // well.
            if(c0 != 'C' && c0 !='S')  continue;
            String dname = "D"+s;
            // "CC" is skipped because "DCC" is a key, which marks it as a value column. "CG" is
            // kept because "DCG" is not a key. "S" is skipped for the same reason as "CC", since
            // "DS" exists.
            if(allFieldsMap.containsKey(dname)) continue;
            allCommentFieldNames.add(s);
        }

        // These four names begin with Q, P or N, and the loop below only considers keys beginning
        // with D, so they have to be added by hand.
        allDocumentFieldNames.add("QDOC");
        allDocumentFieldNames.add("PDOC");
        allDocumentFieldNames.add("PNDOC");
        allDocumentFieldNames.add("NDOC");
        // Collects D-initial keys that are neither a value with its own uncertainty nor the
        // uncertainty of another key.
        for(String s : allFieldsMap.keySet()) {
            char c0 = s.charAt(0);
            if(c0 != 'D')  continue;
            // "DCO" is dropped here because "DDCO" is a key, which marks DCO as a value column.
            String dname = "D"+s;
            if(allFieldsMap.containsKey(dname)) continue;
            // "DEL" is dropped because "EL" is a key. "DG" stays because "G" is not. "DL" stays
            // although "L" is a key. Names such as DFLAG or DQUE stay because neither DDFLAG nor
            // FLAG is a key.
            if(c0 == 'D' && !s.equals("DL") && allFieldsMap.containsKey(s.substring(1)) ) continue;
            allDocumentFieldNames.add(s);
        }
    }


    /**
     * Converts spec strings into an ordered map tagged with type. Each spec is split into name,
     * column and length, a positive column is shifted to zero-based, and the result is stored
     * under the name in list order. For example, "EG:(10,10)" becomes EntryInfo("EG", 9, 10, "G").
     */
    private static LinkedHashMap<String, EntryInfo> makeMap(ArrayList<String> entryFields, String type) {
        LinkedHashMap<String, EntryInfo> out = new LinkedHashMap<>();

        for(int i=0; i<entryFields.size(); ++i) {
            String s = entryFields.get(i);
            // The delimiter class matches any run of ':', '(', ',' and ')'. For "T:(40,10)" the
            // pieces are T, 40 and 10, and the trailing ')' leaves no empty last piece. '-' and
            // '+' are not delimiters, so -1 and names such as "ELC+" survive intact.
            String[] v = s.split("[:(,)]+");
            // A spec that splits into fewer than three pieces, or has a non-numeric piece, throws
            // here. That entry is then left out of the map, and class initialization continues.
            try {
                String name = v[0];
                int pos = Integer.parseInt(v[1]);
                // One-based columns become zero-based (10 becomes 9). -1 is not positive and stays
                // -1, and so would 0.
                if (pos > 0) pos = pos - 1;
                int len = Integer.parseInt(v[2]);
                // If a name appeared twice in one list, the later spec would replace the earlier
                // one but keep the earlier slot in iteration order.
                out.put(name, new EntryInfo(name, pos, len, type));
            }catch(Exception e){

            }
        }
        return out;
    }

    /**
     * Exact-case lookup with no trimming, unlike isValueColumn, so "el" or " EL" returns false.
     */
    public static boolean isValidDataColumn(String name) {
        if(allFieldsMap.containsKey(name)) return true;
        return false;
    }

    /**
     * Same test against a caller-supplied map. A null map, which getAllRecordFieldMap returns for
     * an unknown code, makes this throw NullPointerException.
     */
    public static boolean isValidDataColumn(String name, LinkedHashMap<String, EntryInfo> recordFieldMap) {
        if(recordFieldMap.containsKey(name)) return true;
        return false;
    }

    /**
     * Exact-case membership in levelFieldMap; this includes the EM, MOM and width names appended
     * to the level list, so WIDTHG is both a level and a gamma column.
     */
    public static boolean isLevelColumn(String name) {
        if(levelFieldMap.containsKey(name)) return true;
        return false;
    }

    public static boolean isGammaColumn(String name) {
        if(gammaFieldMap.containsKey(name)) return true;
        return false;
    }

    /**
     * True for every name of the beta, ecbp and alpha layouts, since they share one decay map.
     */
    public static boolean isDecayColumn(String name) {
        if(decayFieldMap.containsKey(name)) return true;
        return false;
    }

    public static boolean isDelayColumn(String name) {
        if(delayFieldMap.containsKey(name)) return true;
        return false;
    }

    //positions and lengths
    public static int entryPos(String name) {
        // allFieldsMap.get returns null for an unknown name, and reading .pos then throws, which
        // is caught and turned into -1. Fields with spec (-1,-1) also return -1, so -1 alone does
        // not show whether the name exists. entryPos("EL") gives 9.
        try {
            return allFieldsMap.get(name).pos;
        } catch(Exception e) {
            return -1;
        }
    }

    /**
     * Same fallback as entryPos, so -1 means either an unknown name or a field with no fixed
     * column. entryLen("EL") gives 10.
     */
    public static int entryLen(String name) {
        try{
            return allFieldsMap.get(name).len;
        } catch(Exception e) {
            return -1;
        }
    }

    /**
     * Looks the field up only in the map for the given record code. getFieldInfo("IB", "E") goes
     * to decayFieldMap and returns pos 21, len 8, tag "B".
     */
    public static EntryInfo getFieldInfo(String fieldName, String recordLineType) {
        try {
            HashMap<String, EntryInfo> recFieldsMap = getAllRecordFieldMap(recordLineType);
            // An unknown code yields a null map and a null code throws inside
            // getAllRecordFieldMap. Both end in the catch and give null, and an unknown field name
            // also gives null.
            return recFieldsMap.get(fieldName);
        } catch(Exception e) {
            return null;
        }
    }

    /**
     * Exact-case lookup in the merged map, returning the stored EntryInfo. Changing its public
     * fields changes what every later lookup sees.
     */
    public static EntryInfo getFieldInfo(String fieldName) {
        try {
            return allFieldsMap.get(fieldName);
        } catch(Exception e) {
            return null;
        }
    }

    /**
     * Maps a code to the ordered line-field names after upper-casing and trimming. " P" therefore
     * becomes "P" and gets the parent list, while getAllRecordFieldMap sends " P" to the delay
     * map. "M" is not handled here and gives null, and a null code throws.
     */
    public static ArrayList<String> getRecordLineFieldNames(String recordType) {
        recordType = recordType.toUpperCase().trim();
        // Each branch returns the shared static list itself, so any change a caller makes to it is
        // seen by every later caller.
        if(recordType.equals("L")) return levelLineFieldNames;
        else if(recordType.equals("G")) return gammaLineFieldNames;
        else if(recordType.equals("B")) return betaLineFieldNames;
        else if(recordType.equals("E")) return ecbpLineFieldNames;
        else if(recordType.equals("A")) return alphaLineFieldNames;
        else if(recordType.equals("D") || recordType.equals("PP")) return delayLineFieldNames;
        else if(recordType.equals("Q")) return QRecordFieldNames;
        else if(recordType.equals("P")) return parentLineFieldNames;
        else if(recordType.equals("N")) return NRecordFieldNames;
        else if(recordType.equals("PN"))return PNRecordFieldNames;
        else return null;
    }

    /**
     * Resolves a record-type code to its field map. "B", "E" and "A" share decayFieldMap; "D",
     * "PP" and some two-character codes give delayFieldMap; "M" gives atomicFieldMap; an unmatched
     * code gives null. A null code throws NullPointerException, which getFieldInfo catches.
     */
    public static  HashMap<String, EntryInfo> getAllRecordFieldMap(String recordType) {
        String type = recordType.toUpperCase().trim();
        // A two-character code with a leading blank keeps that blank. For " P", trimming gives "P"
        // of length 1 and the first character is a blank, so type becomes " P" rather than "P". A
        // code like "D " with a trailing blank still trims to "D".
        if(recordType.length()==2 && type.length()==1 && recordType.charAt(0) == ' ') type = recordType.toUpperCase();
        recordType = type;
        // In the two-character test, the second character must be P, N, D or T and the first must
        // be D or a blank. " P" and "DN" therefore go to delayFieldMap, while "PN" fails the
        // first-character test and reaches PNRecordFieldMap.
        if(recordType.equals("L")) return levelFieldMap;
        else if(recordType.equals("G")) return gammaFieldMap;
        else if(recordType.equals("B")|| recordType.equals("E")  || recordType.equals("A")) return decayFieldMap;
        else if(recordType.equals("D") || recordType.equals("PP")) return delayFieldMap;
        else if(recordType.length() == 2 && ("PNDT".contains(""+recordType.charAt(1))
                && "D ".contains(""+recordType.charAt(0)))) return delayFieldMap;
        else if(recordType.equals("Q")) return QRecordFieldMap;
        else if(recordType.equals("P")) return parentFieldMap;
        else if(recordType.equals("N")) return NRecordFieldMap;
        else if(recordType.equals("PN"))return PNRecordFieldMap;
        else if(recordType.equals("M")) return atomicFieldMap;
        else return null;
    }

    /**
     * A name is a value column when both it and its D-prefixed twin are keys of the given map.
     * isValueColumn("EL") is true; "DEL" is false because "DDEL" is not a key, and "JPI" is false
     * because "DJPI" is not a key.
     */
    public static boolean isValueColumn(String name, HashMap<String, EntryInfo> recordFieldsMap) {
        name = name.toUpperCase().trim();
        // Rejects a blank name after trimming; otherwise "D" alone would be tested against an
        // empty name.
        if(name.length() < 1) return false;
        String dname = "D"+name;
        if(recordFieldsMap.containsKey(name) && recordFieldsMap.containsKey(dname)) return true;
        return false;
    }

    /**
     * Uses the merged map, so the name and its twin only need to be keys of some record map, not
     * of the same one.
     */
    public static boolean isValueColumn(String name) {
        return isValueColumn(name, allFieldsMap);
    }

    /**
     * The mirror test of isValueColumn. For "DEL", the stem "EL" and "DEL" are both keys, so the
     * result is true.
     */
    public static boolean isUncertaintyColumn(String name, HashMap<String, EntryInfo> recordFieldsMap) {
        name = name.toUpperCase().trim();
        // Names shorter than two characters or not beginning with D cannot be uncertainties. "DL"
        // is excluded by name because "L" is also a level key and would otherwise make it pass.
        if(name.length() < 2 || name.charAt(0) != 'D' || name.equals("DL")) return false;
        String dname = name;
        name = name.substring(1);
        if(recordFieldsMap.containsKey(name) && recordFieldsMap.containsKey(dname)) return true;
        return false;
    }

    /**
     * Checks the merged allFieldsMap, with the same case-insensitive trimming as the two-argument
     * form.
     */
    public static boolean isUncertaintyColumn(String name) {
        return isUncertaintyColumn(name, allFieldsMap);
    }

    /**
     * Case-insensitive after trimming, so " cg " matches "CG". It is a linear search through the
     * list built in the static block.
     */
    public static boolean isCommentColumn(String name) {
        name = name.toUpperCase().trim();
        return allCommentFieldNames.contains(name);
    }

    /**
     * Same normalization, checked against the hand-added DOC names and the D-initial names
     * collected from allFieldsMap.
     */
    public static boolean isDocumentColumn(String name) {
        name = name.toUpperCase().trim();
        return allDocumentFieldNames.contains(name);
    }

    /**
     * Upper-cases and trims before checking both lists, so "add " counts as ADD.
     */
    public static  boolean isOperationName(String s) {
        s = s.toUpperCase().trim();
        if(mathOperationNames.contains(s) || textOperationNames.contains(s))
            return true;
        return false;
    }

    /**
     * A command is text with an underscore after at least one character, followed by an operation
     * name. "EL_ADD" gives "ADD", and "el_add" also passes because isOperationName upper-cases.
     */
    public static  boolean isOperationCommand(String s) {
        s = s.trim();
        // Only the first underscore splits the command, so "EL_REF_ADD" leaves "REF_ADD", which is
        // not an operation name.
        int p = s.indexOf("_");
        // -1 means there is no underscore, and 0 means the text begins with one. Both are
        // rejected, so "_ADD" is false.
        if(p<=0) return false;
        return isOperationName(s.substring(p+1).trim());
     }
}
