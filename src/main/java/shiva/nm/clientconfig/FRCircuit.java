/*
 * A frame relay circuit with ten null keys: number, enabled flag, name, interface, DLCI, CIR, Bc,
 * Be, flow style and step count. Entry knockout clears Number and DLCI; device knockout is empty.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class FRCircuit extends ConfigObject
{

  public FRCircuit(Configurable container)
  {
    super(container); 

    initFields();
  }

  private void initFields()
  {
    set("Number", null);
    set("Enabled", null);
    set("Name", null);
    set("FRInterface", null);
    set("DLCI", null);
    set("CIR", null);
    set("Bc", null);
    set("Be", null);
    set("FlowStyle", null);
    set("StepCount", null);
  }

  protected void multiDeviceKnockout()
  {

  }

  /**
   * Number and DLCI are the two keys this method resets to null.
   */
  protected void multiEntryKnockout()
  {
    set("Number", null);
    set("DLCI", null);
  }

}
