package com.pelberel.controls;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import org.junit.Test;

import com.pelberel.nm.plugins.IconDefinition;
import com.pelberel.nm.plugins.IconEvent;
import com.pelberel.nm.plugins.IconListener;
import com.pelberel.nm.plugins.PluggableParams;
import com.pelberel.nm.plugins.PluginManagerIF;
import com.pelberel.nm.plugins.event.PluginEventListener;

/** The icons of the icon view come from the plugin manager, and a click reaches the plugin.
 *  (IconView's containers scroll, which needs a display; the icons themselves don't.) */
public class IconTest implements PluginManagerIF, IconListener {
	IconEvent clicked;

	public PluggableParams getParams() { return null; }
	public IconDefinition[] getConfiguratorIcons() {
		return new IconDefinition[] { new IconDefinition(this, "shiva.nm.runtimefiles.gifs.UserList.gif", "Users"),
			new IconDefinition(this, "gifs/no/such.gif", "Broken") };
	}
	public IconDefinition[] getMonitorIcons() { return new IconDefinition[0]; }
	public boolean pluginsActive() { return true; }
	public void addPluginEventListener(PluginEventListener l) {}
	public void removePluginEventListener(PluginEventListener l) {}
	public void iconClicked(IconEvent e) { clicked = e; }

	@Test
	public void iconsFromThePluginManager() {
		IconDefinition[] defs = getConfiguratorIcons();
		Icon users = new Icon(this, defs[0]);	// as IconContainer.setIcons makes them
		assertTrue(users.isOK());
		assertFalse(new Icon(this, defs[1]).isOK());	// left out of the view
		assertTrue(users.getPreferredSize().width >= 32);
		users.dispatchEvent(new MouseEvent(users, MouseEvent.MOUSE_CLICKED, 0, MouseEvent.BUTTON1_MASK, 5, 5, 1, false));
		assertSame(defs[0], clicked.getSource());
		assertEquals("Users", ((IconDefinition)clicked.getSource()).getIconLabel());
	}
}
