/*
 * Holds one set of Ethernet error and packet counters for a device in a client-side EthernetEntry.
 * setDefault creates 23 empty counters, and set fills them from a row array through the inherited
 * init. refresh (from a DataSource) and readDevice (over SNMP) fetch a table and apply only its
 * first row. Warning-level trace messages timestamp each fetch step. copy clones the counters onto
 * a new instance.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Date;
import java.util.Vector;

import shiva.nm.clientstats.EthernetEntry;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.utilities.Trace;

public class LRASEthernetEntry extends StatsDeviceObject implements Statsable
{

	private EthernetEntry ethernetEntry;

	/**
	 * Used only by copy, which assigns the cloned client entry itself. This path skips setDefault,
	 * and ethernetEntry stays null until copy sets it.
	 */
	private LRASEthernetEntry(Device container)
	{
		super(container);
	}

	public LRASEthernetEntry(Device container, String[] init)
	{
		super(container);

		ethernetEntry = new EthernetEntry(this);
		setClientObject(ethernetEntry);

		setDefault();
		// A null init leaves every counter at its default.
		if (init != null)
			set(init);

	}

	public void setDefault()
	{
		ethernetEntry.set("etherCRCErrors", new ConLong(null));
		ethernetEntry.set("etherAlignErrors", new ConLong(null));
		ethernetEntry.set("etherResourceErrors", new ConLong(null));
		ethernetEntry.set("etherOverrunErrors", new ConLong(null));
		ethernetEntry.set("etherInPackets", new ConLong(null));
		ethernetEntry.set("etherOutPackets", new ConLong(null));
		ethernetEntry.set("etherBadTransmits", new ConLong(null));
		ethernetEntry.set("etherOversizeFrames", new ConLong(null));
		ethernetEntry.set("etherSpurRUReadys", new ConLong(null));
		ethernetEntry.set("etherSpurCUActives", new ConLong(null));
		ethernetEntry.set("etherSpurUnknowns", new ConLong(null));
		ethernetEntry.set("etherBcastDrops", new ConLong(null));
		ethernetEntry.set("etherReceiverRestarts", new ConLong(null));
		ethernetEntry.set("etherReinterrupts", new ConLong(null));
		ethernetEntry.set("etherBufferReroutes", new ConLong(null));
		ethernetEntry.set("etherBufferDrops", new ConLong(null));
		ethernetEntry.set("etherCollisions", new ConLong(null));
		ethernetEntry.set("etherDefers", new ConLong(null));
		ethernetEntry.set("etherDMAUnderruns", new ConLong(null));
		ethernetEntry.set("etherMaxCollisions", new ConLong(null));
		ethernetEntry.set("etherNoCarriers", new ConLong(null));
		ethernetEntry.set("etherNoCTSs", new ConLong(null));
		ethernetEntry.set("etherNoSQEs", new ConLong(null));
	}

	public void set(String[] init)
	{
		super.init(init);
	}

	public boolean refresh(DataSource source)
	{	
		// The timestamps around each step show in the trace how long the table fetch takes.
		Trace.warning(this, "---> starting GETTABLE : " + new Date().toString());
		Vector vect = source.getTable(".1.3.6.1.4.1.166.4.5", 23, -1);		
		Trace.warning(this, "---> after GETTABLE : " + new Date().toString());
	
		if (vect == null)
			return false;
	
		// Only the first returned row is applied; any further rows are ignored.
		Trace.warning(this, "---> set ELEMENTS : " + new Date().toString());
		set((String[])vect.elementAt(0));

		return true;
	}

	public boolean readDevice()
	{
		SNMP snmp = (SNMP)super.device.get("SNMP");
		Trace.warning(this, "---> got SNMP : " + new Date().toString());
	
		// Unlike the table and device-info readers in this package, this opens its own session
		// from the SNMP object instead of reusing the device's ClientSnmpSession.
		SnmpSession sess = snmp.open(super.device);
		Trace.warning(this, "---> opened SNMP : " + new Date().toString());

		if (sess == null)
			return false;
			
		Trace.warning(this, "---> starting GETTABLE : " + new Date().toString());
		// Uses getTableSpecial with its own argument layout, but the same table OID as refresh.
		Vector vect = snmp.getTableSpecial(sess, ".1.3.6.1.4.1.166.4.5", 1, 23);		
		Trace.warning(this, "---> after GETTABLE : " + new Date().toString());
	
		if (vect == null)
			return false;
	
		Trace.warning(this, "---> set ELEMENTS : " + new Date().toString());
		set((String[])vect.elementAt(0));

		return true;
	}

	public Object copy()
	{
		LRASEthernetEntry entry = new LRASEthernetEntry(super.device);

		// The clone is bound to the new instance and becomes its client object; callers get the
		// client entry back.
		entry.ethernetEntry = (EthernetEntry)ethernetEntry.clone(entry);
		entry.setClientObject(entry.ethernetEntry);

		return (Object)entry.ethernetEntry;
	}

}
