/*
 * Models a T1 line of an LRAS device as a WANInterface client object. The file stores signaling as
 * one combined string. readFile splits it into SignalingTypes plus, for RobbedBit and R1 values, a
 * suffix held in RobbedBits or R1Protocols, and writeFile joins them back before saving. For PRI
 * signaling, readFile turns a 4ESS switch type into 5ESS, and whatsWrong adds a message when the
 * switch type is DMS100.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.WANInterface;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.LRASShivaLBO;
import shiva.nm.primitives.lras.LRASShivaT1CodingTypes;
import shiva.nm.primitives.lras.LRASShivaT1FramingTypes;
import shiva.nm.primitives.lras.LRASShivaT1R1Signaling;
import shiva.nm.primitives.lras.LRASShivaT1RobbedBits;
import shiva.nm.primitives.lras.LRASShivaT1SignalingTypes;
import shiva.nm.primitives.lras.LRASShivaT1SwitchTypes;
import shiva.nm.primitives.lras.LRASShivaT1SwitchVariants;
import shiva.nm.primitives.lras.LRASWanDataFormat;
import shiva.nm.utilities.Helpers;

public class LRASShivaT1Line extends LRASWANInterface implements Configurable
{
	// WANInterface
	private WANInterface _T1Line;
	/**
	 * Names returned by getAdditionalEntries; they are kept apart from the keys in _entries.
	 */
	private String[] _additionalEntries = { "RateAdaptVoice", "AutoAlert", "Meridian" };

	/**
	 * Constructs a new LRASShivaT1Line object.
	 */
	public LRASShivaT1Line()
	{
		super();		
	}
	
	/**
	 * Constructs a new LRASShivaT1Line object.
	 */
	public LRASShivaT1Line( Device container )
	{
		super( container );
	}

	protected LRASShivaT1Line( Device container, CFDeviceObject other )
	{
		super( container, other );
		// Takes the client object from the superclass constructor and assumes it is a
		// WANInterface.
		_T1Line = (WANInterface) this.getClientObject();
	}

	/**
	 * Set the device and initialize the object.
	 *
	 */
    public void setDevice(Device container)
    {
        super.setContainer( container );
        init();
    }
    
    
    /**
     * Keys read and written in the numbered section. SignalingTypes, R1Protocols and RobbedBits
     * are missing from this list, so they live only in memory and are rebuilt from Signaling.
     */
    private String[] _entries = { "Slot", "Enabled", "Line", "Signaling", "Framing", "Coding",
    	"SwitchType", "SwitchVariant", "DataFormat", "PerfMonitoring", "LBO" };

	private void init()
	{
		_T1Line = new WANInterface( this );
		setClientObject( _T1Line );
		// setDefault reads getClientObject(), so the client object must be registered first.
		setDefault();
	}

	public void setDefault()
	{
		super.setDefault();
		
		ClientObject clientObject = (ClientObject) getClientObject();
		// The default combined value splits into SignalingTypes "RobbedBit" and RobbedBits
		// "WinkStart".
		clientObject.set( "Signaling", new ConString(null, 0, 0, "RobbedBitWinkStart") );
		clientObject.set( "Framing", new LRASShivaT1FramingTypes(null) );
		clientObject.set( "Coding", new LRASShivaT1CodingTypes(null) );
		clientObject.set( "SwitchType", new LRASShivaT1SwitchTypes(null) );
		clientObject.set( "SwitchVariant", new LRASShivaT1SwitchVariants(null) );
		clientObject.set( "DataFormat", new LRASWanDataFormat(null) );
	    clientObject.set( "PerfMonitoring", new BoolOn( null ) );
		clientObject.set( "LBO", new LRASShivaLBO() );	
		
	
		// These three hold the split form of Signaling and are never written to the file directly.
		clientObject.set( "SignalingTypes", new LRASShivaT1SignalingTypes(null) );
		clientObject.set( "R1Protocols", new LRASShivaT1R1Signaling(null) );
		clientObject.set( "RobbedBits", new LRASShivaT1RobbedBits(null) );
		
	}

	public boolean readFile( ConfigFile cf )
	{
		ClientObject clientObject = getClientObject();
		boolean b = readNumberedSection( cf, _entries );
		// Example: "RobbedBitWinkStart" sets RobbedBits to "WinkStart" and SignalingTypes to
		// "RobbedBit".
		String sig = ( (ConString) clientObject.get( "Signaling" ) ).getValue(); 
		if ( sig.startsWith( "RobbedBit" ) )
		{
			String rb = new String( "RobbedBit" );
			( (ConStringTable) clientObject.get( "RobbedBits" )).setValue( sig.substring( rb.length() ) );
			( (ConStringTable) clientObject.get( "SignalingTypes" )).setValue( "RobbedBit" );
		}
		else
		if ( sig.startsWith( "R1" ) )
		{
			String r1 = new String( "R1" );
			( (ConStringTable) clientObject.get( "R1Protocols" )).setValue( sig.substring( r1.length() ) );
			( (ConStringTable) clientObject.get( "SignalingTypes" )).setValue( "R1" );
		}
		else
		if ( sig.equals( "PRI" ) )
		{
			
			// Both values are read after readNumberedSection, so they reflect the file.
			String variant = ((ConStringTable) clientObject.get( "SwitchVariant" )).toString();
			String type = ((ConStringTable) clientObject.get( "SwitchType" )).toString();
			// A 4ESS type becomes 5ESS in both the local variable and the stored SwitchType.
			if ( type.equals("4ESS") )
			{
				type = "5ESS";
				((ConStringTable) clientObject.get( "SwitchType" )).setValue("5ESS");
			}
			retrieveAdditionalEntry( cf, variant, type );		
			
			( (ConStringTable) clientObject.get( "SignalingTypes" )).setValue( sig );
		}
		else
		{
			( (ConStringTable) clientObject.get( "SignalingTypes" )).setValue( sig );
		}
		// The result depends only on readNumberedSection; splitting the signaling value does not
		// change it.
		return b;	
	}
	
	public boolean writeFile( ConfigFile cf )
	{
		removeAdditionalEntries( cf );
		ClientObject clientObject = getClientObject();
		// This reverses readFile. For example, "R1" joined with the R1Protocols text rebuilds the
		// combined value, and "PRI" or any other type is kept as it is.
		String sig = ( (Primitive) clientObject.get( "SignalingTypes" )).toString();
		if ( sig.equals("R1") ) 
		{
			sig = sig +	( (Primitive ) clientObject.get( "R1Protocols" )).toString();
		}
		else
		if ( sig.equals("RobbedBit") )
		{
			sig = sig +	( (Primitive ) clientObject.get( "RobbedBits" )).toString();
		}
		// Signaling is changed only when the rebuilt value differs from the stored one.
		if ( !sig.equals( ((ConString) clientObject.get( "Signaling" )).getValue() ) )
			((ConString) clientObject.get( "Signaling" )).setValue( sig );

		return writeNumberedSection( cf, "WANInterface", _entries );
	}

	public Object copy()
	{
		LRASShivaT1Line newT1 = new LRASShivaT1Line( device, this );
		return newT1.getClientObject();
	}

	public ErrorList whatsWrong()
	{
		// The superclass may return null, and null means no errors; a list is created only when a
		// message is added.
		ErrorList errorList = super.whatsWrong();
		if ( ((ConStringTable) ((ClientObject) _T1Line).get( "SwitchType" )).toString().equals( "DMS100" ) )
		{
			if ( errorList == null )
				errorList = new ErrorList();
			Helpers.addError( errorList, device, "IDS_DMS100WillBeDMS250" );
		}
		return errorList;
	}
	
	public String[] getAdditionalEntries()
	{
		return _additionalEntries;
	}

	private String retrieveAdditionalEntry( ConfigFile cf, String variant, String type )
	{
		// The check is case-insensitive and happens only for the NTICUSTOM variant with a DMS250
		// or DMS100 switch; it returns "MERIDIAN" when the file has that entry, and null
		// otherwise.
		if ( variant.equalsIgnoreCase("NTICUSTOM") &&
			( type.equalsIgnoreCase( "DMS250") ||
			  type.equalsIgnoreCase( "DMS100") ) )
		{
			return this.hasAdditionalEntry( cf, "MERIDIAN" ) ? "MERIDIAN" : null; 
		}
		return null;
	}		
}
