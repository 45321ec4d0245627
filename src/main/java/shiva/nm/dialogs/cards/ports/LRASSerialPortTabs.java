package shiva.nm.dialogs.cards.ports;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of CPU cards: the card and its serial ports (UARTs). */
public class LRASSerialPortTabs extends CardDialog {
	public LRASSerialPortTabs(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
