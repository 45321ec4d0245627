/*
 * Password dialog that checks the typed password against the device itself and closes only on a
 * match. Each constructor builds the controls and the window-close handler before calling
 * setVisible, so every field is in place when the dialog appears. OK sends the text through the
 * device's CheckPassword action and reads its OK result. Cancel and the window's close button set
 * wasCancelled and close. Callers read wasCancelled and getPassword afterwards.
 */
package com.pelberel.nm.frontend.dialogs.password;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import shiva.nm.clientaction.CheckPassword;
import shiva.nm.device.Device;
import shiva.nm.dialogs.controls.PicturePanel;
import shiva.nm.dialogs.locale.StringTable;
import shiva.nm.dialogs.utils.BaseDialog;
import shiva.nm.dialogs.utils.ButtonPanel;
import shiva.nm.dialogs.utils.MessageBox;
import shiva.nm.primitives.Bool;
import shiva.nm.utilities.Trace;

public class CheckPasswordDialog extends BaseDialog implements ActionListener {

	Panel mainPanel;
	TextField passwordText;
	Button bOK;
	Button bCancel;
	ButtonPanel buttonPanel;
	String title;
	String customMessage;
	Image imIcon;
	boolean wasCancelled;
	protected Device device;

	public CheckPasswordDialog(Frame parent, Device d) {

		// The window title is the literal "Password", while the other texts come from StringTable.
		super(parent, "Password", null, true, true);

		customMessage = StringTable.get("IDS_ENTERPASSWORD");
		wasCancelled = false;
		device = d;

		createControls();
		handleX();
		setVisible(true);
	}

	public CheckPasswordDialog(Frame parent, Device d, String message) {

		super(parent, "Password", null, true, true);

		// The caller's message replaces the default prompt shown beside the icon.
		customMessage = message;
		wasCancelled = false;
		device = d;

		createControls();
		handleX();
		setVisible(true);
	}

	public void createControls() {

		setBackground(Color.lightGray);

		Image image = ResUtil.getImage("IDR_CHECKPASSWORDICON");
		PicturePanel pp = new PicturePanel(image, customMessage);

		mainPanel = new Panel();
		mainPanel.setLayout(new GridBagLayout());

		Label passwordLabel =
			new Label(StringTable.get("IDS_PASSWORDLABEL"), Label.RIGHT);
		passwordText = new TextField(16);
		passwordText.setEchoChar('*');

		// The label and the field share one row, label first.
		AWTUtil.constrain(
			mainPanel, passwordLabel, 0, 0, 1, 1,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			1, 1,
			5, 5, 5, 5);
		AWTUtil.constrain(
			mainPanel, passwordText, 1, 0, 1, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			1, 1,
			5, 5, 5, 5);

		setLayout(new GridBagLayout());

		buildButtonPanel();

		// The outer layout stacks three rows: picture with message, password row, then buttons.
		AWTUtil.constrain(this, pp, 0, 0, 1, 1,
				GridBagConstraints.NONE, GridBagConstraints.WEST,
				1, 1, 10, 10, 0, 10);
		AWTUtil.constrain(this, mainPanel, 0, 1, 1, 1,
				GridBagConstraints.BOTH, GridBagConstraints.CENTER,
				1, 1, 10, 10, 0, 10);
		AWTUtil.constrain(
			this, buttonPanel, 0, 2, 1, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH,
			1, 0,
			5, 5, 0, 5);

		// pack sizes the dialog from its components before centring, so the centring uses the
		// final size.
		pack();
		AWTUtil.centerOnParent(this);

	}

	public void buildButtonPanel() {

		bOK = new Button(StringTable.get("IDS_OK"));
		bOK.addActionListener(this);
		bCancel = new Button(StringTable.get("IDS_CANCEL"));
		bCancel.addActionListener(this);

		buttonPanel = new ButtonPanel(true);
		buttonPanel.add(bOK);
		buttonPanel.add(bCancel);
	
	}

	public void actionPerformed (ActionEvent event) {

		if(event.getSource() == bOK)
			onOK();
		else if(event.getSource() == bCancel) {
			// Cancel sets the flag before closing so callers can tell it apart from a successful
			// OK.
			wasCancelled = true;
			onClose();
		}
	}

	public boolean wasCancelled() {
		return wasCancelled;
	}
	public String getPassword() {
		return passwordText.getText();
	}

	/**
	 * Stores the text under Password on the device's CheckPassword object, applies it, and reads
	 * the Bool under OK. On failure an error box is shown and the dialog stays open for another
	 * try, with wasCancelled still false. On success the dialog closes.
	 */
	protected boolean onOK() {

		CheckPassword checkPassword=(CheckPassword)device.get("CheckPassword");
		checkPassword .set( "Password", passwordText.getText());
		checkPassword.apply();

		Bool bSuccess = (Bool) checkPassword.get("OK") ;

		Trace.debug("Debug: "+ checkPassword);

		if (!bSuccess.isTrue()) {
			MessageBox.DoModal(
				AWTUtil.getApplet(this),
				AWTUtil.getFrame(this),
				StringTable.get("IDS_PASSWORDINCORRECT"),
				StringTable.get("IDS_ERROR"),
				1);
			return false;
		}

		onClose();
		return true;
	}

	protected boolean onClose() {
		setVisible(false);
		dispose();
		return true;
	}

	/**
	 * Closing the window from its frame counts as a cancel, the same as the Cancel button.
	 */
	public void handleX() {
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				wasCancelled = true;
				onClose();
			}
		});
	}
}
