/*
 * Maps slot card status codes "1" to "8" to fixed English text, unlike LRPortStates, whose labels
 * come from the string table.
 */
package shiva.nm.primitives.lr;

import shiva.nm.primitives.ConStringTable;

public class LRRealSlotCardStatus extends ConStringTable
{
	public LRRealSlotCardStatus ()
	{
		super ();
		this.add ("1", "Unknown");
		this.add ("2", "Initializing");
		this.add ("3", "Up");
		this.add ("4", "Failed self-test");
		this.add ("5", "Needs Code");
		this.add ("6", "Downloading");
		this.add ("7", "administratively down");
		this.add ("8", "administratively busy");
	}

	public LRRealSlotCardStatus (String cardKey)
	{
		this ();
		select (cardKey);
	}
}
