/*
 * Wraps one Log client object and gives it a SyslogHostList taken from a new MultiSyslogHostList
 * on the same container; copy() swaps in a clone of the log bound to the new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Log;
import shiva.nm.clientconfig.SyslogHostList;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiLog extends MultiConfigObjects implements Configurable
{

    public MultiLog(MultiDevice container)
    {
	super(container);
	setClientObject(log);
	MultiSyslogHostList multiList = new MultiSyslogHostList(container);
	// The cast needs MultiSyslogHostList's client object to be a SyslogHostList, or construction
	// throws ClassCastException.
	SyslogHostList list = (SyslogHostList) multiList.getClientObject();
	log.set("SyslogHostList", list);
    }

    private Log log = new Log(this);

    protected String cType;
    
    public Object copy()
    {
	MultiLog newLog = new MultiLog(container);
	newLog.log =  (Log) log.clone(newLog);
	newLog.setClientObject(newLog.log);
	return newLog.copy(this);
    }
}
