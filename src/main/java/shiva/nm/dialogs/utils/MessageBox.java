/*
 * Shows a message in a modal dialog, or prints it to stderr as "title: message" when there is no
 * display. The text is split at newlines, one label per line, stacked in a single-column grid
 * above the OK button. Both the button and the window's close box dispose the dialog.
 */
package shiva.nm.dialogs.utils;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

/**
 * A modal message with an OK button. The style flags of the callers (1, 2, 8193)
 * all ask for a plain message box; without a display the message goes to stderr.
 */
public class MessageBox extends Dialog implements ActionListener {
	MessageBox(Frame parent, String message, String title) {
		super(parent, title, true);
		setBackground(Color.lightGray);
		Panel p = new Panel(new GridLayout(0, 1));
		// String.valueOf turns a null message into the text "null", so the tokenizer never gets
		// null; empty lines are dropped, so "a\n\nb" gives two labels.
		StringTokenizer st = new StringTokenizer(String.valueOf(message), "\n");
		while (st.hasMoreTokens())
			p.add(new Label(st.nextToken()));
		add(p, "Center");
		ButtonPanel bp = new ButtonPanel(false);
		Button ok = new Button(ResUtil.get("IDS_OK"));
		ok.addActionListener(this);
		bp.add(ok);
		add(bp, "South");
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		pack();
		AWTUtil.centerOnParent(this);
	}

	public void actionPerformed(ActionEvent e) {
		dispose();
	}

	/**
	 * The flags are not read here; because the dialog is modal, setVisible returns only once the
	 * dialog is disposed.
	 */
	public static void DoModal(Frame parent, String message, String title, int flags) {
		if (GraphicsEnvironment.isHeadless())
			System.err.println(title + ": " + message);
		else
			new MessageBox(parent, message, title).setVisible(true);
	}

	public static void DoModal(Object applet, Frame parent, String message, String title, int flags) {
		DoModal(parent, message, title, flags);
	}
}
