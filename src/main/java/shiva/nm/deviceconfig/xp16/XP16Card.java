package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.xp16.XP16SlotNumber;

/**
 * Base for XP16 cards. It owns the client Card object and the card type name used to look up
 * values in the device's CardsBundle.
 */
public class XP16Card extends CFDeviceObject implements Configurable
{
    protected Card aCard;
    protected String cType;
    
    /**
     * Leaves aCard and cType null. setParams fills them in and builds the card.
     */
    public XP16Card ()
    {}

    public XP16Card (Device s)
    {
        // Call the base class constructor
        // This saves the device reference
        super(s);
        
        // Create the client object
        init();
    }

    public XP16Card (Device s, String card)
    {
        super(s);
        // The type must be set before init, because init and subclass overrides read cType.
        setCardType(card);
        
        // Create the client object
        init();
    }

    protected void init ()
    {
        // Create the parameter node and add it to the client model
        aCard = new Card(this);
        setClientObject(aCard);
        
        // Set the parameters to their defaults
        setDefault();
    }

    public void setParams (Device s, String card)
    {
        super.setContainer(s);
        setCardType(card);
        
        // Create the client object
        init();
    }

    protected void setCardType (String card)
    {
        cType = card;
    }

    protected String getCardType ()
    {
        return cType;
    }

    public void setDefault ()
    {
        // Add the new objects into the card object
        aCard.set("SlotNum",new XP16SlotNumber(null));
        // CardType stays at its initial value when cType is null.
        aCard.set("CardType",new ConInt(null,0,256,0));
        
        // Fill in the card type info
        CardsBundle cb = (CardsBundle)device.get("CardsBundle");
        ConInt cn = (ConInt)(aCard.get("CardType"));
        if (cType != null) 
        {
            cn.setValue(cb.getCardType(cType));
        }
    }

    public boolean readFile (ConfigFile cf)
    {
        return(true);
    }
    public boolean writeFile (ConfigFile cf)
    {
        return(true);
    }
    
    /**
     * Returns the cloned Card rather than the XP16Card that wraps it.
     */
    public Object copy ()
    {
        XP16Card newCard = new XP16Card( device, cType );
        newCard.aCard = (Card)aCard.clone(newCard);
        newCard.setClientObject(newCard.aCard);
        return newCard.aCard;
    }

	public ErrorList whatsWrong()
	{
        return(null);
	}

}
