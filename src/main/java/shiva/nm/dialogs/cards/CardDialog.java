package shiva.nm.dialogs.cards;

import com.pelberel.util.AWTUtil;
import com.pelberel.util.ObjectStateListener;

import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import shiva.nm.clientaction.T1AutoDetect;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.deviceaction.lras.v6p0.LRAST1AutoDetect;
import shiva.nm.dialogs.utils.ButtonPanel;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.dialogs.utils.ConfigObjectDialog;
import shiva.nm.dialogs.utils.MessageBox;

/**
 * A card's dialog over its slot's entry in the slot list: the slot, the card, and the entries of
 * the card's line lists (WAN interfaces, serial ports, LAN lines), with T1/E1 auto-detection
 * where the family has it. OK applies through the slot list.
 */
public class CardDialog extends ConfigObjectDialog implements ObjectStateListener {
	private Button detect;
	private int found;

	public CardDialog(Frame parent, ConfigEditor slot) {
		super(parent, "Card: " + slot.getObject().getName(), slot, true);
	}

	protected boolean inline(ConfigEditor kid) {
		return super.inline(kid) || "CardObject".equals(kid.getIdent());
	}

	/** A card has the lines it has. */
	protected boolean growable(ConfigEditor list) {
		return list.getParent() != null && list.getParent().getParent() != editor;
	}

	private ConfigEditor lines() {
		ConfigEditor c = editor.kid("CardObject");
		return c == null ? null : c.kid("Lines");
	}

	protected void buttons(ButtonPanel bp) {
		if (lines() != null && lines().getObject() instanceof WANInterfaceList && editor.getDevice().get("T1AutoDetect") != null) {
			bp.add(detect = new Button("T1/E1 Auto-Detect"));
			detect.addActionListener(this);
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() != detect) {
			super.actionPerformed(e);
			return;
		}
		T1AutoDetect a = (T1AutoDetect)editor.getDevice().get("T1AutoDetect");
		a.setInterfaces((WANInterfaceList)lines().getObject());
		a.setListener(this);
		a.setParentFrame(AWTUtil.getFrame(this));
		found = 0;
		if (a.apply())
			lines().touch();
		refreshLists();
	}

	public void objectStateChanged(Object source, int state) {
		if (state == LRAST1AutoDetect.DETECTED)
			found++;
		else if (state == LRAST1AutoDetect.DONE || state == LRAST1AutoDetect.FAILED)
			MessageBox.DoModal(AWTUtil.getFrame(this), state == LRAST1AutoDetect.DONE ? found + " line(s) detected."
				: "The device gave no line settings.", "T1/E1 Auto-Detect", 1);
	}
}
