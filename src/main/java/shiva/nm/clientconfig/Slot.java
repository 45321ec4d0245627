/*
 * Describes one chassis slot; its fields include the Card type table and a CardObject holding the
 * installed card. Type checks either compare the CardObject's numeric card type with a fixed code
 * or test the Card table's index string. For multi-device editing, combineMultiDevice and
 * updateMultiDevice merge a vector of matching slots, and they process contained objects only when
 * the Card value is not mixed.
 */
package shiva.nm.clientconfig;

import java.util.Vector;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.deviceconfig.multi.MultiConfigObjects;
import shiva.nm.dialogs.utils.Assert;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;

public class Slot extends ConfigObject
{
    public Slot(Configurable container)
    {
        super(container);
        initFields();
    }

    /**
     * A missing CardObject gives 0, the same code isEmpty tests, so a slot with no card object
     * counts as empty instead of throwing.
     */
    public int getCardType()
    {
        Card c = ((Card)get("CardObject"));
        if ( c == null)
            return 0;
        return c.getCardType();
    }

    public final boolean isEmpty() { return (getCardType() == 0); }
    public final boolean isCpuCard() { return (getCardType() == 2); }
    public final boolean isWanCard() { return (getCardType() == 1); }
    public final boolean isDmcCard() { return (getCardType() == 4); }
    public final boolean isEthernetCard() { return (getCardType() == 3); }
    public final boolean isTokenRingCard() { return (getCardType() == 5); }

    /**
     * True only for the PRI_ISA24 and PRI_ISA32 index values, compared case-sensitively; a missing
     * Card field gives false.
     */
    public final boolean isDodgyXircomCard()
    {
        ConStringTable cst =  (ConStringTable)get("Card");
        if (cst == null) return false;

        String cardType = cst.index();

        if (cardType.equals("PRI_ISA24")) return true;
        if (cardType.equals("PRI_ISA32")) return true;

        return false;
    }
    /**
     * Adds PRI_ISA48 and PRI_ISA64 to the two values that isDodgyXircomCard already accepts, so
     * four exact index values count.
     */
    public final boolean isXircomCard()
    {
        if (isDodgyXircomCard()) return true; // ISA24/ISA32 PRI cards

        ConStringTable cst =  (ConStringTable)get("Card");
        if (cst == null) return false;

        String cardType = cst.index();

        if (cardType.equals("PRI_ISA48")) return true;
        if (cardType.equals("PRI_ISA64")) return true;


        return false;
    }

    public final boolean isNetAccessCard()
    {
        ConStringTable cst =  (ConStringTable)get("Card");
        if (cst == null) return false;

        String cardType = cst.index();

        if (cardType.equalsIgnoreCase("netaccess_quad_bri")) return true;

        return false;
    }

    public final boolean isBriRoverV90_SIMM()
    {
        ConStringTable cst =  (ConStringTable)get("Card");
        if (cst == null) return false;

        String cardType = cst.index();

        if (cardType.equalsIgnoreCase("brirover_shiva_6v90_simm")) return true;
        if (cardType.equalsIgnoreCase( "shiva_6v90_simm")) return true;

        return false;
    }

    public final boolean isBriRoverSixBRI()
    {
        ConStringTable cst =  (ConStringTable)get("Card");
        if (cst == null) return false;

        String cardType = cst.index();

        if (cardType.equalsIgnoreCase("brirover_shiva_six_bri")) return true;
        if (cardType.equalsIgnoreCase("shiva_six_bri")) return true;

        return false;
    }


    /**
     * True for a WAN-type card whose Card index is not one of the four PRI_ISA values checked by
     * isXircomCard.
     */
    public final boolean isSWANCard()
    {
        return ((isWanCard()) && (!isXircomCard()));
    }

    public final boolean isCPUEthCard() { return (getCardType() == 10); }
    public final boolean isMasterBridgeCard() { return (getCardType() == 11); }
    public final boolean isSlaveBridgeCard() { return (getCardType() == 12); }

    /**
     * Requires the Card field to exist as well as a card type code of 6, 7 or 8.
     */
    public final boolean isLRCard()
    {
    	ConStringTable cst =  (ConStringTable)get("Card");
    	if (cst == null) return false;

	if (getCardType() == 6 ||
	    getCardType() == 7 ||
	    getCardType() == 8 ) {
	    return true;
	}
	return false;
    }

    /**
     * For the PRI_ISA cards only ISA24 and ISA48 count; any other WAN card counts when its index
     * contains "t1" in any case, so "PRI_ISA48" gives true and an index such as "Quad_T1" does
     * too.
     */
    public final boolean isT1Card()
    {
        if (!isWanCard()) return false;
        ConStringTable cst =  (ConStringTable)get("Card");
        if (cst == null) return false;

        String cardType = cst.index();
        if (isXircomCard())
        {
            return ((cardType.equals("PRI_ISA24") ||
                     cardType.equals("PRI_ISA48")));
        }
        return (cardType.toLowerCase().indexOf("t1") != -1);
    }

    /**
     * Mirrors isT1Card: ISA32 and ISA64 among the PRI_ISA cards, or any other WAN index containing
     * "e1" in any case.
     */
    public final boolean isE1Card()
    {
        if (!isWanCard()) return false;
        ConStringTable cst =  (ConStringTable)get("Card");
        if (cst == null) return false;

        String cardType = cst.index();
        if (isXircomCard())
        {
            return ((cardType.equals("PRI_ISA32") ||
                     cardType.equals("PRI_ISA64")));
        }
        return (cardType.toLowerCase().indexOf("e1") != -1);

    }


    //	list of wanInterfaces if the card is a WAN card, else return null
    public final WANInterfaceList getWANInterfaces()
    {
        // The WAN check comes first because getCardType returns 1 only when CardObject is present,
        // so the cast and call below cannot reach a null card.
        if (!isWanCard()) return null;

        WANInterfaceList l = ((Card)get("CardObject")).getWANInterfaceList();

        return l;

    }

    // returns the related objects collected by the container
    public final Vector getRelatedObjects() throws ClassCastException
    {
        // Works only when the container is a MultiConfigObjects; otherwise the cast throws
        // ClassCastException.
        return ((MultiConfigObjects)getContainer()).getRelatedObjects();
    }

    /**
     * Clears all five slot fields; it runs in the constructor, so every Slot starts with them
     * reset.
     */
    private void initFields()
    {
        set("Number", null);
        set("Card", null);
        set("Enabled", null);
        set("Clock", null);
        set("CardObject", null);
    }

    protected void multiDeviceKnockout()
    {
    }

    protected void multiEntryKnockout()
    {
        // clear number
    	set("Number", null);
    }

    /**
     * Combines a vector of multi config objects into this slot.  The related
     * objects are passed to the container first.
     */
    public void combineMultiDevice(Vector v)
    {
        Configurable		container = getContainer();
        // Stops here when the container is not a MultiConfigObjects, before the cast below.
        Assert.notFalse(container instanceof MultiConfigObjects);
        MultiConfigObjects thisMCO = (MultiConfigObjects)container;

        // Storing the vector on the container first means getRelatedObjects already returns it
        // while the combine steps run.
        thisMCO.setRelatedObjects(v);

        multiConf(v, combine);

        // only process the contained objects when the card type is not mixed
        Primitive cardType = (Primitive)get("Card");
        // A missing Card field or a tristate (mixed) Card value skips the contained objects; the
        // slot's own fields are still combined above.
        if (cardType != null && !cardType.isTristate())
            processConfObjs(v, ConfigObject.combineMultiDevice, true);

        // The knockout runs after combining, so it acts on the merged values.
        multiDeviceKnockout();
    }


    public void updateMultiDevice(Vector v, boolean cleared)
    {
        // only process the contained objects when the card type is not mixed
        Primitive cardType = (Primitive)get("Card");
        // Here the contained objects are updated before this slot's own fields, the reverse of the
        // order in combineMultiDevice.
        if (cardType != null && !cardType.isTristate())
            processConfObjs(v, ConfigObject.updateMultiDevice, cleared);

        multiConf(v, update);
    }
}
