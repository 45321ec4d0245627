/*
 * Wraps a SyslogHostEntry and fills it with default-valued fields for number, address, format,
 * port, address type, priority and mask. Reading, writing and fetching all report success without
 * device work. getConfigObject reaches a device's Log, then its SyslogHostList, and asks that list
 * for a new entry. copy goes through the protected constructor and returns the new wrapper's
 * client object.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Log;
import shiva.nm.clientconfig.SyslogHostEntry;
import shiva.nm.clientconfig.SyslogHostList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.IPAddressMandatory;
import shiva.nm.primitives.lras.LRASSyslogAddrTypes;
import shiva.nm.primitives.lras.LRASSyslogFormats;
import shiva.nm.primitives.lras.LRASSyslogPrios;

public class MultiSyslogHostEntry  extends MultiConfigObjects
                             implements Configurable 
{  
  private SyslogHostEntry syslogHostEntry;

  
  public MultiSyslogHostEntry(MultiDevice container)
  {
    super(container);
    syslogHostEntry = new SyslogHostEntry(this);
    setClientObject(syslogHostEntry);
		// Runs after setClientObject, so the defaults land in the object the superclass already
		// holds.
		setDefault();
  }
  
  
  protected MultiSyslogHostEntry(MultiDevice container, MultiSyslogHostEntry other)
  {
  	// The client object is whatever super(container, other) stores; setDefault is not called on
  	// this path.
  	super(container, other);
  }
  

	public void setDefault()
	{
    syslogHostEntry.set("Number",new ConInt(null),false);
    syslogHostEntry.set("Addr",new IPAddressMandatory(null),false);
    syslogHostEntry.set("Format",new LRASSyslogFormats(null),false);
    // Port gets 1, 32767 and 514; 514 is the well-known syslog UDP port.
    syslogHostEntry.set("Port",
      new ConInt(null, 1, 32767, 514),false);
    syslogHostEntry.set("AddrType",new LRASSyslogAddrTypes(null),false);
    syslogHostEntry.set("SyslogPrio",new LRASSyslogPrios(null),false);
    // SyslogMask is given 0, 255 and 0, the span of one unsigned byte.
    syslogHostEntry.set("SyslogMask",new ConInt(null, 0, 255, 0),false);
	}
  
  protected boolean fetchObjects()
  {  	
  	return true;
  }
	
	
	public boolean readDevice()
	{
		// No device input or output; returns true.
		return true;
	}


	public boolean writeDevice()
	{
		// Same as readDevice: nothing is written, and true is returned.
		return true;
	}


  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiSyslogHostEntry newEntry = new MultiSyslogHostEntry(container, this);
    return newEntry.getClientObject();
  } /* copy */
  
  
    
  public ConfigObject getConfigObject(Device device) 
  {
  	// Needs a Log under the key Log and a SyslogHostList inside it; if either is missing, the
  	// following call throws.
  	Log log = 	(Log)device.get("Log");
  	SyslogHostList list = (SyslogHostList)log.get("SyslogHostList");
    return list.newEntry();
  } /* getConfigObject */
  

} /* MultiSyslogHostEntry */
