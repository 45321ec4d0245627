/*
 * Builds a modal form from a ConfigEditor tree and routes what the user enters back into it. The
 * constructor walks the editor with fill, adding a grid row for each primitive, list and
 * nested-object button, and records each input component in comps and each button in acts. OK
 * copies every component's value into its editor with stage; the main dialog then applies from the
 * root editor, while a nested dialog only checks, and an error keeps the dialog open. Buttons open
 * further non-main dialogs over nested editors, and cancelling one discards or removes what it
 * staged.
 */
package shiva.nm.dialogs.utils;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import shiva.nm.core.ParamObject;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.EncryptedConfigPassword;
import shiva.nm.primitives.Primitive;

/**
 * A plain dialog over a ConfigEditor: a field per primitive, the lists with Add, Edit and Remove,
 * a button per other nested object. OK stages the fields; the main dialog then applies them
 * (an error is shown and the dialog stays open), the others only check them.
 */
public class ConfigObjectDialog extends Dialog implements ActionListener {
	/**
	 * Whether OK applies to the device from the root editor rather than only checking this
	 * editor's staged values.
	 */
	protected ConfigEditor editor;
	protected boolean main;
	/**
	 * Set only when OK passes without errors; Cancel or closing the window leaves it false.
	 */
	private boolean ok;
	private Button bOK, bCancel;
	private Hashtable comps = new Hashtable();	// field component -> { editor, primitive }
	private Hashtable acts = new Hashtable();	// button -> { command, editor, list }
	private Panel panel = new Panel(new GridBagLayout());
	/**
	 * The next free grid row; each put call takes one.
	 */
	private int row;

	public ConfigObjectDialog(Frame parent, String title, ConfigEditor editor, boolean main) {
		super(parent, title, true);
		this.editor = editor;
		this.main = main;
		setBackground(Color.lightGray);
		fill(editor);
		// Sized to the form plus a 30-pixel margin, capped at 720 by 520: a form of 500 by 800
		// asks for 530 by 520 and scrolls vertically.
		ScrollPane sp = new ScrollPane() {
			public Dimension getPreferredSize() {
				Dimension d = panel.getPreferredSize();
				return new Dimension(Math.min(d.width + 30, 720), Math.min(d.height + 30, 520));
			}
		};
		sp.add(panel);
		add(sp, "Center");
		ButtonPanel bp = new ButtonPanel(true);
		// Subclass buttons are added first, so OK and Cancel stay rightmost in the right-aligned
		// row.
		buttons(bp);
		bp.add(bOK = new Button(ResUtil.get("IDS_OK")));
		bp.add(bCancel = new Button(ResUtil.get("IDS_CANCEL")));
		bOK.addActionListener(this);
		bCancel.addActionListener(this);
		add(bp, "South");
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		pack();
		AWTUtil.centerOnParent(this);
	}

	/** Whether the dialog was closed with OK. */
	public boolean isOK() {
		return ok;
	}

	/** Whether a nested object is shown in this dialog rather than behind a button. */
	protected boolean inline(ConfigEditor kid) {
		// True for every list, and for a top-level MO, whose parent is the root editor with no
		// object; any other nested object gets an Open button and its own dialog.
		return kid.isList() || kid.getObject() != null && kid.parent.getObject() == null;
	}

	/** Whether entries may be added to and removed from a list. */
	protected boolean growable(ConfigEditor list) {
		return true;
	}

	/** Adds buttons of a subclass before OK and Cancel. */
	protected void buttons(ButtonPanel bp) {
	}

	protected void fill(ConfigEditor ed) {
		Vector f = ed.getFields();
		for (int i = 0; i < f.size(); i++) {
			ParamObject p = (ParamObject)f.elementAt(i);
			field(ed, p.getIdent(), (Primitive)p.getParam());
		}
		Vector k = ed.getKids();
		for (int i = 0; i < k.size(); i++) {
			ConfigEditor kid = (ConfigEditor)k.elementAt(i);
			if (inline(kid)) {
				// A bold caption row, then the kid's own fields and kids, flattened into the same
				// grid.
				Label l = new Label(kid.getIdent());
				l.setFont(new Font("Dialog", Font.BOLD, 12));
				put(l, null);
				fill(kid);
			} else
				put(null, button(kid.getIdent() + "...", "Open", kid, null));
		}
		if (ed.isList()) {
			List l = new List(5);
			refresh(l, ed);
			Panel b = new Panel(new GridLayout(0, 1, 2, 2));
			if (growable(ed))
				b.add(button("Add...", "Add", ed, l));
			b.add(button("Edit...", "Edit", ed, l));
			if (growable(ed))
				b.add(button("Remove", "Remove", ed, l));
			put(l, b);
		}
	}

	private void field(ConfigEditor ed, String ident, Primitive p) {
		String s = ed.getText(p);
		Component c;
		if (p instanceof Bool)
			c = new Checkbox("", s.equals("1"));
		else if (p instanceof ConStringTable) {
			Choice ch = new Choice();
			Vector v = ((ConStringTable)p).getChoices();
			for (int i = 0; i < v.size(); i++)
				ch.add(String.valueOf(v.elementAt(i)));
			// A staged or current text missing from the choices is added, so select still finds it
			// and stage returns it unchanged.
			if (!v.contains(s))
				ch.add(s);
			ch.select(s);
			c = ch;
		} else {
			TextField t = new TextField(s, 24);
			// Masked for encrypted passwords and for any ident containing pass in any case.
			if (p instanceof EncryptedConfigPassword || ident.toLowerCase().indexOf("pass") >= 0)
				t.setEchoChar('*');
			c = t;
		}
		// The editor is kept with the component because inline kids put fields of several editors
		// in one dialog.
		comps.put(c, new Object[] { ed, p });
		put(new Label(ident), c);
	}

	private Button button(String label, String cmd, ConfigEditor ed, List l) {
		Button b = new Button(label);
		b.addActionListener(this);
		acts.put(b, new Object[] { cmd, ed, l });
		return b;
	}

	private void put(Component left, Component right) {
		GridBagConstraints g = new GridBagConstraints();
		g.gridy = row++;
		g.anchor = GridBagConstraints.WEST;
		g.insets = new java.awt.Insets(2, 4, 2, 4);
		if (left != null) {
			// A component without a partner spans both columns; a list fills its cell both ways.
			g.gridwidth = right == null ? 2 : 1;
			g.fill = left instanceof List ? GridBagConstraints.BOTH : GridBagConstraints.NONE;
			panel.add(left, g);
		}
		if (right != null) {
			// The right component always sits in column 1, leaving column 0 empty when left is
			// null.
			g.gridx = 1;
			g.gridwidth = 1;
			g.fill = GridBagConstraints.NONE;
			g.anchor = GridBagConstraints.NORTHWEST;
			panel.add(right, g);
		}
	}

	/** Shows the lists' entries afresh. */
	protected void refreshLists() {
		Enumeration e = acts.elements();
		while (e.hasMoreElements()) {
			Object[] a = (Object[])e.nextElement();
			if (a[2] != null)
				refresh((List)a[2], (ConfigEditor)a[1]);
		}
	}

	private void refresh(List l, ConfigEditor ed) {
		l.removeAll();
		for (int i = 0; i < ed.size(); i++)
			l.add(ed.label(i));
	}

	/** Stages what the fields hold. */
	protected void stage() {
		Enumeration e = comps.keys();
		while (e.hasMoreElements()) {
			Component c = (Component)e.nextElement();
			Object[] o = (Object[])comps.get(c);
			// Every component is staged, changed or not; push later skips texts equal to the
			// primitive's shown value.
			String s = c instanceof Checkbox ? ((Checkbox)c).getState() ? "1" : "0"
				: c instanceof Choice ? ((Choice)c).getSelectedItem() : ((TextField)c).getText();
			((ConfigEditor)o[0]).setText((Primitive)o[1], s);
		}
	}

	/** Opens a dialog over a nested editor; whether it was closed with OK. */
	protected boolean open(ConfigEditor ed, String title) {
		// The nested dialog is modal, so setVisible returns only after OK, Cancel or closing
		// disposes it.
		ConfigObjectDialog d = new ConfigObjectDialog(AWTUtil.getFrame(this), title, ed, false);
		d.setVisible(true);
		return d.isOK();
	}

	public void actionPerformed(ActionEvent ev) {
		Object src = ev.getSource();
		if (src == bOK) {
			stage();
			// A nested dialog checks and rolls back, leaving its texts staged, so the main OK
			// pushes, validates and writes the whole tree at once.
			String err = main ? editor.root().apply() : editor.check();
			if (err != null)
				MessageBox.DoModal(AWTUtil.getFrame(this), err, ResUtil.get("IDS_ERROR"), 1);
			else {
				ok = true;
				dispose();
			}
			return;
		}
		if (src == bCancel) {
			dispose();
			return;
		}
		Object[] a = (Object[])acts.get(src);
		if (a == null)
			return;
		String cmd = (String)a[0];
		ConfigEditor ed = (ConfigEditor)a[1];
		List l = (List)a[2];
		// -1 when the button has no list or nothing is selected; Edit and Remove then do nothing.
		int i = l == null ? -1 : l.getSelectedIndex();
		if (cmd.equals("Open")) {
			if (!open(ed, ed.getIdent()))
				ed.discard();
		} else if (cmd.equals("Add")) {
			// A cancelled Add removes the new entry, which addEntry appended last.
			ConfigEditor e = ed.addEntry();
			if (e != null && !open(e, getTitle()))
				ed.remove(ed.size() - 1);
		} else if (cmd.equals("Edit") && i >= 0) {
			ConfigEditor e = ed.edit(i);
			if (!open(e, ed.label(i)))
				e.discard();
		} else if (cmd.equals("Remove") && i >= 0)
			ed.remove(i);
		// The list is redrawn after every list action so its labels show the staged values.
		if (l != null)
			refresh(l, ed);
	}
}
