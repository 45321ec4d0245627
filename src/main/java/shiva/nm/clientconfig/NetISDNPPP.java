/*
 * Holds PPP link settings (name, LQM, echo, restart timer and request counts) as ConfigObject
 * fields set to null at construction, with the same ADD/DELETE/SHOW command code as
 * NetISDNCircuit.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class NetISDNPPP extends ConfigObject
{
 public static final int ADD = 1;
 public static final int DELETE = 2;
 public static final int SHOW = 3;
 public int command = ADD;

 public NetISDNPPP(Configurable container)
 {
  super( container );
  initFields();
 }

 public void setCommand(int val)
 {
  // Out-of-range values such as 0 or 4 leave command unchanged.
  if ((val<=SHOW)&&(val>=ADD))
   command=val;
 }

 private void initFields()
 {
  set("Name", null);
  set("Use Defaults", null);
  set("LQMR", null);
  set("LQM Timer", null);
  set("LQM Frames Lost", null);
  set("Echo Request", null);
  set("Echo Frames", null);
  set("Restart Timer", null);
  set("Config Requests", null);
  set("Config Naks", null);
  set("Terminate Requests", null);
  set("Number", null);
 }

 protected void multiDeviceKnockout()
 {

 }

 protected void multiEntryKnockout()
 {

 }

}
