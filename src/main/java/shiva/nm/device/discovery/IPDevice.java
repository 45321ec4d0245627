/*
 * Holds one device found by discovery (name, type, address, MAC and version bytes, hardware
 * revision) and turns it into a managed Device. Hex helpers render the byte fields as text.
 * getDeviceClass feeds the type, the hex version and the revision to DeviceMap.lookup, and
 * getDevice reflectively builds the class it names from the device's address and an optional
 * community. Two devices count as the same when their address strings match, and the discovery
 * code uses this to drop duplicates.
 */
package shiva.nm.device.discovery;

import com.pelberel.tools.ClassHelpers;

import shiva.nm.device.Device;

/**
 * IPDevice Class
 */

public class IPDevice extends DiscoveredDevice {

  /**
   * Takes a parsed DeviceType and leaves the textual stype empty, so getType() returns "" for
   * devices built this way.
   */
  public IPDevice(String name, DeviceType type, String IPaddress, byte[] MACAddress, byte[] shivaversion, String revision ) 
  {
    this.name = name;
    this.type = type;
    this.address = IPaddress;
    this.MACAddr = MACAddress;
    this.version = shivaversion;
    this.revision = revision;
    this.stype = new String("");
  }

  /**
   * Takes the type as text instead; type is then a fixed DeviceType built from 1, so
   * getDeviceClass looks up that same type for every device made here.
   */
  public IPDevice(String name, String stype, String IPaddress, byte[] MACAddress, byte[] shivaversion, String revision ) 
  {
    this.name = name;
    this.stype = stype;
    this.address = IPaddress;
    this.MACAddr = MACAddress;
    this.version = shivaversion;
    this.revision = revision;
    this.type = new DeviceType(1);
  }

  // two devices are the same if they have the same address
  public boolean theSameDevice(IPDevice dev)
  {
    // Address strings are compared exactly; a null address on this object throws
    // NullPointerException.
    return address.equals(dev.address);
  }

  public boolean isValid() 
  {
      // Valid only when the MAC array holds exactly MACADDRLEN (6) bytes and the version array
      // SHIVAVERSIONLEN (5) bytes; a null array fails the check.
      return MACAddr != null && MACAddr.length == MACADDRLEN
          && version != null && version.length == SHIVAVERSIONLEN;
  }

  /**
   * method: byteToHex
   *
   * description:
   *   This method takes a byte array and returns a ascii string
   * of it converted into hex digits.
   */
  static private  char [] hexChars =
         { '0','1','2','3','4','5','6','7',
           '8','9','A','B','C','D','E','F' };

  static public String byteToHex(byte [] src) {
    String dest = new String();

    for( int i=0; i<src.length; i++ ) {
      // Shifting widens the byte to a sign-extended int, so the 0x0f mask is what keeps only the
      // high nibble; e.g. byte 0xAB (-85) gives 'A' then 'B'.
      dest = dest + hexChars[(src[i]>>>4) & 0x0f];
      dest = dest + hexChars[src[i] & 0x0f];
    }
    return dest;
  }

  /**
   * method: hexToByte
   *
   * description:
   *   This method takes a string of hex digits and and computes
   * the binary value and returns it in a string of bytes.
   */
  static public  String hexToByte(String hex) {
    StringBuffer byteString = new StringBuffer();
    Integer hexInt;
    // Reads two hex digits per character, so "4142" yields a two-character string with codes 0x41
    // and 0x42; an odd length makes substring throw, and a non-hex pair throws
    // NumberFormatException.
    for (int x = 0; x < hex.length(); x += 2) {
      hexInt = Integer.valueOf(hex.substring(x, x + 2), 16);
      byteString.append((char) hexInt.intValue());
    }
    return byteString.toString();
  }

  public String getName() {
    return name;
  }

  public String getIPAddress() {
    return address;
  }

  public String getType() {
    return stype;
  }

  public String getMACAddress() {
    // Null when no MAC is set; otherwise two uppercase hex digits per byte, 12 for a valid 6-byte
    // address.
    return getMACAddressByte() == null ? null : byteToHex(getMACAddressByte());
  }

  public DeviceType getDeviceType() {
    return type;
  }

  public byte[] getIPAddressByte() {
    return realIPAddress;
  }

  public byte[] getMACAddressByte() {
    return MACAddr;
  }

  public byte[] getVersionByte() {
      return version;
  }

  public String getVersion() {
      return getVersionByte() == null ? null : byteToHex(getVersionByte());
  }
  
  public String getHWRevision() {
      return revision;
  }

  public String getDeviceClass() {
      // The version goes to the lookup as hex text, e.g. bytes {4,2,1,0,0} become "0402010000";
      // isOfType and getDevice treat a null result as no match.
      return DeviceMap.lookup(getDeviceType(), getVersion(), getHWRevision());
  }

  public boolean isOfType(Device device) {
      String deviceClass = getDeviceClass();
      return deviceClass != null && device.getClass().getName().equals(deviceClass);
  }

  public Device getDevice(String community) {
      String deviceClass = getDeviceClass();
      if (deviceClass != null && deviceClass.length() > 0) {
          // The target class is built from (address) when no community is given, or from (address,
          // community, null) otherwise; a null creation result or an object that is not a Device
          // yields null.
          Object [] params = new Object[community == null ? 1 : 3];
          params[0] = getIPAddress();
          if (params.length == 3) {
              params[1] = community;
              params[2] = null;
          }
          Object obj = ClassHelpers.createFromName(deviceClass, params);
          if (obj != null && obj instanceof Device)
              return (Device)obj;
      }
      return null;
  }
  
  public String toString() {
      return new StringBuffer("Device: ").append(name).append(" ").append(address).toString();
  }

  // fields
  String                  name;
  DeviceType              type;
  String                  address;
  byte[]                  realIPAddress;
  byte[]                  MACAddr;
  byte[]                  version; 
  String                  revision;
  String                  stype; 


  protected static final int MACADDRLEN = 6;
  protected static final int IPADDRLEN = 4;
  protected static final int SHIVAVERSIONLEN = 5;
}
