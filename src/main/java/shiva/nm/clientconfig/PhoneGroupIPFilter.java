/*
 * Entry type held by PhoneGroupIPFilters, which reads its name as a number; it adds no fields and
 * no knockout behaviour.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PhoneGroupIPFilter extends ConfigObject
{
 public PhoneGroupIPFilter(Configurable container)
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
