/*
 * A ConfigObject with no fields of its own whose knockout hooks do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class Netware extends ConfigObject
{
 public Netware(Configurable container)
 {
  super(container);
 }

 protected void multiDeviceKnockout()
 {

 }

 protected void multiEntryKnockout()
 {

 }

}
