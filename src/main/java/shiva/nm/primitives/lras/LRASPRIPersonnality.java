/*
 * Abstract choice-list base that stores a switch setting as one slash-joined string: type, then
 * variant, then an optional third part. setBothValues builds that string, the two protected
 * getters split it back apart, and getSwitchType and getSwitchVariant use those parts only when
 * the encoding type is PRI.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;

public abstract class LRASPRIPersonnality extends ConStringTable {
	protected final static String SEPARATOR = "/";
	public LRASPRIPersonnality() {
		super();
	}

	public LRASPRIPersonnality(String cardKey) {
		this();
		select(cardKey);
	}

	public String getSwitchType(String encType) {
	   // encType must be non-null; PRI reads the stored type, R1 and R2 give OTHER, and anything
	   // else gives 5ESS.
	   if (encType.equals("PRI")) {
	      return getSwitchTypeValue();
	   } else {
	      if (encType.equals("R1") || encType.equals("R2")) {
	         return "OTHER";
	      }
	      return "5ESS";
	   }
	}

	public String getSwitchVariant(String encType) {
		if (encType.equals("PRI")) {
	        return getSwitchVariantValue();
		} else {
			if (encType.equals("R1") || encType.equals("R2")) {
				return "CCITT";
			}
			return "ATTCustom";
		}
	    
	}

	protected String getSwitchTypeValue() {
	    String value = toString();
	    // For "5ESS/NET5/x" the first slash is at index 4, giving "5ESS"; a value with no slash
	    // returns null.
	    int separatordPosition = value.indexOf(SEPARATOR);
	    if (separatordPosition == -1) {
	       return null;
	    }
	    return value.substring(0, separatordPosition);
	}

	protected String getSwitchVariantValue() {
	    String value = toString();
	    String subval;
	    int separatordPosition = value.indexOf(SEPARATOR);
	    if (separatordPosition == -1) {
	        return null;
	    }
	    // Drops the type and its slash, then cuts at the next slash if there is one, so both
	    // "5ESS/NET5/x" and "5ESS/NET5" give "NET5".
	    value = value.substring(separatordPosition+1);
	    separatordPosition = value.indexOf(SEPARATOR);
	    if (separatordPosition == -1) {
	        subval = value.substring(0, value.length());
	    }
	    else {
	        subval = value.substring(0, separatordPosition);
	    }
	    return subval;
	}

	public void setBothValues(String variant, String type, String subPrimitiveValue) {
		// The variant is passed first but stored second, and the type is translated first.
		// ("NTICustom", "DMS100", null) stores "DMS250/NTICustom".
		String value = translateSwitchType(type) + SEPARATOR + translateSwitchVariant(variant);
		if(subPrimitiveValue != null) {
			value += SEPARATOR + subPrimitiveValue;
		}
	    super.setValue(value);
	}
	final private String translateSwitchVariant(String variant) {
		return variant;
	}

	final private String translateSwitchType(String type) {
	    if (type.equals("DMS100")) return "DMS250";
	    if (type.equals("4ESS")) return "5ESS";
	    return type;
	}

	public abstract String getAdditionalParameter();
}
