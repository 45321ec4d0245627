package shiva.nm.deviceconfig.lras;

import java.util.Enumeration;
import java.util.StringTokenizer;

import shiva.nm.clientconfig.ClientSecurityEntry;
import shiva.nm.clientconfig.ClientSecurityList;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

/**
 * SecurityEntry knows the major entries of IPAddress, Port
 * and secret.
 */
public abstract class SecurityList extends CharSeperatedList implements DuplicateRemoval {

  /**
   * Default entry name returned by getEntryName; the TACACS lists override it with their own.
   */
  protected static final String NAME = "SecurityList";

  // the separator string
  protected static final String LIST_SEPARATOR = ";";

  // for the entries themself
  protected static final String ENTRIES_SEPARATOR = ",";

  // the client list
  protected ClientSecurityList _clientList;

  // the max entries
  protected abstract int getMaxEntries();

  public SecurityList(Device iContainer) {
    super(iContainer);

    // A fresh list gets a new client list and registers it as this object's client object.
    _clientList = new ClientSecurityList(this);
    setClientObject(_clientList);
  }

  /**
   * copy constructor
   */
  protected SecurityList(Device iContainer, SecurityList iCopy) {
    super(iContainer, (CharSeperatedList) iCopy);

    // The copy reuses the client object the superclass constructor set up from iCopy; it does not
    // build a new list.
    _clientList = (ClientSecurityList) getClientObject();
  }

  /**
   * every security entry is called the same
   */
  protected String getEntryName() {
    return NAME;
  }

  protected CharSepList getCharSepList(String iString) {
    return new CharSepList(iString, LIST_SEPARATOR);
  }

  /**
   * init the SecurityEntry with a comma delimited string such as
   * 203.0.113.9,1204,secret and update the entry's name
   */
  protected void init(ConfigObject iNewEntry, String iList) {
    // assert
    if (!(iNewEntry instanceof ClientSecurityEntry)) {
      System.out.println(this + " cannot init : new entry is not a SecurityEntry");
      return;
    }

    StringTokenizer st = new StringTokenizer(iList, ENTRIES_SEPARATOR);

    // Only two tokens (address, port) or three (with a secret) are accepted. Any other count
    // leaves the entry unchanged.
    ClientSecurityEntry entry = (ClientSecurityEntry) iNewEntry;

    // assert
    if ((st.countTokens() > 3) || (st.countTokens() < 2)) {
      System.out.println(this + " illformed list for initializing the entry " + entry);
      System.out.println("(wrong number of list tokens [" + st.countTokens() + "])");
      return;
    }

    // WARNING : here I assume that the entry is valid.
    // it means that all required fields are present.

    if (!((SecurityEntry) (entry.getContainer())).hasSecret() && (st.countTokens() > 2)) {
      // A third token is refused when the entry type has no secret, as for plain TACACS entries.
      System.out.println(this + " Cannot init with this entry\n" + entry + "\n" + iList);
      System.out.println("Reason : this entry has no secret.");
      return;
    }

    Primitive prim = null;

    // IP
    prim = (Primitive) entry.get("IPAddress");
    // Tokens are read in fixed order: address, then port. At least two are known to exist here.
    prim.init(st.nextToken());

    // port number
    prim = (Primitive) entry.get("PortNumber");
    prim.init(st.nextToken());

    // secret
    if (((SecurityEntry) (entry.getContainer())).hasSecret() && st.hasMoreTokens()) {
      prim = (Primitive) entry.get("Secret");
      // The secret is read only if the type has one and a third token was given. Otherwise the
      // Secret field keeps its current value.
      prim.init(st.nextToken());
    }

    // update the entry's name
    entry.setName(entry.formName());
  }

  /**
   * encode the entry IPAddress, port number or secret
   */
  protected String encode(ConfigObject iEntry) {
    // assert
    if (!(iEntry instanceof ClientSecurityEntry)) {
      System.out.println(this + " cannot encode : " + iEntry + " is not a SecurityEntry.");
      // Returns null rather than a string for anything that is not a ClientSecurityEntry.
      return null;
    }
    // WARNING assert the entry is good ...
    String result = ((ClientObject) iEntry).get("IPAddress").toString() + ENTRIES_SEPARATOR + ((ClientObject) iEntry).get("PortNumber").toString();

    // Entries without a secret encode as "ip,port" and entries with one as "ip,port,secret", the
    // same shape init parses.
    if (((SecurityEntry) (iEntry.getContainer())).hasSecret()) {
      result += ENTRIES_SEPARATOR + ((ClientObject) iEntry).get("Secret").toString();
    }
    return result;
  }

  /**
   * whats wrong with entry
   */
  public ErrorList whatsWrongWithEntry(ConfigObject iObject) {

    ErrorList result = null;

    // This is checked before the entry is added. With a maximum of 3, a list already holding 3
    // flags the fourth.
    if (_clientList.size() >= getMaxEntries()) {
      result = new ErrorList();

      Helpers.addError(result, device, "IDS_TooManySecurityEntries", new Integer(getMaxEntries()).toString());
    }

    // one should check that this member is not in the list
    boolean found = false;

    // Unlike init and encode, a wrong type is not guarded here, so the cast throws.
    ClientSecurityEntry entry = (ClientSecurityEntry) iObject;

    IPAddress bIp = (IPAddress) entry.get("IPAddress");
    bIp.getValue();

    ConInt bPort = (ConInt) entry.get("PortNumber");
    bPort.getValue();

    ConString newCsSecret = (ConString) entry.get("Secret");

    for (Enumeration e = _clientList.elements(); e.hasMoreElements();) {

      ClientSecurityEntry cse = (ClientSecurityEntry) (e.nextElement());

      // Duplicates are detected through ClientSecurityEntry.equals.
      if (cse.equals(entry)) {
        found = true;
        break;
      }
    }

    if (found) {
      if (result == null) {
        result = new ErrorList();
      }
      Helpers.addError(result, device, "IDS_DuplicateSecurityEntry");
      // Only the duplicate case sets the tag to true. A too-many-entries error on its own leaves
      // it unset.
      result.setTag(new Boolean(true));
    }
    // Null means no problem was found.
    return result;
  }

  /**
   * remove duplicates
   */
  public void removeDuplicates(ConfigObject iMember) {

    // look in current list
    // should be only one occurrence or none at all
    for (Enumeration e = _clientList.elements(); e.hasMoreElements();) {
      // do duplicate testing
      ClientSecurityEntry cse = (ClientSecurityEntry) (e.nextElement());

      // Only the first equal entry is removed. Returning at once also stops iterating an
      // Enumeration over a list that was just modified.
      if (cse.equals(iMember)) {
        // just remove it
        _clientList.removeElement(cse);
        return;
      }
    }
  }

  public abstract Object copy();

  public abstract ConfigObject newEntry();

}
