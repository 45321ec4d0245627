package shiva.nm.core;

/*
 * The client side of a resource device object.
 */
public class ResourceClientObject extends ClientObject {
	private ResourceDeviceObject resource;

	public ResourceClientObject(ResourceDeviceObject resource) {
		this.resource = resource;
	}

	/**
	 * Returns the resource given at construction, typed as Object.
	 */
	public Object getResourceDeviceObject() {
		return resource;
	}
}
