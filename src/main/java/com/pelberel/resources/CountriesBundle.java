/*
 * Maps IDS_ country keys to English display names through ListResourceBundle lookup.
 */
package com.pelberel.resources;

import java.util.ListResourceBundle;

/**
 * Country names of the WAN regions.
 */
public class CountriesBundle extends ListResourceBundle {
	/**
	 * Returns the static array itself, which ListResourceBundle turns into its lookup table.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row pairs a key with its text; a null key or value makes ListResourceBundle fail when
	 * it loads the table.
	 */
	static final Object[][] contents = {
		{ "IDS_BRAZIL", "Brazil" },
		{ "IDS_CHINA", "China" },
		{ "IDS_COLOMBIA", "Colombia" },
		{ "IDS_COSTARICA", "Costa Rica" },
		{ "IDS_INDIA", "India" },
		{ "IDS_ISRAEL", "Israel" },
		{ "IDS_MALAYSIA", "Malaysia" },
		{ "IDS_MEXICO", "Mexico" },
		{ "IDS_NEWZEALAND", "New Zealand" },
		{ "IDS_PHILIPPINES", "Philippines" },
		{ "IDS_SINGAPORE", "Singapore" },
		{ "IDS_SWEDEN", "Sweden" },
		{ "IDS_TAIWAN", "Taiwan" },
		{ "IDS_THAILAND", "Thailand" },
		{ "IDS_VENEZUELA", "Venezuela" },
	};
}
