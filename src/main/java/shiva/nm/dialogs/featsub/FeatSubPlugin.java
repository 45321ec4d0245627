package shiva.nm.dialogs.featsub;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** Feature licences, Power Kits (J28). */
public class FeatSubPlugin extends ConfigPlugin {
	public FeatSubPlugin() {
		super("IDM_FEATURES", new String[] { "FeatureLicenses", "Licensing" });
	}
}
