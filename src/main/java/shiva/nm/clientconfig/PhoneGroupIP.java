/*
 * Passes its container to ConfigObject and defines no fields; both knockout hooks do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PhoneGroupIP extends ConfigObject
{
 public PhoneGroupIP(Configurable container)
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
