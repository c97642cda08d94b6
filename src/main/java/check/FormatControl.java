package check;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import nds.ensdf.EnsdfConfig;
import nds.ensdf.EnsdfConfig.EntryInfo;
import nds.latex.Translator;

/**
 * Format check of single ENSDF lines: line length, NUCID, record type, uncertainty fields of
 * primary records, entries of continuation records and the text of comment records.
 */
public class FormatControl {

	/** When set, runs of blanks in continuation text give no warning (set by the frame's checkbox). */
	public static boolean suppressMultBlankWarningForCont = false;

	private static final String NUM = "[+-]?(\\d+\\.?\\d*|\\.\\d+)([Ee][+-]?\\d+)?";
	private static final Pattern numberP = Pattern.compile(NUM);
	// an energy may be a letter, or a number with a letter offset
	private static final Pattern energyP = Pattern.compile(NUM + "|[A-Z]|(" + NUM + ")\\+[A-Z]|[A-Z]\\+(" + NUM + ")");
	// a half-life or width: a number and a unit
	private static final Pattern unitP = Pattern.compile("(" + NUM + ")\\s+[A-Z]+");
	private static final Pattern uncP = Pattern.compile("\\d+|\\+\\d+-\\d+");
	// columns 7-9 of the records ENSDF knows
	private static final Pattern recordP = Pattern.compile("PN |[ cCdDtT](  |[HQPNLGBEAR] |D[PNA]|X[A-Za-z])");
	private static final Pattern entryP = entryPattern();

	/** Messages for one line, each starting with "Error: " or "Warning: "; empty when it is fine. */
	public static ArrayList<String> checkLine(String line) {
		ArrayList<String> msgs = new ArrayList<>();
		int width = EnsdfConfig.ENSDF_WIDTH;
		if (line.length() > width)
			msgs.add("Error: line is longer than " + width + " characters (" + line.length() + ")");
		String s = String.format("%-" + width + "s", line).substring(0, width);

		if (!s.substring(0, 3).matches(" *\\d{1,3}") || !s.substring(3, 5).matches("[A-Za-z ]*"))
			msgs.add("Error: invalid NUCID \"" + s.substring(0, 5) + "\" (columns 1-5)");

		String mark = s.substring(5, 6);
		if (!(mark.equals(" ") || EnsdfConfig.continuationMarks.contains(mark))
				|| !recordP.matcher(s.substring(6, 9)).matches()) {
			msgs.add("Error: unknown record type \"" + s.substring(5, 9) + "\" (columns 6-9)");
			return msgs;
		}

		char c7 = s.charAt(6);
		String type = s.startsWith("PN", 6) ? "PN" : s.substring(7, 9).trim();
		if (type.startsWith("D")) type = "D";
		if (mark.equals(" ") && (c7 == ' ' || type.equals("PN")) && EnsdfConfig.getRecordLineFieldNames(type) != null)
			checkUncertainties(s, type, msgs);
		else if (!mark.equals(" ") && c7 == ' ' && !s.substring(7, 9).isBlank())
			checkContinuation(s, msgs);
		else if ("cCtT".indexOf(c7) >= 0) {
			try {
				Translator.translate(s.substring(9));
			} catch (IllegalArgumentException e) {
				msgs.add("Error: comment text (columns 10-80) cannot be translated: " + e.getMessage());
			}
		}
		return msgs;
	}

	/** Each uncertainty field of a primary record and the value beside it. */
	private static void checkUncertainties(String s, String type, ArrayList<String> msgs) {
		HashMap<String, EntryInfo> map = EnsdfConfig.getAllRecordFieldMap(type);
		for (String name : EnsdfConfig.getRecordLineFieldNames(type)) {
			EntryInfo du = EnsdfConfig.getFieldInfo(name, type);
			if (du == null || du.pos < 0 || !EnsdfConfig.isUncertaintyColumn(name, map)) continue;
			EntryInfo v = EnsdfConfig.getFieldInfo(name.substring(1), type);
			String dx = s.substring(du.pos, du.pos + du.len).trim();
			if (dx.isEmpty() || v.pos < 0) continue;
			if (!uncP.matcher(dx).matches() && !EnsdfConfig.ENSDF_relation_OPs.contains(dx))
				msgs.add("Error: invalid uncertainty \"" + dx + "\" in field " + name + columns(du));
			String x = s.substring(v.pos, v.pos + v.len).trim();
			Pattern p = v.name.startsWith("E") ? energyP : (v.name.equals("T") || v.name.equals("TP")
					|| v.name.startsWith("WIDTH")) ? unitP : numberP;
			if (x.isEmpty())
				msgs.add("Error: uncertainty \"" + dx + "\" in field " + name + columns(du) + " with blank field " + v.name
						+ columns(v));
			else if (!p.matcher(x).matches())
				msgs.add("Error: invalid value \"" + x + "\" in field " + v.name + columns(v));
		}
	}

	/** Entries of a continuation record, "name op value" separated by '$', and runs of blanks. */
	private static void checkContinuation(String s, ArrayList<String> msgs) {
		String text = s.substring(9);
		int start = 0;
		for (String entry : text.split("\\$", -1)) {
			String e = entry.trim();
			if (!e.isEmpty() && !entryP.matcher(e).matches())
				msgs.add("Error: invalid continuation entry \"" + e + "\" (columns " + (start + 10) + "-"
						+ (start + 9 + entry.length()) + "): expected a quantity name and a relation operator");
			start += entry.length() + 1;
		}
		int p = text.stripTrailing().indexOf("  ");
		if (p >= 0 && !suppressMultBlankWarningForCont) {
			int end = p;
			while (text.charAt(end) == ' ') end++;
			msgs.add("Warning: multiple blanks in continuation text (columns " + (p + 10) + "-" + (end + 9) + ")");
		}
	}

	private static String columns(EntryInfo f) {
		return " (columns " + (f.pos + 1) + "-" + (f.pos + f.len) + ")";
	}

	/** A name, then a symbolic operator, or a blank and an ENSDF operator word, then anything. */
	private static Pattern entryPattern() {
		String name = "[^\\s", symbols = "", words = "";
		for (String op : EnsdfConfig.relation_OPs) {
			symbols += (symbols.isEmpty() ? "" : "|") + Pattern.quote(op);
			for (char c : op.toCharArray()) name += "\\" + c;
		}
		name += "]+";
		for (String op : EnsdfConfig.ENSDF_relation_OPs)
			if (!op.isBlank()) words += (words.isEmpty() ? "" : "|") + op;
		return Pattern.compile(name + "\\s*(" + symbols + ").*|" + name + "\\s+(" + words + ")(\\s.*)?");
	}
}
