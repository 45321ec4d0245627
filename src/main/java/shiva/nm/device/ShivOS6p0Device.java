/*
 * Adds one newer class version, for PhoneGroupList, on top of the ShivOS5p2Device network
 * registry.
 */
package shiva.nm.device;

public abstract class ShivOS6p0Device extends ShivOS5p2Device
{
  protected void addMOs() {
    super.addMOs();

    // This comes after every ShivOS5p2Device and base entry, making it the last addition under
    // this name.
    this.add("PhoneGroupList", "shiva.nm.deviceconfig.lras.v5p4.LRASPhoneGroupListv5p4");

  }

  public ShivOS6p0Device(String host) {
    super(host);
  }

  public ShivOS6p0Device(String host, String pass) {
    super(host, pass);
  }

  public ShivOS6p0Device(String host, String community, String pass) {
    super(host, community, pass);
  }

  public ShivOS6p0Device(String host, String pass,
                         String community, String fName) {
    super(host, pass, community, fName);
  }
}
