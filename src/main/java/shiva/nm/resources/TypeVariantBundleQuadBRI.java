/*
 * Standalone five-row variant table served by ListResourceBundle; its own table has no 4ESS,
 * DMS250 or upper-case OTHER key, unlike TypeVariantBundle.
 */
package shiva.nm.resources;

import java.util.ListResourceBundle;

public class TypeVariantBundleQuadBRI extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{ "5ESS", "ATTCustom;NAT1;NAT2" },
		{ "DMS100", "NAT1;NAT2;NTICustom" },
		{ "NTT", "CCITT" },
		{ "EWSD", "CCITT;NET3;TS013" },
		{ "Other", "CCITT;NET3;TS013" },
	};

}
