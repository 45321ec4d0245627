package shiva.nm.device.discovery;

import java.util.Vector;

/**
 * DiscoveryListener - notified when a device discovery has ended.
 */
public interface DiscoveryListener {
  /**
   * method: discoveryFinished
   *
   * description:
   *   The discovery process has ended and we now have a
   * list of devices that were found.
   */
  public void discoveryFinished(DeviceDiscovery discovery,Vector devices);

  }
