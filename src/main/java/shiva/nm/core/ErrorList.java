package shiva.nm.core;

import java.util.Vector;

/*
 * The errors whatsWrong found in a configuration object: a Vector of ErrorEntry.
 */
public class ErrorList extends Vector {
	private Boolean tag;

	public ErrorList() {
	}

	/** All the errors of lists (null entries skipped) in one list, or null if none. */
	public static ErrorList newErrorList(ErrorList[] lists) {
		ErrorList l = new ErrorList();
		for (int i = 0; lists != null && i < lists.length; i++)
			l.addErrorList(lists[i]);
		return l.size() == 0 ? null : l;
	}

	public void addError(ErrorEntry e) {
		addElement(e);
	}

	public void addErrorList(ErrorList l) {
		for (int i = 0; l != null && i < l.size(); i++)
			addElement(l.elementAt(i));
	}

	public void setTag(Boolean tag) {
		this.tag = tag;
	}

	/** The messages, one a line. */
	public String toString() {
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < size(); i++)
			b.append(elementAt(i)).append('\n');
		return b.toString();
	}
}
