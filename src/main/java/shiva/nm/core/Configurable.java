package shiva.nm.core;

/*
 * The device side of a ConfigObject: reads it from, and writes it to, the config file.
 */
public interface Configurable {
	default boolean readFile(ConfigFile cf) {
		return false;
	}

	default boolean writeFile(ConfigFile cf) {
		return false;
	}

	default boolean readDevice() {
		return false;
	}

	default Object copy() {
		return null;
	}

	default void setDefault() {
	}

	default ErrorList whatsWrong() {
		return null;
	}
}
