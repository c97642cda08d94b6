package ensdf;

import java.util.Vector;

import nds.ensdf.EnsdfConfig;

/**
 * One ENSDF dataset read from its 80-column records: its levels in file order, each with its level
 * comments. Records that cannot be placed are listed in errorMsg.
 */
public class ENSDF {
	private Vector<Level> levelsV=new Vector<Level>();
	private Vector<String> errorsV=new Vector<String>();

	/**
	 * Reads one dataset from the lines of a file. A blank line ends a dataset, so reading stops at
	 * the first blank line. Records other than levels and level comments are skipped.
	 */
	public void setValues(Vector<String> lines) {
		levelsV.clear();
		errorsV.clear();
		EnsdfConfig.EntryInfo el=EnsdfConfig.levelFieldMap.get(EnsdfConfig.EL_NAME);
		// Level that the next level comment goes on. null before the first level and after a level
		// record that could not be read.
		Level level=null;
		for (int i=0;i<lines.size();i++) {
			String line=lines.get(i);
			if (line.isBlank()) break;
			// Padded to 80 columns, so short lines can be cut at any column.
			line=String.format("%-80s", line);
			int n=i+1;
			// The first record is still read below; an identification record is neither a level
			// nor a comment.
			if (i==0 && !line.substring(5,9).isBlank()) errorsV.add("line "+n+": first record is not an identification record");
			if (line.substring(5,8).equals("  L")) {
				String es=line.substring(el.pos, el.pos+el.len).trim();
				if (es.isEmpty()) {
					errorsV.add("line "+n+": level record with no energy");
					level=null;
				}else {
					level=new Level(es);
					levelsV.add(level);
				}
			}else if (Character.toLowerCase(line.charAt(6))=='c' && line.charAt(7)=='L') {
				String text=line.substring(9,80).trim();
				if (level==null) errorsV.add("line "+n+": level comment with no level before it");
				// A continuation record with no comment before it on this level starts a new one.
				else if (line.charAt(5)==' ' || level.commentV().isEmpty()) level.commentV().add(new Comment(text));
				else level.commentV().lastElement().addLine(text);
			}
		}
	}

	/** Records setValues could not place, one per line with the line number; "" if none. */
	public String errorMsg() {
		return String.join("\n", errorsV);
	}

	public int nLevels() {
		return levelsV.size();
	}

	public Level levelAt(int i) {
		return levelsV.get(i);
	}
}
