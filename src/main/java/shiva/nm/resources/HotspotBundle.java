/*
 * Maps each hotspot key to the name shown for it. getContents hands ListResourceBundle the
 * contents table, and the bundle builds its key lookup from that table.
 */
package shiva.nm.resources;

import java.util.ListResourceBundle;

/**
 * Names shown for the hotspots of the chassis pictures (the keys the graphic
 * definitions resolve their hotspots to).
 */
public class HotspotBundle extends ListResourceBundle {
	/**
	 * Returns the static table itself rather than a copy, so every load of the bundle reads the
	 * same rows.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key followed by its display text. Lookups match keys exactly, including case,
	 * so a spelling variant needs its own row. For example, "power" and "Power" both give "Power",
	 * and "ether" and "Ethernet" both give "Ethernet Port". "BRIRover_Shiva_Ethernet_860",
	 * however, gives only "Ethernet".
	 */
	static final Object[][] contents = {
		{ "display", "Display" },
		{ "escape", "Escape Button" },
		{ "up", "Up Button" },
		{ "down", "Down Button" },
		{ "select", "Select Button" },
		{ "3p3led", "3.3V LED" },
		{ "5led", "+5V LED" },
		{ "n5led", "-5V LED" },
		{ "12led", "+12V LED" },
		{ "n12led", "-12V LED" },
		{ "power", "Power" },
		{ "Power", "Power" },
		{ "powerCon", "Power Connector" },
		{ "transfer", "Transfer LED" },
		{ "cpu", "CPU" },
		{ "ether", "Ethernet Port" },
		{ "Ethernet", "Ethernet Port" },
		{ "Diagnostics", "Diagnostics Port" },
		{ "V.35/X.21 WAN Port", "V.35/X.21 WAN Port" },
		{ "BRIRover_Shiva_860_CPU", "CPU" },
		{ "BRIRover_Shiva_Ethernet_860", "Ethernet" },
		{ "BRIRover_Shiva_Six_BRI", "Six BRI" },
		{ "card1led", "Card 1 LED" },
		{ "card2led", "Card 2 LED" },
		{ "card3led", "Card 3 LED" },
		{ "card4led", "Card 4 LED" },
		{ "card5led", "Card 5 LED" },
		{ "card6led", "Card 6 LED" },
		{ "card7led", "Card 7 LED" },
		{ "card8led", "Card 8 LED" },
		{ "port1", "Port 1" },
		{ "port2", "Port 2" },
		{ "port3", "Port 3" },
		{ "port4", "Port 4" },
		{ "port5", "Port 5" },
		{ "port6", "Port 6" },
		{ "port7", "Port 7" },
		{ "port8", "Port 8" },
		{ "port9", "Port 9" },
		{ "port10", "Port 10" },
		{ "port11", "Port 11" },
		{ "port12", "Port 12" },
		{ "port13", "Port 13" },
		{ "port14", "Port 14" },
		{ "port15", "Port 15" },
		{ "port16", "Port 16" },
	};
}
