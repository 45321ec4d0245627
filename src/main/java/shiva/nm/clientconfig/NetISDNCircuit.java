/*
 * Holds one ISDN circuit's settings as named ConfigObject fields, each set to null by the
 * constructor, plus a command code that marks the record as an add, delete or show operation.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class NetISDNCircuit extends ConfigObject
{
 public static final int ADD = 1;
 public static final int DELETE = 2;
 public static final int SHOW = 3;
 /**
  * Starts as ADD; only setCommand or a direct write changes it, and a direct write gets no range
  * check.
  */
 public int command = ADD;

 public NetISDNCircuit(Configurable container)
 {
  super( container );
  initFields();
 }

 public void setCommand(int val)
 {
  // Values outside ADD..SHOW, such as 0 or 4, are ignored and the previous command stays in place.
  if ((val<=SHOW)&&(val>=ADD))
   command=val;
 }

 private void initFields()
 {
  set("Name", null);
  set("New Name", null);
  set("Primary DN Called", null);
  set("Primary DN Received", null);
  set("Secondary DNs Enabled", null);
  set("Secondary DN Called", null);
  set("Secondary DN Received", null);
  set("Enabled", null);
  set("Circuit Type", null);
  set("Defaults", null);
  set("Encapsulation", null);
  set("Compression Enabled", null);
  set("Multilink Type", null);
  set("Compression Error Type", null);
  set("Bridging Enabled", null);
  set("Routing Enabled", null);
  set("Triggered RIP/SAP Enabled", null);
  set("Callback Enabled", null);
  set("Callback ID", null);
  set("Callback Time", null);
  set("Default State", null);
  set("Outgoing Call Type", null);
  set("Number", null);
 }

 protected void multiDeviceKnockout()
 {

 }

 protected void multiEntryKnockout()
 {

 }

}
