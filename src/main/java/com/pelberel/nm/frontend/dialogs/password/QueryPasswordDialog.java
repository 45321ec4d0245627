/*
 * Dialog that only collects a password, without checking it, and is meant to be used through
 * queryPassword. The constructor builds the controls but does not show the dialog. queryPassword
 * shows it, and because the dialog is modal (the third super argument is true), setVisible blocks
 * until OK, Enter in the field, Cancel or the close button hides and disposes it. The cancel paths
 * set wasCancelled so queryPassword returns null; otherwise it returns the typed text.
 */
package com.pelberel.nm.frontend.dialogs.password;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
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

import shiva.nm.dialogs.controls.PicturePanel;
import shiva.nm.dialogs.utils.ButtonPanel;

public class QueryPasswordDialog extends Dialog implements
		ActionListener {
	
	Panel mainPanel;
	TextField passwordText;
	Button bOK;
	Button bCancel;
	ButtonPanel buttonPanel;
	String title;
	String customMessage;
	Image imIcon;
	boolean wasCancelled;
	
	
	public QueryPasswordDialog(Frame parent, String devicename) {
		
		super(parent,ResUtil.get("IDS_PASSWORD"), true);	
		
		customMessage = ResUtil.get("IDS_ENTERPASSWORD");
		wasCancelled = false;
		
		// A null or empty device name keeps the generic prompt; otherwise the name is inserted
		// into a formatted resource string.
		if (devicename != null && !devicename.equals(""))
			customMessage = ResUtil.get("IDS_ENTERPASSWORDFORMAT", devicename);
			
		createControls();
		
		
	}
	
	public void createControls() {
		
		setBackground(Color.lightGray);
		
		Image image = ResUtil.getImage("IDR_CHECKPASSWORDICON");
		PicturePanel pp = new PicturePanel(image, customMessage);
						 
		mainPanel = new Panel();
		mainPanel.setLayout(new GridBagLayout());
		
		Label passwordLabel = new Label(ResUtil.get("IDS_PASSWORDLABEL"), Label.RIGHT);
		passwordText = new TextField(16);
		passwordText.setEchoChar('*');
		
		
		// Pressing Enter in the field fires an action event here, which actionPerformed treats
		// like OK.
		passwordText.addActionListener(this);
		
		AWTUtil.constrain(
			mainPanel, passwordLabel, 0, 0, 1, 1,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			0, 1,
			0, 0, 0, 0);
		AWTUtil.constrain(
			mainPanel, passwordText, 1, 0, 1, 1,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			1, 1,
			0, 10, 0, 0);
		
		setLayout(new GridBagLayout());
		
		buildButtonPanel();
		
		AWTUtil.constrain(this, pp, 0, 0, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				1, 1, 10, 10, 10, 10);
		AWTUtil.constrain(this, mainPanel, 0, 1, 1, 1,
				GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
				1, 1, 0, 10, 10, 10);
		AWTUtil.constrain(
			this, buttonPanel, 0, 2, 1, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH,
			1, 0,
			0, 5, 0, 5);
	
		pack();
		
		// Closing from the window frame is treated as a cancel.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				wasCancelled = true;
				onClose();
			}
		});
		
		AWTUtil.centerOnParent(this);
		// Asks for focus on the field so typing can start without a click.
		passwordText.requestFocus();
		
	}
	
	public void buildButtonPanel() {
		
		bOK = new Button(ResUtil.get("IDS_OK"));
		bOK.addActionListener(this);
		bCancel = new Button(ResUtil.get("IDS_CANCEL"));
		bCancel.addActionListener(this);
		
		buttonPanel = new ButtonPanel(true);
		buttonPanel.add(bOK);
		buttonPanel.add(bCancel);
		
	}
	
	public void actionPerformed (ActionEvent event) {
		
		if(event.getSource() == bOK)
			onOK();
		else if(event.getSource() == bCancel) {
			wasCancelled = true;
			onClose();
		} else if(event.getSource() == passwordText) {
			onOK();
		}
	}
	
	public boolean wasCancelled() {
		return wasCancelled;
	}
	public String getPassword() {
		return passwordText.getText();
	}
	
	/**
	 * No validation: OK just closes and leaves wasCancelled false, so the text is returned as
	 * typed.
	 */
	protected boolean onOK() {
	
		onClose();
		return true;
	}
	
	protected boolean onClose() {
		setVisible(false);
		dispose();
		return true;
	}
		
	// Shows the modal dialog; returns null if it was cancelled
	public static String queryPassword(Frame parent, String devicename) {
											
		QueryPasswordDialog qpd = new QueryPasswordDialog(parent, devicename);
		qpd.setVisible(true);
		// Runs only after the modal dialog has closed. An empty entry confirmed with OK returns an
		// empty string, not null.
		if (qpd.wasCancelled())
			return null;
		
		return qpd.getPassword();
	}
}
