/*
 * Builds a WANCard for a multi-device container. It attaches a fresh WAN interface list under
 * Lines and selects the card type inherited from MultiCard in that list's NewLineType table. copy
 * clones the card against a new wrapper, fetchObjects succeeds without work, and getConfigObject
 * returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.WANCard;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConStringTable;

public class MultiWANCard 
    extends MultiCard
    implements Configurable
{
    private WANCard wanCard=new WANCard(this);
    
    public MultiWANCard(MultiDevice container) {
	super(container); 
	setClientObject(wanCard);
	// WILList : wanInterfaceList
	MultiWANInterfaceList wil=new MultiWANInterfaceList(container);
	WANInterfaceList w=(WANInterfaceList)wil.getClientObject();
	wanCard.set("Lines",w);
	// The table is used without a null check, so the WANInterfaceList must define NewLineType.
	ConStringTable lineTypes=(ConStringTable)w.get("NewLineType");
	lineTypes.setValue(super.cType);
    }
    
    
    public Object copy()
    {
	MultiWANCard newWANCard=new MultiWANCard((MultiDevice)container);
	newWANCard.wanCard=(WANCard)wanCard.clone(newWANCard);
	newWANCard.setClientObject(newWANCard.wanCard);
	return ((MultiConfigObjects)newWANCard).copy(this);
    }
    
    protected boolean fetchObjects() {return true;}
    
    public ConfigObject getConfigObject(Device device) {
	return null;
    }
    
    
	
		
}
