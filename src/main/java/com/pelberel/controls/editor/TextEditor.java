/*
 * Wraps a DocMan in a panel with scrollbars and exposes it through flat offsets, undo and redo,
 * the clipboard, searching, saving and printing, mostly pairing each action with a can-query.
 * Editing state lives in the DocMan. The panel adds the file name used by save and a find dialog
 * created on first use and then reused.
 */
package com.pelberel.controls.editor;

import com.pelberel.util.AWTUtil;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.PrintJob;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.io.FileOutputStream;
import java.io.IOException;

import shiva.nm.device.Device;

/**
 * The configuration text editor of the file view: a DocMan hilited by
 * HiliteConfigFile with the device's keys, scrollbars, a find/replace window,
 * saving to a local file and printing.
 */
public class TextEditor extends Panel {
	private DocMan doc;
	private String fileName;
	private FindDialog findDialog;

	public TextEditor(Device device) {
		super(new BorderLayout());
		LineMan lines = new LineMan();
		// The same LineMan goes to the hiliter and to the document, so the hiliter reads the lines
		// being edited.
		doc = new DocMan(lines, new HiliteConfigFile(device, lines, 8, false), new KeyMapStd());
		add(doc, "Center");
		if (java.awt.GraphicsEnvironment.isHeadless())
			return;	// no scrollbars without a screen (tests): DocMan does without
		// DocMan reads vbar and hbar directly and checks them for null; the listeners route
		// scrollbar moves to its top and left.
		add(doc.vbar = new Scrollbar(Scrollbar.VERTICAL), "East");
		add(doc.hbar = new Scrollbar(Scrollbar.HORIZONTAL), "South");
		doc.vbar.addAdjustmentListener(doc);
		doc.hbar.addAdjustmentListener(doc);
	}

	public String getText() {
		return doc.lines.getText();
	}

	public void setText(String text) {
		doc.setText(text);
	}

	public boolean isModified() {
		return doc.modified;
	}

	public void setModified(boolean b) {
		doc.modified = b;
	}

	public int getSelectionStart() {
		return doc.getSelectionStart();
	}

	public int getSelectionEnd() {
		return doc.getSelectionEnd();
	}

	public void setSelectionStart(int start) {
		// Keeps the end at least the new start: start 10 with end 4 selects 10 to 10.
		doc.select(start, Math.max(start, doc.getSelectionEnd()));
	}

	public void setSelectionEnd(int end) {
		// Keeps the start at most the new end: end 3 with start 7 selects 3 to 3.
		doc.select(Math.min(doc.getSelectionStart(), end), end);
	}

	public void dispose() {
		if (findDialog != null)
			findDialog.dispose();
		doc.dispose();
	}

	public void addEditListener(EditListener l) {
		doc.editListeners.addElement(l);
	}

	public void removeEditListener(EditListener l) {
		doc.editListeners.removeElement(l);
	}

	/** Listeners hear each editor action run from the keyboard, by its KeyMap name. */
	public synchronized void addActionListener(ActionListener l) {
		doc.actionListener = AWTEventMulticaster.add(doc.actionListener, l);
	}

	public synchronized void removeActionListener(ActionListener l) {
		doc.actionListener = AWTEventMulticaster.remove(doc.actionListener, l);
	}

	public synchronized void addMouseListener(MouseListener l) {
		doc.addMouseListener(l);
	}

	public synchronized void removeMouseListener(MouseListener l) {
		doc.removeMouseListener(l);
	}

	public boolean canRedo() {
		return doc.canRedo();
	}

	public boolean redo() {
		return doc.restore(false);
	}

	public boolean canUndo() {
		return doc.canUndo();
	}

	public boolean undo() {
		return doc.restore(true);
	}

	/** Save writes to the file last chosen with Save As. */
	public boolean canSave() {
		return fileName != null;
	}

	public boolean save() {
		if (fileName == null)
			return saveAs();
		try {
			FileOutputStream out = new FileOutputStream(fileName);
			// Writes with the platform default encoding; on an IOException it beeps and returns
			// false, keeping the file name.
			out.write(getText().getBytes());
			out.close();
			return true;
		} catch (IOException e) {
			getToolkit().beep();
			return false;
		}
	}

	public boolean canSaveAs() {
		return true;
	}

	public boolean saveAs() {
		FileDialog fd = new FileDialog(AWTUtil.getFrame(this), "Save As", FileDialog.SAVE);
		fd.setVisible(true);
		// Cancelling leaves the file name unchanged and returns false.
		if (fd.getFile() == null)
			return false;
		fileName = fd.getDirectory() + fd.getFile();
		return save();
	}

	public boolean canPrint() {
		return true;
	}

	public boolean print() {
		Frame f = AWTUtil.getFrame(this);
		PrintJob pj = f == null ? null : getToolkit().getPrintJob(f, fileName == null ? "NetManager" : fileName, null);
		// No frame, or a cancelled print dialog, gives no job.
		if (pj == null)
			return false;
		// Uses 36-point margins; limit is the lowest baseline allowed on a page.
		int limit = pj.getPageDimension().height - 36, n = doc.lines.size(), i = 0;
		while (i < n) {
			Graphics g = pj.getGraphics();
			g.setFont(doc.getFont());
			int h = g.getFontMetrics().getHeight(), y = 36 + h;
			// Each pass of the outer loop prints one page of lines from i on, with tabs expanded
			// to 8, until the next baseline would reach the limit; every page takes at least one
			// line, so the loop always advances.
			do
				g.drawString(Hilite.expand(doc.line(i++), 8), 36, y);
			while (i < n && (y += h) < limit);
			g.dispose();
		}
		pj.end();
		return true;
	}

	public boolean canFind() {
		return true;
	}

	public boolean find() {
		return openFind(false);
	}

	public boolean canReplace() {
		return true;
	}

	public boolean replace() {
		return openFind(true);
	}

	public boolean canFindAgain() {
		// Offered only after a search has recorded lastFind.
		return doc.lastFind != null;
	}

	public boolean findAgain() {
		return doc.find(doc.lastFind, true);
	}

	public boolean canSelectAll() {
		return true;
	}

	public void selectAll() {
		doc.selectAll();
	}

	public boolean canCut() {
		return doc.hasSelection();
	}

	public void cut() {
		doc.cut();
	}

	public boolean canCopy() {
		return doc.hasSelection();
	}

	public void copy() {
		doc.copy();
	}

	public boolean canDelete() {
		return doc.hasSelection();
	}

	public boolean delete() {
		if (doc.hasSelection())
			doc.replace("", 0);
		return true;
	}

	public boolean canPaste() {
		return doc.canPaste();
	}

	public void paste() {
		doc.paste();
	}

	private boolean openFind(boolean replace) {
		if (findDialog == null)
			findDialog = new FindDialog(AWTUtil.getFrame(this));
		findDialog.open(replace);
		return true;
	}

	/** The Find / Replace window: it searches the text from the selection on, case blind, wrapping round. */
	class FindDialog extends Dialog implements ActionListener {
		TextField what = new TextField(24), with = new TextField(24);
		Button next = new Button("Find Next"), rep = new Button("Replace"), all = new Button("Replace All"), close = new Button("Close");

		FindDialog(Frame f) {
			super(f, "Find", false);
			Panel p = new Panel(new GridLayout(2, 2, 5, 5));
			p.add(new Label("Find what:"));
			p.add(what);
			p.add(new Label("Replace with:"));
			p.add(with);
			add(p, "Center");
			p = new Panel();
			Button[] b = { next, rep, all, close };
			for (int i = 0; i < b.length; i++) {
				p.add(b[i]);
				b[i].addActionListener(this);
			}
			add(p, "South");
			// Enter in the search field acts as Find Next.
			what.addActionListener(this);
			addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Only hides the window; openFind shows it again.
					setVisible(false);
				}
			});
		}

		void open(boolean replace) {
			setTitle(replace ? "Replace" : "Find");
			// The replace field and buttons work only in Replace mode.
			with.setEnabled(replace);
			rep.setEnabled(replace);
			all.setEnabled(replace);
			pack();
			AWTUtil.centerOnParent(this);
			setVisible(true);
			what.requestFocus();
		}

		public void actionPerformed(ActionEvent e) {
			Object s = e.getSource();
			String w = what.getText();
			if (s == close)
				setVisible(false);
			else if (s == rep ? !doc.replaceFound(w, with.getText()) : s == all ? doc.replaceAll(w, with.getText()) == 0 : !doc.find(w, true))
				getToolkit().beep();
		}
	}
}
