/*
 * Keeps ISDN address settings in a ConfigObject; the constructor sets the two addresses, two
 * SPIDs, MTU and State to null.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class NetISDNAddr extends ConfigObject
{
 public NetISDNAddr(Configurable container)
 {
  super( container );
  initFields();
 }

 private void initFields()
 {
  set("ISDNAddress1", null);
  set("ISDNAddress2", null);
  set("SPID1", null);
  set("SPID2", null);
  set("MTU", null);
  set("State", null);
 }

 /**
  * Nulls the addresses and SPIDs but leaves MTU and State as they are.
  */
 protected void multiDeviceKnockout()
 {
  set( "ISDNAddress1", null );
  set( "ISDNAddress2", null );
  set( "SPID1", null );
  set( "SPID2", null );
 }

 protected void multiEntryKnockout()
 {

 }

}
