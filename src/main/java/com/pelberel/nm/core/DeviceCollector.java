package com.pelberel.nm.core;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.core.DeviceObject;
import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.monitor.DataSet;

/**
 * The "Collector" MO: background polling. Every nm.poll ms (default 5000) it refreshes the stats
 * MOs handed to collect() through Statsable.refresh(DataSource) and adds each sample to its DataSet.
 * Its client object is the DataSource cache the MOs read.
 */
public class DeviceCollector extends DeviceObject implements Runnable {
	private Device device;
	private DataSource source;
	private Vector sets = new Vector(), mos = new Vector();
	private Thread thread;
	private long period = Long.getLong("nm.poll", 5000).longValue();

	public DeviceCollector(Device device) {
		this.device = device;
		source = new DataSource(device, this, period / 2);
		setClientObject(source);
	}

	/** The samples of a stats MO for observer; requests for the same data share one DataSet. */
	public synchronized DataSet collect(Object observer, DeviceObject mo, int strategy, int gap) {
		DataSet ds = new DataSet(observer, device, (StatsObject)mo.getClientObject(), strategy, gap);
		for (int i = 0; i < sets.size(); i++) {
			DataSet old = (DataSet)sets.elementAt(i);
			if (ds.theSameData(old)) {
				old.addInterest(observer);
				return old;
			}
		}
		sets.addElement(ds);
		mos.addElement(mo);
		if (thread == null) {
			thread = new Thread(this, "Collector");
			thread.setDaemon(true);
			thread.start();
		}
		return ds;
	}

	/** observer no longer wants ds; polling stops with the last interest. */
	public synchronized void release(Object observer, DataSet ds) {
		int i = sets.indexOf(ds);
		if (i >= 0 && !ds.removeInterest(observer)) {
			sets.removeElementAt(i);
			mos.removeElementAt(i);
		}
	}

	public void run() {
		while (true) {
			Vector s, m;
			synchronized (this) {
				if (sets.isEmpty()) {
					thread = null;
					return;
				}
				s = (Vector)sets.clone();
				m = (Vector)mos.clone();
			}
			source.clear();
			for (int i = 0; i < s.size(); i++) {
				DataSet ds = (DataSet)s.elementAt(i);
				DeviceObject mo = (DeviceObject)m.elementAt(i);
				StatsObject o = (StatsObject)mo.getClientObject();
				try {
					synchronized (o) {	// not while a window reads o itself
						if (o instanceof StatsList)
							((StatsList)o).removeAllElements();
						if (((Statsable)mo).refresh(source)) {
							if (ds.getStorageStrategy() == DataSet.storeLatestSample)
								ds.removeAllElements();
							ds.addElement((StatsObject)o.clone());
						} else if (ds.getStorageStrategy() == DataSet.storeLatestSample)
							ds.removeAllElements();	// no answer: no latest sample
					}
				} catch (Exception e) {
				}
			}
			try {
				Thread.sleep(period);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
