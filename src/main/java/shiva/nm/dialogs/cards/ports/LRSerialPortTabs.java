package shiva.nm.dialogs.cards.ports;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of LanRover serial port cards: the card and its modem ports. */
public class LRSerialPortTabs extends CardDialog {
	public LRSerialPortTabs(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
