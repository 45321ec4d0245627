/*
 * Entry type kept in PhoneGroupPhoneNumbers, which compares its StartNumber and EndNumber; no
 * fields are set here.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PhoneGroupPhoneNumber extends ConfigObject
{
 public PhoneGroupPhoneNumber(Configurable container)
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
