/*
 * Shows a wait dialog with a looping reboot animation beside a "waiting for the device to upgrade"
 * message. The constructor builds the animation panel from a frame resource and centres the
 * dialog. display() then sets the scene order, lays out the dialog and makes it visible. start()
 * runs display() on a new thread so the caller is not held up while the dialog is built and shown.
 */
package com.pelberel.nm.frontend.dialogs.upgrade;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagLayout;

import shiva.nm.deviceaction.lras.LRASBootUpgrade;
import shiva.nm.dialogs.animations.WaitAnim;
import shiva.nm.dialogs.controls.GrayLabel;
import shiva.nm.dialogs.utils.Assert;
import shiva.nm.dialogs.utils.MediaPanel;
import shiva.nm.utilities.Trace;

public class LRASWaitUpgradeAnim extends WaitAnim implements Runnable
{
	/**
	 * Runs once when the class loads, before any instance field initialiser calls ResUtil.get for
	 * mesg. A RuntimeException is only traced, so class loading still goes on.
	 */
	static
	{
        try
        {
            ResUtil.registerBundle("com.pelberel.nm.resources.AnimBundle");
        }
        catch (RuntimeException exc)
        {
            Trace.debug(exc.getMessage());
        }
	}

    private LRASBootUpgrade parent;
    private  GrayLabel mesg=new GrayLabel(ResUtil.get("IDS_WAITINGFORDEVICETOUPGRADE"));
	private boolean displayAnimation;

	public LRASWaitUpgradeAnim(Frame parent, String title, LRASBootUpgrade upgrade)
	{
		// Passes a timeOut of 120000 and turns display on.
		this (parent, title, upgrade,120000,true);
	}

	public LRASWaitUpgradeAnim(Frame parent, String title, LRASBootUpgrade upgrade, int timeOut, boolean display)
	{
        // The 19 given to MediaPanel matches the highest scene number used in display().
        super(parent, "rebooting ...", title, new MediaPanel(parent, ResUtil.get("IDS_REBOOT_GIFS"), 19), false);
		displayAnimation = display;
        this.parent = upgrade;
		AWTUtil.centerOnParent(this) ;
	}
	protected void initialize()
	{
        // initialize() needs the animation panel that the superclass constructor was given.
        Assert.notNull(super.animation, "animation is null in WaitAnimation.initialize()");
        setBackground(Color.lightGray);
        setFont(new Font("Dialog", 0, 12));
        this.setLayout(new GridBagLayout());
        AWTUtil.constrain(this, super.animation, 0, 0, 1, 1, 1, 10, 1.0D, 1.0D, 5, 5, 5, 5);
        AWTUtil.constrain(this, mesg, 1, 0, 1, 1, 1, 15, 1.0D, 1.0D, 5, 5, 5, 5);
        // showAnimation
        super.animation.setTimeOut(400);
        super.animation.setVisible(true);
		pack();
    }

    public void setMessage(String s)
	{
        mesg.setText(s);
    }
	public void display()
	{
        int[] scenes = {
			1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 9, 10, 9, 10, 9, 10, 11, 12, 13, 14, 15, 16, 1, 1, 18, 19, 18, 19, 18, 19, 18, 19, 17, 17
        };
        // The 34 entries are frames 1 to 10, then 9 and 10 three more times, then 11 to 16, then 1
        // twice, then 18 and 19 four times, then 17 twice, so the count matches the array length.
        super.animation.setScenes(scenes, 34);
		// Layout and pack() run after the scenes are set. The dialog is then centred again because
		// pack() has changed its size.
		initialize();
        AWTUtil.centerOnParent(this) ;
		setVisible(true) ;
	}
	public void start()
	{
		// Each call starts another thread that lays out and shows the dialog again.
		Thread thread = new Thread(this);
	    thread.start();
    }
	public void run()
	{
		display();
	}
	public String toString()
	{
		return new String("WaitReboot");
    }
}
