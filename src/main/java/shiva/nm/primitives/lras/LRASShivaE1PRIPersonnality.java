/*
 * Builds an E1 PRI personality list with three OTHER entries labelled from the core string table,
 * defaulting to NET5. For PRI signaling, switch type and variant come from the parent's selection;
 * otherwise type is OTHER, with variant CCITT for R1/R2, else NET5.
 */
package shiva.nm.primitives.lras;

import shiva.nm.utilities.Helpers;

//
// LRASShivaE1PRIPersonnality class
//
public class LRASShivaE1PRIPersonnality extends LRASPRIPersonnality
{
	public LRASShivaE1PRIPersonnality()
	{
		super();
		add("OTHER/NET5", Helpers.coreStringTable().get("IDS_OTHER_NET5"));
		add("OTHER/TS038", Helpers.coreStringTable().get("IDS_OTHER_TS038"));
		add("OTHER/TS014/SWITCHOFFSET", Helpers.coreStringTable().get("IDS_OTHER_TS014"));
		setDefault("OTHER/NET5");
	}

	public LRASShivaE1PRIPersonnality(String card)
	{
		this();
		// Selection runs after this() so the three entries and default already exist.
		select(card);
	}

	public String getSwitchType(String signaling)
	{
		if (signaling.equals("PRI"))
			return super.getSwitchTypeValue();
		else
		if (signaling.equals("R1") || signaling.equals("R2"))
			return "OTHER";
		else
			return "OTHER";
	}

	public String getSwitchVariant(String signaling)
	{
		if (signaling.equals("PRI"))
			return super.getSwitchVariantValue();
		if (signaling.equals("R1") || signaling.equals("R2"))
			return "CCITT";
		return "NET5";
	}

	public String getAdditionalParameter()
	{
		String additional;

		// Only the TS014 entry returns "SWITCHOFFSET=TRUE"; every other selection returns null.
		if (getIndex() == indexOf("OTHER/TS014/SWITCHOFFSET"))
			additional = "SWITCHOFFSET=TRUE";
		else
			additional = null;

		return additional;
	}

	// do not allow to add mapping that will dublicate those real PRI personnalits
	public boolean add(String name, String value)
	{
		if (name == null)
			return false;
		String lowerName = name.toLowerCase();
		// The prefix check is case-insensitive, so "DMS100/X" is rejected without reaching
		// super.add.
		return (
			!(lowerName.startsWith("5ess")||
			lowerName.startsWith("4ess")||
			lowerName.startsWith("dms100")||
			lowerName.startsWith("dms250")
			)
			&& super.add(name, value)
		);
	}
}
