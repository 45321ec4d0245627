/*
 * Holds the text as lines in a LineMan and converts between (line, column) pairs and flat offsets,
 * with a caret (cl, cc) and an anchor (al, ac) whose span is the selection. Edits go through
 * replace, which snapshots the whole text for undo, rewrites the affected lines, lowers the hilite
 * scan mark and calls changed to scroll and notify. Keys are resolved through the KeyMap and run
 * by perform; mouse presses and drags place the caret. paint hilites newly reached lines lazily,
 * then draws the visible rows into an off-screen image.
 */
package com.pelberel.controls.editor;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.Vector;

/**
 * The edited document and its view: the lines of a LineMan drawn in a monospaced
 * font with their hilites, a caret and a selection, keys through a KeyMap, undo and
 * redo by snapshots, the clipboard and searching (case blind). Offsets count a line
 * end as LineMan.eolMarks, as LineMan.getText() does.
 */
public class DocMan extends Canvas implements AdjustmentListener {
	/**
	 * Text colours indexed by hilite type; paint takes the type modulo the array length, so type 0
	 * draws black.
	 */
	static final Color[] colors = { Color.black, Color.blue, new Color(0, 128, 0), Color.red, new Color(128, 0, 0) };
	static String clip;	// the clipboard when the system one can't be had
	LineMan lines;
	Hilite hilite;
	KeyMap keyMap;
	Scrollbar vbar, hbar;
	ActionListener actionListener;
	/**
	 * Notified on every caret move and edit through fire.
	 */
	Vector editListeners = new Vector();
	boolean modified;
	String lastFind;
	/**
	 * scanned counts the lines from the top whose hilite is current. lastKind is the kind of the
	 * last replace; any caret move resets it to 0.
	 */
	private int cl, cc, al, ac, top, left, scanned, lastKind;	// caret, anchor, scroll, hilited lines
	/**
	 * Each entry is an Object[] holding the full text and the anchor and caret offsets.
	 */
	private Vector undos = new Vector(), redos = new Vector();
	private Font font = new Font("Monospaced", Font.PLAIN, 12);
	private Image buf;

	DocMan(LineMan lines, Hilite hilite, KeyMap keyMap) {
		this.lines = lines;
		this.hilite = hilite;
		this.keyMap = keyMap;
		// Modifier 2 is InputEvent.CTRL_MASK, so these bind Ctrl+C, Ctrl+X, Ctrl+V, Ctrl+A, Ctrl+Z
		// and Ctrl+Y.
		keyMap.setKeyAction("copy", 2, KeyEvent.VK_C);
		keyMap.setKeyAction("cut", 2, KeyEvent.VK_X);
		keyMap.setKeyAction("paste", 2, KeyEvent.VK_V);
		keyMap.setKeyAction("select-all", 2, KeyEvent.VK_A);
		keyMap.setKeyAction("undo", 2, KeyEvent.VK_Z);
		keyMap.setKeyAction("redo", 2, KeyEvent.VK_Y);
		setFont(font);
		setBackground(Color.white);
		// Without this, Tab would move focus instead of reaching processKeyEvent and being typed.
		setFocusTraversalKeysEnabled(false);
		enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
		// split always yields at least one piece, so lines is never empty and line(0) is always
		// valid.
		load("");
	}

	String line(int i) {
		return lines.getString(i);
	}

	/** Display column of character n of s. */
	int dcol(String s, int n) {
		// Uses the length after tab expansion: with tab size 8, "\tab" and n = 2 expand "\ta" to 8
		// spaces plus 'a', giving 9.
		return Hilite.expand(s.substring(0, Math.min(n, s.length())), hilite.tabSize).length();
	}

	int offset(int l, int c) {
		// With a one-character line-end mark and lines "ab" and "c", position (1,1) gives 2+1+1 =
		// 4.
		for (int i = 0; i < l; i++)
			c += line(i).length() + LineMan.eolMarks.length();
		return c;
	}

	int[] pos(int o) {
		int l = 0;
		while (l < lines.size() - 1 && o > line(l).length()) {
			o -= line(l).length() + LineMan.eolMarks.length();
			l++;
		}
		return new int[] { l, Math.max(0, Math.min(o, line(l).length())) };
	}

	/**
	 * Each \n, \r or \r\n counts as one break, and the result has one more piece than breaks:
	 * "a\n" gives "a" and "", and "" gives one empty piece.
	 */
	static Vector split(String s) {
		Vector v = new Vector();
		int b = 0;
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch == '\n' || ch == '\r') {
				v.addElement(s.substring(b, i));
				// Skips the \n of a \r\n pair so it is not taken as a second, empty line.
				if (ch == '\r' && i + 1 < s.length() && s.charAt(i + 1) == '\n')
					i++;
				b = i + 1;
			}
		}
		v.addElement(s.substring(b));
		return v;
	}

	/** Replaces the whole text (a last line end makes no empty line). */
	synchronized void load(String t) {
		Vector v = split(t == null ? "" : t);
		// "a\nb\n" loads as two lines, while "" still loads as one empty line.
		if (v.size() > 1 && "".equals(v.lastElement()))
			v.removeElementAt(v.size() - 1);
		lines.removeAllElements();
		for (int i = 0; i < v.size(); i++)
			lines.addElement((String) v.elementAt(i));
		// scanned = 0 makes the next paint hilite every line again.
		cl = cc = al = ac = top = left = scanned = 0;
	}

	void setText(String t) {
		load(t);
		// Unlike restore, clears both histories, so the new text can't be undone back to the old.
		undos.removeAllElements();
		redos.removeAllElements();
		changed();
	}

	boolean hasSelection() {
		return cl != al || cc != ac;
	}

	int getSelectionStart() {
		return Math.min(offset(al, ac), offset(cl, cc));
	}

	int getSelectionEnd() {
		return Math.max(offset(al, ac), offset(cl, cc));
	}

	String getSelectedText() {
		return hasSelection() ? lines.getTextBetween(new TextPosition(al, ac), new TextPosition(cl, cc)) : "";
	}

	/**
	 * The anchor goes to start and the caret to end, so start > end gives a backward selection;
	 * pos clamps both.
	 */
	void select(int start, int end) {
		int[] p = pos(start);
		al = p[0];
		ac = p[1];
		p = pos(end);
		setCaret(p[0], p[1], true);
	}

	void setCaret(int l, int c, boolean extend) {
		// Clamping lets callers such as perform pass -1 or Integer.MAX_VALUE freely.
		cl = Math.max(0, Math.min(l, lines.size() - 1));
		cc = Math.max(0, Math.min(c, line(cl).length()));
		if (!extend) {
			al = cl;
			ac = cc;
		}
		// Any caret move ends a typing or deleting run, so the next replace takes a fresh
		// snapshot.
		lastKind = 0;
		reveal();
		fire();
	}

	/** Replaces the selection with s; kind 1 (typing) or 2 (deleting) repeated is one undo step. */
	void replace(String s, int kind) {
		// Kind 0 always snapshots; kinds 1 and 2 snapshot only when the run changes, so typing
		// "abc" is one undo step.
		if (kind == 0 || kind != lastKind)
			snapshot();
		// paint also locks this object, so it never draws half-rewritten lines.
		synchronized (this) {
			// l1,c1 is the selection start and l2,c2 its end in text order, whichever of caret and
			// anchor comes first.
			boolean after = cl > al || cl == al && cc > ac;
			int l1 = after ? al : cl, c1 = after ? ac : cc, l2 = after ? cl : al, c2 = after ? cc : ac;
			String tail = line(l2).substring(c2);
			// Removing from the bottom up keeps the indices not yet removed valid.
			for (int i = l2; i > l1; i--)
				lines.removeElementAt(i);
			Vector v = split(s);
			lines.setElementAt(line(l1).substring(0, c1) + v.elementAt(0), l1);
			for (int i = 1; i < v.size(); i++)
				lines.insertElementAt((String) v.elementAt(i), l1 + i);
			// Caret and anchor both land just after the inserted text, leaving no selection.
			cl = al = l1 + v.size() - 1;
			cc = ac = line(cl).length();
			lines.setElementAt(line(cl) + tail, cl);
			// Lines from l1 down must be rehilited; lines above keep theirs.
			scanned = Math.min(scanned, l1);
		}
		lastKind = kind;
		changed();
	}

	private void changed() {
		modified = true;
		reveal();
		fire();
	}

	private void fire() {
		repaint();
		EditEvent e = new EditEvent(this);
		// Iterates a clone, so a listener that adds or removes listeners during the notification
		// doesn't disturb the loop.
		Vector v = (Vector) editListeners.clone();
		for (int i = 0; i < v.size(); i++)
			((EditListener) v.elementAt(i)).editorChange(e);
	}

	private void snapshot() {
		undos.addElement(state());
		// Keeps at most 100 undo steps by dropping the oldest.
		if (undos.size() > 100)
			undos.removeElementAt(0);
		redos.removeAllElements();
	}

	private Object[] state() {
		// The selection is saved as flat offsets because load rebuilds the lines.
		return new Object[] { lines.getText(), new int[] { offset(al, ac), offset(cl, cc) } };
	}

	/** Goes back (undo) or forward (redo) one snapshot. */
	boolean restore(boolean undo) {
		Vector from = undo ? undos : redos;
		if (from.isEmpty())
			return false;
		(undo ? redos : undos).addElement(state());
		Object[] s = (Object[]) from.lastElement();
		from.removeElementAt(from.size() - 1);
		load((String) s[0]);
		int[] sel = (int[]) s[1];
		select(sel[0], sel[1]);
		changed();
		return true;
	}

	boolean canUndo() {
		return !undos.isEmpty();
	}

	boolean canRedo() {
		return !redos.isEmpty();
	}

	void copy() {
		String s = getSelectedText();
		if (s.length() == 0)
			return;
		// The static copy is kept even when the system clipboard works; a failing system clipboard
		// is ignored.
		clip = s;
		try {
			StringSelection ss = new StringSelection(s);
			getToolkit().getSystemClipboard().setContents(ss, ss);
		} catch (Exception e) {
		}
	}

	void cut() {
		copy();
		if (hasSelection())
			replace("", 0);
	}

	private String clipboard() {
		try {
			// Prefers the system clipboard's text. If that throws or holds no string, falls back
			// to the static copy, which is null until the first copy.
			Transferable t = getToolkit().getSystemClipboard().getContents(this);
			if (t != null && t.isDataFlavorSupported(DataFlavor.stringFlavor))
				return (String) t.getTransferData(DataFlavor.stringFlavor);
		} catch (Exception e) {
		}
		return clip;
	}

	boolean canPaste() {
		return clipboard() != null;
	}

	void paste() {
		String s = clipboard();
		if (s != null)
			replace(s, 0);
	}

	void selectAll() {
		int n = lines.size() - 1;
		select(0, offset(n, line(n).length()));
	}

	boolean find(String what, boolean forward) {
		if (what == null || what.length() == 0)
			return false;
		lastFind = what;
		// Case blindness comes from lowercasing both strings; indexes in the lowercased text are
		// used as document offsets.
		String t = lines.getText().toLowerCase(), w = what.toLowerCase();
		// Searching forward from the selection end skips the current match; backward ends just
		// before the selection start. If nothing is found, the search wraps: in "ab ab" with the
		// second "ab" selected (3..5), a forward search for "AB" finds nothing from 5 and wraps to
		// 0.
		int i = forward ? t.indexOf(w, getSelectionEnd()) : t.lastIndexOf(w, getSelectionStart() - 1);
		if (i < 0)
			i = forward ? t.indexOf(w) : t.lastIndexOf(w);
		if (i < 0)
			return false;
		select(i, i + w.length());
		return true;
	}

	/** Replaces the selection if it is what was looked for, then finds the next. */
	boolean replaceFound(String what, String with) {
		// Replaces only when the selection already matches, as after a find; otherwise it just
		// finds the next match.
		if (what.length() > 0 && getSelectedText().equalsIgnoreCase(what))
			replace(with, 0);
		return find(what, true);
	}

	int replaceAll(String what, String with) {
		String t = lines.getText(), lt = t.toLowerCase(), w = what.toLowerCase();
		StringBuffer b = new StringBuffer();
		int i = 0, j, n = 0;
		// An empty search string skips the loop and returns 0. Matches don't overlap: "aaa"
		// searched for "aa" counts once.
		while (w.length() > 0 && (j = lt.indexOf(w, i)) >= 0) {
			b.append(t.substring(i, j)).append(with);
			i = j + w.length();
			n++;
		}
		if (n > 0) {
			// All replacements form one undo step; load resets the caret to the start.
			snapshot();
			load(b.append(t.substring(i)).toString());
			changed();
		}
		return n;
	}

	private int lineHeight() {
		return getFontMetrics(font).getHeight();
	}

	private int charWidth() {
		// The width of 'm' serves as every column's width, since the font is monospaced.
		return getFontMetrics(font).charWidth('m');
	}

	private int rows() {
		// Takes the size minus a 2-pixel margin on each side, with at least 1 row or column.
		return Math.max(1, (getSize().height - 4) / lineHeight());
	}

	private int cols() {
		return Math.max(1, (getSize().width - 4) / charWidth());
	}

	/** Scrolls so that the caret is in view and sets the scrollbars. */
	private void reveal() {
		int rows = rows(), cols = cols(), x = dcol(line(cl), cc);
		if (cl < top)
			top = cl;
		else if (cl >= top + rows)
			top = cl - rows + 1;
		if (x < left)
			left = x;
		else if (x >= left + cols)
			left = x - cols + 1;
		scrollTo(top);
	}

	private void scrollTo(int t) {
		int rows = rows(), cols = cols(), w = 0;
		// Keeps the last page full; when the text is shorter than the window, lines.size() - rows
		// is negative and top becomes 0.
		top = Math.max(0, Math.min(t, lines.size() - rows));
		if (vbar != null)
			vbar.setValues(top, rows, 0, Math.max(lines.size(), rows));
		// The horizontal range is the widest expanded line plus one column for a caret after its
		// end.
		for (int i = 0; hbar != null && i < lines.size(); i++)
			w = Math.max(w, dcol(line(i), line(i).length()) + 1);
		if (hbar != null)
			hbar.setValues(left, cols, 0, Math.max(w, cols));
		repaint();
	}

	public void adjustmentValueChanged(AdjustmentEvent e) {
		// Scrollbars move the view only; the caret stays put.
		if (e.getSource() == vbar)
			top = e.getValue();
		else
			left = e.getValue();
		repaint();
	}

	private static boolean word(char c) {
		return Character.isLetterOrDigit(c) || c == '_';
	}

	/** Carries out a KeyMap action; shift extends the selection. */
	void perform(String a, boolean shift) {
		// max means as far as possible; setCaret clamps it to the last line or column.
		int l = cl, c = cc, rows = rows(), max = Integer.MAX_VALUE;
		boolean move = true;
		String s = line(l);
		if (a.equals("cursor-backward")) {
			if (c > 0)
				c--;
			else if (l > 0)
				c = line(--l).length();
		} else if (a.equals("cursor-forward")) {
			if (c < s.length())
				c++;
			else if (l < lines.size() - 1) {
				l++;
				c = 0;
			}
		} else if (a.equals("cursor-word-backward")) {
			// At a line start, moves to the end of the line before; otherwise it skips non-word
			// characters, then the word before them.
			if (c == 0 && l > 0)
				c = line(--l).length();
			else {
				while (c > 0 && !word(s.charAt(c - 1)))
					c--;
				while (c > 0 && word(s.charAt(c - 1)))
					c--;
			}
		} else if (a.equals("cursor-word-forward")) {
			if (c >= s.length() && l < lines.size() - 1) {
				l++;
				c = 0;
			} else {
				// Skips the rest of the current word and then the following gap, landing on the
				// next word's start.
				while (c < s.length() && word(s.charAt(c)))
					c++;
				while (c < s.length() && !word(s.charAt(c)))
					c++;
			}
		} else if (a.equals("cursor-up"))
			l--;
		else if (a.equals("cursor-down"))
			l++;
		else if (a.equals("page-up")) {
			l -= rows;
			// Shifts the view by a page as well as the caret; setCaret's reveal may adjust it
			// further.
			scrollTo(top - rows);
		} else if (a.equals("page-down")) {
			l += rows;
			scrollTo(top + rows);
		} else if (a.equals("cursor-line-begin"))
			c = 0;
		else if (a.equals("cursor-line-end"))
			c = max;
		else if (a.equals("cursor-document-begin"))
			l = c = 0;
		else if (a.equals("cursor-document-end"))
			l = c = max;
		else if (a.equals("cursor-page-begin"))
			l = top;
		else if (a.equals("cursor-page-end"))
			l = top + rows - 1;
		else {
			// Any other name is an edit, which places the caret itself.
			edit(a);
			move = false;
		}
		if (move)
			setCaret(l, c, shift);
		// Every action, moves included, is reported by its name after it has run.
		if (actionListener != null)
			actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, a));
	}

	private void edit(String a) {
		boolean back = a.equals("character-delete-backward");
		if (back || a.equals("character-delete-forward")) {
			// perform goes through setCaret, which zeroes lastKind; restoring it keeps a run of
			// deletes one undo step.
			int k = lastKind;
			if (!hasSelection())
				perform(back ? "cursor-backward" : "cursor-forward", true);
			lastKind = k;
			// At the start or end of the text the move selects nothing, so nothing is deleted.
			if (hasSelection())
				replace("", 2);
		} else if (a.equals("line-break"))
			replace("\n", 1);
		else if (a.equals("line-delete")) {
			// Selects from the line start to the next line's start, or to the end of the last
			// line, so the line and its line end go in one replace.
			setCaret(cl, 0, false);
			if (cl < lines.size() - 1)
				setCaret(cl + 1, 0, true);
			else
				setCaret(cl, line(cl).length(), true);
			replace("", 0);
		} else if (a.equals("line-clone")) {
			String s = line(cl);
			setCaret(cl, s.length(), false);
			replace("\n" + s, 0);
		} else if (a.equals("line-swap") && cl < lines.size() - 1) {
			// Replaces both lines with the next one followed by the current one, leaving the caret
			// at the end of the line moved down.
			String s = line(cl + 1) + "\n" + line(cl);
			setCaret(cl, 0, false);
			setCaret(cl + 1, line(cl + 1).length(), true);
			replace(s, 0);
		} else if (a.equals("undo") || a.equals("redo"))
			restore(a.equals("undo"));
		else if (a.equals("copy"))
			copy();
		else if (a.equals("cut"))
			cut();
		else if (a.equals("paste"))
			paste();
		else if (a.equals("select-all"))
			selectAll();
		else if (a.startsWith("find-next") && !find(lastFind, a.endsWith("forward")))
			getToolkit().beep();
	}

	protected void processKeyEvent(KeyEvent e) {
		int m = e.getModifiers(), ca = m & (InputEvent.CTRL_MASK | InputEvent.ALT_MASK);
		if (e.getID() == KeyEvent.KEY_PRESSED) {
			// Shift is left out of the lookup so one binding serves both forms, with shift passed
			// on as extend.
			String a = keyMap.getKeyAction(m & ~InputEvent.SHIFT_MASK, e.getKeyCode());
			if (a != null) {
				perform(a, (m & InputEvent.SHIFT_MASK) != 0);
				e.consume();
			}
		} else if (e.getID() == KeyEvent.KEY_TYPED) {
			char ch = e.getKeyChar();
			// Accepts printable characters and tab. Ctrl or Alt alone is left to shortcuts; both
			// together pass, the combination AltGr reports on some systems.
			if ((ch >= ' ' && ch != 127 || ch == '\t') && (ca == 0 || ca == (InputEvent.CTRL_MASK | InputEvent.ALT_MASK))) {
				replace(String.valueOf(ch), 1);
				e.consume();
			}
		}
		super.processKeyEvent(e);
	}

	private void click(MouseEvent e, boolean extend) {
		int l = Math.max(0, Math.min(top + (e.getY() - 2) / lineHeight(), lines.size() - 1));
		// Adding half a character width rounds to the nearest column boundary, so clicking a
		// character's right half puts the caret after it.
		int x = left + (e.getX() - 2 + charWidth() / 2) / charWidth(), c = 0;
		String s = line(l);
		// Advances while the next character still ends at or before column x, which also handles
		// tabs spanning several columns.
		while (c < s.length() && dcol(s, c + 1) <= x)
			c++;
		setCaret(l, c, extend);
	}

	protected void processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_PRESSED) {
			requestFocus();
			// Any press takes focus; only the first button places the caret, and shift extends the
			// selection.
			if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0)
				click(e, e.isShiftDown());
		}
		super.processMouseEvent(e);
	}

	protected void processMouseMotionEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_DRAGGED)
			click(e, true);
		super.processMouseMotionEvent(e);
	}

	protected void processMouseWheelEvent(MouseWheelEvent e) {
		// Three lines per wheel notch; the caret does not move.
		scrollTo(top + 3 * e.getWheelRotation());
		super.processMouseWheelEvent(e);
	}

	public void update(Graphics g) {
		// Skips the background clear, since paint covers the whole area from the buffer.
		paint(g);
	}

	public synchronized void paint(Graphics g) {
		Dimension d = getSize();
		if (d.width <= 0 || d.height <= 0)
			return;
		if (buf == null || buf.getWidth(null) != d.width || buf.getHeight(null) != d.height) {
			buf = createImage(d.width, d.height);
			// A new size changes rows and cols, so scrollTo re-clamps top and resets the
			// scrollbars.
			scrollTo(top);
		}
		Graphics b = buf.getGraphics();
		b.setColor(Color.white);
		b.fillRect(0, 0, d.width, d.height);
		b.setFont(font);
		FontMetrics fm = b.getFontMetrics();
		// last is one past the final row that fits even partly, capped at the line count.
		int lh = fm.getHeight(), cw = fm.charWidth('m'), last = Math.min(lines.size(), top + d.height / lh + 1);
		// Scans only unscanned lines up to the view bottom, in order, because each line takes its
		// comment and literal state from the one above.
		while (scanned < last) {
			lines.setHiliteAt(new HiliteInfo(), scanned);
			hilite.scanLine(scanned++);
		}
		boolean after = cl > al || cl == al && cc > ac;
		int l1 = after ? al : cl, c1 = after ? ac : cc, l2 = after ? cl : al, c2 = after ? cc : ac;
		for (int i = top; i < last; i++) {
			String s = line(i), t = Hilite.expand(s, hilite.tabSize);
			int y = 2 + (i - top) * lh;
			if (hasSelection() && i >= l1 && i <= l2) {
				// Lines before the selection end highlight one column past the text, standing for
				// the selected line end.
				int x1 = i == l1 ? dcol(s, c1) : 0, x2 = i == l2 ? dcol(s, c2) : t.length() + 1;
				b.setColor(new Color(184, 207, 229));
				b.fillRect(2 + (x1 - left) * cw, y, (x2 - x1) * cw, lh);
			}
			byte[] type = new byte[t.length()];
			HiliteInfo h = lines.getHiliteInfo(i);
			// Each column gets the type of the last hilite range covering it, clipped to the line;
			// columns no range covers stay 0.
			for (int k = 0; k < h.keyCt; k++)
				for (int j = Math.max(0, h.keyStarts[k]); j < Math.min(t.length(), h.keyEnds[k]); j++)
					type[j] = h.keyTypes[k];
			// Draws each run of equal type as one string in its colour.
			for (int j = 0, k; j < t.length(); j = k) {
				for (k = j + 1; k < t.length() && type[k] == type[j]; k++)
					;
				b.setColor(colors[type[j] % colors.length]);
				b.drawString(t.substring(j, k), 2 + (j - left) * cw, y + fm.getAscent());
			}
			if (i == cl) {
				int x = 2 + (dcol(s, cc) - left) * cw;
				b.setColor(Color.black);
				b.drawLine(x, y, x, y + lh - 1);
			}
		}
		b.dispose();
		g.drawImage(buf, 0, 0, null);
	}

	/**
	 * Drops the listeners so no notifications follow.
	 */
	void dispose() {
		if (buf != null)
			buf.flush();
		editListeners.removeAllElements();
		actionListener = null;
	}
}
