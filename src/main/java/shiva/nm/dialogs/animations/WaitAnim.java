package shiva.nm.dialogs.animations;

import java.awt.Dialog;
import java.awt.Frame;

import shiva.nm.dialogs.utils.MediaPanel;

/** Base of the reboot/upgrade wait windows: an animation the subclass lays out. */
public class WaitAnim extends Dialog {
	protected MediaPanel animation;
	protected String title;

	public WaitAnim(Frame parent, String name, String title, MediaPanel animation, boolean modal) {
		super(parent, title, modal);
		setName(name);
		this.title = title;
		this.animation = animation;
	}
}
