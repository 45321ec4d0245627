/*
 * Security entry identified by an IP address, a port and an optional secret. formName joins these
 * with commas, and equals compares the same three parts.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;

public class ClientSecurityEntry extends ConfigObject {

  public ClientSecurityEntry(Configurable container) {
    super(container);
  }

  public String formName() {
    String s = new String(((IPAddress)get("IPAddress")).toString() + "," +
                    ((ConInt)get("PortNumber")).toString());
    ConString secret = (ConString)get("Secret");
    if (secret != null)
      s += "," + secret.toString();
    return s;
  }

  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof ClientSecurityEntry))
      return false;
    ClientSecurityEntry entry = (ClientSecurityEntry)o;
    // Addresses are compared through their string forms, and ports by integer value.
    String s = ((IPAddress)get("IPAddress")).toString();
    if (!s.equals(((IPAddress)entry.get("IPAddress")).toString()))
      return false;
    int a = ((ConInt)get("PortNumber")).getValue();
    if (a != ((ConInt)entry.get("PortNumber")).getValue())
      return false;
    // Secrets match when both are absent, or when both are present and equal ignoring case; one
    // present and one absent is unequal.
    ConString cs1 = (ConString)get("Secret");
    ConString cs2 = (ConString)entry.get("Secret");
    if (cs1 == null && cs2 != null)
      return false;
    if (cs2 == null)
      return cs1 == null;
    return (cs1.toString().equalsIgnoreCase(cs2.toString()));
  }

}
