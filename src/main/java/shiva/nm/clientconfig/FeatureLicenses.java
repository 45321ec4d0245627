/*
 * Stores license keys per kit name as comma-separated lists in a Hashtable and edits them. Every
 * change goes through setLicenses, which replaces the kit's list and marks the object both
 * modified and needing a reboot. hasLicense and the edit methods compare keys without regard to
 * case, and addKey and replaceKey check a new key with isValidNewKey first. Lists are rewound
 * before they are read because the same CommaSepList object keeps its read position between calls.
 */
package shiva.nm.clientconfig;

import java.util.Enumeration;
import java.util.Hashtable;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.primitives.CommaSepList;

public class FeatureLicenses extends ConfigObject {

  /**
   * Inclusive length bounds that isValidNewKey applies to a new key.
   */
  public final int MIN_LICENSE_LENGTH = 10;
  public final int MAX_LICENSE_LENGTH = 25;

  protected Hashtable theLicenses;

  public FeatureLicenses(Configurable parent) {
    super(parent);
    theLicenses = new Hashtable();
  }

  public Enumeration getKits() { return theLicenses.keys(); }

  /**
   * Returns the stored list itself, rewound, so edits to it reach the stored keys. An unknown kit
   * gets a fresh empty list that is not stored until setLicenses is called.
   */
  public CommaSepList getLicenses(String kitName) {
    CommaSepList licenses = (CommaSepList) theLicenses.get(kitName);
    if (licenses == null) {
      licenses = new CommaSepList("");
    }
    licenses.rewind();
    return licenses;
  }

  public void setLicenses(String kitName, CommaSepList licenses) {
    theLicenses.put(kitName, licenses);
    setModified(true);
    setRebootRequired(true);
  }

  public boolean hasLicense(String kitName, String license) {
    CommaSepList licenses = (CommaSepList) theLicenses.get(kitName);

    if (licenses == null) {
      return false;
    }
    licenses.rewind();

    String key;
    while (licenses.hasMoreTokens()) {
      key = licenses.nextToken();
      if (key.equalsIgnoreCase(license)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A 12-character key not yet held for the kit passes. A 9- or 26-character key, a null argument,
   * or a key already present when case is ignored fails.
   */
  public boolean isValidNewKey(String kit, String key) {
    if (kit == null) return false;
    if (key == null) return false;
    if (hasLicense(kit, key)) return false;
    if (key.length() < MIN_LICENSE_LENGTH) return false;
    if (key.length() > MAX_LICENSE_LENGTH) return false;

    return true;
  }

  /**
   * Appends to the kit's list and stores it back, so the modified and reboot flags are set.
   */
  public boolean addKey(String kit, String key) {
    if (!isValidNewKey(kit,key)) return false;
    CommaSepList keys = getLicenses(kit);
    keys.addEntry(key);
    setLicenses(kit,keys);
    return true;
  }

  /**
   * Builds a new list that leaves out every key equal to key when case is ignored, so copies that
   * differ only in case are all removed.
   */
  public boolean removeKey(String kit, String key) {
    CommaSepList keys = getLicenses(kit);
    if (!hasLicense(kit,key)) return false;

    keys.rewind();
    CommaSepList keys2 = new CommaSepList(null);
    while (keys.hasMoreTokens()) {
      String k = keys.nextToken();
      if (!k.equalsIgnoreCase(key)) {
        keys2.addEntry(k);
      }
    }
    setLicenses(kit, keys2);
    return true;
  }

  /**
   * Only the new key is validated. If keyOld is absent, the list is stored again unchanged but
   * still marked modified. Every case-insensitive match of keyOld becomes keyNew.
   */
  public boolean replaceKey(String kit, String keyOld, String keyNew) {
    if (!isValidNewKey(kit,keyNew)) return false;
    CommaSepList keys = getLicenses(kit);
    keys.rewind();
    CommaSepList keys2 = new CommaSepList(null);
    while (keys.hasMoreTokens()) {
      String k = keys.nextToken();
      if (k.equalsIgnoreCase(keyOld)) {
        keys2.addEntry(keyNew);
      } else {
        keys2.addEntry(k);
      }
    }
    setLicenses(kit, keys2);
    return true;
  }

  public String toString() {
    String str = super.toString();

    str += "\nThe licenses are...";
    Enumeration e = theLicenses.keys();
    while (e.hasMoreElements()) {
      String kitName = (String) e.nextElement();
      CommaSepList licenses = (CommaSepList) theLicenses.get(kitName);

      str += "\n" + kitName + "=" + licenses.toString();
    }
    return str;
  }

  /**
   * Gives the clone its own table of new lists rebuilt from each list's text, so edits to the
   * clone do not reach this object. Filling the table through setLicenses also marks the clone
   * modified and reboot required.
   */
  public Object clone() {
    FeatureLicenses clone = (FeatureLicenses) super.clone();

    clone.theLicenses = new Hashtable();
    Enumeration e = theLicenses.keys();
    while (e.hasMoreElements()) {
      String kitName = (String) e.nextElement();
      CommaSepList licenses = (CommaSepList) theLicenses.get(kitName);
      clone.setLicenses(new String(kitName),
                        new CommaSepList(licenses.toString()));
    }
    return clone;
  }
}
