/*
 * Maps each key to several variant names joined by semicolons, served through ListResourceBundle;
 * subclasses that override getContents replace this table entirely rather than adding to it.
 */
package shiva.nm.resources;

import java.util.ListResourceBundle;

public class TypeVariantBundle extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * OTHER and Other are kept as separate rows because key lookup is case-sensitive.
	 */
	static final Object[][] contents = {
		{ "5ESS", "ATTCustom;NAT1;NAT2" },
		{ "4ESS", "ATTCustom;NAT1;NAT2" },
		{ "DMS100", "NAT1;NAT2;NTICustom" },
		{ "DMS250", "NAT1;NAT2;NTICustom" },
		{ "MD110E1", "CCITT;NAT1;NAT2" },
		{ "MD110T1", "CCITT;NAT1;NAT2" },
		{ "NTT", "CCITT;JATE" },
		{ "EWSD", "1TR6BRI;Austel;CCITT;CTR4;NAT2;NET3;NET5;TS013;TS014" },
		{ "OTHER", "1TR6BRI;Austel;CCITT;CTR4;NET3;NET5;TS013;TS014;VN3" },
		{ "Other", "1TR6BRI;Austel;CCITT;CTR4;NET3;NET5;TS013;TS014;VN3" },
	};

}
