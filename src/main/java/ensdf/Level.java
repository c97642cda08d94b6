package ensdf;

import java.util.Vector;

/**
 * A level record of a dataset with the level comments that follow it.
 */
public class Level {
	private String es;
	private Vector<Comment> commentsV=new Vector<Comment>();

	Level(String es) {
		this.es=es;
	}

	/** Energy field (columns 10-19), trimmed. */
	public String ES() {
		return es;
	}

	/** Comments in file order. ENSDF adds to this Vector while reading. */
	public Vector<Comment> commentV() {
		return commentsV;
	}
}
