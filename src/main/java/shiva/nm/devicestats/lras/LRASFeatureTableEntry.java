/*
 * Holds one feature license row as a FeatureTableEntry, converting the eight raw string columns of
 * an SNMP table row into typed values. The public constructor fills in defaults and then applies a
 * row. refresh and readDevice fetch the row again by index, from a DataSource or from a live SNMP
 * session, and re-apply it through set.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Date;
import java.util.Vector;

import shiva.nm.clientstats.FeatureTableEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.lras.FeatureLicenseStates;

public class LRASFeatureTableEntry extends StatsDeviceObject implements Statsable {

	private FeatureTableEntry featureTableEntry;
	private SNMP snmp;

	public LRASFeatureTableEntry(Device container, String[] init) {
		super(container);
		featureTableEntry = new FeatureTableEntry(this);
		setClientObject(featureTableEntry);
	    setDefault();
	    set(init);
	}

	/**
	 * Used only by copy, which assigns the cloned entry; featureTableEntry stays null until then.
	 */
	private LRASFeatureTableEntry(Device container) {
		super(container);
	}

	/**
	 * Gives every field a typed empty value, so the entry is usable before a row is applied.
	 */
	public void setDefault() {
	    featureTableEntry.set("featureLicenseIndex", new ConInt(null));
	    featureTableEntry.set("featureLicenseName", "");
	    featureTableEntry.set("featureLicenseAbbrName", "");
	    featureTableEntry.set("featureLicenseIsASet", new Bool());
	    featureTableEntry.set("featureLicenseState", new FeatureLicenseStates());
	    featureTableEntry.set("featureLicenseRefCount", new ConInt(null));
	    featureTableEntry.set("featureLicenseExpirationDate", new Date());
	    featureTableEntry.set("featureLicenseSetElements", new Vector());
	}

	/**
	 * Expects at least eight columns in table order, and the first three are stored exactly as
	 * given.
	 */
	public void set(String[] data) {
	    Vector v;
	    ConInt nIsASet;
	    ConLong secs;

	    featureTableEntry.set("featureLicenseIndex", data[0]);
	    featureTableEntry.set("featureLicenseName", data[1]);
	    featureTableEntry.set("featureLicenseAbbrName", data[2]);

	    nIsASet = new ConInt(data[3]);
	    // A column value of 2 means the license is a set, so "2" gives true and "1" gives false.
	    featureTableEntry.set("featureLicenseIsASet", new Bool(nIsASet.getValue() == 2));

	    featureTableEntry.set("featureLicenseState", new FeatureLicenseStates(data[4]));
	    featureTableEntry.set("featureLicenseRefCount", new ConInt(data[5]));

	    // Expiration is given in seconds
	    secs = new ConLong(data[6]);
	    // Seconds are scaled to milliseconds for Date, and the long literal keeps the product in
	    // long arithmetic. For example, 86400 becomes one day after the epoch.
	    featureTableEntry.set("featureLicenseExpirationDate", new Date(1000L * secs.getValue()));

	    // The last column is stored as the only element of a new vector.
	    v = new Vector();
	    v.addElement(data[7]);
	    featureTableEntry.set("featureLicenseSetElements", v);
	}

	public boolean refresh(DataSource s) {
	    String[] row;
	    String index;

	    // The row is looked up by the value stored under featureTableIndex.
	    index = featureTableEntry.get("featureTableIndex").toString();

	    row = s.getTableEntry(".1.3.6.1.4.1.166.1.10.6.1",
				  8,
				  index);

	    if (row == null) {
		return(false);
	    }

	    set(row);
	    return(true);
	}

	public boolean readDevice() {
	    String[] row;
	    SnmpSession sess;
	    String index;

	    if (snmp == null) {
	      snmp = (SNMP)(Object)super.device.get("SNMP");
	    }

	    // A missing session fails the read before any request is made, leaving the current values
	    // in place.
	    sess = ((ClientSnmpSession)(Object)super.device.get("ClientSnmpSession")).getSession();
	    if (sess == null) {
	      return(false);
	    }

	    index = featureTableEntry.get("featureTableIndex").toString();

	    row = snmp.getTableEntry(sess,
				     ".1.3.6.1.4.1.166.1.10.6.1",
				     8,
				     index);

	    if (row == null) {
	      return(false);
	    }

	    set(row);
	    return(true);
	}
	
	public Object copy() {
		LRASFeatureTableEntry newE = new LRASFeatureTableEntry(super.device);
		newE.featureTableEntry = (FeatureTableEntry)featureTableEntry.clone(newE);
		newE.setClientObject(newE.featureTableEntry);
		// Returns the cloned client entry rather than the new wrapper.
		return newE.featureTableEntry;
	}
}
