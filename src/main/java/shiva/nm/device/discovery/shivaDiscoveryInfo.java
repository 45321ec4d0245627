/*
 * Models the 60-byte UDP discovery payload laid out below as public fields on a packet subclass.
 * PackBytes writes the fields into a caller's buffer at those offsets, and UnpackBytes reads a
 * received buffer back into them, both through helpers inherited from packet. The constructor
 * fills in defaults for an outgoing request. isEmpty reports whether the cookie lacks one fixed
 * four-byte value, and the getters turn the fields into the byte arrays IPDevice expects: 5
 * version bytes and 6 MAC bytes, the lengths IPDevice.isValid requires.
 */
package shiva.nm.device.discovery;

import shiva.nm.core.bootp.packet;
import shiva.nm.utilities.Trace;

/**
 * shivaDiscoveryInfo - The Shiva discovery payload carried in a packet
 */
/*
   Payload layout (byte offsets):
     0  cookie (4)
     4  tag (1)
     5  length (1)
     6  version (1)
     7  origin (1)
     8  device name (32)
    40  hw_type (2)
    42  hw_rev (2)
    44  image major (1)
    45  image minor (1)
    46  image patch (1)
    47  manufacturer code (1)
    48  status (1)
    49  pad (1)
    50  IP address (4)
    54  MAC address (6)
*/
public class shivaDiscoveryInfo extends packet {
  /**
   * Four bytes held in a long, so the top byte can use all 8 bits without the value going
   * negative.
   */
  public long    m_cookie;
  public int     m_tag;
  public int     m_length;
  public int     m_version;
  public int     m_origin;
  /**
   * SetDeviceName reuses this buffer, but UnpackBytes replaces it, so a reference taken from
   * getDeviceName stops tracking the name after an unpack.
   */
  public StringBuffer m_deviceName;
  public int     m_hwType;
  public int     m_hwRev;
  public int     m_image_vers_maj;
  public int     m_image_vers_min;
  public int     m_image_vers_patch;
  public int     m_manuf_code;
  public int     m_status;
  public int     m_pad;
  /**
   * IPv4 address as one 4-byte integer at offset 50.
   */
  public int     m_ip_address;
  /**
   * Six entries, one per MAC byte, each packed and unpacked as a single byte.
   */
  public int[]   m_mac_address;

  //////////////////////////////////////////////////////////////////////////////////
  // Constructor
  //////////////////////////////////////////////////////////////////////////////////
  public shivaDiscoveryInfo()
  {
    // init all the member variables
    m_cookie = 0;
    // A new object has cookie 0, so isEmpty() stays true until a cookie is set or unpacked.
    m_tag = 43;
    m_length = 43;
    m_version = 1;
    m_origin = 0;
    m_deviceName = new StringBuffer();
    m_hwType = 0;
    m_hwRev = 0;
    m_image_vers_maj = 0;
    m_image_vers_min = 0;
    m_image_vers_patch = 0;
    m_manuf_code = 1;
    m_status = 5;
    m_pad = 0;
    m_ip_address = 0;
    // Six entries to match the MAC loops in PackBytes, UnpackBytes and GetMACAddressBytes;
    // UnpackBytes fills this same array.
    m_mac_address = new int[6];
  }

  //////////////////////////////////////////////////////////////////////////////////
  // Method Name: GetSize
  // Description: This method gets the size in bytes of this's shiva udp packet.
  //////////////////////////////////////////////////////////////////////////////////
  public int GetSize()
  {
    // The last field, the MAC, starts at offset 54 and takes 6 bytes, so the payload ends at 60.
    return 60;
  }

  // empty unless the cookie holds the bytes 99.130.83.99
  public boolean isEmpty()
  {
    // Splits the cookie into four bytes, most significant first; e.g. 0x63825363 gives 99, 130,
    // 83, 99, the only cookie value reported as not empty.
    long [] cookieBytes = new long[4];
    cookieBytes[0] = (this.m_cookie & 0xFF000000) >> 24;
    cookieBytes[1] = (this.m_cookie & 0x00FF0000) >> 16;
    cookieBytes[2] = (this.m_cookie & 0x0000FF00) >> 8;
    cookieBytes[3] = (this.m_cookie & 0x000000FF);
    if ((cookieBytes[0] != 99) || (cookieBytes[1] != 130) || (cookieBytes[2] != 83) || (cookieBytes[3] != 99))
            return true;
    else
            return false;
  }
  //////////////////////////////////////////////////////////////////////////////////
  // Method Name: SetDeviceName
  // Description: This method sets the device name of this's shiva udp data.
  //////////////////////////////////////////////////////////////////////////////////
  public void SetDeviceName (String sName)
  {
    // Clearing and appending keeps the same buffer, so any reference handed out by getDeviceName
    // sees the new name.
    this.m_deviceName.setLength(0);
    this.m_deviceName.append(sName);
  }
  public  String GetDeviceName() {        return this.m_deviceName.toString();   }
  /**
   * Returns the live buffer, not a copy, so editing it changes the name that PackBytes writes.
   */
  public StringBuffer getDeviceName() {   return m_deviceName;    }
    /**
     * Returns the same value as GetHWType.
     */
    public int GetHW() {                    return this.m_hwType;   }
  public int GetHWType() {                return this.m_hwType;   }
    public int GetHWRev() {                 return this.m_hwRev;    }
    /**
     * Decimal text, e.g. revision 3 becomes "3".
     */
    public String GetHWRevStr() {           return String.valueOf(this.m_hwRev); }
  public int GetImageMajor() {            return this.m_image_vers_maj; }
    public int GetImageMinor() {            return this.m_image_vers_min; }
    public int GetImagePatch() {            return this.m_image_vers_patch; }
    
  public byte[] GetImageVersionBytes()
  {
    // Five bytes, matching IPDevice.SHIVAVERSIONLEN; each cast keeps the low 8 bits, so major 4,
    // minor 2, patch 1 gives {4,2,1,0,0}, which IPDevice.byteToHex shows as "0402010000".
    byte[] imageVersion = new byte[5];
    imageVersion[0] = (byte) GetImageMajor();
    imageVersion[1] = (byte) GetImageMinor();
    imageVersion[2] = (byte) GetImagePatch();

    // pad the remaining version bytes
    imageVersion[3] = (byte) 0;
    imageVersion[4] = (byte) 0;
    return imageVersion;
  }
  public StringBuffer GetImageVersion()
  {
    // Six bytes here, one more padding zero than GetImageVersionBytes, handed to the inherited
    // UnPackStringBuffer from offset 0 for all 6.
    byte[] imageVersion = new byte[6];
    imageVersion[0] = (byte) GetImageMajor();
    imageVersion[1] = (byte) GetImageMinor();
    imageVersion[2] = (byte) GetImagePatch();

    // pad the remaining version bytes
    imageVersion[3] = (byte) 0;
    imageVersion[4] = (byte) 0;
    imageVersion[5] = (byte) 0;
    return this.UnPackStringBuffer(imageVersion,0,6);
  }

  public byte[] GetMACAddressBytes()
  {
    byte[] macAddress = new byte[6];
    for (int i = 0; i < 6; i++)
      macAddress[i] = (byte) m_mac_address[i];
    return macAddress;
  }

  //////////////////////////////////////////////////////////////////////////////////
  // Method Name: PackBytes
  // Description: This method packs the udp data into bytes to send.
  //////////////////////////////////////////////////////////////////////////////////
  public void PackBytes(byte[] buffer)
  {
    // The buffer must hold at least GetSize() (60) bytes, since the last write is MAC byte 5 at
    // offset 59; each field goes at its offset in the layout comment above.
    this.PackLong(buffer, 0, m_cookie, 4);
    this.PackInt(buffer, 4, m_tag, 1);
    this.PackInt(buffer, 5, m_length, 1);
    this.PackInt(buffer, 6, m_version, 1);
    this.PackInt(buffer, 7, m_origin, 1);
    this.PackStringBuffer(buffer, 8, m_deviceName);
    this.PackInt(buffer, 40, m_hwType, 2);
    this.PackInt(buffer, 42,m_hwRev, 2);
    this.PackInt(buffer, 44,m_image_vers_maj, 1);
    this.PackInt(buffer, 45,m_image_vers_min, 1);
    this.PackInt(buffer, 46,m_image_vers_patch, 1);
    this.PackInt(buffer, 47,m_manuf_code, 1);
    this.PackInt(buffer, 48,m_status, 1);
    this.PackInt(buffer, 49,m_pad, 1);
    // The IP uses the two-argument PackInt; the layout gives it 4 bytes at offset 50, where
    // UnpackBytes reads it with width 4.
    this.PackInt(buffer, 50,m_ip_address);
    for (int i = 0; i < 6; i++)
      this.PackInt(buffer, 54 + i,m_mac_address[i], 1);
  }

  //////////////////////////////////////////////////////////////////////////////////
  // Method Name: UnpackBytes
  // Description: This method unpacks received bytes into the udp data fields.
  //////////////////////////////////////////////////////////////////////////////////
  public void UnpackBytes(byte[] buffer)
  {
    // Reads the same offsets PackBytes writes, so the two methods must change together; the pad
    // byte at 49 is not read, so m_pad keeps its value.
    m_cookie = this.UnPackNumber(buffer, 0, 4);
    m_tag = this.UnPackInt(buffer, 4, 1);
    m_length = this.UnPackInt(buffer, 5, 1);
    m_version = this.UnPackInt(buffer, 6, 1);
    m_origin = this.UnPackInt(buffer, 7, 1);
    // The name is read as a fixed 32-byte field, offsets 8 to 39, into a new buffer.
    m_deviceName = this.UnPackStringBuffer(buffer, 8,32);
    m_hwType = this.UnPackInt(buffer, 40, 2);
    m_hwRev = this.UnPackInt(buffer, 42, 2);
    m_image_vers_maj = this.UnPackInt(buffer, 44, 1);
    m_image_vers_min = this.UnPackInt(buffer, 45, 1);
    m_image_vers_patch = this.UnPackInt(buffer, 46, 1);
    m_manuf_code = this.UnPackInt(buffer, 47, 1);
    m_status = this.UnPackInt(buffer, 48, 1);
    m_ip_address = this.UnPackInt(buffer, 50, 4);
    for (int i = 0; i < 6; i++)
      m_mac_address[i] = this.UnPackInt(buffer, 54 + i, 1);
  }

    //////////////////////////////////////////////////////////////////////////////////
    // Method Name: Decode
    // Description: This method decodes this's shiva udp packet.
    //////////////////////////////////////////////////////////////////////////////////
  public void Decode()
  {
    // Only writes fields to the debug trace and changes no state; the IP, the MAC and the pad are
    // not logged.
    Trace.debug("Decoding shivaDiscoveryInfo...");
    Trace.debug(new StringBuffer("cookie - ").append(m_cookie).toString());
    Trace.debug(new StringBuffer("tag - ").append(m_tag).toString());
    Trace.debug(new StringBuffer("length - ").append(m_length).toString());
    Trace.debug(new StringBuffer("version - ").append(m_version).toString());
    Trace.debug(new StringBuffer("origin - ").append(m_origin).toString());
    String sString = m_deviceName.toString();
    Trace.debug(new StringBuffer("device name - ").append(sString).toString());
    Trace.debug(new StringBuffer("hwType - ").append(m_hwType).toString());
    Trace.debug(new StringBuffer("hwRev - ").append(m_hwRev).toString());
    Trace.debug(new StringBuffer("image_vers_maj - ").append(m_image_vers_maj).toString());
    Trace.debug(new StringBuffer("image_vers_min - ").append(m_image_vers_min).toString());
    Trace.debug(new StringBuffer("image_vers_patch - ").append(m_image_vers_patch).toString());
    Trace.debug(new StringBuffer("manuf_code - ").append(m_manuf_code).toString());
    Trace.debug(new StringBuffer("status - ").append(m_status).toString());
  }

  private static final int cookieOffset = 0;
  private static final int tagOffset = 4;
  private static final int lengthOffset = 5;
  private static final int versionOffset = 6;
  private static final int originOffset = 7;
  private static final int deviceNameOffset = 8;
  private static final int hwTypeOffset = 40;
  private static final int hwRevOffset = 42;
  private static final int imageVersMajOffset = 44;
  private static final int imageVersMinOffset = 45;
  private static final int imageVersPatOffset = 46;
  private static final int manufCodeOffset = 47;
  private static final int statusOffset = 48;
  private static final int padOffset = 49;
  private static final int ipAddressOffset = 50;
  private static final int macAddressOffset = 54;

}
