/*
 * Models one serial line of an LRAS device as a WANInterface client object holding Signaling,
 * LineSpeed, LineMode, ClockMode and ClockInverted on top of the inherited WAN settings. setDevice
 * or the copy constructor supplies the client object, setDefault fills it, readFile loads a
 * numbered section into it and writeFile saves eight named keys under the WANInterface section.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.WANInterface;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lras.LRASSerialClockMode;
import shiva.nm.primitives.lras.LRASSerialLineMode;
import shiva.nm.primitives.lras.LRASSerialLineSpeed;

/**
 * This object implements generic LRAS's serial lines
 */
public class LRASShivaSerialLine extends LRASWANInterface implements Configurable
{
    /**
     * The same object as getClientObject(), kept with the WANInterface type.
     */
    private WANInterface serialLine;

    public LRASShivaSerialLine()
    {
        super();
    }

    public LRASShivaSerialLine( Device container )
    {
        super( container );
    }

    protected LRASShivaSerialLine( Device container, CFDeviceObject other )
    {
        super( container, other );
        // The client object comes from the superclass constructor; the cast assumes it is a
        // WANInterface.
        serialLine = ( WANInterface ) getClientObject();

    }

    /**
     * Set the device and initialize the object
     */
    public void setDevice( Device container )
    {
        super.setContainer( container );
        // init creates a new client object, so any values set before this call are dropped.
        init();
    }

    private void init()
    {
        serialLine = new WANInterface( this );
        // Must be registered before setDefault, which reads getClientObject() to store its values.
        setClientObject( serialLine );
        setDefault();
    }

    public void setDefault()
    {
        super.setDefault();

        ClientObject clientObject = getClientObject();

        clientObject.set( "Signaling", new ConString( "None", 0, 5 ) );
        clientObject.set( "LineSpeed", new LRASSerialLineSpeed( null ) );
        clientObject.set( "LineMode", new LRASSerialLineMode( null ) );
        clientObject.set( "ClockMode", new LRASSerialClockMode( null ) );
        clientObject.set( "ClockInverted", new Bool( null ) );

    }

    public boolean readFile( ConfigFile cf )
    {
        return readNumberedSection(  cf );
    }

    public boolean writeFile( ConfigFile cf )
    {
        // Only these keys reach the file; any other values in the client object are not written.
        String m_entries[] = { "Enabled", "Slot", "Line", "Signaling", "LineSpeed", "LineMode", "ClockMode", "ClockInverted" };
        ClientObject clientObject = getClientObject();

        ConString sig = (ConString) clientObject.get( "Signaling" );
        // This also overwrites any other Signaling value that readFile loaded.
        sig.setValue( "None" ); //Make sure we have a non empty value

        return writeNumberedSection(  cf, "WANInterface", m_entries );
    }

    public Object copy()
    {
        LRASShivaSerialLine newSL = new LRASShivaSerialLine( device, this );
        // Callers get the new client object, not the LRASShivaSerialLine wrapper.
        return newSL.getClientObject();
    }

    /**
     * A null result reports no errors for this line.
     */
    public ErrorList whatsWrong(){ return null; }


}
