package shiva.nm.primitives.xp16;

import shiva.nm.primitives.ConInt;

public class XP16SlotNumber extends ConInt
{
	/**
	* Creates an XP16SlotNumber object from an integer string
	* 
	* @param info integer string of the form "number"
	*/
	
	public XP16SlotNumber(String info)
	{
	    super(info,1,3);
	}
	
	/**
	 * Returns a String representation of an XP16SlotNumber.
	 * Overrides ConInt's method. If ConInt is inStar, 
	 * this method returns an "*", otherwise returns
	 * its string representation.
	 *
	 * @return String representation of an XP16SlotNumber
	 */
	
	public String toString()
	{
		// inStar is inherited from ConInt. When it is set, "*" is returned in place of any number,
		// for example "*" rather than "2".
		if (inStar)
			return "*";
		else
			return super.toString();
	}
}
