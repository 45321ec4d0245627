/*
 * Wraps a SyslogHostList whose entries are MultiSyslogHostEntry objects. It fetches nothing, and
 * getConfigObject returns null, so it has no device-side counterpart of its own. newEntry gives
 * each entry a fresh wrapper with its default fields, and copy goes through the protected
 * constructor.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SyslogHostList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiSyslogHostList  extends MultiConfigLists
                             implements ConfigListable 
{  
  private SyslogHostList syslogHostList;

  
  public MultiSyslogHostList(MultiDevice container)
  {
    super(container);
    syslogHostList = new SyslogHostList(this);
    setClientObject(syslogHostList);
  }
  
  
  protected MultiSyslogHostList(MultiDevice container, MultiSyslogHostList other)
  {
  	// The client object comes from what super(container, other) stores.
  	super(container, other);
  }
  
  
  protected boolean fetchObjects()
  {  	
  	return true;
  }
  

  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiSyslogHostList newList = new MultiSyslogHostList(container, this);
    // Returns the new client object rather than the wrapper, as the other copy methods here do.
    return newList.getClientObject();
  } /* copy */
  
  /**************************************************************************/
  public ConfigObject getConfigObject(Device device) 
  /**************************************************************************/
  { 
  	return null;
  } /* getConfigObject */
  

  /**************************************************************************/
  public ConfigObject newEntry()
  /**************************************************************************/
  {
    // Each entry is built with setDefault already applied, so its fields are populated before it
    // is returned.
    MultiSyslogHostEntry entry = new MultiSyslogHostEntry(container);
    return (ConfigObject)entry.getClientObject();
  } /* newEntry */  
  
  
} /* MultiSyslogHostList */
