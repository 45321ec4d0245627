package shiva.nm.clientstats;

import java.util.StringTokenizer;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 *
 *  This class will provide public access to the RFC1213 entries that support the MIB2SystemConfig screen.
 *
 */
public class MIB2SystemEntry extends StatsObject {

    //constructor for the class
    public MIB2SystemEntry( Statsable stats ) {
	    super( stats );

	}

	/**
	 * This method is used to uniquely name each entry.
	 */
	public String getIdent() {
		// A fixed ident, so only one such node can be told apart by name.
		return "MIB2SystemEntry";
	}

	/**
	 *  Takes a sysUpTime string of comma-separated "number unit" fields,
	 *  largest unit first, and converts it to an integer array.
	 *  int array position definitions: seconds, minutes, hours, days
	 */
	public static int[] convertTimeToArray(String sTime){

		StringTokenizer t = new StringTokenizer(sTime, ",");

		// All four positions are zeroed, so units missing from the string count as zero.
		int[] values = {1,1,1,1}; //secs, min, hours, days

		for(int i=0; i<values.length; i++) values[i] = 0; //initialize all values to 0

		// Tokens arrive largest unit first but are stored from the last used index down. For "3
		// days, 2 hours, 5 minutes, 10 seconds" the result is {10,5,2,3}, and for "5 minutes, 10
		// seconds" it is {10,5,0,0}. At most four fields are allowed.
		for(int i = t.countTokens()-1; i >= 0; i--){
			String s = (String)t.nextElement();
			s = s.trim();
			// Each field must contain a space after its number, or substring throws. A non-numeric
			// number makes parseInt throw.
			int place = s.indexOf(' ');
			String s2 = s.substring(0,place).trim();
			int value = Integer.parseInt(s2);
			values[i] = value;
		}
		return values;
	}

	/**
	 *  Takes a sysUpTime string of comma-separated "number unit" fields
	 *  and converts it to a long integer representing the number of milliseconds.
	 *
	 */
	public static long convertTimeToLong(String sTime){

		// Seconds per unit, in the same order as the array from convertTimeToArray.
		int[] multiplier = {1, 60, 3600, 86400};

		int[] values = convertTimeToArray(sTime);

		long totalSeconds = 0;

		for(int i=0; i<values.length; i++){
			totalSeconds = totalSeconds + values[i] * multiplier[i];
		}
		// Example: "1 days, 2 hours, 3 minutes, 4 seconds" gives 93784 seconds, which is 93784000
		// milliseconds.
		totalSeconds = totalSeconds * 1000;
		return totalSeconds;
	}
}
