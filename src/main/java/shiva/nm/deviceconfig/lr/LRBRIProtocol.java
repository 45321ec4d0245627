package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.ProtocolIPFilter;
import shiva.nm.clientconfig.ProtocolIPFilterList;
import shiva.nm.clientconfig.SerialProtocol;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;

/**
 * Wraps a SerialProtocol client object holding the DialIn and LantoLan flags and an IPFilter list
 * for one protocol of a BRI port.
 */
public class LRBRIProtocol extends CFDeviceObject implements Configurable
{
    protected SerialProtocol proto;

    /**
     *     public LRBRIProtocol  : Constructor
     *<pre>
     * Purpose:   This method sets up the protocol configuration.
     *
     * Parameters:
     *     container - container device object
     *
     * Returns:  None
     *
     *</pre>
     */
    public LRBRIProtocol(Device container)
    {
        super(container);
        init();
    }

    /**
    *     private void init (  )
    *<pre>
    * Purpose:   Inits the object for use.
    *
    * Parameters:  None
    *
    * Returns:  None
    *
    *</pre>
    */
    private void init()
    {
        proto = new SerialProtocol(this);
        setClientObject( proto );

        // The IPFilter value is the client object of a new LRProtocolIPFilterList, so readFile and
        // writeFile can cast it back to ProtocolIPFilterList.
        proto.set("IPFilter", new LRProtocolIPFilterList( device, "IPFilter" ).getClientObject() );

        // Must run after proto exists, because setDefault writes straight into it.
        setDefault();
    }

    /**
     *     public void setDefault (  )
     *<pre>
     * Purpose:   Sets the default values for this object.
     *
     * Parameters: None
     *
     * Returns:  None
     *
     *</pre>
     */
    public void setDefault()
    {
        proto.set  ("DialIn", new Bool( null ) );
        proto.set  ("LantoLan", new Bool( null ) );
    }

    /**
     *     public boolean readFile (  )
     *<pre>
     * Purpose:   Reads the object's data from ConfigFile cf.
     *            and configures the object.
     *
     * Parameters: ConfigFile           cf  - ConfigFile descriptor
     *
     * Returns:  true on success, false otherwise.
     *
     *</pre>
     */
    public boolean readFile( ConfigFile cf )
    {
        // If the protocol's own section cannot be read, the filter list is left as it was and
        // false is returned.
        if (! readSection( cf, proto.getName() ) )
            return false;

        ProtocolIPFilterList ipFilterList = (ProtocolIPFilterList)proto.get("IPFilter");
        // The filter list takes the protocol's section name, so both are read from the same
        // section.
        ipFilterList.setName( proto.getName() );
        ipFilterList.readFile( cf );

        // After reading, entries are renamed Entry0, Entry1, and so on, so names follow list order
        // whatever the file held.
        numberElements( ipFilterList );

        return true;
    }

    /**
     *     public boolean writeFile (  )
     *<pre>
     * Purpose:   Writes the object's data out to ConfigFile cf.
     *
     * Parameters:  ConfigFile           cf  - ConfigFile descriptor
     *
     * Returns:  true on success false otherwise.
     *
     *</pre>
     */
    public boolean writeFile( ConfigFile cf )
    {
        if (! writeSection( cf, proto.getName() ) )
            return false;

        ProtocolIPFilterList ipFilterList = (ProtocolIPFilterList)proto.get("IPFilter");
        ipFilterList.setName( proto.getName() );
        ipFilterList.writeFile( cf );

        return true;
    }

    /**
     *     public Object copy (  )
     *<pre>
     * Purpose:   Creates a copy of the object.
     *
     * Parameters:  none
     *
     * Returns:  An Object that is a deep copy of this object.
     *
     *</pre>
     */
    public Object copy()
    {
        // The constructor builds a full default proto, which is then replaced by a clone bound to
        // the new wrapper.
        LRBRIProtocol newProt = new LRBRIProtocol(device);
        newProt.proto = (SerialProtocol)proto.clone( newProt );
        newProt.setClientObject( newProt.proto );

        // Returns the cloned client object, not the LRBRIProtocol wrapper.
        return newProt.proto;
    }

    /**
     *     public ErrorList whatsWrong (  )
     *<pre>
     * Purpose:   Gives the user a list of errors.
     *
     * Parameters:  none
     *
     * Returns:  ErrorList that contains all errors.
     *
     *</pre>
     */
    public ErrorList whatsWrong()
    {
        return null;
    }

    /**
     *     private void numberElements(ProtocolIPFilterList list)
     *<pre>
     * Purpose:   Enumerates the filter element's names.
     *
     * Parameters:    list - list to enumerate
     *
     * Returns: none
     *
     *</pre>
     */
    private void numberElements(ProtocolIPFilterList list)
    {
        // An empty list is left unchanged.
        for (int i = 0; i < list.size(); i++)
        {
            ProtocolIPFilter el = (ProtocolIPFilter)list.elementAt( i );
            el.setName( ("Entry"+i) );
        }
    }
}
