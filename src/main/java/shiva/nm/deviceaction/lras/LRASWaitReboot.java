/*
 * Shows an animated wait dialog with a message label and a stop button. start runs display on a
 * new thread. display sets the scene order, builds the layout through initialize, centers the
 * dialog and shows it. The stop button sends its events to the ActionListener given to the
 * constructor. setMessage can replace the label text later.
 */
package shiva.nm.deviceaction.lras;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import shiva.nm.dialogs.animations.WaitAnim;
import shiva.nm.dialogs.controls.GrayLabel;
import shiva.nm.dialogs.utils.Assert;
import shiva.nm.dialogs.utils.MediaPanel;

public class LRASWaitReboot extends WaitAnim implements Runnable
{
	private ActionListener	parent;
	private GrayLabel		mesg		= new GrayLabel("");

    private boolean			displayAnimation;

	public LRASWaitReboot(Frame parent, String title, ActionListener parentAL)
	{
		// Uses a 120000 ms timeout and turns the animation on.
		this(parent, title, 120000, true, parentAL);
	};
    
	public LRASWaitReboot(Frame parent, String title, int timeoutMillisec, boolean newDisplayAnimation, ActionListener parentAL)
	{
		super(parent, "rebooting ...", title, new MediaPanel(parent, ResUtil.get("IDS_REBOOT_GIFS"), 19), false);
		displayAnimation = newDisplayAnimation;
		this.parent = parentAL;
	
		AWTUtil.centerOnParent(this);
    }


	protected void initialize()
	{
		Assert.notNull(animation, "animation is null in WaitAnimation.initialize()");
		
		setBackground(Color.lightGray);
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setTitle(title);

		// This replaces the empty label from the field initializer, so setMessage compares against
		// this text after initialize.
		mesg = new GrayLabel(ResUtil.get("IDS_REBOOT_CHECK"));

		setLayout(new GridBagLayout());
		// The animation and the message share row 0, in columns 0 and 1. The button below spans
		// both columns on row 1.
		AWTUtil.constrain(this, animation, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST,  1.0, 1.0, 5, 5, 5, 5); 
		AWTUtil.constrain(this, mesg,      1, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.SOUTH, 1.0, 1.0, 5, 0, 5, 5);
		
		Button bstop = new Button(ResUtil.get("IDS_STOP_WAIT"));
		// Nothing here handles the button, so stopping the wait is up to the given listener.
		bstop.addActionListener(parent);
		AWTUtil.constrain(this, bstop, 0, 1, 2, 1, GridBagConstraints.NONE, GridBagConstraints.SOUTH, 1.0, 0.0, 0, 5, 5, 0);
		
		animation.setTimeOut(400);
		animation.setVisible(true);
		pack();
	}

	public void setMessage(String text)
	{
		// Null or unchanged text skips the re-layout, re-pack and re-centering.
		if ((text != null) && !text.equals(mesg.getText())) {
			mesg.setText(text);
			doLayout();
			pack();
			AWTUtil.centerOnParent(this);
		}
	}
	
	public void display()
	{
		// The 34 scene numbers lie in 1 to 19, the count passed to MediaPanel. Repeated pairs such
		// as 9,10 make short loops.
		int[] scenes = new int[] { 1,2,3,4,5,6,7,8,9,10,9,10,9,10,9,10,11,12,13,14,15,16,1,1,18,19,18,19,18,19,18,19,17,17 };
		animation.setScenes(scenes, scenes.length);
		
		// The layout is built again on each display call, after the scenes are set.
		initialize();
		AWTUtil.centerOnParent(this);
		setVisible(true);
	}

	public void start()
	{
		// The caller returns at once, and display and setVisible run on the new thread.
		new Thread(this).start();
	}

	public void run()
	{
		display();
	}

	public String toString() {
		return new String("WaitReboot");
	}
}
