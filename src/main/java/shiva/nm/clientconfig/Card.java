/*
 * Config object for a slot card. It registers six fields, keeps card type codes 0..12 as
 * constants, reads its type from a CardType field and exposes its Lines field as a WAN interface
 * list.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.primitives.ConInt;

public class Card extends ConfigObject {
	public static final int TYPE_FIRST = 0;

	// cards :
    
    public static final int EMPTY    	= 0;
    public static final int WAN_CARD	= 1;
	public static final int CPU_CARD	= 2;
	public static final int ETH_CARD	= 3;
	public static final int DMC_CARD	= 4;
	public static final int TKR_CARD	= 5;
	public static final int LRSERIAL_CARD	= 6;
	public static final int LRINT_CARD	= 7;
	public static final int LRBRI_CARD	= 8;
	public static final int UNKNOWN_CARD= 9;

	public static final int CPU_ETH_CARD 	= 10;
	public static final int M_BRIDGE_CARD	= 11;
	public static final int S_BRIDGE_CARD	= 12;

    public static final int TYPE_LAST	= S_BRIDGE_CARD;

	/**
	 * Number of type codes, 13, so an array indexed by type holds every code from TYPE_FIRST to
	 * TYPE_LAST.
	 */
	public static final int NB_CARDS = (TYPE_LAST + 1)  ;



    public Card(Configurable container)  {
        super(container);
			initFields();
	}


	/**
	 * When no CardType object is present, UNKNOWN_CARD (9) is returned instead of failing.
	 */
	protected int getCardType() {
		ConInt ct = (ConInt)get("CardType");
		if (ct != null)
			return  ct.getValue();
		else
			return UNKNOWN_CARD;
	}

		

    protected void initFields() {
        set ("SlotNum", null);
        set ("Lines", null);
        set ("CPULines", null);
        set ("SerialLines", null);
        set ("EthLines", null);
        set ("TkrLines", null);
    }


    protected void multiDeviceKnockout() {
    }	

    /**
     * Only the slot number is cleared on a multi-entry knockout; the other fields keep their
     * values.
     */
    protected void multiEntryKnockout() {
        set("SlotNum", null);
        }
    
 	/**
 	 * Casts whatever object is stored under Lines, so that field must hold a WANInterfaceList.
 	 */
 	protected WANInterfaceList getWANInterfaceList() {
		return (WANInterfaceList)get("Lines");
	}


}
