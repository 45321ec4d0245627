/*
 * Entry type held by ProtocolIPFilterList, which compares its Filter string; no fields are set
 * here.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class ProtocolIPFilter extends ConfigObject
{
 public ProtocolIPFilter(Configurable container)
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
