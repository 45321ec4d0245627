/*
 * Maps numeric system type codes to fixed product descriptions; the keyed constructor builds the
 * table and then selects the given code.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;

public class SystemVersions extends ConStringTable
	{
		/**
		 * Holds 32 entries with keys 1 to 28, 30, 31, 32 and 34, so codes 29 and 33 have no entry,
		 * and no default is set.
		 */
		public SystemVersions()
			{
				// Labels here are literal strings, not core string table lookups.
				add("1", "FastPath 1/2/3 (obsolete)");
				add("2", "FastPath 4");
				add("3", "FastPath 5");
				add("4", "NetModem/E");
				add("5", "LanRover/4E, LanRover/8E v1");
				add("6", "LanRover/4T, LanRover/8T v1");
				add("7", "IBM 8235-002 v1 (E Classic)");
				add("8", "IBM 8235-001 v1 (T Classic)");
				add("9", "LanRover/E PLUS");
				add("10", "LanRover/T PLUS");
				add("11", "IBM 8235-012/032 v1 (E PLUS)");
				add("12", "IBM 8235-011/031 v1 (T PLUS)");
				add("13", "IBM 8235-022/052 v1 (E 115)");
				add("14", "IBM 8235-021/051 v1 (T 115)");
				add("15", "HP Dial-A-LAN J2624A (4-port async)");
				add("16", "HP Dial-A-LAN J2623A (2-port modem)");
				add("17", "IBM 8235E-Module");
				add("18", "IBM 8235T-Module");
				add("19", "RACAL-Datacom");
				add("20", "Rapport DS 8E");
				add("21", "Rapport DS 8T");
				add("22", "LanRover Access Switch (Ethernet)");
				add("23", "LanRover Access Switch (Token-Ring)");
				add("24", "Nortel Rapport Dialup Switch 112");
				add("25", "IBM 8235-I40E DIALs Switch");
				add("26", "IBM 8235-I40T DIALs Switch");
				add("27", "LanRover 040");
				add("28", "Nortel Rapport Token Ring Dialup Switch 112");
				add("30", "LanRover/D56");
				add("31", "LanRover/E XP16");
				add("32", "VantagePath Access Concentrator");
				add("34", "LanRover Access Server");
			}
		public SystemVersions(String type)
			{
				this();
				// this() must run first so all 32 entries exist before the code is selected.
				select(type);
			}
	};
