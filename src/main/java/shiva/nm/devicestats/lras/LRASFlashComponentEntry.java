/*
 * Wraps one flash component row of a four-column SNMP table as a FlashComponentEntry. The public
 * constructor sets bounded defaults, applies an optional row and caches the SNMP helper. refresh
 * and readDevice re-fetch the row, from a DataSource or a live session, using an index built from
 * the name and file name fields.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.FlashComponentEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lras.LRASSystemVersionString;

public class LRASFlashComponentEntry extends StatsDeviceObject implements Statsable {

	private FlashComponentEntry flashComponentEntry;
	private SNMP snmp;

	public LRASFlashComponentEntry(Device container, String[] init) {
		super(container);
		flashComponentEntry = new FlashComponentEntry(this);
		setClientObject(flashComponentEntry);
		setDefault();
	    set(init);
		snmp = (SNMP)(Object)super.device.get("SNMP");
	}

	private LRASFlashComponentEntry(Device container) {
		super(container);
	}

	public void setDefault() {
	    flashComponentEntry.set("flashComponentIndex", new ConInt(null));
	    flashComponentEntry.set("flashComponentName", new ConString(null, 0, 32));
	    flashComponentEntry.set("flashComponentRev", new LRASSystemVersionString(null));
	    flashComponentEntry.set("flashComponentFileName", new ConString(null, 0, 64));
	}

	public void set(String[] init) {
	    if (init != null) {
	      this.init(init);
	    }
	}

	public boolean refresh(DataSource s) {
	    String[] row;
	    String index;

	    index = flashComponentEntry.get("flashComponentName").toString();

	    // The row index is the name and file name joined by a dot. For example, name "3" and file
	    // name "7" give "3.7".
	    index = index + "." + flashComponentEntry.get("flashComponentFileName");

	    row = s.getTableEntry(".1.3.6.1.4.1.166.1.23.3.1",
				  4,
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
	      // Copies made through the private constructor lack the helper that the public
	      // constructor caches, so it is fetched here on demand.
	      snmp = (SNMP)(Object)super.device.get("SNMP");
	    }

	    sess = ((ClientSnmpSession)(Object)super.device.get("ClientSnmpSession")).getSession();
	    if (sess == null) {
	      return(false);
	    }

	    index = flashComponentEntry.get("flashComponentName").toString();

	    index = index + "." + flashComponentEntry.get("flashComponentFileName");

	    row = snmp.getTableEntry(sess,
				     ".1.3.6.1.4.1.166.1.23.3.1",
				     4,
				     index);

	    if (row == null) {
	      return(false);
	    }

	    set(row);
	    return(true);
	  }
	
	public Object copy() {
		LRASFlashComponentEntry newE = new LRASFlashComponentEntry(super.device);
		newE.flashComponentEntry = (FlashComponentEntry)flashComponentEntry.clone(newE);
		newE.setClientObject(newE.flashComponentEntry);
		// Returns the cloned client entry, not the wrapper.
		return newE.flashComponentEntry;
	}
}
