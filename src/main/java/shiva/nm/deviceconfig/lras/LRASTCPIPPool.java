/*
 * Holds one remote address pool entry, a start address and a count, as a client object that
 * LRASTCPIPPoolList creates for each entry. readFile and writeFile do nothing, since the list
 * encodes the entries.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.TCPIPPool;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.IPAddress;

public class LRASTCPIPPool extends CFDeviceObject implements Configurable
	{
	public LRASTCPIPPool(Device container)	
		{
		super(container);	
		setClientObject(pool);
		setDefault();
		}

	private TCPIPPool pool = new TCPIPPool(this);
	
	public void setDefault()
		{
		pool.set("Address", new IPAddress(null));
		// A new pool defaults to a count of 1, covering only its start address.
		pool.set("Count", new ConInt(null, 1, 255, 1));
		}
		
	public boolean readFile(ConfigFile cf)
		{
		return true;
		}
		
	public boolean writeFile(ConfigFile cf)
		{
		return true;
		}
	
	public Object copy()
		{
		LRASTCPIPPool newObj = new LRASTCPIPPool(device);
		newObj.pool = (TCPIPPool)pool.clone(newObj);
		newObj.setClientObject(newObj.pool);
		return newObj.pool;
		}
		
		public ErrorList whatsWrong()
			{
			return null;
			}
									
}
