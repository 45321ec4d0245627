/*
 * ConfigObject whose multiEntryKnockout clears its Name field; the device hook does nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class SNMPCommEntry extends ConfigObject
{
 public SNMPCommEntry(Configurable container)
 {
  super( container );
 }

 protected void multiDeviceKnockout()
 {
 }

 protected void multiEntryKnockout()
 {
  set("Name", null);
 }
}
