package shiva.nm.core;

/*
 * The device side of a ConfigList: makes its entries and checks them.
 */
public interface ConfigListable extends Configurable {
	ConfigObject newEntry();

	default ErrorList whatsWrongWithEntry(ConfigObject obj) {
		return null;
	}
}
