/*
 * Shows a non-modal dialog with a progress panel above a single Cancel button. update and setLabel
 * pass straight to the panel, and pressing Cancel calls the parent's UpgradeCancelled.
 */
package com.pelberel.nm.frontend.dialogs.upgrade;

import com.pelberel.resources.manager.ResUtil;

import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import shiva.nm.dialogs.utils.ButtonPanel;
import shiva.nm.dialogs.utils.OurDialog;

/** Non-modal progress window of a transfer or a .pkg conversion, with Cancel. */
public class TftpProgressDialog extends OurDialog implements ActionListener {
	private TftpProgressPanel panel = new TftpProgressPanel();
	private TftpProgressParent parent;

	public TftpProgressDialog(Frame frame, TftpProgressParent parent, String title, boolean pkgConversion) {
		// false makes the dialog non-modal, so the caller keeps running while it shows.
		super(frame, title, false);
		this.parent = parent;
		panel.CreateControls(pkgConversion);
		add(panel, "Center");
		ButtonPanel bp = new ButtonPanel(false);
		Button cancel = new Button(ResUtil.get("IDS_CANCEL"));
		cancel.addActionListener(this);
		bp.add(cancel);
		add(bp, "South");
		pack();
	}

	public void update(int percent) {
		panel.update(percent);
	}

	public void setLabel(String text, String device) {
		panel.setLabel(text, device);
	}

	/**
	 * Only the Cancel button has this listener, so any action here is a cancel.
	 */
	public void actionPerformed(ActionEvent e) {
		parent.UpgradeCancelled();
	}
}
