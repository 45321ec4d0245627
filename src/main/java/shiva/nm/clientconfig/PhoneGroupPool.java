/*
 * Entry type held by PhoneGroupPools, which matches pools by their Name; this class sets no
 * fields.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PhoneGroupPool extends ConfigObject
{
 public PhoneGroupPool(Configurable container)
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
