package com.pelberel.nm.hypergraphics;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;

import org.junit.Test;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.ClientObject;
import shiva.nm.core.SelectedSlot;
import shiva.nm.device.Device;
import shiva.nm.device.files.IPFileDevice;

/** The chassis picture of a configuration file: cards from its slot list, selection, hotspot keys.
 *  (Configure/Monitor place their menu on the screen, so they are tried under a display only.) */
public class HyperGraphicTest {
	String key;

	@Test
	public void cardsSelectionAndHotspotKeys() {
		Device d = new IPFileDevice(new File("src/test/resources/configs/lras61.cfg").getAbsolutePath()).getDevice();
		HyperGraphic hg = (HyperGraphic)((DeviceViews)d.get("DeviceViews")).getGraphicView();
		hg.addHyperGraphicListener(new HyperGraphicListener() {
			public void hotspotAction(HyperGraphicEvent e) { key = e.getKey(); }
		});
		Container p = hg.getPanel(null);
		p.setSize(800, 600);
		p.doLayout();	// lays the picture out in the graphic panel
		Component g = p.getComponent(1);
		assertTrue(hg.isShowingRear());
		// rear 2D picture 503x209 centred; slot 1 at x 318-336, slot 2 at 291-309, y 60-183; a card's
		// lines are hotspots on it (CPU: serial 1 at card y 9-44, serial 2 at 78-113; Ethernet: 14-33, 42-113)
		int x = (g.getSize().width - 503) / 2, y = (g.getSize().height - 209) / 2;
		click(hg, p, x + 327, y + 120, InputEvent.BUTTON3_MASK);
		assertEquals("General:Shiva_CPU060_v1", key);	// [Slot1] Card=Shiva_CPU060_v1
		click(hg, p, x + 300, y + 178, InputEvent.BUTTON3_MASK);
		assertEquals("General:Shiva_Ethernet_v1", key);	// [Slot2]
		click(hg, p, x + 327, y + 60 + 95, InputEvent.BUTTON1_MASK);
		Vector slots = (Vector)((ClientObject)d.get("SelectionInfo")).get("SelectedSlotsList");
		assertEquals(1, slots.size());
		assertEquals(1, ((SelectedSlot)slots.elementAt(0)).getNumber());
		assertEquals(1, ((SelectedSlot)slots.elementAt(0)).getLines().size());
		click(hg, p, x + 327, y + 60 + 95, InputEvent.BUTTON3_MASK);
		assertEquals("General:Shiva_CPU060_v1:serial2", key);
		assertTrue(hg.canToggle2D3D() && hg.toggle2D3D() && hg.is3D());
	}

	static void click(HyperGraphic hg, Component src, int x, int y, int button) {
		hg.mouseClicked(new MouseEvent(src, MouseEvent.MOUSE_CLICKED, 0, button, x, y, 1, false));
	}
}
