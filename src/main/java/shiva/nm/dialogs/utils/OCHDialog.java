/*
 * Wraps a caller's panel in a dialog with OK and Cancel buttons and records which way it was
 * closed. OK, Cancel and the window's close box all go through close(). It stores the outcome
 * before disposing and notifying the client, so the client can read wasCancelled() inside its
 * callback.
 */
package shiva.nm.dialogs.utils;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** An OK/Cancel dialog around a panel; tells its client when it is closed. */
public class OCHDialog extends Dialog implements ActionListener {
	private DialogClient client;
	private Container panel;
	private Button ok = new Button(ResUtil.get("IDS_OK"));
	/**
	 * Starts true, so a dialog that has not been closed through close() reads as cancelled.
	 */
	private boolean cancelled = true;

	public OCHDialog(Frame parent, DialogClient client, Container panel, String title, boolean modal) {
		super(parent, title, modal);
		this.client = client;
		this.panel = panel;
		setBackground(Color.lightGray);
		add(panel, "Center");
		ButtonPanel bp = new ButtonPanel(true);
		Button cancel = new Button(ResUtil.get("IDS_CANCEL"));
		ok.addActionListener(this);
		cancel.addActionListener(this);
		bp.add(ok);
		bp.add(cancel);
		add(bp, "South");
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close(true);
			}
		});
		pack();
		AWTUtil.centerOnParent(this);
	}

	public void actionPerformed(ActionEvent e) {
		// Any source other than the OK button, that is Cancel, counts as a cancel.
		close(e.getSource() != ok);
	}

	private void close(boolean cancel) {
		cancelled = cancel;
		dispose();
		if (client != null)
			client.dialogDismissed(this);
	}

	public boolean wasCancelled() {
		return cancelled;
	}

	public Container getMyPanel() {
		return panel;
	}
}
