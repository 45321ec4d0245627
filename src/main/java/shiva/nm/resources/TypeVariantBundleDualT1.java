/*
 * Replaces the base table rather than extending it: getContents returns only these rows, which use
 * one MD110 key where the base has MD110E1 and MD110T1.
 */
package shiva.nm.resources;

public class TypeVariantBundleDualT1 extends TypeVariantBundle {

	@Override
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{ "5ESS", "ATTCustom;NAT2" },
		{ "4ESS", "ATTCustom;NAT2" },
		{ "DMS100", "NAT2;NTICustom" },
		{ "DMS250", "NAT2;NTICustom" },
		{ "MD110", "NAT1;NAT2;CCITT" },
		{ "NTT", "CCITT;JATE" },
		{ "EWSD", "CCITT;NAT2;NET5;TS014" },
		{ "OTHER", "CCITT;NET5;TS014" },
		{ "Other", "CCITT;NET5;TS014" },
	};

}
