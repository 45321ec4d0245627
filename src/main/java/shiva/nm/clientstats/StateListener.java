package shiva.nm.clientstats;

import java.awt.Frame;

import shiva.nm.device.Device;

/**
 * Interface used to create a listener for the results
 * of setting states on multiple devices.
 */
public interface StateListener {
  
  /**
   * Notifies the listener of the result reached for a device.
   */
  public void stateReached(Device device, boolean resultSaved);
  
  /**
   * Supplies the AWT Frame associated with this listener.
   */
  public Frame getFrame();
}
