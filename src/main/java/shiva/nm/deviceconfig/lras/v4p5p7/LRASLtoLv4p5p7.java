package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.device.Device;

/*
 * The device's LAN-to-LAN settings: the RIP entries of [LanToLan:IP].
 */
public class LRASLtoLv4p5p7 extends LRASLtoLIPv4p5p7 {

    public LRASLtoLv4p5p7(Device container) {
	super(container);
    }
}
