/*
 * Keeps logging settings in a Log client object that is read from and written to the "Log"
 * section. The constructor attaches a syslog host list, then sets default priority and tag-base
 * values. readFile and writeFile handle the section first and then hand the same file to the host
 * list, which is named "Log" before it reads.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.Log;
import shiva.nm.clientconfig.SyslogHostList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASSyslogHostList;
import shiva.nm.primitives.lras.LRASLoggingPriorities;
import shiva.nm.primitives.lras.LRASSyslogTagBases;

public class LRASLogv4p5p7 extends CFDeviceObject implements Configurable {

    public LRASLogv4p5p7(Device container) {
	super(container);
	// The log field initializer runs right after super(), so log is already built here even though
	// it is declared below.
	setClientObject(log);
	LRASSyslogHostList syslogList = new LRASSyslogHostList(container);
	log.set("SyslogHostList", syslogList.getClientObject());

	setDefault();
    }

    private Log log = new Log(this);

    public void setDefault() {
	log.set("InternalPrio", new LRASLoggingPriorities(null), true);
	log.set("ExternalPrio", new LRASLoggingPriorities(null), true);
	log.set("TagBase", new LRASSyslogTagBases(null), false);
    }

    public boolean readFile(ConfigFile cf) {

	if (!readSection(cf, "Log"))
	    return false;

	String section = "Log";
	SyslogHostList syslogList = 
	    (SyslogHostList)log.get("SyslogHostList");
	// The host list is given the section name so that its own readFile works on "Log" as well.
	syslogList.setName(section);
	syslogList.readFile(cf);
	
	return true;
    }

    public boolean writeFile(ConfigFile cf) {
	if (!writeSection(cf, "Log"))
	    return false;

	SyslogHostList syslogList = 
	    (SyslogHostList)log.get("SyslogHostList");
	// A failed section write returns before the host list is written, and a failed host list write
	// also makes the result false.
	if (!syslogList.writeFile(cf))
	    return false;
	
	return true;
    }

    public Object copy() {
	LRASLogv4p5p7 newLog = new LRASLogv4p5p7(device);
        // The clone, owned by the new instance, replaces the default log and host list its
        // constructor just built.
        newLog.log = (Log)log.clone(newLog);
	newLog.setClientObject(newLog.log);
	return newLog.log;
    }

    public ErrorList whatsWrong() {
        return null;
    }
}
