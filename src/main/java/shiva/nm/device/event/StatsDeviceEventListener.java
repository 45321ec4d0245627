/*
 * StatsObject.readDevice calls processStatsDeviceEvent on each listener once a read has finished.
 */
package shiva.nm.device.event;

import java.util.EventListener;

/*
 * Receives StatsDeviceEvents.
 */
public interface StatsDeviceEventListener extends EventListener {
	void processStatsDeviceEvent(StatsDeviceEvent e);
}
