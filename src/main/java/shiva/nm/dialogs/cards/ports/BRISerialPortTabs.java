package shiva.nm.dialogs.cards.ports;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of the BRI Rover's CPU card: the card and its console port. */
public class BRISerialPortTabs extends CardDialog {
	public BRISerialPortTabs(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
