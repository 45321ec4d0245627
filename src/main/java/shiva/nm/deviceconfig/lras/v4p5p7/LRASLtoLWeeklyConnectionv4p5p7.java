/*
 * Holds one weekly connection window for a site: a start and an end day, plus hours (0 to 23) and
 * minutes (0 to 59) that setDefault sets to 0. readFile and writeFile leave the file untouched and
 * report success. copy gives a new entry whose client object is a clone of this one's.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.LtoLWeeklyConnection;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLWeekDayTextv4p5p7;

/*
 * One entry of a site's list; the list reads and writes it.
 */
public class LRASLtoLWeeklyConnectionv4p5p7 extends CFDeviceObject implements Configurable {

    public LRASLtoLWeeklyConnectionv4p5p7(Device container) {
	super(container);
	setClientObject(connection);
	setDefault();
    }

    /**
     * Field initializers run before the constructor body, so connection is already set when the
     * constructor hands it to setClientObject.
     */
    private LtoLWeeklyConnection connection = new LtoLWeeklyConnection(this);

    public void setDefault() {
	connection.set("StartDay", new LRASLtoLWeekDayTextv4p5p7(null));
	connection.set("EndDay", new LRASLtoLWeekDayTextv4p5p7(null));
	connection.set("StartHours", new ConInt(null, 0, 23, 0));
	connection.set("StartMinutes", new ConInt(null, 0, 59, 0));
	connection.set("EndHours", new ConInt(null, 0, 23, 0));
	connection.set("EndMinutes", new ConInt(null, 0, 59, 0));
    }

    public boolean readFile(ConfigFile cf) {
	return true;
    }

    public boolean writeFile(ConfigFile cf) {
	return true;
    }

    public Object copy() {
	LRASLtoLWeeklyConnectionv4p5p7 newEntry = new LRASLtoLWeeklyConnectionv4p5p7(device);
	newEntry.connection = (LtoLWeeklyConnection)connection.clone(newEntry);
	newEntry.setClientObject(newEntry.connection);
	return newEntry.connection;
    }

    public ErrorList whatsWrong() {
	return null;
    }
}
