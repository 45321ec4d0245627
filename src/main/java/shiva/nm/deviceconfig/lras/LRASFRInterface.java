/*
 * Keeps one frame relay interface's settings in a client FRInterface and fills defaults for its
 * number, enabled flag, WAN interface, slot, line and LMI counters and timer. Reading loads the
 * numbered section, then reads the device's WAN interface list from the same file and takes Slot
 * and Line from the WAN interface whose Number matches. Writing goes the other way: it resolves
 * Slot and Line through the device's slot list and card lines to a WAN interface number, then
 * writes the section. Slot and Line are never written themselves. whatsWrong requires N392 not to
 * exceed N393.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.FRInterface;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.clientconfig.WANInterface;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.LRASFRConformance;
import shiva.nm.primitives.lras.LRASFRINumber;
import shiva.nm.primitives.lras.LRASFRLMIProtocol;
import shiva.nm.primitives.lras.LRASFRLMIStyle;
import shiva.nm.primitives.lras.LRASFRN391Count;
import shiva.nm.primitives.lras.LRASFRN392Count;
import shiva.nm.primitives.lras.LRASFRN393Count;
import shiva.nm.primitives.lras.LRASFRT391Timer;
import shiva.nm.primitives.lras.LRASWANINumber;
import shiva.nm.utilities.Helpers;

public class LRASFRInterface
	extends CFDeviceObject
	implements Configurable
{
	public LRASFRInterface(Device p)
	{
		super(p);
		setClientObject (m_FRInterface);

		// Defaults are filled on every construction, including inside copy, where the cloned
		// object then replaces this one.
		setDefault();
	}
	//	use the one in ClientConfig
	private FRInterface	m_FRInterface = new FRInterface (this);

	/**
	 * Every value is replaced, so calling this later discards readFile results.
	 */
	public void setDefault()
	{
		m_FRInterface.set ("Number", new LRASFRINumber (null), true);
		m_FRInterface.set ("Enabled", new BoolOn (null), true);
		m_FRInterface.set ("WANInterface", new LRASWANINumber(null), true);
		// Slot and Line are bounded 0–255 and 1–65535; they come from the WAN interface list on
		// read, not from this section.
		m_FRInterface.set ("Slot", new ConInt (null, 0, 255));
		m_FRInterface.set ("Line", new ConInt (null, 1, 65535));
		m_FRInterface.set ("LMIProtocol", new LRASFRLMIProtocol (null), false);
		m_FRInterface.set ("Conformance", new LRASFRConformance (null), false);
		m_FRInterface.set ("LMIStyle", new LRASFRLMIStyle (null), false);
		m_FRInterface.set ("N391", new LRASFRN391Count (null), false);
		m_FRInterface.set ("N392", new LRASFRN392Count (null), false);
		m_FRInterface.set ("N393", new LRASFRN393Count (null), false);
		m_FRInterface.set ("T391", new LRASFRT391Timer (null), false);
	}

	public boolean readFile (ConfigFile cf)
	{
		// A failed section read returns false before the WAN interface list is touched.
		if (readNumberedSection (cf) == false)
			return false;
		// The WAN list is read from the same ConfigFile so the lookup below sees what the file
		// holds.
		WANInterfaceList wanIntList = (WANInterfaceList)device.get("WANInterfaceList");
		((ConfigObject)wanIntList).readFile (cf);

		// Numbers are matched as their string forms.
		String getWANINumber = m_FRInterface.get ("WANInterface").toString();
		for (int i = 0; i < wanIntList.size(); i++)
		{
			WANInterface wanInt = (WANInterface)wanIntList.elementAt(i);
			String number = wanInt.get ("Number").toString();
			if (number.equals (getWANINumber) == false)
				continue;
			// Only the first matching WAN entry is used; with no match, Slot and Line keep their
			// defaults.
			Primitive Slot = (Primitive)wanInt.get ("Slot");
			Primitive Line = (Primitive)wanInt.get ("Line");
			m_FRInterface.set ("Slot", Slot.copy());
			m_FRInterface.set ("Line", Line.copy());
			break;
		}

		return true;
	}

	/**
	 * m_entries names the keys passed to writeNumberedSection; Slot and Line are absent, since the
	 * file carries the WAN interface number instead.
	 */
	public boolean writeFile (ConfigFile cf)
	{
		final String m_entries[] = {"Enabled", "WANInterface", "LMIProtocol", "Conformance", "LMIStyle", "N391", "N392", "N393", "T391" };

		int Slot=0, Line=0, WANInterface=0;
		ConInt slot = (ConInt) m_FRInterface.get("Slot");
		ConInt line = (ConInt) m_FRInterface.get("Line");
		// With either Slot or Line unassigned, the current WANInterface value is written
		// unchanged.
		if (slot.isAssigned() && line.isAssigned()) 
		{
			Slot = slot.getValue();
			Line = line.getValue();

			// This chain ends quietly when the slot list, slot, card, lines or matching entry is
			// null, and WANInterface then keeps its old value.
			SlotList slotList = (SlotList) this.device.get ("SlotList");

			if (slotList != null)
			{				
				// The slot list is refreshed from the device first, so the lookup uses current
				// card data rather than stale entries.
				slotList.readDevice ();
				Slot slotObj = (Slot)slotList.findEntry (Slot);
				if (slotObj != null) 
				{
					Card card = (Card)slotObj.get("CardObject");
					WANInterfaceList lines = (card == null) ? null : (WANInterfaceList)card.get ("Lines");
					WANInterface entry = (lines == null) ? null : (WANInterface) lines.findSlotAndLine (Slot, Line);
					if (entry != null)
					{
						WANInterface = ( (ConInt) entry.get("Number")).getValue();

						ConInt num = (ConInt) m_FRInterface.get("WANInterface");
						num.setValue(WANInterface);
						num.setInStar (false);
					}
				}
			}
			// Both branches write the same section; the branch only decides whether WANInterface
			// is refreshed first.
			return writeNumberedSection (cf, "FRInterface", m_entries);
		}
		return writeNumberedSection (cf, "FRInterface", m_entries);
	}

	/**
	 * The clone replaces the defaulted FRInterface built by the constructor and is re-registered;
	 * the client object is returned, not the wrapper.
	 */
	public Object copy()
	{
		LRASFRInterface newFRI = new LRASFRInterface(device);
		newFRI.m_FRInterface = (FRInterface)((ConfigObject)m_FRInterface).clone(newFRI);
		newFRI.setClientObject (newFRI.m_FRInterface);
		return newFRI.m_FRInterface;
	}
	public ErrorList whatsWrong ()
    {
		ErrorList errorList = new ErrorList();

		int N392 = ((ConInt) m_FRInterface.get ( "N392")).getValue();
		int N393 = ((ConInt) m_FRInterface.get ( "N393")).getValue();

		// With N392 at 4 and N393 at 3 this reports IDS_N392TooBig; equal values pass.
		if (N392 > N393)
			Helpers.addError (errorList, device, "IDS_N392TooBig");

		return (errorList.size() == 0 ? null : errorList);
	}

}
