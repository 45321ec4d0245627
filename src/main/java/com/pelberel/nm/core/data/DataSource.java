package com.pelberel.nm.core.data;

import Snmp.SnmpSession;

import com.pelberel.nm.core.DeviceCollector;

import java.util.Hashtable;
import java.util.Vector;

import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.device.Device;

/**
 * The Collector's cache: the SNMP reads of the stats objects' refresh(DataSource), without a
 * session. A result is fetched from the device once and reused for maxAge ms.
 */
public class DataSource extends ClientObject {
	private Device device;
	private DeviceCollector collector;
	private Hashtable cache = new Hashtable();
	private long maxAge;

	public DataSource(Device device, DeviceCollector collector, long maxAge) {
		this.device = device;
		this.collector = collector;
		this.maxAge = maxAge;
	}

	/** The MO that polls through this cache. */
	public DeviceCollector getCollector() {
		return collector;
	}

	public String getClientObjectName() {
		return "Collector";
	}

	// forget every result (start of a new polling round)
	public synchronized void clear() {
		cache.clear();
	}

	private synchronized Object fetch(int kind, String oid, int n, Object arg) {
		String key = kind + " " + oid + " " + n;
		if (arg instanceof String[]) {
			String[] a = (String[])arg;
			for (int i = 0; i < a.length; i++)
				key += " " + a[i];
		} else
			key += " " + arg;
		long now = System.currentTimeMillis();
		Object[] c = (Object[])cache.get(key);
		if (c != null && now - ((Long)c[0]).longValue() < maxAge)
			return c[1];
		SNMP snmp = (SNMP)device.get("SNMP");
		SnmpSession s = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();
		Object r;
		switch (kind) {
		case 0:  r = snmp.getTable(s, oid, n, (Object[])null); break;
		case 1:  r = snmp.getTableSpecial(s, oid, 1, n); break;
		case 2:  r = snmp.getTableEntry(s, oid, n, (String)arg); break;
		case 3:  r = snmp.getVariables(s, (String[])arg); break;
		default: r = snmp.getVariableSequence(s, oid, n, ((Integer)arg).intValue());
		}
		if (r != null)
			cache.put(key, new Object[] {new Long(now), r});
		return r;
	}

	public Vector getTable(String entryOid, int ncols, Object[] misc) {
		return (Vector)fetch(0, entryOid, ncols, null);
	}

	// the Ethernet counters (SNMP.getTableSpecial); rows is unused (-1)
	public Vector getTable(String base, int ncols, int rows) {
		return (Vector)fetch(1, base, ncols, null);
	}

	public String[] getTableEntry(String entryOid, int ncols, String index) {
		return (String[])fetch(2, entryOid, ncols, index);
	}

	public String[] getVariables(String[] oids) {
		return (String[])fetch(3, null, 0, oids);
	}

	public String[] getVariableSequence(String base, int start, int count) {
		return (String[])fetch(4, base, start, new Integer(count));
	}
}
