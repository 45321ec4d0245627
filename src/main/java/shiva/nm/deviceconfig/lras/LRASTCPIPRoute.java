/*
 * Holds one static route, with destination, next hop, net mask and metric, as a client object that
 * LRASTCPIPRouteList creates for each entry. readFile and writeFile do nothing because the list
 * encodes the routes.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.TCPIPRoute;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPNetAddress;
import shiva.nm.primitives.IPNetMaskMandatory;
import shiva.nm.utilities.Helpers;

public class LRASTCPIPRoute extends CFDeviceObject implements Configurable
	{
	public LRASTCPIPRoute(Device container)		
		{
		super(container);
		setClientObject(route);
		setDefault();
		}
		
	private TCPIPRoute route = new TCPIPRoute(this);

	public void setDefault()
		{
		route.set("Destination", new IPNetAddress(null), false);	
		route.set("NextHop", new ConString(null, 1, 47, ""), false);
		route.set("NetMask", new IPNetMaskMandatory(null), false);
		route.set("Metric", new ConInt(null, 1, 15, 1), false);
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
		LRASTCPIPRoute newObj = new LRASTCPIPRoute(device);
		newObj.route = (TCPIPRoute)route.clone(newObj);
		newObj.setClientObject(newObj.route);
		return newObj.route;
		}
		
	/**
	 * Compares the text forms of destination and next hop. If they match, one error is returned;
	 * otherwise the result is null.
	 */
	public ErrorList whatsWrong()
		{
		ErrorList errList = new ErrorList();
		String r1 = route.get("Destination").toString();
		String r2 = route.get("NextHop").toString();
		if(r1.equals(r2))
			{
			Helpers.addError(errList, device, "IDS_DestinationAndNextHopMustBeDifferent");
			}
        return errList.size()==0 ? null : errList;
		}
	}
