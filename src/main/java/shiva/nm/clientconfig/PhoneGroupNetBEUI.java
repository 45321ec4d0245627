/*
 * Defines no fields and leaves both knockout hooks empty, so it adds no behaviour to ConfigObject.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PhoneGroupNetBEUI extends ConfigObject
{
 public PhoneGroupNetBEUI(Configurable container)
 {
  super(container);
 }

 protected void multiDeviceKnockout()
 {

 }

 protected void multiEntryKnockout()
 {

 }

}
