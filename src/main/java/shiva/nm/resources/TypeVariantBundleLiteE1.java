/*
 * Holds the same rows as TypeVariantBundleDualE1 but as its own static contents, so a change to
 * one table does not reach the other.
 */
package shiva.nm.resources;

public class TypeVariantBundleLiteE1 extends TypeVariantBundle {

	@Override
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{ "5ESS", "ATTCustom;NAT2" },
		{ "4ESS", "ATTCustom;NAT2" },
		{ "DMS100", "NAT2;NTICustom" },
		{ "DMS250", "NAT2;NTICustom" },
		{ "MD110", "NET3;NET5;CTR4;1TR6PRI;VN3;CCITT" },
		{ "NTT", "JATE" },
		{ "EWSD", ";NAT2;NET5;TS014" },
		{ "OTHER", "NET5;TS014" },
		{ "Other", "NET5;TS014" },
	};

}
