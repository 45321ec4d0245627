package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lr.LRSlotNumber;

/**
 * Wraps a Card client object holding SlotNum and CardType, where cType is the card type name used
 * to look up the numeric code.
 */
public class LRCard extends CFDeviceObject implements Configurable
{
    protected Card aCard;
    protected String cType;

    /**
     * Leaves aCard null and no container set, so setParams must be called before the object is
     * used.
     */
    public LRCard()
    {
    }

    /**
    *     public LRCard( Device container )
    *<pre>
    * Purpose:   public LRCard constructor. Initializes the
    *            object with the correct card params.
    *
    * Parameters: container  - container object
    *
    *</pre>
    */
    public LRCard( Device container )
    {
        super(container);
        init();
    }

    /**
    *     public LRCard( Device container, String cardType )
    *<pre>
    * Purpose:   public LRCard constructor. Initializes the
    *            object with the correct card params.
    *
    * Parameters: container  - container object
    *             cardType   - card type
    *</pre>
    */
    public LRCard( Device container, String cardType )
    {
        super(container);
        // The card type must be set before init, because setDefault reads cType to fill in
        // CardType.
        setCardType(cardType);
        init();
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
        aCard = new Card(this);
        setClientObject( aCard );

        setDefault();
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
        // The same order as the two-argument constructor applies: container, then type, then init.
        super.setContainer( container );
        setCardType( cardType );
        // Each call builds a fresh Card and discards the previous settings.
        init();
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
        cType = cardType;
    }

    /**
    *     public String getCardType (  )
    *<pre>
    * Purpose:   Returns the card type
    *
    * Parameters: None
    *
    * Returns:  String - the card type
    *
    *</pre>
    */
    public String getCardType()
    {
        return cType;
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
        aCard.set("SlotNum", new LRSlotNumber( null ) );
        // CardType is a constrained int between 0x00 and 0x100 that defaults to 0, and it stays 0
        // when cType is null.
        aCard.set("CardType", new ConInt( null, 0x00, 0x100, 0 ) );

        // The device must already be set and must supply a CardsBundle. The lookup runs even when
        // cType is null.
        CardsBundle bun = (CardsBundle)device.get("CardsBundle");
        ConInt ct = (ConInt)aCard.get("CardType");

        // The bundle maps the type name to its numeric card code.
        if (cType != null)
            ct.setValue( bun.getCardType( cType ) );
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
        // The base card reads and writes nothing. Subclasses such as LREthCard override these
        // methods.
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
        // The new card is built with the same type and then has its Card replaced by a clone owned
        // by the new wrapper.
        LRCard newCard = new LRCard( device, cType );

        newCard.aCard = (Card)aCard.clone( newCard );
        newCard.setClientObject( newCard.aCard );

        return newCard.aCard;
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
