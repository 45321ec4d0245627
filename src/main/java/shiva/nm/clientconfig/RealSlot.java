/*
 * Records a slot's Number, Card, Status, Firmware and CardType as fields set to null at
 * construction; multiEntryKnockout clears only Number.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class RealSlot extends ConfigObject
{
 public RealSlot(Configurable container)
 {
  super(container);
  initFields();
 }

 private void initFields()
 {
  set("Number", null);
  set("Card", null);
  set("Status", null);
  set("Firmware", null);
  set("CardType", null);
 }

 protected void multiDeviceKnockout()
 {

 }

 protected void multiEntryKnockout()
 {
  set("Number", null);
 }

}
