package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.UART;
import shiva.nm.clientconfig.UARTList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;

/**
 * Card whose "CPULines" entry holds a UART list, with one UART per line of this card type.
 */
public class XP16CPUCard extends XP16Card implements Configurable
{
    public XP16CPUCard ()
    {
        super();
    }

    public XP16CPUCard (Device s, String type)
    {
        // Call the base class constructor
        super(s,type);
    }

    /**
     * The base constructor calls this after cType is set, so cType can be read here. super.init()
     * must run first because it creates aCard.
     */
    protected void init ()
    {
        super.init();
        
        // Create a local UARTList object
        LRASUARTList ul = new LRASUARTList(device);
        
        // Retreive the UARTList object from the LRASUARTList
        // This is done to retrieve the line # constraints
        UARTList ull = (UARTList)ul.getClientObject();
        
        // Add the UARTList object to the card 
        aCard.set("CPULines",ull);
        
        // Set the UART line type to the actual card type
        ConStringTable cst = (ConStringTable)(ull.get("NewLineType"));
        cst.setValue(cType);
        
        // Create the actual UART list
        addLines();
    }

    public void addLines ()
    {
        // Get the UART list
        UARTList ul = (UARTList)aCard.get("CPULines");
        
        // Get the UART class name
        CardsBundle cb = (CardsBundle)device.get("CardsBundle");
        // The line count is the text after the last comma. A value ending in ",8" gives UART1 to
        // UART8. Text that is not a number throws NumberFormatException.
        String tok = cb.getLineClassName(cType);
        
        // Get the # of lines
        int numLines =  Integer.parseInt(tok.substring(tok.lastIndexOf(',')+1));
        
        // ADD THE APPROPRIATE NUMBER OF LINES
        for (int ind=1; ind<=numLines; ++ind)
        {
            UART u = (UART)ul.newEntry();
            u.setName("UART" + ind);
            
            // Set its line #
            ConInt cn = (ConInt)(((ClientObject)u).get("Number"));
            // Line numbers start at 1 to match the UART names.
            cn.setValue(ind);
            
            ul.addElement(u);
        }
    }

    public boolean readFile (ConfigFile cf)
    {
        UARTList ul = (UARTList)aCard.get("CPULines");
        // Entries are looked up by line number, and a number with no entry is skipped. The first
        // UART that fails stops the read and returns false.
        for (int i = 1; i <= (ul.size()+1); i++)
        {
            UART uart = ul.findEntry(i);
            if ((uart != null) && !uart.readFile(cf))
            {
                return(false);
            }
        }

        return(true);
    }               
 
    public boolean writeFile (ConfigFile cf)
    {
        UARTList ul = (UARTList)aCard.get("CPULines");
        // Same lookup as readFile. The first failed write stops and returns false.
        for (int i = 1; i <= (ul.size()+1); i++)
        {
            UART uart = ul.findEntry(i);
            if ((uart != null) && !uart.writeFile(cf))
            {
                return(false);
            }
        }

        return(true);
    }

    /**
     * Returns the cloned Card, not the new XP16CPUCard. The new object's own init builds a card
     * that the clone then replaces.
     */
    public Object copy ()
    {
        XP16CPUCard newWC = new XP16CPUCard( device, cType );
        newWC.aCard = (Card)aCard.clone(newWC);
        newWC.setClientObject(newWC.aCard);
        return newWC.aCard;
    }

}
