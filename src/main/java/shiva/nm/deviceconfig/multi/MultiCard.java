/*
 * Builds a card client object for a multi-device configuration and attaches five line lists to it:
 * WAN interfaces, UART lines, two LAN lists and serial lines. Each list is created with the card
 * type. Where a list exposes a NewLineType table, that table is set to the same type. The card
 * type must be set before init runs, since each list receives it during construction.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.LANList;
import shiva.nm.clientconfig.SerialList;
import shiva.nm.clientconfig.UARTList;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConStringTable;

public class MultiCard extends MultiConfigObjects implements Configurable {

	private Card card;

	/**
	 * Stays null under the one-argument constructor; each list is then built with a null type and
	 * the NewLineType tables are set to null.
	 */
	protected String cType;

	/**
	 * Multi-card constructor.  Must call MultiCard(MultiDevice,CardType) to care
	 * about a Card type.
	 * @param container	The parent MultiDevice.
	 */
	public MultiCard(MultiDevice container) {
		super(container);
		init();
	}

	/**
	 * Multi-card constructor.  Sets card type during initialization.
	 * @param container	The parent MultiDevice.
	 */
	public MultiCard(MultiDevice container, String cardType) {
		super(container);
		setCardType(cardType);
		init();
	}

	/** Creates the card and its line lists. */
	private void init() {
		card = new Card(this);
		setClientObject(card);

		MultiWANInterfaceList mwil = new MultiWANInterfaceList(container, cType);
		WANInterfaceList wil = (WANInterfaceList) mwil.getClientObject();
		card.set("Lines", wil);
		if (wil != null) {
			ConStringTable lineTypes = (ConStringTable) wil.get("NewLineType");
			// Unlike the other lists, this table is used without a null check, so the WAN list
			// must carry a NewLineType entry.
			lineTypes.setValue(cType);
		}

		MultiUARTList mul = new MultiUARTList(container, cType);
		UARTList ul = (UARTList) mul.getClientObject();
		card.set("CPULines", ul);
		if (ul != null) {
			ConStringTable lineTypes = (ConStringTable) ul.get("NewLineType");
			if (lineTypes != null) {
				lineTypes.setValue(cType);
			}
		}

		MultiLANList mll = new MultiLANList(container, cType);
		LANList ll = (LANList) mll.getClientObject();
		card.set("EthLines", ll);
		if (ll != null) {
			ConStringTable lineTypes = (ConStringTable) ll.get("NewLineType");
			if (lineTypes != null) {
				lineTypes.setValue(cType);
			}
		}

		// A second, separate LANList stored under TkrLines; it is not the same object as the
		// EthLines list.
		MultiLANList mtl = new MultiLANList(container, cType);
		LANList tl = (LANList) mtl.getClientObject();
		card.set("TkrLines", tl);
		if (tl != null) {
			ConStringTable lineTypes = (ConStringTable) tl.get("NewLineType");
			if (lineTypes != null) {
				lineTypes.setValue(cType);
			}
		}

		MultiSerialList msl = new MultiSerialList(container, cType);
		SerialList sl = (SerialList) msl.getClientObject();
		card.set("SerialLines", sl);
		if (sl != null) {
			ConStringTable lineTypes = (ConStringTable) sl.get("NewLineType");
			if (lineTypes != null) {
				lineTypes.setValue(cType);
			}
		}
	}

	/**
	 * Sets the card type.
	 */
	protected void setCardType(String cardType) {
		cType = cardType;
	}

	protected boolean fetchObjects() {
		return true;
	}

	public Object copy() {
		// Uses the one-argument constructor, so the new card's lists start with a null type before
		// its Card is replaced by the clone.
		MultiCard newCard = new MultiCard(container);
		newCard.card = (Card) card.clone(newCard);
		newCard.setClientObject(newCard.card);
		return newCard.copy(this);
	}

	public shiva.nm.core.ConfigObject getConfigObject(Device device) {
		return null;
	}

}
