package shiva.nm.core;

/*
 * An object that releases its resources when its device is closed.
 */
public interface Disposable {
	/**
	 * Called when its device is closed; each implementation defines the result.
	 */
	boolean dispose();
}
