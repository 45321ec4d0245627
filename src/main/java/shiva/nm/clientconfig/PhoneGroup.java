/*
 * Phone group record with no fields set here; its knockout hooks do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PhoneGroup extends ConfigObject
{
 public PhoneGroup(Configurable container)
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
