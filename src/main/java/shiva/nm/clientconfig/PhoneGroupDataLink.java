/*
 * Sets no fields of its own and overrides both knockout hooks with empty bodies, so it only hands
 * the container to ConfigObject.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PhoneGroupDataLink extends ConfigObject
{
 public PhoneGroupDataLink(Configurable container)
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
