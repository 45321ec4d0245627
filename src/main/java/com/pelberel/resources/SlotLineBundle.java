/*
 * Supplies English display strings for slot, line and port states and for line types as a
 * ListResourceBundle, whose lookup by IDS_ key reads the fixed key/value table that getContents
 * returns.
 */
package com.pelberel.resources;

import java.util.ListResourceBundle;

public class SlotLineBundle extends ListResourceBundle {


	/**
	 * Slot, line and port state strings.
	 */

	 static final Object contents[][] = {
		{"IDS_SLOTLINE_UP",				"Up"},
		{"IDS_SLOTLINE_DOWN",			"Down"},
		{"IDS_SLOTLINE_TESTING",		"Testing"},
		{"IDS_SLOTLINE_UNKNOWN",		"Unknown"},
		{"IDS_SLOTLINE_DORMANT",		"Dormant"},
		{"IDS_SLOTLINE_GRACEFULDOWN",	"Graceful Down"},
		
		{"IDS_SLOTLINE_ASYNC",			"Async"},
		{"IDS_SLOTLINE_SYNC",			"Sync"},
		{"IDS_SLOTLINE_V32BIS_MODEM",	"V32Bis Modem"},
		{"IDS_SLOTLINE_V34_MODEM",		"V34 Modem"},
		{"IDS_SLOTLINE_V34_DMC_MODEM",	"V34 DMC Modem"},
		{"IDS_SLOTLINE_ETHERNET",		"Ethernet"},
		{"IDS_SLOTLINE_T1",				"T1"},
		{"IDS_SLOTLINE_E1",				"E1"},
		{"IDS_SLOTLINE_BRI",			"BRI"},
		{"IDS_SLOTLINE_TOKENRING",		"Token-Ring"},
		{"IDS_SLOTLINE_V90_DMC_MODEM",	"V90 DMC Modem"},

		{"IDS_PORT_DISABLED",			"Disabled"},
		{"IDS_PORT_INITIALIZING",		"Initializing"},
		{"IDS_PORT_IDLE",				"Idle"},
		{"IDS_PORT_PACKET",				"Up"},
		{"IDS_PORT_CHARACTER",			"Up"}
	};

	/**
	 * Returns the static table itself; IDS_PORT_PACKET and IDS_PORT_CHARACTER both map to the same
	 * text, Up, so the two port states look alike on screen.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
