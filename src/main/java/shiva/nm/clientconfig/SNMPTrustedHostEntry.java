package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASSNMPTrustedHostTypes;

public class SNMPTrustedHostEntry extends ConfigObject
{
	public SNMPTrustedHostEntry(Configurable container) { super(container); }

    protected void multiDeviceKnockout()
    {
    }

    /**
     * The name is derived from the type and the address in encodeAddress, so it is cleared when
     * several entries are edited as one.
     */
    protected void multiEntryKnockout()
    {
    	// clear name
        set("Name", null);
    }

	/**
	 * Decodes generic Address field into readable addr (based on AddrType field).
	 */
	public void decodeAddress()
	{
        LRASSNMPTrustedHostTypes	type;
        String					address;

		type = (LRASSNMPTrustedHostTypes)get("AddrType");
		address = ((ConString)get("Address")).getValue();
		// Only the "ip" type is decoded. For any other type, IPAddress is left as it was.
		if (type.index().equals("ip"))
			((IPAddress)get("IPAddress")).setValue(address);
	}

	/**
	 * Encodes readable IP field into generic Address field and sets name
	 * to associate with this entry.
	 */
	public void encodeAddress()
	{
        LRASSNMPTrustedHostTypes type;
        String              address = null;

		type = (LRASSNMPTrustedHostTypes)get("AddrType");
		// Types other than "ip" store an empty address. Their name then ends in a bare comma, for
		// example "type,".
		if (type.index().equals("ip"))
			address = ((ConString)get("IPAddress")).getValue();
		else
			address = "";	// only IP is supported

		((ConString)get("Address")).setValue(address);

		String name = type.index() + "," + address;
		setName(name);
	}
}
