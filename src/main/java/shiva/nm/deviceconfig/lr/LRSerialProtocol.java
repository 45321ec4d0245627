package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.ProtocolIPFilter;
import shiva.nm.clientconfig.ProtocolIPFilterList;
import shiva.nm.clientconfig.SerialProtocol;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;

public class LRSerialProtocol extends CFDeviceObject implements Configurable {
    /**
     * Parent constructor.
     */
    public LRSerialProtocol(Device dev) {
	super(dev);
	init();
    }
	
    /**
     * Create the client object, its IP filter list and its defaults.
     */
    private void init() {
	// init runs after super(dev), so device is set for the filter list below.
	proto = new SerialProtocol(this);
	setClientObject(proto);

	// add the IP filters.
	proto.set("IPFilter", new LRProtocolIPFilterList(device, "IPFilter").getClientObject());
    	setDefault();
    }
	
    /**
     * The client instance of the entry.
     */
    protected SerialProtocol proto;
	
    /**
     * Set the default state of this object.
     */
    public void setDefault() {
	proto.set("DialIn", new Bool(null));
	proto.set("DialOut", new Bool(null));
	proto.set("LantoLan", new Bool(null));
    }

    public boolean readFile(ConfigFile cf) {
	if (!readSection(cf, proto.getName()))
	    return false;

	// read the IP filter.
	ProtocolIPFilterList ipFl = (ProtocolIPFilterList)proto.get("IPFilter");
	String str = proto.getName();
	// The filter list takes the protocol's name before each read and write, so both use the same
	// name.
	ipFl.setName(str);
	((ConfigObject)ipFl).readFile(cf);
	// Filters are renamed by position after each read: Entry0, Entry1, and so on.
	numberElements(ipFl);
	return true;
    }

    public boolean writeFile(ConfigFile cf) {
	if (!writeSection(cf, proto.getName()))
	    return false;

	// write the IP filter.
	ProtocolIPFilterList ipFl = (ProtocolIPFilterList)proto.get("IPFilter");
	String str = proto.getName();
	ipFl.setName(str);
	((ConfigObject)ipFl).writeFile(cf);
	return true;
    }

    public Object copy() {
	LRSerialProtocol newProtocol = new LRSerialProtocol(device);
	// The constructor's default protocol is replaced by a clone bound to the new owner and
	// registered again.
	newProtocol.proto = (SerialProtocol)proto.clone(newProtocol);
	newProtocol.setClientObject(newProtocol.proto);
	return(newProtocol.proto);
    }   

    public ErrorList whatsWrong() {
        return null;
    }

    /**
     * Name each filter entry after its position in the list.
     */
    private void numberElements(ProtocolIPFilterList fl) {
	for(int j = 0; j < fl.size(); j++) {
	    ProtocolIPFilter filter = (ProtocolIPFilter)fl.elementAt(j);
	    filter.setName(new StringBuffer("Entry").append(j).toString());
	}
    }	
}
