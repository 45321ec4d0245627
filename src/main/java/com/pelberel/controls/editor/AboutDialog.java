/*
 * Modal AWT dialog that shows six text lines from a Properties table above an OK button. Pressing
 * OK or closing the window disposes it. It is fixed at 250 by 250 and placed where the frame's
 * getPlace puts that size.
 */
package com.pelberel.controls.editor;

import com.pelberel.util.AWTUtil;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Properties;

class AboutDialog extends Dialog implements WindowListener, ActionListener {
	Button ok;

	public AboutDialog(TextFrame frame, Properties strings, String title) {
		// Passing true makes the dialog modal, so showing it blocks input to the owner frame until
		// dispose runs.
		super(AWTUtil.getFrame(frame), title, true);

		Panel center = new Panel();
		center.add(new Label(strings.getProperty("TextAbout1")));
		center.add(new Label(strings.getProperty("TextAbout2")));
		center.add(new Label(strings.getProperty("TextAbout3")));
		center.add(new Label(strings.getProperty("TextAbout4")));
		center.add(new Label(strings.getProperty("TextAbout5")));
		center.add(new Label(strings.getProperty("TextAbout6")));
		add("Center", center);

		Panel p = new Panel();
		ok = new Button(strings.getProperty("ButtonOk"));
		ok.addActionListener(this);
		p.add(ok);
		add("South", p);

		Dimension size = new Dimension(250, 250);
		setSize(size);
		setLocation(frame.getPlace(size));

		addWindowListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		// Checking the source keeps any other action source from closing the dialog.
		if (e.getSource() == ok)
			dispose();
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	/**
	 * An AWT Dialog does not close itself, so without this dispose the close box would do nothing.
	 */
	public void windowClosing(WindowEvent e) {
		dispose();
	}
}
