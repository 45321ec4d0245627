/*
 * Holds a device's numeric type code and hardware revision, and turns them into a localized
 * description through ResUtil string keys. The code constants fall into three ranges: -1 for
 * unknown, 4 to 34, and 1000 to 1003 plus 2000. Within this class the hardware revision affects
 * only codes 22 and 23, whose description changes at revision 2.
 */
package shiva.nm.device.discovery;

import com.pelberel.resources.manager.ResUtil;

public class DeviceType
{
	
    public static final int UNKNOWN = -1;
    public static final int NETMODEM_E = 4;
    public static final int LANROVER_E = 5;
    public static final int LANROVER_T = 6;
    public static final int LANROVERPLUS_E = 9;
    public static final int LANROVERPLUS_T = 10;
    public static final int NORTEL_LANROVERPLUS_E = 20;
    public static final int NORTEL_LANROVERPLUS_T = 21;
    public static final int ACCESSSWITCH_E = 22;
    public static final int ACCESSSWITCH_T = 23;
    public static final int NORTEL_ACCESSSWITCH_E1 = 24;
    public static final int NORTEL_ACCESSSWITCH_E2 = 28;
    public static final int LANROVER_D56_E = 30;
    public static final int LANROVER_XP16_E = 31;
    public static final int VPAC  =  32;
    public static final int NORTEL_VPAC  =  33;
    public static final int BRIROVER    =  34;
    
    
    public static final int ACCESSPORT = 1000;
    public static final int INTEGRATOR_150 =  1001;
    public static final int INTEGRATOR_200 =  1002;
    public static final int INTEGRATOR_500 =  1003;
    
    
    public static final int ALL = 2000;

    /**
     * isSupported treats every code from this value up as supported: 5 and above pass, while
     * NETMODEM_E (4) and UNKNOWN (-1) do not.
     */
    public static final int SUPPORTED_TYPES = LANROVER_E;
    private int type;
    private int HWRevision;

    public DeviceType(int type) {
        this(type, 0);
    }
    /**
     * A revision string that is not a decimal integer, including null, gives revision 0; for
     * example "2" gives 2 and "2a" gives 0.
     */
    public DeviceType(int type, String strHWRevision) {
    	this.type = type;
    	try
    	{
    		this.HWRevision  = Integer.valueOf(strHWRevision).intValue();
    	}
    	catch( NumberFormatException n )
    	{
    		this.HWRevision = 0;
    	}
    }
    public DeviceType(int type, int HWRevision) {
        this.type = type;
        this.HWRevision = HWRevision;
    }

    public int getType() {
        return type;
    }

    public int getHWRevision() {
        return HWRevision;
    }

    boolean isSupported()
    {
        return getType() >= DeviceType.SUPPORTED_TYPES;
    }

    /**
     * Return description of this device type
     */
    public String getTypeDescription()
    {
        // Codes with no case, such as 0 or ALL, fall through to null, and toString supplies a
        // fallback for that case.
        switch (getType())
        {
            case LANROVER_E :
                return ResUtil.get("IDS_LanRoverE");
            case LANROVER_T :
                return ResUtil.get("IDS_LanRoverT");
            case LANROVERPLUS_E :
                return ResUtil.get("IDS_LanRoverEPlus");
            case LANROVERPLUS_T :
                return ResUtil.get("IDS_LanRoverTPlus");
            case NORTEL_LANROVERPLUS_E :
                return ResUtil.get("IDS_RapportDS8E");
            case NORTEL_LANROVERPLUS_T :
                return ResUtil.get("IDS_RapportDS8T");
            case NETMODEM_E :
                return ResUtil.get("IDS_NetModemE");
                
            case ACCESSSWITCH_E : // Can be AS-E or AS-E-II
                // Revisions below 2 get the plain key, and revisions 2 and above get the key
                // ending in II.
                if( getHWRevision() < 2 )
                	return  ResUtil.get("IDS_AccessSwitchE");
                else
                	return  ResUtil.get("IDS_AccessSwitchEII");
            case ACCESSSWITCH_T : // Can be AS-T or AS-T-II
                if( getHWRevision() < 2 )
                	return  ResUtil.get("IDS_AccessSwitchT");
                else
                	return  ResUtil.get("IDS_AccessSwitchTII");
                
            // Both codes share one description.
            case NORTEL_ACCESSSWITCH_E1 :
            case NORTEL_ACCESSSWITCH_E2:
                return ResUtil.get("IDS_RapportDialupSwitch112");
            case LANROVER_D56_E:
                return ResUtil.get("IDS_D56E");
            case LANROVER_XP16_E:
                return ResUtil.get("IDS_XP16E");
            case VPAC:
            	return ResUtil.get("IDS_VPAC");
            case NORTEL_VPAC:
            	return ResUtil.get("IDS_RapportCarrierAccessSwitch");
            case BRIROVER:
                return ResUtil.get("IDS_BRIRover");
            case ACCESSPORT :
                return ResUtil.get("AccessPort") ;
            case INTEGRATOR_150:
                return ResUtil.get("Integrator150") ;
            case INTEGRATOR_200:
                return ResUtil.get("Integrator200") ;
            case INTEGRATOR_500:
                return ResUtil.get("Integrator500") ;
                
            // UNKNOWN gets a resource string, unlike unlisted codes, which get null.
            case UNKNOWN :
                return ResUtil.get("IDS_Unknown");
        }
        return null;
    }
    
	public static boolean isTokenRing(int type)
	{
		// True only for codes 6, 10, 21 and 23.
		if( type == DeviceType.LANROVER_T     ||
		    type == DeviceType.LANROVERPLUS_T ||
		    type == DeviceType.NORTEL_LANROVERPLUS_T ||
		    type == DeviceType.ACCESSSWITCH_T)
			return true;
		return false; 	
	}    
	
	public boolean isTokenRing()
	{
		return isTokenRing(getType());
	}
	
    /**
     * Return description of this device type
     */
    public String toString()
    {
    	String description = getTypeDescription();
	
	// If we don't have one, create something
    	if (description == null) {
    		// Example: type 2000 gives "Unknown type: 2000".
    		description = new StringBuffer("Unknown type: ").append(type).toString();
	}
	return description;
    }
}
