/*
 * Wraps an AppleTalk client object for a multi-device configuration; copy builds a new wrapper on
 * the same container and swaps in an AppleTalk clone bound to it.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.AppleTalk;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiAppleTalk extends MultiConfigObjects implements Configurable {

	public MultiAppleTalk(MultiDevice container) {
		super(container);
		this.setClientObject(appleTalk);
	}

	private AppleTalk appleTalk = new AppleTalk(this);

	public Object copy() {
		MultiAppleTalk newObj = new MultiAppleTalk(container);
		newObj.appleTalk = (AppleTalk) appleTalk.clone(newObj);
		newObj.setClientObject(newObj.appleTalk);
		return newObj.copy(this);
	}

}
