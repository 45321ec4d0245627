/*
 * Configures a modem serial port as a Serial client object holding modem settings, an ARA flag and
 * LRSerialProtocol children under the keys IP, IPX and AT. setDevice binds the container and runs
 * init, which builds the children and then the defaults. The ARA flag steers both output and
 * checks: when it is true, writeFile writes a shorter list of port entries and whatsWrong reports
 * that the protocols are disabled.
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
import shiva.nm.primitives.lras.LRASAnswerInit;
import shiva.nm.primitives.lras.LRASInitString;
import shiva.nm.primitives.lras.PortFlowControl;
import shiva.nm.primitives.lras.PortSpeed;
import shiva.nm.utilities.Helpers;

public class LRModem extends LRSerial implements Configurable
{
    private Serial modem;

    // Entries written to the modem section when ARA is off and when it is on
    private String[] entriesWithoutARA =
    {
        "Enabled",
        "CardType",
        "Name",
        "ModemName",
        "PhoneNumber",
        "DialPrefix",
        "VirtualDialin",
        "VirtualLanToLan",
        "LantoLanOriginate",
        "LantoLanAnswer",
        "AnswerInit",
        "InitString",
        "Flow",
        "Rate",
        "LeasedLine"
    };
    /**
     * Keeps 11 of the 15 names above, dropping VirtualDialin, VirtualLanToLan, LantoLanAnswer and
     * LeasedLine, and moves LantoLanOriginate to the end.
     */
    private String[] entriesWithARA =
    {
        "Enabled",
        "CardType",
        "Name",
        "ModemName",
        "PhoneNumber",
        "DialPrefix",
        "AnswerInit",
        "InitString",
        "Flow",
        "Rate",
        "LantoLanOriginate"
    };

    public LRModem()
    {
    }

    public LRModem( Device container )
    {
        super( container );
	}

	/**
	 * In this class init runs only from here; neither constructor does any setup of its own.
	 */
	protected void setDevice(Device container)
	{
		super.setContainer(container);
		init();
	}

    /**
     * modem must become the client object before setDefault runs, because setDefault adds its
     * fields through getClientObject().
     */
    private void init()
    {
        modem = new Serial(this);
        setClientObject(modem);

        LRSerialProtocol ipProto = new LRSerialProtocol(device);
        LRSerialProtocol ipxProto = new LRSerialProtocol(device);
        LRSerialProtocol atProto = new LRSerialProtocol(device);

        modem.set("IP", ipProto.getClientObject() );
        modem.set("IPX", ipxProto.getClientObject() );
        modem.set("AT", atProto.getClientObject() );

        setDefault();
    }

    /**
     * Calls super first, then adds the modem fields, including the ARA flag that writeFile and
     * whatsWrong read.
     */
    public void setDefault()
    {
        super.setDefault();

        ClientObject clientObj = getClientObject();
        clientObj.set("AnswerInit", new LRASAnswerInit( null ) );
        clientObj.set("InitString", new LRASInitString( null ) );
        clientObj.set("Flow", new PortFlowControl( null ) );
        clientObj.set("Rate", new PortSpeed( null ) );
        clientObj.set("ARA", new Bool( null ) );
        clientObj.set("LeasedLine", new Bool( null ) );
    }

    /**
     * Same scheme as LRISDN.readFile: stop with false if the port section fails, then rename each
     * child to the section name plus :IP, :IPX or :AT and read it only when that section exists.
     */
    public boolean readFile( ConfigFile cf )
    {
        if (! readNumberedSection( cf ))
            return false;

        ClientObject co = getClientObject();
        String section = modem.getName();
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

    public boolean writeFile( ConfigFile cf )
	{
		// The LAN To LAN / VirtualDialin options are only written
        // if the ARA Option is not selected.
        getClientObject();
        // Example: ARA true selects the 11-name list, so VirtualDialin, VirtualLanToLan,
        // LantoLanAnswer and LeasedLine are left out of the Serial section; ARA false writes all
        // 15 names.
        boolean isAraSet = ((Bool)getClientObject().get("ARA")).isTrue();
        String[] entries = (isAraSet) ? entriesWithARA : entriesWithoutARA;

        // If the port section cannot be written, false is returned before any protocol child is
        // written.
        if (! writeNumberedSection(cf, "Serial", entries))
        {
            return false;
        }

        // Each child is renamed to the section plus its suffix right before its write; unlike
        // readFile there is no hasSection check, so all three children are written every time and
        // their results are ignored.
        ClientObject co = getClientObject();
        String section = modem.getName();
        String ipSection = section+":IP";
        ((ConfigObject)co.get("IP")).setName( ipSection );

        // With ARA set, clear the dial in option
        if (isAraSet)
        {
            co.set("DialIn", null );
        }
        ((ConfigObject)co.get("IP")).writeFile( cf );

        String ipxSection = section+":IPX";
        ((ConfigObject)co.get("IPX")).setName( ipxSection );

        // With ARA set, clear the dial in option
        if (isAraSet)
        {
            co.set("DialIn", null );
        }

        ((ConfigObject)co.get("IPX")).writeFile( cf );

        String atSection = section+":AT";
        ((ConfigObject)co.get("AT")).setName( atSection );
        ((ConfigObject)co.get("AT")).writeFile( cf );

        return true;
    }

    /**
     * Builds a fresh port for the same device, then swaps in a clone of this Serial owned by the
     * new port; the caller gets the Serial, not the wrapper.
     */
    public Object copy()
    {
        LRModem newModem = new LRModem(device);
        newModem.modem = (Serial)modem.clone(newModem);
        newModem.setClientObject( newModem.modem );

        return newModem.modem;
    }

    /**
     * Returns a list with exactly one message when ARA is true and null, meaning no errors,
     * otherwise. Reading the modem field matches the client object, since init and copy both bind
     * that same Serial.
     */
    public ErrorList whatsWrong()
    {
        // Setting ARA on a modem port disables its protocol settings,
        // so report it to the user.
        if (((Bool)modem.get("ARA")).isTrue())
        {
            ErrorList el = new ErrorList();
            Helpers.addError(el, device, "IDS_ARASetImpliesProtocolsDisabled");
            return el;
        }
        return null;
    }


}
