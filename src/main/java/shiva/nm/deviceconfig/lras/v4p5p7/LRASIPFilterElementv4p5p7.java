package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.IPFilterElement;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.IPAddressMandatory;
import shiva.nm.primitives.IPNetMask;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.v4p5p7.LRASIPFilterAddrIdentsv4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASIPFilterAddrTypesv4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASIPFilterPermissionsv4p5p7;

public class LRASIPFilterElementv4p5p7 extends CFDeviceObject implements Configurable {

  /**
   * The client-side object that holds the primitives, registered as this wrapper's client object.
   */
  protected IPFilterElement ipFilterElement;

  public LRASIPFilterElementv4p5p7(Device iContainer) {
    this(iContainer, null);
  }

  /**
   * With a null copy, a fresh element gets the default primitives; otherwise the source element is
   * cloned with this wrapper as its new owner.
   */
  protected LRASIPFilterElementv4p5p7(Device iContainer, LRASIPFilterElementv4p5p7 iCopy) {
    super(iContainer);

    if (iCopy == null) {
      ipFilterElement = new IPFilterElement(this);
      setDefault();
    } else {
      ipFilterElement = (IPFilterElement) iCopy.ipFilterElement.clone(this);
    }
    setClientObject(ipFilterElement);
  }

  /**
   * sets the default primitives of the filter element
   */
  public void setDefault() {
    ((ClientObject) ipFilterElement).set("Permission", new LRASIPFilterPermissionsv4p5p7(null));
    ((ClientObject) ipFilterElement).set("AddressIdent", new LRASIPFilterAddrIdentsv4p5p7(null));
    ((ClientObject) ipFilterElement).set("AddressType", new LRASIPFilterAddrTypesv4p5p7(null));
    ((ClientObject) ipFilterElement).set("Host", new ConString(null, 1, 16, ""));
    ((ClientObject) ipFilterElement).set("IPAddress", new IPAddressMandatory(null));
    ((ClientObject) ipFilterElement).set("NetMask", new IPNetMask(null));
    ((ClientObject) ipFilterElement).set("Extra", new ConString(null, 0, 255, ""));
  }

  protected void parseDestAddress(String iToken) {
    CharSepList stringTokenizer = new CharSepList(iToken, ":");
    // get the first and may be the only token do all the parsing

    String destAddr = stringTokenizer.nextToken();

    IPAddress ipAddress = (IPAddress) ipFilterElement.get("IPAddress");
    ConString host = (ConString) ipFilterElement.get("Host");
    IPNetMask netMask = (IPNetMask) ipFilterElement.get("NetMask");
    ConStringTable addressType = (ConStringTable) ipFilterElement.get("AddressType");

    if (IsIPFilter_OK(destAddr)) {
      addressType.init("Address Mask");
      ((ConString) ipAddress).init(destAddr);
      if (stringTokenizer.hasMoreTokens()) {
        ((ConString) netMask).init(stringTokenizer.nextToken());
        // 1.1.1.1:0.0.0.0 stands for all addresses
        if (((ConString) ipAddress).toString().equals("1.1.1.1") && ((ConString) netMask).toString().equals("0.0.0.0"))
          addressType.init("All");
      }
    } else {
      if (addressType.find(destAddr) != null) {
        addressType.init(destAddr);
      } else {
        addressType.init("Host");
        host.init(destAddr);
      }
    }
  }

  /**
   * read this from cf
   */
  public boolean readFile(ConfigFile iCf) {

    // defaults
    ipFilterElement.setDefault();

    // list attached to the entry
    CommaSepList entry = (CommaSepList) ipFilterElement.getTag();

    // hand the permission
    Primitive something = (Primitive) ipFilterElement.get("Permission");
    // The tag must already hold the CommaSepList set by the list's readFile, and its first token
    // is always the permission.
    something.init(entry.nextToken());

    // The second token has the form ident=address: the part before '=' is the ident, and the part
    // after it, when present, is the destination.
    if (entry.hasMoreTokens()) {
      // hand the ident
      CharSepList stringTokenizer = new CharSepList(entry.nextToken(), "=");
      something = (Primitive) ipFilterElement.get("AddressIdent");
      something.init(stringTokenizer.nextToken());

      // destination address
      if (stringTokenizer.hasMoreTokens()) {
        parseDestAddress(stringTokenizer.nextToken());
      }
    }

    Primitive extra = (Primitive) ipFilterElement.get("Extra");
    // Whatever getRemaining returns after the second token goes into Extra, and writeFile appends
    // Extra straight after the address with no separator added.
    if (entry.hasMoreTokens()) {
      extra.init(entry.getRemaining());
    }
    return true;
  }

  /**
   * Yields the address part: for Address Mask, the IP, plus ':' and the mask when the mask is
   * non-empty; for Host, the host name; for any other type, the type's own text, such as All.
   */
  protected String encodeDestAddress() {
    // encode the dest address

    String addressType = ((ClientObject) ipFilterElement).get("AddressType").toString();
    String address;

    if (addressType.equals("Address Mask")) {
      String ipAddress = ((ClientObject) ipFilterElement).get("IPAddress").toString();
      String netMask = ((ClientObject) ipFilterElement).get("NetMask").toString();

      if (netMask.equals("")) {
        address = ipAddress;
      } else {
        address = ipAddress + ":" + netMask;
      }
    } else if (addressType.equals("Host")) {
      address = ((ClientObject) ipFilterElement).get("Host").toString();
    } else {
      address = addressType.toString();
    }

    return (address);
  }

  /**
   * write this to cf
   */
  public boolean writeFile(ConfigFile iCf) {

    // hand filter
    String address = encodeDestAddress();
    if (address.equalsIgnoreCase("All")) {
      address = "1.1.1.1:0.0.0.0";
    }

    String entry = ((ClientObject) ipFilterElement).get("Permission") + "," + ((ClientObject) ipFilterElement).get("AddressIdent") + "=" + address + ((ClientObject) ipFilterElement).get("Extra");

    // finally put all that to the tag
    ((ClientObject) ipFilterElement).setTag(entry);

    return true;
  }

  /**
   * copy that
   */
  public Object copy() {

    LRASIPFilterElementv4p5p7 newFE = new LRASIPFilterElementv4p5p7(super.device, this);

    return newFE.getClientObject();
  }

  /**
   * What's wrong with me ? nothing is checked here
   */
  public ErrorList whatsWrong() {

    // No checks are made, so this always returns null.
    ErrorList result = new ErrorList();

    return ((result.size() == 0) ? null : result);
  }

  // entry format : Permission,AddressIdent=Address followed by Extra

  // true if the value is a dotted quad with every field in 0..255
  boolean IsIPFilter_OK(String iVal) {
    // A trailing dot is refused before tokenizing, so 1.2.3. fails however the tokenizer treats an
    // empty last field.
    if (iVal.endsWith(".")) return false;

    CharSepList stringTokenizer = new CharSepList(iVal, ".");

    int field;
    String token;
    // Exactly four fields are required, so a value such as 1.2.3 goes to the type-or-host branch
    // of parseDestAddress.
    if (stringTokenizer.countTokens() != 4) {
      return false;
    }

    while (stringTokenizer.hasMoreTokens()) {
      token = stringTokenizer.nextToken();
      try {
        // A non-numeric field, as in a host name, makes parseInt throw, which counts as not an
        // address.
        field = Integer.parseInt(token);
      } catch (NumberFormatException e) {
        return false;
      }
      if (field < 0 || field > 255) return false;
    }
    return true;
  }
}
