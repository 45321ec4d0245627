package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupDataLink;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

public class LRASPhoneGroupDataLink extends CFDeviceObject
{
    private PhoneGroupDataLink phoneGroupDataLink = 
	new PhoneGroupDataLink(this);

    /**
     * The second column is the state each type starts in at construction, with "1" meaning on, so
     * only ARAV2 and HDLC start on. Tokens are written in this order.
     */
    protected static final String types[][] = 
    {
	//  on/off... Indicate whether a particular data link
	//  type is turned on or off.
	{"ARAV1", "0"},
	{"ARAV2", "1"},
	{"HDLC", "1"},
	{"Shell", "0"},
	{"AutoShell", "0"}
    };

    public LRASPhoneGroupDataLink(Device d)
    {
        super(d);
	setClientObject(phoneGroupDataLink);
        for(int i = 0; i < types.length; i++)
	    phoneGroupDataLink.set(types[i][0],
		   new Bool(null, types[i][1].equals("1")));
	//  Add on the field for unknown data link tokens.
	phoneGroupDataLink.set("Extra", new ConString(null, 0, 255, ""));
    }

    /**
     * Matching is case-insensitive, but a known type is written back under the spelling in types.
     * Unknown tokens go into Extra, each with a leading comma, so writeFile can append Extra
     * straight after the known list. Reading "Foo" then "Bar" makes Extra ",Foo,Bar".
     */
    protected void init(String s)
    {
	for(int i = 0; i < types.length; i++)
	    if(types[i][0].equalsIgnoreCase(s))
	    {
		((Primitive)phoneGroupDataLink.get(types[i][0])).init("1");
		return;
	    }
	//  If we got down to here, that means that this token wasn't
	//  found.
	ConString e = (ConString)phoneGroupDataLink.get("Extra");
	String s1 = e.toString();
	s1 += ","+s;
	e.setValue(s1);
    }

    /**
     * Returns false if no name is set or the section is absent.
     */
    public boolean readFile(ConfigFile cf)
    {
	String sectionName = phoneGroupDataLink.getName();
	if(sectionName == null)
	    return false;
	ConfigSection pg = cf.getSection(sectionName);
	if(pg == null) return false;
	String s = pg.getValue("DataLink");
	// A DataLink line replaces everything. All types go off and Extra is cleared first, so a type
	// missing from the line ends up off rather than at its default.
	if(s != null)
	{
	    //  for each of the possible settings for the data link,
	    //  turn that data link type off.
	    for(int i = 0; i < types.length; i++)
		((Primitive)phoneGroupDataLink.get(types[i][0])).init("0");

	    ((Primitive)phoneGroupDataLink.get("Extra")).init("");
	    CharSepList list = new CommaSepList(s);
	    while(list.hasMoreTokens())
	    {
		String token = list.nextToken();
		this.init(token);
	    }
	    return true;
	}

	//  if there was no DataLink line, the current settings stay.
	return true;
    }

    /**
     * Only types that are on are written, in table order, followed by the unknown tokens kept in
     * Extra.
     */
    public boolean writeFile(ConfigFile cf)
    {
	String sectionName = phoneGroupDataLink.getName();
	if(sectionName == null)
	    return false;
	ConfigSection pg = cf.getSection(sectionName);
	
	CharSepList list = new CommaSepList("");
	for(int i = 0; i < types.length; i++)
	{
	    Bool on_off = (Bool)phoneGroupDataLink.get(types[i][0]);
	    if(on_off.isTrue())
		list.addEntry(types[i][0]);
	}
        String extra = phoneGroupDataLink.get("Extra").toString();
        
	pg.setLine("DataLink", list.toString()+extra);

	return true;
    }

    public Object copy()
    {
        LRASPhoneGroupDataLink newDataLink =
                 new LRASPhoneGroupDataLink(super.device);
        newDataLink.phoneGroupDataLink = (PhoneGroupDataLink)
                phoneGroupDataLink.clone(newDataLink);
        newDataLink.setClientObject(newDataLink.phoneGroupDataLink);
        return newDataLink.phoneGroupDataLink;
    }

    /**
     *  Method to check to see if there are any invalid combinations
     *  of data link protocols.  ARAV1 is not supported with any
     *  other protocol.  The other protocols are supported in any
     *  combination
     */

    public ErrorList whatsWrong()
    {
        boolean arav1, arav2, hdlc, shell, autoshell;

        ErrorList el = new ErrorList();

        arav1 = ((Bool)phoneGroupDataLink.get("ARAV1")).isTrue();
        arav2 = ((Bool)phoneGroupDataLink.get("ARAV2")).isTrue();
        hdlc = ((Bool)phoneGroupDataLink.get("HDLC")).isTrue();
        shell = ((Bool)phoneGroupDataLink.get("Shell")).isTrue();
        autoshell =((Bool)phoneGroupDataLink.get("AutoShell")).isTrue();

        // see if we have arav1 and another protocol
        if (arav1 && (arav2 || hdlc || shell || autoshell))
        {
            Helpers.addError(el, super.device, "IDS_CantHaveMoreThanARAV1");
        }

        if(el.size() == 0)
            return null;

        return el;
    }
}
