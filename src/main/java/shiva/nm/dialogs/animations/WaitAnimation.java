/*
 * A dialog holding an animation, a message label above it and, when a listener is given, a Cancel
 * button. Callers construct it, call initialize to lay the parts out and pack, and later call
 * cleanup to detach them and drop the listener.
 */
package shiva.nm.dialogs.animations;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Panel;
import java.awt.event.ActionListener;

import shiva.nm.dialogs.utils.MediaPanel;
import shiva.nm.dialogs.utils.MessageLabel;

/** A wait window over an applet: animation, message and, given a listener, a Cancel button. */
public class WaitAnimation extends Dialog {
	protected MediaPanel animation;
	private MessageLabel message;
	private ActionListener cancel;
	private int delay;

	public WaitAnimation(Applet applet, MessageLabel message, String title, MediaPanel animation, boolean modal, int delay) {
		// A null listener means initialize adds no Cancel button.
		this(applet, message, title, animation, modal, delay, null);
	}

	public WaitAnimation(Applet applet, MessageLabel message, String title, MediaPanel animation, boolean modal, int delay, ActionListener cancel) {
		// The dialog's owner is the frame AWTUtil finds for the applet.
		super(AWTUtil.getFrame(applet), title, modal);
		this.message = message;
		this.animation = animation;
		this.delay = delay;
		this.cancel = cancel;
	}

	public void initialize() {
		setBackground(Color.lightGray);
		setLayout(new BorderLayout(5, 5));
		Panel p = new Panel();
		p.add(animation);
		add(p, "Center");
		add(message, "North");
		if (cancel != null) {
			Button b = new Button(ResUtil.get("IDS_CANCEL"));
			b.addActionListener(cancel);
			p = new Panel();
			p.add(b);
			add(p, "South");
		}
		// The delay becomes the animation's time-out; pack then sizes the dialog to the laid-out
		// parts.
		animation.setTimeOut(delay);
		pack();
	}

	public void cleanup() {
		removeAll();
		cancel = null;
	}
}
