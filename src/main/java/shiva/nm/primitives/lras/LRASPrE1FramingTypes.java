/*
 * Subclass of LRASShivaE1FramingTypes that adds nothing; both constructors forward straight to it.
 */
package shiva.nm.primitives.lras;

public class LRASPrE1FramingTypes extends LRASShivaE1FramingTypes {
	public LRASPrE1FramingTypes() {
		super();
	}
	public LRASPrE1FramingTypes(String cardKey) {
		super(cardKey);
	}
}
