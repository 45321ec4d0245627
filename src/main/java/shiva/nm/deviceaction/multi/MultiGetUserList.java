/*
 * Fetches the user list for every device of a MultiDevice through MultiAction. Each device's
 * "GetUserList" is used as its action; devices without one yield null and are skipped.
 */
package shiva.nm.deviceaction.multi;

import shiva.nm.clientaction.GetUserList;
import shiva.nm.core.ActionObject;
import shiva.nm.core.ClientObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiGetUserList extends MultiAction
{
    public MultiGetUserList(MultiDevice container)
    {
        super(container);
        setClientObject( new GetUserList(this) );
    }

    protected ActionObject initActionObject(Device dev, ClientObject client)
    {
        return (ActionObject)dev.get("GetUserList");
    }
}
