/*
 * Wraps a single MAC Address field, set to null at construction; both knockout hooks leave it
 * unchanged.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class NetMACAddress extends ConfigObject
{
 public NetMACAddress(Configurable container)
 {
  super(container);
  initFields();
 }

 private void initFields()
 {
  set("MAC Address", null);
 }

 protected void multiDeviceKnockout()
 {

 }

 protected void multiEntryKnockout()
 {

 }

}
