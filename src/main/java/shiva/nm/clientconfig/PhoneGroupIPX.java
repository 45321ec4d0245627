/*
 * ConfigObject subclass with no fields set here and empty knockout hooks.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PhoneGroupIPX extends ConfigObject
{
 public PhoneGroupIPX(Configurable container)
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
