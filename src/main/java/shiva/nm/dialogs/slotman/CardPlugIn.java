package shiva.nm.dialogs.slotman;

import com.pelberel.nm.plugins.PluggableParams;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Vector;

import shiva.nm.clientconfig.Slot;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ClientObject;
import shiva.nm.core.SelectedSlot;
import shiva.nm.device.Device;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.dialogs.utils.ConfigObjectDialog;
import shiva.nm.dialogs.utils.ConfigPlugin;
import shiva.nm.dialogs.utils.MessageBox;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;

/**
 * A card: the selected slot's card (else the first the plugin wants) in the dialog its
 * cards bundle names, over the slot's entry in the slot list.
 */
public class CardPlugIn extends ConfigPlugin {
	public CardPlugIn() {
		super("IDM_CARD", new String[] { "SlotList" });
		refresh = true;
	}

	protected void open(PluggableParams p) {
		ConfigEditor slots = editor(p.getDevice()).kid("SlotList");
		int i = slots == null ? -1 : find(p.getDevice(), slots);
		if (i < 0)
			MessageBox.DoModal(p.getFrame(), "No such slot in this device.", label(p), 1);
		else
			show(p, dialog(p.getFrame(), slots.edit(i), label(p) + ": " + slots.label(i)));
	}

	/** The index of the selected slot, else of the first slot wanted; -1 if none. */
	public int find(Device d, ConfigEditor slots) {
		Object si = d.get("SelectionInfo");
		Object ssl = si instanceof ClientObject ? ((ClientObject)si).get("SelectedSlotsList") : null;
		int n = ssl instanceof Vector && ((Vector)ssl).size() > 0 ? ((SelectedSlot)((Vector)ssl).elementAt(0)).getNumber() : -1;
		for (int i = 0; i < slots.size(); i++) {
			Object num = slots.entry(i).get("Number");
			if (num instanceof ConInt && ((ConInt)num).getValue() == n)
				return i;
		}
		for (int i = 0; i < slots.size(); i++)
			if (wanted((Slot)slots.entry(i)))
				return i;
		return -1;
	}

	protected boolean wanted(Slot s) {
		return !s.isEmpty();
	}

	/** The card's dialog named by the cards bundle, taking (Frame, ConfigEditor of the slot); else a plain one. */
	protected Dialog dialog(Frame f, ConfigEditor slot, String title) {
		CardsBundle b = (CardsBundle)slot.getDevice().get("CardsBundle");
		Object type = slot.getObject().get("Card");
		String c = b == null || !(type instanceof ConStringTable) ? null : b.getDialogClassName(((ConStringTable)type).index());
		try {
			if (c != null && c.indexOf('.') > 0)
				return (Dialog)Class.forName(c).getConstructor(new Class[] { Frame.class, ConfigEditor.class })
					.newInstance(new Object[] { f, slot });
		} catch (Exception e) {
		}
		return new ConfigObjectDialog(f, title, slot, true);
	}
}
