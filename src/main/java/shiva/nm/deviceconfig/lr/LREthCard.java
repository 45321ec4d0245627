package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.LAN;
import shiva.nm.clientconfig.LANList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lr.LRSlotNumber;

/**
 * A card whose Card also holds an EthLines LAN list with one LAN entry per port, where the port
 * count comes from the card type.
 */
public class LREthCard extends LRCard implements Configurable
{
    /**
     * The fields stay unset until setParams supplies a container and type.
     */
    public LREthCard()
    {
    }

    /**
    *     public LREthCard( Device container, String cardType )
    *<pre>
    * Purpose:   public LREthCard constructor. Initializes the
    *            object with the correct card params.
    *
    * Parameters: container  - container object
    *             cardType   - card type
    *</pre>
    */
    public LREthCard( Device container, String cardType )
    {
        super( container, cardType );
    }

    /**
    *     public void init (  )
    *<pre>
    * Purpose:   Ensures object has its data correctly initialized,
    *
    * Parameters: None
    *
    * Returns:  None
    *
    *</pre>
    */
    public void init()
    {
        // super.init creates aCard and runs this class's setDefault, so EthLines must be added
        // after it.
        super.init();

        LRASEthList ethList = new LRASEthList( device );
        LANList lanList = (LANList)ethList.getClientObject();

        aCard.set("EthLines", lanList );
        // An Ethernet card carries no CPU lines.
        aCard.set("CPULines", null );

        // Set the newLineType to the correct Ether Type
        ConStringTable lineTypes = (ConStringTable)lanList.get("NewLineType");
        // cType must already be set here. Otherwise NewLineType receives null.
        lineTypes.setValue(cType);

        // Every init builds a new LAN list first, so calling init again does not add lines twice.
        addLines();
    }

    /**
    *     protected void setCardType ( String cardType )
    *<pre>
    * Purpose:   Sets the card type
    *
    * Parameters: cardType - card type
    *
    * Returns:  None
    *
    *</pre>
    */
    protected void setCardType( String cardType )
    {
        super.setCardType(cardType);
    }

    /**
    *     public void setParams ( Device container, String cardType )
    *<pre>
    * Purpose:   Ensures object has its data correctly initialized.
    *
    * Parameters: container - container object
    *             cardType  - card type
    *
    * Returns:  None
    *
    *</pre>
    */
    public void setParams( Device container, String cardType )
    {
        super.setContainer( container );
        setCardType( cardType );
        init();
    }

    /**
    *     public void addLines (  )
    *<pre>
    * Purpose:   Adds 'lines' Ether lines to this card.
    *
    * Parameters: None
    *
    * Returns:  None
    *
    *</pre>
    */
    public void addLines()
    {
        LANList lineList = (LANList)aCard.get("EthLines");
        lineList.setName("EthLines");

        // Use cType to determine # of ports
        CardsBundle bun = (CardsBundle)device.get("CardsBundle");
        String nameAndLines = bun.getLineClassName( cType );
        // The bundle string ends in ",<count>", and only the text after the last comma is parsed.
        // For example, "X,2" gives 2 lines. A non-numeric tail throws NumberFormatException.
        int numLines = Integer.parseInt(nameAndLines.substring(nameAndLines.lastIndexOf(',')+1));

        for (int i = 0; i < numLines; i++)
        {
            LAN line = (LAN)lineList.newEntry();
            // Lines are named Entry0 to Entry(n-1) in creation order.
            line.setName( ("Entry"+i) );
            lineList.addElement( line );
        }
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
        super.setDefault();
        aCard.set("SlotNum", new LRSlotNumber( null ) );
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
        // The card and list are renamed before reading, and each line is renamed "Ethernet", which
        // replaces the Entry<i> names set by addLines.
        aCard.setName("EthCard");

        LANList lineList = (LANList)aCard.get("EthLines");
        lineList.setName("LANList");
        // Only the lines already created from the card type are read. The file cannot add or
        // remove lines.
        for (int i = 0; i < lineList.size(); i++)
        {
            LAN line = (LAN)lineList.elementAt(i);
            line.setName("Ethernet");
            line.readFile( cf );
        }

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
        LANList lineList = (LANList)aCard.get("EthLines");

        // Only the line list is written. SlotNum and CardType are not written by this method.
        return lineList.writeFile( cf );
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
        // The new card is built with the same type and then receives a clone of this Card bound to
        // it.
        LREthCard eth = new LREthCard( device, cType );
        eth.aCard = (Card)aCard.clone( eth );
        eth.setClientObject( eth.aCard );

        return eth.aCard;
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
}
