/*
 * Standalone variant table served by ListResourceBundle; of the two catch-all spellings only
 * mixed-case Other appears, and DMS250 lists NAT2 alone.
 */
package shiva.nm.resources;

import java.util.ListResourceBundle;

public class TypeVariantBundleSixBRI extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{ "5ESS", "ATTCustom;NAT1;NAT2" },
		{ "4ESS", "ATTCustom;NAT1;NAT2" },
		{ "DMS100", "NAT1;NAT2" },
		{ "DMS250", "NAT2" },
		{ "NTT", "CCITT;JATE" },
		{ "EWSD", "1TR6BRI;CCITT;NAT2;NET3;TS013" },
		{ "Other", "1TR6BRI;CCITT;NET3;TS013" },
	};

}
