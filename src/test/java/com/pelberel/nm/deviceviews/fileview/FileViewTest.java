package com.pelberel.nm.deviceviews.fileview;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import shiva.nm.clientaction.CheckPassword;
import shiva.nm.clientaction.GetConfig;
import shiva.nm.clientresource.DeviceViews;
import shiva.nm.clientstats.RebootFlag;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.LRAS6p1Device;
import shiva.nm.primitives.Bool;
import standin.ShivaStandIn;

/** The configuration text of a box (the stand-in on 127.0.0.97) edited in the file view flows back into its config. */
public class FileViewTest {
	ShivaStandIn box;

	@Before
	public void startBox() throws Exception {
		box = ShivaStandIn.start("127.0.0.97", 22, 600000);
		box.setPassword("secret");
	}

	@After
	public void stopBox() {
		box.stop();
	}

	@Test
	public void editedTextParsedBackOnLeaving() throws Exception {
		Device d = new LRAS6p1Device("127.0.0.97", "public", null);
		CheckPassword cp = (CheckPassword)d.get("CheckPassword");
		cp.set("Password", "secret");
		assertTrue(cp.apply());
		assertTrue(((GetConfig)d.get("GetConfig")).apply());
		FileView fv = (FileView)((DeviceViews)d.get("DeviceViews")).getFileView();
		FilePanel fp = (FilePanel)fv.getPanel(null);
		String text = fp.textEditor.getText();
		int at = text.indexOf("DefaultRoute=198.51.100.2") + 25;
		assertFalse(fp.textEditor.isModified());
		// the user selects the last digit and types over it
		fp.textEditor.setSelectionStart(at - 1);
		fp.textEditor.setSelectionEnd(at);
		Component doc = fp.textEditor.getComponent(0);	// the keyboard's way in (focus can't be had headless)
		Method key = doc.getClass().getDeclaredMethod("processKeyEvent", KeyEvent.class);
		key.setAccessible(true);
		key.invoke(doc, new KeyEvent(doc, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '9'));
		assertTrue(fp.textEditor.getText().indexOf("DefaultRoute=198.51.100.9") > 0);
		assertTrue(fp.undo());
		assertEquals(text, fp.textEditor.getText());
		assertTrue(fp.redo());
		assertTrue(fp.textEditor.isModified());
		// leaving the view
		assertTrue(fv.panelDismissed());
		assertEquals("198.51.100.9", ((ConfigFile)d.get("ConfigFile")).getExistingSection("TCP/IP").getValue("DefaultRoute"));
		ConfigObject tcp = (ConfigObject)d.get("TCPIP");
		assertTrue(tcp.readDevice());
		assertEquals("198.51.100.9", tcp.get("DefaultRoute").toString());
		assertTrue(((Bool)((RebootFlag)d.get("RebootFlag")).get("RebootFlag")).isTrue());
	}
}
