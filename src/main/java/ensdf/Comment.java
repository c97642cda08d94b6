package ensdf;

import nds.latex.Translator;

/**
 * A level comment: its first record and any continuation records.
 */
public class Comment {
	private String body;

	/** text: columns 10-80 of the first record, trimmed. */
	Comment(String text) {
		body=text;
	}

	/** Adds the text of a continuation record. */
	void addLine(String text) {
		body=body+" "+text;
	}

	/** Text of all the comment's records, joined by one blank. */
	public String body() {
		return body;
	}

	/** body() as LaTeX. Throws IllegalArgumentException for an unclosed '{'. */
	public String getTranslated() {
		return Translator.translate(body);
	}
}
