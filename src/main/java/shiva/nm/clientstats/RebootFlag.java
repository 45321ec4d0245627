package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/** A stats object holding whether the device needs a reboot ("RebootFlag").
*/
public class RebootFlag extends StatsObject {

	public RebootFlag(Statsable device) {
		super(device);
	}

	public String getIdent() {
		return "RebootFlag";
	}
}
