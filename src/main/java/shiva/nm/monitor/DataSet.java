/*
 * Collects statistics samples for one device and one reference statistics object, and tracks the
 * observers that want them. The constructor registers the first observer, and others join or leave
 * through addInterest and removeInterest. theSameData lets a caller reuse an existing set that has
 * the same device, object, strategy and period.
 */
package shiva.nm.monitor;

import java.util.Vector;

import shiva.nm.core.StatsObject;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;

public class DataSet extends Vector {
	StatsObject refObject;
	Device device;
	StatsObject latestObject;
	/**
	 * Observers, kept free of duplicates by addInterest.
	 */
	Vector interested = new Vector();

	// Possible storage strategies;
	// All samples
	public static final int storeEverySample=1;
	// Only the latest sample
	public static final int storeLatestSample=2;

	int storageStrategy = storeEverySample;
	int periodicalGap;
	int periodCounter;
	
	
	public DataSet(Object observer, Device device,StatsObject refObject, int storageStrategy, int periodicalGap) {
		addInterest(observer);
		this.device = device;
		this.refObject = refObject;
		this.latestObject = null;
		this.storageStrategy = storageStrategy;
		this.periodicalGap = periodicalGap;
	}

	public void addInterest(Object interestee) {
		if(!interested.contains(interestee))
			interested.addElement(interestee);	
	}

	/**
	 * Returns false once no observer remains, so the caller can tell the set has no users left.
	 */
	public boolean removeInterest(Object interestee) {
		interested.removeElement(interestee);
		if(interested.size() == 0)
			return false;		
		return true;
	}

	public boolean isInterested(Object interestee) {
		return interested.contains(interestee);
	}

	public int getStorageStrategy() {
		return storageStrategy;
	}
	public void addElement(StatsObject o) {
		super.addElement(o);
	}

	public String describe() {
		String s = "DataSet:\n"+
		"	Device: "+((AddressInfo)device.get("AddressInfo")).getHost()+"\n"+
		"	Object: "+refObject.getIdent()+"\n";
		if(storageStrategy == storeEverySample) {
			s += "	nItems: "+size()+"\n";	
		} else {
			s += "	period: "+periodicalGap+"\n";	
		}

		return s;
	}
	/**
	 * Device and object are matched by identity, not equals, and samples and observers are not
	 * compared.
	 */
	public boolean theSameData(DataSet ds) {
		if(ds.device == device && ds.refObject == refObject && ds.storageStrategy == storageStrategy && ds.periodicalGap == periodicalGap) {
			return true;
		}
		return false;
	}
	public StatsObject getObject() {
		return latestObject;
	}
}
