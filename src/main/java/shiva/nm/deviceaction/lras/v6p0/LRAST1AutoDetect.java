package shiva.nm.deviceaction.lras.v6p0;

import com.pelberel.util.ObjectStateListener;

import shiva.nm.clientaction.T1AutoDetect;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.clientstats.DSX1ConfigTable;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.devicestats.lras.LRASDSX1ConfigTable;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;

/**
 * T1/E1 auto-detection: reads the framing and coding the box found on its lines (the DS1
 * configuration table, RFC 1406, over SNMP) into the Framing and Coding of the WAN interfaces
 * whose Number is the DS1 line index. The listener hears DETECTED for each interface set, then
 * DONE, or FAILED if the table can't be read.
 */
public class LRAST1AutoDetect extends DeviceObject implements Actionable {
	public static final int DETECTED = 1, DONE = 2, FAILED = 3;
	// dsx1LineType 2..5 and dsx1LineCoding 1..5 as the lines' keys
	static final String[] FRAMING = { null, null, "T1ESF", "T1SF", "E1BF1", "E1CRC4MF1" };
	static final String[] CODING = { null, "B8ZS", "B8ZS", "HDB3", null, "AMI" };
	private Device device;
	private T1AutoDetect action;

	public LRAST1AutoDetect(Device device) {
		this.device = device;
		action = new T1AutoDetect(this);
		setClientObject(action);
	}

	public boolean apply() {
		ObjectStateListener l = action.getListener();
		WANInterfaceList wl = action.getInterfaces();
		LRASDSX1ConfigTable t = new LRASDSX1ConfigTable(device);
		if (!t.readDevice()) {
			l.objectStateChanged(action, FAILED);
			return false;
		}
		DSX1ConfigTable rows = (DSX1ConfigTable)t.getClientObject();
		for (int i = 0; i < wl.size(); i++) {
			ClientObject w = wl.elementAt(i);
			Object num = w.get("Number");
			for (int j = 0; num instanceof ConInt && j < rows.size(); j++) {
				ClientObject r = (ClientObject)rows.elementAt(j);
				if (value(r, "dsx1LineIndex") != ((ConInt)num).getValue())
					continue;
				boolean f = put(w, "Framing", FRAMING, value(r, "dsx1LineType"));
				if (put(w, "Coding", CODING, value(r, "dsx1LineCoding")) | f)
					l.objectStateChanged(w, DETECTED);
			}
		}
		l.objectStateChanged(action, DONE);
		return true;
	}

	private static int value(ClientObject r, String name) {
		Object o = r.get(name);
		return o instanceof ConInt ? ((ConInt)o).getValue() : -1;
	}

	// sets the choice name to keys[v] if the line offers it
	private static boolean put(ClientObject w, String name, String[] keys, int v) {
		Object o = w.get(name);
		if (!(o instanceof ConStringTable) || v < 0 || v >= keys.length || keys[v] == null
				|| ((ConStringTable)o).find(keys[v]) == null)
			return false;
		((ConStringTable)o).setValue(keys[v]);
		return true;
	}
}
