package shiva.nm.resources;

import java.util.ListResourceBundle;

/**
 * Image names (classpath resources) of the core dialogs and panes.
 */
public class GifBundle extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{ "IDR_DEVBACKGND", "gifs/backgrounds/backgnd01.gif" },
		{ "IDR_CHECKPASSWORDICON", "gifs/dialogs/checkpassword.gif" },
		{ "IDR_FIRMUPGRADEICON", "gifs/dialogs/firmupgrade.gif" },
		{ "ID_DISCOVERYGIF", "gifs/anim/discovery.gif" },
	};
}
