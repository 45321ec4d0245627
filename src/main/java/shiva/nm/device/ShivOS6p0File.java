/*
 * Adds the newer PhoneGroupList class after the ShivOS5p2File file registry.
 */
package shiva.nm.device;

import java.io.IOException;

public abstract class ShivOS6p0File extends ShivOS5p2File {
  protected void addMOs() {
    super.addMOs();

    // Configuration MO(s)
    this.add("PhoneGroupList", "shiva.nm.deviceconfig.lras.v5p4.LRASPhoneGroupListv5p4");

  }

  public ShivOS6p0File(String fName) throws IOException {
    super(fName);
  }

}
