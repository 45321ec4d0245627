/*
 * Callback a reply handler implements to learn when bootpDiscover's wait has ended.
 */
package shiva.nm.device.bootpdevicediscovery;

public interface bpdisListener
{
	public void discoveryFinished();
}
