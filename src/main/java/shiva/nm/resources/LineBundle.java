/*
 * Supplies English display labels for line and connector keys through the standard
 * ListResourceBundle lookup, which reads getContents to build its table and answers getString by
 * exact, case-sensitive key.
 */
package shiva.nm.resources;

import java.util.ListResourceBundle;

public class LineBundle extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each numbered line key has a sibling ending in d whose label marks that line as disabled.
	 */
	static final Object[][] contents = {
		{ "1", "Line 1" },
		{ "1d", "Line 1 (disabled)" },
		{ "2", "Line 2" },
		{ "2d", "Line 2 (disabled)" },
		{ "3", "Line 3" },
		{ "3d", "Line 3 (disabled)" },
		{ "4", "Line 4" },
		{ "4d", "Line 4 (disabled)" },
		{ "TokenRingConnector", "Token Ring Connector" },
		{ "PortA", "Port A" },
		{ "PortB", "Port B" },
		{ "diagnostics", "Diagnostics Port" },
		{ "RJ45", "RJ45 Connector" },
		{ "AUI", "AUI Connector" },
		{ "BNC", "BNC Connector" },
		{ "serial1", "Serial Line 1" },
		{ "serial2", "Serial Line 2" },
	};

}
