/*
 * Represents one row of a 26-column SNMP serial-line table as a SerialLineEntry client object. The
 * public constructor installs 26 typed defaults and then overlays an optional row of strings
 * through init. refresh and readDevice re-fetch the row keyed by the current serialLineIndex
 * value, either from a DataSource or over the device's SNMP session, and overlay it the same way.
 * A private constructor lets copy build a wrapper without defaults and attach a cloned entry.
 */
package shiva.nm.devicestats.lr;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.SerialLineEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lr.LRDataCompr;
import shiva.nm.primitives.lr.LRErrorCorr;
import shiva.nm.primitives.lr.LRPortStates;

public class LRSerialLineEntry extends StatsDeviceObject implements Statsable
{

private SerialLineEntry serialLineEntry;

private SNMP snmp;

/**
 * The order matters: the client object exists before setDefault fills it, and defaults are in
 * place before set overlays the row. A null init leaves just the defaults.
 */
public  LRSerialLineEntry(Device container, String[] init)
	{
	super(container);
	serialLineEntry = new SerialLineEntry(this);
	setClientObject(serialLineEntry);
	setDefault();
	set(init);
	snmp = (SNMP)device.get("SNMP");
	}

/**
 * Leaves serialLineEntry null; only copy uses it, and it assigns a clone straight away.
 */
private  LRSerialLineEntry(Device container)
	{
	super(container);
	}

/**
 * This defines 26 keys, the same count as the column width passed to getTableEntry in refresh and
 * readDevice.
 */
public void setDefault()
	{
	serialLineEntry.set("serialLineIndex" ,	new ConInt(null));
	serialLineEntry.set("serialLineSlot" ,	new ConInt(null));
	serialLineEntry.set("serialLineChan" ,	new ConInt(null));
	serialLineEntry.set("serialLineLogIndex" ,	new ConInt(null));
	serialLineEntry.set("serialLinePools" ,	new ConString("",0,100));
	serialLineEntry.set("serialLineStatus" ,	new LRPortStates(null));
	serialLineEntry.set("serialLineModemName" ,	new ConString("",0,100));
	serialLineEntry.set("serialLineAnswerInit" ,	new ConString("",0,100));
	serialLineEntry.set("serialLineInitRate" ,	new ConInt(null));
	serialLineEntry.set("serialLineInitFlow" ,	new ConInt(null));
	serialLineEntry.set("serialLineSignals" ,	new ConInt(null));
	serialLineEntry.set("serialLineMode" ,	new ConInt(null));
	serialLineEntry.set("serialLineInitString" ,	new ConString("",0,100));
	serialLineEntry.set("serialLineConnSpeed" ,	new ConInt(null));
	serialLineEntry.set("serialLineSwitch" ,	new ConInt(null));
	serialLineEntry.set("serialLineRadap" ,	new ConInt(null));
	serialLineEntry.set("serialLineTransCap" ,	new ConInt(null));
	serialLineEntry.set("serialLineSpid" ,	new ConString("",0,100));
	serialLineEntry.set("serialLineErrorCorr" ,	new LRErrorCorr(null));
	serialLineEntry.set("serialLineDataCompr" ,	new LRDataCompr(null));
	serialLineEntry.set("serialLineEQM" ,	new ConInt(null));
	serialLineEntry.set("serialLineAGC" ,	new ConInt(null));
	serialLineEntry.set("serialLineStatTab" ,	new ConInt(null));
	serialLineEntry.set("serialLineStatIndex" ,	new ConInt(null));
	serialLineEntry.set("serialLineType" ,	new ConInt(null));
	serialLineEntry.set("serialLineIfIndex" ,	new ConInt(null));
	}

/**
 * A null row is ignored, so callers can pass the result of a failed or absent read without a
 * check.
 */
public void set(String[] init)
	{
	if (init != null)
	    init(init);
	}

/**
 * The row index is the string form of the current serialLineIndex. For example, an index of 4 asks
 * the source for row "4" across 26 columns.
 */
public boolean refresh(DataSource source)
	{
	String index = serialLineEntry.get("serialLineIndex").toString();
	String[] row = source.getTableEntry(".1.3.6.1.4.1.166.1.17.1.1",
					    26,index);
	// When no row comes back, false is returned and the entry keeps its current values. Unlike the
	// device-info classes, no read flag is touched here.
	if (row == null) 
		return false;
	else
		set(row);
	return true;
	}

/**
 * The session is taken fresh from the device each call, and the SNMP helper is cached once found.
 */
public boolean readDevice()
	{
	if (snmp == null) snmp = (SNMP)device.get("SNMP");
	
	ClientSnmpSession clientSnmpSession=(ClientSnmpSession)device.get("ClientSnmpSession");
	SnmpSession sess = clientSnmpSession.getSession();
	
	if (sess == null) return false;

	String index = serialLineEntry.get("serialLineIndex").toString();
	// The fetch uses the same table OID, width and index as refresh, so both paths overlay the
	// entry identically.
	String[] row = snmp.getTableEntry(sess, ".1.3.6.1.4.1.166.1.17.1.1",26,index);
	if (row == null) 
		return false;
	else
		set(row);
	return true;
	}

/**
 * The clone is bound to newE and registered as its client object, and the cloned SerialLineEntry
 * is what callers get back.
 */
public Object copy()
	{
	LRSerialLineEntry newE = new LRSerialLineEntry(device);
	newE.serialLineEntry = (SerialLineEntry)serialLineEntry.clone(newE);
	newE.setClientObject(newE.serialLineEntry );
	return newE.serialLineEntry ;
	}

}
