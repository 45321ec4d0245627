/*
 * ConfigObject subclass that adds nothing beyond its container link; both knockout hooks are
 * empty.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PhoneGroupAT extends ConfigObject
{
 public PhoneGroupAT(Configurable container)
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
