/*
 * Entry type held by PhoneGroupWANInterfaces, which matches entries by Slot and Line; it sets no
 * fields.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PhoneGroupWANInterface extends ConfigObject
{
 public PhoneGroupWANInterface(Configurable container)
 {
  super( container );
 }

 protected void multiDeviceKnockout()
 {

 }

 protected void multiEntryKnockout()
 {

 }

}
