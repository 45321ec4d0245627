/*
 * Bare ConfigObject subclass: the constructor only passes the container up, and both knockout
 * hooks are empty.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class PPP extends ConfigObject
{
 public PPP(Configurable container)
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
