package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.IPFilterElement;
import shiva.nm.clientconfig.IPFilterElementList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.dialogs.utils.Assert;
import shiva.nm.primitives.ComSepElSemiColSepList;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Helpers;

/**
 * this section is organized in list TCPFilter0 = T,A,1.1.1.1:324.14.163
 * TCPFilter1 = T,A,1.1.1.1:20 TCPFilter23 = T,A 1.1.1.1:200,300.13.48 .. etc
 * The number of filters depend upon the number of IPFilterx (x = 0,1,..) and
 * all the filters start at 0 does'nt matter which interface: which has been
 * configured first.
 */
public class LRASIPFilterElementListv4p5p7 extends CFDeviceObject implements ConfigListable {

  /**
   * The section is shared by all filter lists. Each list is one line in it, keyed by its "Name"
   * value.
   */
  private static String SECTION_NAME = "IPFilters";
  private IPFilterElementList ipFilterElementList;

  public LRASIPFilterElementListv4p5p7(Device iContainer) {
    this(iContainer, null);
  }

  protected LRASIPFilterElementListv4p5p7(Device iContainer, LRASIPFilterElementListv4p5p7 iCopy) {
    super(iContainer);

    if (iCopy == null) {
      ipFilterElementList = new IPFilterElementList(this);
      // Defaults apply only to a fresh list. A copy instead clones iCopy's list with this object
      // as its owner.
      setDefault();
    } else {
      ipFilterElementList = (IPFilterElementList) iCopy.ipFilterElementList.clone(this);
    }
    setClientObject(ipFilterElementList);
  }

  public void setDefault() {
    ((ClientObject) ipFilterElementList).set("Name", new ConString(null, 1, 32, ""));
  }

  protected String getSectionName() {
    return SECTION_NAME;
  }

  /**
   * init the list from cf
   */
  public boolean readFile(ConfigFile iCf) {
    // get the section
    ConfigSection cs = iCf.getSection(getSectionName());
    // Without the section nothing is read, false is returned and the list is left as it was.
    if (null == cs) return false;

    // get the key
    ConString filterName = (ConString) ((ClientObject) ipFilterElementList).get("Name");

    // assert
    Assert.notFalse(filterName != null);

    // get the tag
    String filterValue = cs.getValue(filterName.toString());

    // need to be init with the key (filter name) and the tag
    ComSepElSemiColSepList list = new ComSepElSemiColSepList(filterValue);
    // Each entry of the line value becomes a CommaSepList, which is handed to the element as its
    // tag.
    CommaSepList pair = null;

    int i = 0;

    while (list.hasMoreTokens()) {
      IPFilterElement entry = (IPFilterElement) (newEntry());

      pair = (CommaSepList) (list.nextEntry());

      // the entry is named after its index
      entry.setName(String.valueOf(i));

      // the entry's readFile parses the tag
      entry.setTag(pair);

      entry.readFile(iCf);

      // Elements are appended, so reading into a non-empty list adds to it rather than replacing
      // it.
      ipFilterElementList.addElement(entry);
      ++i;
    }
    return true;
  }

  /**
   * write this to cf
   */
  public boolean writeFile(ConfigFile iCf) {
    // get the section
    ConfigSection cs = iCf.getSection(getSectionName());
    // Without the section nothing is written and false is returned.
    if (null == cs) return false;

    // build the filters as a comma sep list
    ComSepElSemiColSepList list = new ComSepElSemiColSepList("");

    // for each element of the client list - write to cf
    for (int i = 0; i < ipFilterElementList.size(); ++i) {
      // Each element writes itself first, so its tag then holds the freshly encoded string that is
      // added to the list.
      IPFilterElement entry = (IPFilterElement) (ipFilterElementList.elementAt(i));

      // writefile !
      entry.writeFile(iCf);

      // add the tag to the list
      list.addEntry(entry.getTag().toString());
    }

    // finally set line key / value
    cs.setLine(ipFilterElementList.get("Name").toString(), list.toString());

    return true;
  }

  /**
   * the copy of course. maybe the tag should not be copied
   */
  public Object copy() {
    LRASIPFilterElementListv4p5p7 newList = new LRASIPFilterElementListv4p5p7(super.device, this);
    return newList.getClientObject();
  }

  /**
   * What's wrong with me ? nothing is checked here
   */
  public ErrorList whatsWrong() {
    ErrorList result = new ErrorList();

    // Nothing is ever added, so this always returns null.
    return ((result.size() == 0) ? null : result);
  }

  /**
   * What's wrong with the the list when that's just adding a filter ?
   */
  public ErrorList whatsWrongWithEntry(ConfigObject iElement) {
    ErrorList result = new ErrorList();

    // Duplicate detection relies on the list's contains, so it depends on element equality.
    if (ipFilterElementList.contains(iElement)) {
      Helpers.addError(result, super.device, "IDS_DUPLICATE_FILTER_ELEMENT");
    }

    return ((result.size() == 0) ? null : result);
  }

  public ConfigObject newEntry() {
    return ((ConfigObject) new LRASIPFilterElementv4p5p7(super.device).getClientObject());
  }

  public int findFree() {
    return ipFilterElementList.findFreeHelper();
  }

}
