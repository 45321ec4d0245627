/*
 * Represents one frame relay circuit, keyed by interface index and DLCI, as a client-side
 * FRCircuitEntry. setDefault creates empty typed fields, and a row array from a table walk then
 * fills them through the inherited init. refresh and readDevice re-fetch only this circuit's row,
 * using an "ifIndex.dlci" suffix built from the entry's own two key fields. copy clones the entry
 * onto a fresh instance.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.FRCircuitEntry;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConTime;
import shiva.nm.primitives.lras.FRCircuitStates;
import shiva.nm.utilities.Trace;

public class LRASFRCircuitEntry extends StatsDeviceObject implements Statsable
{
	private final boolean DEBUG = false;
	private FRCircuitEntry frCircuitEntry;
	/**
	 * Cached from the device on the first readDevice call.
	 */
	private SNMP snmp;

	public LRASFRCircuitEntry(Device container, String[] init)
	{
		super(container);

		frCircuitEntry = new FRCircuitEntry(this);
		setClientObject(frCircuitEntry);

		setDefault();
		set(init);

	}
	
	/**
	 * Used only by copy, which supplies the cloned client entry; frCircuitEntry stays null until
	 * then.
	 */
	private LRASFRCircuitEntry(Device container)
	{
		super(container);
	}
	
	
	public void setDefault()
	{
		frCircuitEntry.set("frCircuitIfIndex", new ConInt(null));
        	frCircuitEntry.set("frCircuitDlci", new ConInt(null));
        	frCircuitEntry.set("frCircuitState", new FRCircuitStates(null));
        	frCircuitEntry.set("frCircuitReceivedFECNs", new ConLong(null));
        	frCircuitEntry.set("frCircuitReceivedBECNs", new ConLong(null));
        	frCircuitEntry.set("frCircuitSentFrames", new ConLong(null));
        	frCircuitEntry.set("frCircuitSentOctets", new ConLong(null));
        	frCircuitEntry.set("frCircuitReceivedFrames", new ConLong(null));
        	frCircuitEntry.set("frCircuitReceivedOctets", new ConLong(null));
        	frCircuitEntry.set("frCircuitCreationTime", new ConTime(null));
        	frCircuitEntry.set("frCircuitLastTimeChange", new ConTime(null));
        	frCircuitEntry.set("frCircuitCommittedBurst", new ConInt(null));
        	frCircuitEntry.set("frCircuitExcessBurst", new ConInt(null));
        	frCircuitEntry.set("frCircuitThroughput", new ConInt(null));
	}
			
	public void set(String[] init)
	{
		// A null row, as passed by LRASFRCircuitTable.createIndexedEntry, leaves the defaults in
		// place.
		if (init != null)
			super.init(init);
	}

	public boolean refresh(DataSource source)
	{
		// The two key fields must already be set, either by an earlier row or by
		// createIndexedEntry. For interface 3 and DLCI 100 the suffix is "3.100".
		String index =  ((ClientObject)frCircuitEntry).get("frCircuitIfIndex").toString() + "." + ((ClientObject)frCircuitEntry).get("frCircuitDlci");

		String str[] = source.getTableEntry(".1.3.6.1.2.1.10.32.2.1", 14, index);

		// If no row comes back, the current values stay untouched; a row that is found overwrites
		// them through init.
		if (str == null)
			return false;

		set(str);
		return true;
	}
	public boolean readDevice()
	{
		if (snmp == null)
			snmp = (SNMP)super.device.get("SNMP");

		SnmpSession sess = ((ClientSnmpSession)super.device.get("ClientSnmpSession")).getSession();

		// Fails with a logged error when the device has no client session, before any request is
		// sent.
		if (sess == null)
		{
			Trace.error(this, "The SNMP Session was NULL");
			return false;
		}

		String index =  ((ClientObject)frCircuitEntry).get("frCircuitIfIndex").toString() + "." + ((ClientObject)frCircuitEntry).get("frCircuitDlci");

		String str[] = snmp.getTableEntry(sess, ".1.3.6.1.2.1.10.32.2.1", 14, index);

		if (str == null)
			return false;

		set(str);
		return true;
	}
	
	public Object copy()
	{
	
		LRASFRCircuitEntry newE = new LRASFRCircuitEntry(super.device);
		
		// The clone bound to newE becomes its client object, and that client entry is returned.
		newE.frCircuitEntry = (FRCircuitEntry)frCircuitEntry.clone(newE);
		newE.setClientObject(newE.frCircuitEntry);
		
		return (Object)newE.frCircuitEntry;
	}

}
