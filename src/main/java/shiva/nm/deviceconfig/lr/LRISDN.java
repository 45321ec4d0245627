/*
 * Configures an ISDN serial port as a Serial client object holding line settings and LRBRIProtocol
 * children under the keys IP, IPX and AT. setDevice binds the container and runs init, which
 * builds the children and then the defaults. readFile and writeFile handle the port's numbered
 * section first, then name each child after that section plus a protocol suffix before handing it
 * the ConfigFile.
 */
package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.Serial;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.lr.LRSPID;
import shiva.nm.primitives.lras.PortBRISpeed;
import shiva.nm.primitives.lras.PortRateAdaptation;
import shiva.nm.primitives.lras.PortSwitch;
import shiva.nm.primitives.lras.PortTransferType;

public class LRISDN extends LRSerial implements Configurable
{
    private Serial isdn;

    public LRISDN()
    {
    }

    public LRISDN(Device container)
    {
        super(container);
	}

	protected void setDevice(Device container)
	{
		super.setContainer(container);
		init();
	}

    /**
     * isdn must become the client object before setDefault runs, because setDefault adds its
     * fields through getClientObject().
     */
    private void init()
    {
        isdn = new Serial(this);
        setClientObject(isdn);

        LRBRIProtocol ipProto = new LRBRIProtocol(device);
        LRBRIProtocol ipxProto = new LRBRIProtocol(device);
        LRBRIProtocol atProto = new LRBRIProtocol(device);

        isdn.set("IP", ipProto.getClientObject() );
        isdn.set("IPX", ipxProto.getClientObject() );
        isdn.set("AT", atProto.getClientObject() );

        setDefault();
    }

    /**
     * Calls super first so the LRSerial defaults are in place, then adds the ISDN-only fields to
     * the same client object.
     */
    public void setDefault()
    {
        super.setDefault();

        ClientObject clientObj = getClientObject();
        clientObj.set("Sync", new Bool( null ) );
        clientObj.set("SwitchType", new PortSwitch( null ) );
        clientObj.set("ISDNRateAdaption", new PortRateAdaptation( null ) );
        clientObj.set("SPID", new LRSPID( null ) );
        clientObj.set("Speed", new PortBRISpeed() );
        clientObj.set("ISDNTransferCap", new PortTransferType( null ) );

    }

    /**
     * A failed port-section read returns false before any child is touched. Each child is renamed
     * even when its section is absent, so it keeps its defaults yet writes back under the same
     * name: a port named P gives P:IP, which LRBRIProtocol.readFile then uses as its section name.
     */
    public boolean readFile( ConfigFile cf )
    {
        if (! readNumberedSection( cf ))
            return false;

        ClientObject co = getClientObject();
        String section = isdn.getName();
        String ipSection = section+":IP";
        ((ConfigObject)co.get("IP")).setName( ipSection );
        if (cf.hasSection(ipSection ))
            ((ConfigObject)co.get("IP")).readFile( cf );


        String ipxSection = section+":IPX";
        ((ConfigObject)co.get("IPX")).setName( ipxSection );
        if (cf.hasSection(ipxSection ))
            ((ConfigObject)co.get("IPX")).readFile( cf );

        String atSection = section+":AT";
        ((ConfigObject)co.get("AT")).setName( atSection );
        if (cf.hasSection(atSection ))
            ((ConfigObject)co.get("AT")).readFile( cf );

        return true;
    }

    /**
     * Children are written every time with no hasSection check, and their results are ignored, so
     * true only reflects the port section. Each name must be set before its writeFile because
     * LRBRIProtocol writes under its current name.
     */
    public boolean writeFile( ConfigFile cf )
    {
        if (! writeNumberedSection(cf, "Serial"))
            return false;

        ClientObject co = getClientObject();
        String section = isdn.getName();
        String ipSection = section+":IP";
        ((ConfigObject)co.get("IP")).setName( ipSection );
        ((ConfigObject)co.get("IP")).writeFile( cf );

        String ipxSection = section+":IPX";
        ((ConfigObject)co.get("IPX")).setName( ipxSection );
        ((ConfigObject)co.get("IPX")).writeFile( cf );

        String atSection = section+":AT";
        ((ConfigObject)co.get("AT")).setName( atSection );
        ((ConfigObject)co.get("AT")).writeFile( cf );

        return true;
    }

    /**
     * Builds a fresh port for the same device, then swaps in a clone of this Serial owned by the
     * new port; the caller gets the Serial, not the LRISDN wrapper.
     */
    public Object copy()
    {
        LRISDN newISDN = new LRISDN(device);
        newISDN.isdn = (Serial)isdn.clone(newISDN);
        newISDN.setClientObject( newISDN.isdn );

        return newISDN.isdn;
    }

    /**
     * No checks at this level; null stands for no errors.
     */
    public ErrorList whatsWrong()
    {
        return null;
    }
}
