/*
 * Gathers the date and time zone of each member of a multi-device into two parallel vectors held
 * in a GetDate client object, with an OK flag marking a complete read. readDevice clears the flag
 * and vectors, then asks each member's GetDate to read and appends its results, so index i in both
 * vectors refers to the same member, skipping members without a GetDate.
 */
package shiva.nm.devicestats.multi;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.GetDate;
import shiva.nm.core.DeviceList;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.Bool;

public class MultiGetDate extends StatsDeviceObject implements Statsable {
	private GetDate getDate;

	public MultiGetDate(MultiDevice multiDevice) {
		super(multiDevice);
		getDate = new GetDate(this);
		super.setClientObject(getDate);
		setDefault();
	}

	public void setDefault() {
		getDate.set("DateTime", new Vector());
		getDate.set("TimeZone", new Vector());
		getDate.set("OK", new Bool(null));
	}

	public boolean refresh(DataSource data) {
		return readDevice();
	}

	public boolean readDevice() {
		Vector intTimeZone = (Vector)getDate.get("TimeZone");
		Vector intTimeOfDay = (Vector)getDate.get("DateTime");

		((Bool)getDate.get("OK")).setValue(false);

		intTimeZone.removeAllElements();
		intTimeOfDay.removeAllElements();

		DeviceList dl = ((MultiDevice)super.device).getDeviceList();

		for(int i = 0; i < dl.size(); i++) {
			Device device = (Device)dl.elementAt(i);
			GetDate dev = (GetDate)device.get("GetDate");

			if(dev != null) {
				// The first failing member aborts the read, leaving the vectors partly filled and
				// OK false.
				if(!dev.readDevice())
					return false;

				intTimeZone.addElement(dev.get("TimeZone"));
				intTimeOfDay.addElement(dev.get("DateTime"));
			}
		}

		((Bool)getDate.get("OK")).setValue(true);
		return true;
	}

	public Object copy() {
		// As in MultiDeviceState, the cloned GetDate is returned rather than the new wrapper.
		MultiGetDate newDate = new MultiGetDate((MultiDevice)super.device);

		newDate.getDate = (GetDate)getDate.clone(newDate);
		newDate.setClientObject(newDate.getDate);

		return newDate.getDate;
	}
}
