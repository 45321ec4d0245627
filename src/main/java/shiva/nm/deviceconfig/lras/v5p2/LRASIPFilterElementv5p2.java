package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.core.ConfigFile;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASIPFilterElementv4p5p7;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.IPNetMask;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.v5p2.LRASIPFilterAddrCompTypesv5p2;
import shiva.nm.primitives.lras.v5p2.LRASIPFilterAddrIdentsv5p2;
import shiva.nm.primitives.lras.v5p2.LRASIPFilterAddrTypesv5p2;
import shiva.nm.primitives.lras.v5p2.LRASIPFilterLoggingv5p2;
import shiva.nm.primitives.lras.v5p2.LRASIPFilterPermissionsv5p2;
import shiva.nm.primitives.lras.v5p2.LRASIPFilterPortCompTypesv5p2;
import shiva.nm.primitives.lras.v5p2.LRASIPFilterProtocolsv5p2;
import shiva.nm.utilities.Helpers;

/**
 * 5.2 filter element. Its tag is Permission, Ident followed by "=" or "!=" and the address, then
 * Protocol, PortCompare with an optional "=PortNumber", Interface, Logging and Extra.
 */
public class LRASIPFilterElementv5p2 extends LRASIPFilterElementv4p5p7
{
   	public LRASIPFilterElementv5p2(Device dev)
    {
        super(dev);
    }

  	// DeviceObjects support cloning to define a basic relationship between DeviceObjects
   	// and clients that share them.  This clone constructor allows a copy to share
   	// their DeviceObjects with other DeviceObjects. All of the duplication of DeviceObjects
   	// should occur in the clone() method.
  	protected LRASIPFilterElementv5p2(Device dev, LRASIPFilterElementv5p2 lrasIPFilters)
   	{
       	super(dev, lrasIPFilters);
   	}

    /**
	 * Sets this IPFilterElement object to default values.
	 */
	public void setDefault()
	{
		// Base defaults come first; the 5.2 fields below then replace the base primitives of the
		// same names.
		super.setDefault();
		
		// Set the defaults for the new parameters in 5.2.
		ipFilterElement.set("Permission", new LRASIPFilterPermissionsv5p2(null));
		ipFilterElement.set("AddressIdent", new LRASIPFilterAddrIdentsv5p2(null));
		ipFilterElement.set("AddressType", new LRASIPFilterAddrTypesv5p2(null));
		ipFilterElement.set("AddressCompare", new LRASIPFilterAddrCompTypesv5p2(null));
		ipFilterElement.set("Protocol", new LRASIPFilterProtocolsv5p2(null));
		ipFilterElement.set("PortCompare", new LRASIPFilterPortCompTypesv5p2(null));
		ipFilterElement.set("PortNumber", new ConInt(null, 0, 65535, 23));
		ipFilterElement.set("Interface", new ConString(null, 0, 16, "Dialin"));
		ipFilterElement.set("Logging", new LRASIPFilterLoggingv5p2(null));
		ipFilterElement.set("Extra", new ConString(null, 0, 255, ""));
	}
    
    protected void parseDestAddress(String datStr)
    {
        // The base parse fills in address, mask and type; the checks below only rename special
        // pairs.
        super.parseDestAddress(datStr);
        
        IPAddress destAddress = (IPAddress)ipFilterElement.get("IPAddress");
        IPNetMask destAddressMask = (IPNetMask)ipFilterElement.get("NetMask");
        ConStringTable destAdressType = (ConStringTable)ipFilterElement.get("AddressType");
        
        if(destAdressType.toString().equals("Address Mask"))
        {
            if(destAddressMask.toString().equals("0.0.0.0"))
            {
                if(destAddress.toString().equals("255.255.255.255"))
                {
                    destAdressType.init("All");
                }
                else if(destAddress.toString().equals("254.254.254.254"))
                {
                    destAdressType.init("Negotiated");
                }
            }
            else if(destAddress.toString().equals("0.0.0.0") && destAddressMask.toString().equals("255.255.255.255"))
            {
                destAdressType.init("None");
            }
        }
    }	 
	
	/**
     * Read ini file 5.2 implementation.
     *
     * @param cf	The ConfigFile to read from.
     *
     * @return True if this section is read properly, false otherwise
     */
	public boolean readFile(ConfigFile cf)
	{
        // Set this element to default values.
		ipFilterElement.setDefault();
	
  		// Get the tag as a comma separated list.
		CommaSepList cl = (CommaSepList)ipFilterElement.getTag();

		// Get the Permissions field.
		Primitive permissions = (Primitive)(ipFilterElement.get("Permission"));
		// Permission is always the first token and is read even when nothing follows it.
		permissions.init(cl.nextToken());
		
		// If there are more tokens, continue to parse destaddress
		if(cl.hasMoreTokens())
		{
			// Get the Destination Address field.
			CharSepList csl = new CharSepList(cl.nextToken(), "=");
			
			// The first token is the destaddress ident.
			String strDestAddressIdent = csl.nextToken();

			Primitive addressIdent;
		
			// Check for "!" at the end denoting one of the negated constants. 
			if (strDestAddressIdent.endsWith("!"))
			{
				// An ident written as "X!=addr" splits on "=" into "X!" and "addr". The trailing
				// "!" is stripped and AddressCompare is set to 1.
				addressIdent = (Primitive)(ipFilterElement.get("AddressCompare"));
				addressIdent.init("1");
				strDestAddressIdent =  strDestAddressIdent.substring(0,strDestAddressIdent.length() - 1);
			}
			else
			{
				addressIdent = (Primitive)(ipFilterElement.get("AddressCompare"));
				addressIdent.init("0");
			}
			// The variable is reused. AddressCompare is already set at this point, and this now
			// fills AddressIdent.
			addressIdent = (Primitive)(ipFilterElement.get("AddressIdent"));
			addressIdent.init(strDestAddressIdent);
		
			if (csl.hasMoreTokens())
			{
				// The second token is the IP address.
				String strIPAddress = csl.nextToken();
				
				// Calls the override above, so the special address pairs become named types.
				parseDestAddress(strIPAddress);

			} // If destaddress value is given.

			// Get the Protocol field.
			Primitive protocol = (Primitive)(ipFilterElement.get("Protocol"));
			
			// Every later field is optional. A missing token keeps the default set at the top of
			// this method.
			if (cl.hasMoreTokens())
			{
				// Init the protocol type.
				protocol.init(cl.nextToken());
			}
			
			// Get the destport string.
			Primitive portComp = (Primitive)(ipFilterElement.get("PortCompare"));
			
			if (cl.hasMoreTokens())
			{

				// Get the next token (which should be the destport string).
				csl = new CharSepList(cl.nextToken(), "=");

				// Init the port comparision.
				portComp.init(csl.nextToken());

				// Get the destport number field.
				Primitive portNumber = (Primitive)(ipFilterElement.get("PortNumber"));
				// A compare with no "=number", such as "any", leaves PortNumber at its default of
				// 23.
				if(csl.hasMoreTokens()) {
					portNumber.init(csl.nextToken());
				} 
					
			}

			// Get the Interface field.
			Primitive interfaceId = (Primitive)(ipFilterElement.get("Interface"));
			
			
			if (cl.hasMoreTokens())
			{
				// Init the interfaceName.
				interfaceId.init(cl.nextToken());
			} 
			// Get the Logging field.
			Primitive logging = (Primitive)(ipFilterElement.get("Logging"));
					
			if (cl.hasMoreTokens())
			{
				// Init the logging.
				logging.init(cl.nextToken());		
			}

			// Get the field for extra.  The extra field may itself contain commas, so
			// we must get the remainder of the string.
			Primitive extra = (Primitive)(ipFilterElement.get("Extra"));

			if (cl.hasMoreTokens())
			{
				//init the prim Extra
				extra.init(cl.getRemaining());

			}
		}
		// Always returns true; bad field values are left for the primitives and whatsWrong to
		// report.
		return (true);
	}

    /**
     * Write ini file 5.2 implementation.
     *
     * @param cf	The ConfigFile to write to.
     *
     * @return True if this section is written properly, false otherwise
     */
	public boolean writeFile(ConfigFile cf)
	{
        // Write the tag.  The tag is a CommaSeperatedList.  The sequence of the parameters in this list is an order imposed
		// by the device.
		
		String sequence;
		String destAddressIdent=null;

		// Address comparison
		String strAddressIdentValue = ipFilterElement.get("AddressCompare").toString();
		
		// Check whether the address comparison is negated
		if(strAddressIdentValue.equals("1"))
		{
 			// This is the inverse of the "!" handling in readFile.
 			destAddressIdent = "!=";				 
		}	
		else
		{
			destAddressIdent = "=";						
		}

		String strDestAddress = encodeDestAddress();
		
		// Get the Protocol string.
		Primitive protocol = (Primitive)(ipFilterElement.get("Protocol"));
		
		Primitive portCompare = (Primitive)(ipFilterElement.get("PortCompare"));
		
		// Get the destport string.
		Primitive portNumberPrim = (Primitive)(ipFilterElement.get("PortNumber"));
		
		// Get the interface string.
		Primitive interfaceName = (Primitive)(ipFilterElement.get("Interface"));
		
		// Get the logging string.
		Primitive logging = (Primitive)(ipFilterElement.get("Logging"));
			
		// Get the extra string.
		Primitive extra = (Primitive)(ipFilterElement.get("Extra"));
							
		String strProtocol = "";
		String strPortCompare = null;
		String strInterfaceName = "";
		String strLogging = "";
		
		// The fields are read by position, so each one is written only if the one before it was
		// written. Port goes out only for udp or tcp, Interface only after a port, and Logging
		// only after Interface. Any other protocol therefore drops Interface and Logging.
		if(protocol.isAssigned()) {
			strProtocol=new StringBuffer(",").append(protocol).toString();
			if(protocol.toString().equalsIgnoreCase("udp") || protocol.toString().equalsIgnoreCase("tcp"))
			{
				if(portCompare.isAssigned())
				{
					// Either "any" or an unassigned port number writes the compare alone, without
					// "=number".
					if((portCompare.toString().equalsIgnoreCase("any")) || (!(portNumberPrim.isAssigned())))
					{
						strPortCompare=new StringBuffer(",").append(portCompare).toString();
					}
					else
					{
						strPortCompare=new StringBuffer(",").append(portCompare).append("=").append(portNumberPrim).toString();
					}
				}
			}
					
			if(strPortCompare != null)
			{
				strProtocol = new StringBuffer(strProtocol).append(strPortCompare).toString();

				if(interfaceName.isAssigned())
				{
					strInterfaceName = new StringBuffer(",").append(interfaceName).toString();
					strProtocol = new StringBuffer(strProtocol).append(strInterfaceName).toString();	
			
					if(logging.isAssigned())
					{
						strLogging = new StringBuffer(",").append(logging).toString();		
						strProtocol = new StringBuffer(strProtocol).append(strLogging).toString();	
					}
				}
			}
		}

		// Example: "P,I!=addr,tcp,C=23,Dialin,L" when every field is assigned and AddressCompare
		// is 1.
		sequence = new StringBuffer(String.valueOf(ipFilterElement.get("Permission"))).append(",")
											.append(ipFilterElement.get("AddressIdent"))
											.append(destAddressIdent)
											.append(strDestAddress)
											.append(strProtocol)
											.append(extra).toString();
		//Set the tag
		ipFilterElement.setTag(sequence);

		return(true);
	}
    
  	public Object copy()
  	{
     	LRASIPFilterElementv5p2 obj = new LRASIPFilterElementv5p2(device, this);
     	return obj.getClientObject();
  	}

	public ErrorList whatsWrong()
	{
    		ErrorList el = new ErrorList();
    
	    	String strAddressCompare=ipFilterElement.get("AddressCompare").toString();

		// A negated compare is only valid with the "Address Mask" or "Host" address types.
		if(strAddressCompare.equals("1")) // If AddressCompare string is !=
		{
			String strDestAddressType=ipFilterElement.get("AddressType").toString();
		
			// Check for valid combination of AddressType and AddressCompare
			if(!(strDestAddressType.equals("Address Mask")) && !(strDestAddressType.equals("Host")))
			{
				Helpers.addError(el, device,"IDS_ADDRESS_TYPE_COMBO");
			}
		}
    		return el.size() == 0 ? null : el;
	}
}
