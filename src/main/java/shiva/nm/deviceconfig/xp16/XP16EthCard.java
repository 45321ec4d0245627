/*
 * Builds the device-side object for an XP16 Ethernet card, whose client Card carries a LAN list in
 * place of a UART list. The base constructor stores the card type and then calls init. Here init
 * first runs the base init, which creates the Card and its SlotNum and CardType defaults. It then
 * takes the LAN list from a new LRASEthList, tags the list with the card type and fills it through
 * addLines. Reading renames the card, the list and its entries and reads each LAN, while writing
 * hands the whole list to the list's own writeFile.
 */
package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.LAN;
import shiva.nm.clientconfig.LANList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.primitives.ConStringTable;

public class XP16EthCard extends XP16Card implements Configurable
{
    public XP16EthCard ()
    {
        super();
    }

    public XP16EthCard (Device s, String type)
    {
        // Call the base class constructor
        super(s,type);
    }

    /**
     * Runs from inside the XP16Card constructor after setCardType, so cType is already set when it
     * is used below.
     */
    protected void init ()
    {
        super.init();
        
        // Create an LRASEthList object
        LRASEthList ll = new LRASEthList(device);
        
        // Retreive the LANList object from the LRASEthList
        // This is done to retrieve the line # constraints
        LANList ull = (LANList)ll.getClientObject();
        
        // Swap LAN list for the UART list
        aCard.set("EthLines",ull);
        // Storing null under CPULines leaves the card with only the LAN list registered.
        aCard.set("CPULines",null);
        
        // Set the Eth line type to the actual card type
        ConStringTable cst = (ConStringTable)(ull.get("NewLineType"));
        cst.setValue(cType);
        
        // Create the actual LAN list
        addLines();
    }

    public void addLines ()
    {
        // Get the LAN list
        LANList ll = (LANList)aCard.get("EthLines");
        ll.setName("EthLines");
        
        // Get the LAN class name
        CardsBundle cb = (CardsBundle)device.get("CardsBundle");
        String tok = cb.getLineClassName(cType);
        
        // Get the # of lines
            int numLines =  Integer.parseInt(tok.substring(tok.lastIndexOf(',')+1));
        
        // ADD THE APPROPRIATE NUMBER OF LINES
        for (int ind=0; ind<numLines; ++ind)
        {
            LAN eth = (LAN)ll.newEntry();
            eth.setName("Entry" + ind);
            
            ll.addElement(eth);
        }
    }

    public boolean readFile (ConfigFile cf)
    {                                                                                                   
        // The names are set before any LAN reads, and every LAN gets the same name, Ethernet.
        aCard.setName("EthCard");                                                                                                   
        LANList lanList = (LANList)aCard.get("EthLines");
        lanList.setName("LANList");                                                                                                   
                                                                                                                              
        for (int i=0; i< lanList.size(); i++)
        {
            LAN lan = (LAN)lanList.elementAt(i);                                                                                            
            lan.setName("Ethernet");                                                                                                        
            lan.readFile(cf);                                                                                                               
        }                                                                                                                                   
                           
        return(true);                                                                                                                   
    }

    public boolean writeFile (ConfigFile cf)
    {
        LANList lanList = (LANList)aCard.get("EthLines");
        return(lanList.writeFile(cf));
    }

    /**
     * Creating the new card runs init and so builds a fresh LAN list, which is then replaced by a
     * clone of this card's Card bound to the copy. The caller gets the cloned Card, not the
     * XP16EthCard.
     */
    public Object copy ()
    {
        XP16EthCard eth = new XP16EthCard( device, cType );
        eth.aCard = (Card)aCard.clone(eth);
        eth.setClientObject(eth.aCard);
        return eth.aCard;
    }

}
