/*
 * Wraps one ISDNCircuitTune client object for a MultiDevice. copy builds a new wrapper, replaces
 * its fresh object with a clone bound to it, registers the clone and returns the result of the
 * inherited copy(other).
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ISDNCircuitTune;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiISDNCircuitTune
    extends MultiConfigObjects
    implements Configurable
{
    public MultiISDNCircuitTune(MultiDevice container)
    {
        super(container);
        setClientObject(isdnCircuitTune);
    }

    private ISDNCircuitTune isdnCircuitTune = new ISDNCircuitTune(this);

    public Object copy() {
        MultiISDNCircuitTune newObj = new MultiISDNCircuitTune(container);
        newObj.isdnCircuitTune = (ISDNCircuitTune)isdnCircuitTune.clone(newObj);
        newObj.setClientObject(newObj.isdnCircuitTune);
        return newObj.copy(this);
    }
}
