/*
 * Wraps a DeviceCardsBundle so client code can look up card metadata by name. Each named accessor
 * builds a key from the card type plus a fixed suffix, then reads that key through getString or
 * getInteger. Both return null when the stored value is missing or of the other type.
 */
package shiva.nm.clientresource;

import shiva.nm.core.ResourceClientObject;
import shiva.nm.deviceresource.DeviceCardsBundle;

public final class CardsBundle extends ResourceClientObject {

	public CardsBundle (DeviceCardsBundle card) {
		super(card);
	}

	// access methods
	public final String getString (String name) {
		Object obj = getObject(name);
		// A missing key and a value of the wrong type both come out as null, so callers cannot
		// tell the two apart.
		return (obj instanceof String) ? (String)obj : null;
	}

	public final Integer getInteger (String name) {
		Object obj = getObject(name);
		return (obj instanceof Integer) ? (Integer)obj : null;
	}

	private final Object getObject (String name) {
		return ((DeviceCardsBundle)getResourceDeviceObject()).getObject(name);
	}

	// verbal access methods
	public final String getCardClassName (String cardtype) {
		return getString(cardtype);
	}
	public final String getDialogClassName (String cardtype) {
		return getString(cardtype+"_Dialog");
	}
	public final String getLineClassName (String cardtype) {
		return getString(cardtype+"_Line");
	}
	public final Integer getCardType (String cardtype) {
		return getInteger(cardtype+"_Type");
	}
	public final String getGraphicClassName (String cardtype) {
		return getString(cardtype+"_Graphic");
	}
	public final String getUnknownClassName () {
		// Example: this reads the key "Unknown_Graphic".
		return getGraphicClassName("Unknown");
	}
	public final String getUpgradeToCardName (String cardtype) {
		return getString(cardtype+"_Upg");
	}

	/** Standard object to string method.
	 */
	public String toString () {
		return getClass().getName();
	}
}
