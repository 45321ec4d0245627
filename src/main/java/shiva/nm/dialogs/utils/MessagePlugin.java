package shiva.nm.dialogs.utils;

import com.pelberel.nm.plugins.PluggableParams;

/** A part of the picture with no settings of its own (XP16 ports and CPU): says so. */
public class MessagePlugin extends ConfigPlugin {
	public MessagePlugin() {
		super("IDM_CARD", null);
	}

	protected void open(PluggableParams p) {
		MessageBox.DoModal(p.getFrame(), "This part of the device has no settings of its own: its ports are set"
			+ " through Phone Groups and Slots.", label(p), 1);
	}
}
