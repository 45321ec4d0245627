/*
 * Holds one DLCI number and its active flag as an FRStatStatusEntry client object, filled from a
 * two-element String array such as {"100", "1"}. Nothing is read from the device: readDevice
 * returns true at once and refresh delegates to it, so values come only from the constructor or
 * set.
 */
package shiva.nm.devicestats.lras;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.FRStatStatusEntry;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.Primitive;

public class LRASFRStatStatusEntry 
	extends DeviceObject
	implements Statsable {
	
	private Device device;
	private FRStatStatusEntry frStatStatusEntry;
	
	public LRASFRStatStatusEntry(Device container, String [] init) {
		device = container;
		frStatStatusEntry = new FRStatStatusEntry(this);
		setClientObject(frStatStatusEntry);
		setDefault();
		if( init != null)
			set(init);
	}

	private LRASFRStatStatusEntry(Device container) {
		device = container;
	}

	public void setDefault() {
		frStatStatusEntry.set("frStatusDLCI", new ConInt(null));
		frStatStatusEntry.set("frStatusStatus", new Bool("0"));
	}

	/**
	 * init[0] goes to frStatusDLCI and init[1] to frStatusStatus; an array shorter than two throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void set(String [] init) {
		((Primitive) frStatStatusEntry.get("frStatusDLCI")).init(init[0]);
		((Primitive) frStatStatusEntry.get("frStatusStatus")).init(init[1]);
	}

	public boolean refresh(DataSource ds) {
		return readDevice();
	}

	public boolean readDevice() {
		return true;
	}

	/**
	 * The clone is returned without being registered as the new wrapper's client object.
	 */
	public Object copy() {
		LRASFRStatStatusEntry newE = new LRASFRStatStatusEntry(device);
		newE.frStatStatusEntry = (FRStatStatusEntry)
			frStatStatusEntry.clone(newE);
		
		return newE.frStatStatusEntry;
	}
}
