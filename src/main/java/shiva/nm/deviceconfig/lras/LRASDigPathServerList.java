/*
 * Keeps the Digital Pathways server list as one delimited value (split by SemiColonSepList) and
 * converts each entry to and from a client server object. init parses an entry: text containing
 * any colon becomes an IPX server split into network, node and socket, and any other text becomes
 * an IP server split on a comma into address and port. encode joins the stored fields back into
 * the same shapes. whatsWrongWithEntry checks a candidate entry against the current list for an
 * exact duplicate and for the limit of two entries per protocol, and newEntry supplies freshly
 * defaulted servers.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.DigPathServer;
import shiva.nm.clientconfig.DigPathServerList;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.HexAddress;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.SemiColonSepList;
import shiva.nm.utilities.Helpers;

/***********************************************************************
// Class LRASDigPathServerList
// The device specific LRASDigPathServerList.
***********************************************************************/
public class LRASDigPathServerList extends CharSeperatedList
		implements DuplicateRemoval,ConfigListable
{

	/**
	 * The client list holding the entries; the copy constructor takes it from the client object
	 * the superclass set up instead of building a new one.
	 */
	protected DigPathServerList digPathServerList;

	// Constructor.
	public LRASDigPathServerList(Device parent)
	{
		super(parent);

		digPathServerList = new DigPathServerList(this);
		 // Send data to client device.
		super.setClientObject(digPathServerList);

	}

	// Constructor used by copy.
	protected LRASDigPathServerList(Device parent, LRASDigPathServerList source)
	{
		super(parent,source);
		// Recover the client list that super(parent, source) set up, so the copy works on that
		// object rather than an empty list.
		digPathServerList = (DigPathServerList) super.getClientObject();

	}

	protected String getEntryName()
	{

	  return "Server";

	}

	protected CharSepList getCharSepList(String aString)
	{
		return(new SemiColonSepList(aString));
	}


	// Entries are "net:node:socket" for IPX or "address,port" for IP.
	protected void init(ConfigObject obj,String aString)
	{

	    CharSepList strTokens;
	    ClientObject digPathServer = (ClientObject) obj;
	    String IPXNet,IPXNode,IPXSocket,IPAddr,IPPort;

		if ( aString.indexOf(':') >= 0 )
		{

			strTokens = new CharSepList(aString,":");

 			((Primitive)digPathServer.get("ProtocolType")).init("IPX");

			IPXNet = strTokens.nextToken();
			IPXNode = strTokens.nextToken();
			IPXSocket = strTokens.nextToken();
			((Primitive)digPathServer.get("IPXNetwork")).init(IPXNet);
			((Primitive)digPathServer.get("IPXNode")).init(IPXNode);
			((Primitive)digPathServer.get("IPXSocket")).init(IPXSocket);

			// Names the entry after the tokens just read, joined with the same separators encode
			// uses.
			obj.setName(IPXNet+":"+IPXNode+":"+IPXSocket);

		}
		else
		{

			// IP entries are "address,port", so the second token becomes IPPort.
			strTokens = new CharSepList(aString,",");

 			((Primitive)digPathServer.get("ProtocolType")).init("IP");


			IPAddr = strTokens.nextToken();
			IPPort = strTokens.nextToken();
			((Primitive)digPathServer.get("IPAddress")).init(IPAddr);
			((Primitive)digPathServer.get("IPPort")).init(IPPort);

			obj.setName(IPAddr+","+IPPort);

		}

	}

	protected String encode(ConfigObject obj)
	{


	    String IPXNet,IPXNode,IPXSocket,IPAddr,IPPort;
		ClientObject digPathServer = (ClientObject) obj;

		// Only a protocol type of "IPX" (any case) is written as net:node:socket; every other
		// value is written as address,port.
		if ( digPathServer.get("ProtocolType").toString().
				equalsIgnoreCase("IPX"))
 		{

			IPXNet = ((digPathServer)).
					get("IPXNetwork").toString();
			IPXNode = ((digPathServer)).
					get("IPXNode").toString();
			IPXSocket = ((digPathServer)).
					get("IPXSocket").toString();

			return(IPXNet+":"+IPXNode+":"+IPXSocket);

		}
		else
		{

			IPAddr = ((digPathServer)).
					get("IPAddress").toString();
			IPPort = ((digPathServer)).
					get("IPPort").toString();

			return(IPAddr+","+IPPort);
		}

	}

	// Return a clone.
	public Object copy()
	{
		LRASDigPathServerList newObj = new LRASDigPathServerList(super.device,this);

		return newObj.getClientObject();
	}

	// Check for problems.
	public ErrorList	whatsWrong()
	{
	  // Nothing is ever added here, so list-level checking always returns null; per-entry checks
	  // are in whatsWrongWithEntry.
	  ErrorList errorList = new ErrorList();

	  return (errorList.size()==0 ? null : errorList);
	}

	public ErrorList	whatsWrongWithEntry(ConfigObject obj)
	{

	  ErrorList errorList = new ErrorList();
	  DigPathServer digPathServer,curr;
	  String type,curType,IPAddress,curIPAddress;
	  int curIPPort,IPPort,i,curSoFarIP,maxIPEntries,curSoFarIPX
	  				,maxIPXEntries;
	  String IPXNetwork,IPXNode,IPXSocket,curIPXNetwork,curIPXNode
	  			,curIPXSocket;

	  // At most two servers of each protocol; both limits are also passed as the text argument of
	  // the error.
	  maxIPEntries = 2;
	  maxIPXEntries = 2;
	  curSoFarIP = 0;
	  curSoFarIPX = 0;
	  digPathServer = (DigPathServer) obj;
	  type = ((ConStringTable)digPathServer.get("ProtocolType")).getKey();
	  IPAddress = "";
	  IPPort = 0;
	  curIPAddress = "";
	  curIPPort = 0;

	  IPXNetwork = "";
	  IPXNode = "";
	  IPXSocket = "";
	  curIPXNetwork = "";
	  curIPXNode = "";
	  curIPXSocket = "";


  	  // Only the fields of the candidate's own protocol are read; the others keep "" or 0 and
  	  // never take part in a match.
  	  if ( type.equalsIgnoreCase("IP")  )
	  {
	  	IPAddress = ((IPAddress)digPathServer.get("IPAddress")).getValue();
	  	IPPort = ((ConInt)digPathServer.get("IPPort")).getValue();
	  }
	  else
	  {
	  	IPXNetwork = ((HexAddress)digPathServer.get("IPXNetwork")).getValue();
	  	IPXNode = ((HexAddress)digPathServer.get("IPXNode")).getValue();
	  	IPXSocket = ((HexAddress)digPathServer.get("IPXSocket")).getValue();
	  }

	  // Count the existing entries per protocol.
	  for (i=0 ; i < ((ConfigList)this.digPathServerList).size(); i++)
	  {

		curr = (DigPathServer) ((ConfigList)this.digPathServerList).elementAt(i);
	    curType = ((ConStringTable)curr.get("ProtocolType")).getKey();

        // Any key other than "IP" is counted as IPX.
        if ( curType.equalsIgnoreCase("IP") )
            curSoFarIP++;
        else
            curSoFarIPX++;

	  }

	  // Stops at the first match, so at most one duplicate error is reported. IP addresses are
	  // compared case-sensitively, while the IPX hex fields ignore case.
	  for (i=0 ; i < ((ConfigList)this.digPathServerList).size(); i++)
	  {

		curr = (DigPathServer) ((ConfigList)this.digPathServerList).elementAt(i);
	    curType = ((ConStringTable)curr.get("ProtocolType")).getKey();

	    if ( curType.equalsIgnoreCase("IP") )
	    {
	    curIPAddress = ((IPAddress)curr.get("IPAddress")).getValue();
	    curIPPort = ((ConInt)curr.get("IPPort")).getValue();

	    	if ( type.equalsIgnoreCase(curType) &&
	    				curIPAddress.equals(IPAddress) && (curIPPort == IPPort))
	    	{
	    			Helpers.addError(errorList, device, "IDS_DuplicateDPEntry");
	    			break;
	    	}
	    }
	    else
	    {

	    	curIPXNetwork = ((HexAddress)curr.get("IPXNetwork")).getValue();
	    	curIPXNode = ((HexAddress)curr.get("IPXNode")).getValue();
	    	curIPXSocket = ((HexAddress)curr.get("IPXSocket")).getValue();

	    	if ( type.equalsIgnoreCase(curType) &&
	    					IPXNetwork.equalsIgnoreCase(curIPXNetwork) &&
	    					IPXNode.equalsIgnoreCase(curIPXNode) &&
	    					IPXSocket.equalsIgnoreCase(curIPXSocket))
	    	{
	    			Helpers.addError(errorList, device, "IDS_DuplicateDPEntry");
	    			break;
	    	}

	    }
	  }

	  // Counts cover the existing list, not the candidate. With two IP entries and one IPX entry,
	  // a new IP entry gives 2 >= 2 and reports IDS_TooManyIPEntries with "2", while a new IPX
	  // entry gives 1 < 2 and passes.
	  if ( type.equalsIgnoreCase("IP")	&& (curSoFarIP >= maxIPEntries))
	  		Helpers.addError(errorList, device, "IDS_TooManyIPEntries",
	  				String.valueOf(maxIPEntries));
      else if ( type.equalsIgnoreCase("IPX") && (curSoFarIPX >= maxIPXEntries))
            Helpers.addError(errorList, device, "IDS_TooManyIPXEntries",
                    String.valueOf(maxIPXEntries));

	  return (errorList.size()==0 ? null : errorList);
	}

    /**
     * A fresh LRASDigPathServer gives the entry that class's defaults, such as port 2626; only its
     * client object is returned.
     */
    public ConfigObject newEntry()
    {
    	return
    	((ConfigObject)((new LRASDigPathServer(super.device)).getClientObject()));
    }


  public void removeDuplicates(ConfigObject aConfigObject)
  {

    digPathServerList.removeDuplicatesHelper(aConfigObject);

  }

}
// *** LRASDigPathServerList: EOF ************************************************
