/*
 * Keeps a protocol's IP filters as a ProtocolIPFilterList client object on top of
 * CharSeperatedList, which works with the filters as separated text tokens. The overridden hooks
 * supply the entry name, a SemiColonSepList parser, and the conversion of each token into a new
 * entry's Filter and back to text. newEntry makes each element through LRProtocolIPFilter, and
 * whatsWrongWithEntry and removeDuplicates deal with repeated filter text.
 */
package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.ProtocolIPFilter;
import shiva.nm.clientconfig.ProtocolIPFilterList;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.SemiColonSepList;
import shiva.nm.utilities.Helpers;

public class LRProtocolIPFilterList extends CharSeperatedList implements DuplicateRemoval
{
    private ProtocolIPFilterList ipFilterList;
    /**
     * Stays fixed after construction even when the list is renamed: LRBRIProtocol passes IPFilter,
     * later renames the list to its own section name, and getEntryName still returns IPFilter.
     */
    private String ipFilter;

    public LRProtocolIPFilterList( Device container, String ipFilter )
    {
        super( container );
        this.ipFilter = ipFilter;
        ipFilterList =  new ProtocolIPFilterList( this );
        ipFilterList.setName( ipFilter );
        setClientObject( ipFilterList );
    }

    protected String getEntryName()
    {
        return ipFilter;
    }

    protected CharSepList getCharSepList(String str)
    {
        return new SemiColonSepList(str);
    }

    /**
     * The cast holds for entries made by newEntry, whose client object gets its Filter field in
     * LRProtocolIPFilter.setDefault.
     */
    protected void init( ConfigObject newEntry, String token )
    {
        ( (Primitive)((ClientObject)newEntry).get("Filter")).init(token);
    }

    /**
     * Reverse of init: an entry's text is the toString() of its Filter value.
     */
    protected String encode(ConfigObject entry)
    {
        return ((ClientObject)entry).get("Filter").toString();
    }

    public Object copy()
	{
        LRProtocolIPFilterList newList = new LRProtocolIPFilterList(device, ipFilter);
        newList.ipFilterList = (ProtocolIPFilterList)ipFilterList.clone( newList );
        newList.setClientObject( newList.ipFilterList );

        return newList.ipFilterList;
    }

    /**
     * Only the ProtocolIPFilter is returned; its LRProtocolIPFilter owner is not kept by this
     * list.
     */
    public ConfigObject newEntry ( )
    {
        return (ConfigObject)(new LRProtocolIPFilter(device)).getClientObject();
    }

    /**
     * Compares Filter text with exact, case-sensitive equals against every element currently in
     * the list. Each match adds one message, so text already present twice yields two messages,
     * and null is returned when nothing matches.
     */
    public ErrorList whatsWrongWithEntry ( ConfigObject obj )
    {
        ErrorList errorList = new ErrorList();
        ProtocolIPFilter ipFilt = (ProtocolIPFilter) obj;
        ConString ipFiltText = (ConString) ipFilt.get("Filter");
        String ipFiltString = ipFiltText.getValue();
 
        for (int i = 0; i < ipFilterList.size(); i++)
        {
            ProtocolIPFilter filt = (ProtocolIPFilter)ipFilterList.elementAt(i);
            ConString filtText = (ConString)filt.get("Filter");
            if (filtText.getValue().equals( ipFiltString ))
            {
                // You may not add duplicate IP filter entries
                Helpers.addError(errorList, device,"IDS_IPFilter%1isAlreadyinThisList",ipFiltString);
            }
        }
        return (errorList.size() == 0)?null : errorList;
    }

    /**
     *    public void removeDuplicates( ConfigObject obj )
     *<pre>
     * Purpose:   Removes duplicates of the given object from the list.
     *
     * Parameters: ConfigObject obj - the object to remove duplicates of
     *
     * Returns:  None
     *</pre>
     */
    public void removeDuplicates( ConfigObject obj )
    {
        ipFilterList.removeDuplicatesHelper( obj );
    }
}
