/*
 * T1 line for v6p0 that adds a "DS0List" timeslot range to the base T1 line. The range is created
 * in setDefault. It is read and written as a numbered section after the parent's part succeeds,
 * and whatsWrong checks it against a top timeslot of 23.
 */
package shiva.nm.deviceconfig.lras.v6p0;

import shiva.nm.clientconfig.WANInterface;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASShivaT1Line;
import shiva.nm.primitives.OneNumberRangeString;
import shiva.nm.utilities.Helpers;

public class LRAS6p0ShivaT1Line extends LRASShivaT1Line
{
    private static final String DS0LIST = "DS0List";
    /**
     * One-entry key array shared by readNumberedSection and writeNumberedSection.
     */
    private static final String [] DS0ListEntries = { DS0LIST };

    public LRAS6p0ShivaT1Line()
    {
        super();
    }

    public LRAS6p0ShivaT1Line(Device container)
    {
        super(container);
    }

    protected LRAS6p0ShivaT1Line(Device d, CFDeviceObject s)
    {
        super(d,s);
    }
        
    public void setDefault()
    {
        super.setDefault();
        getClientObject().set(DS0LIST,new OneNumberRangeString(null));
    }

    public boolean readFile(ConfigFile cf)
    {
        // A false result from the parent read returns false at once, and the DS0 list is not read.
        if(!super.readFile(cf))
           return(false);
        return(readNumberedSection(cf,DS0ListEntries));
    }

    public boolean writeFile(ConfigFile cf)
    {
        if(!super.writeFile(cf))
            return(false);
        // The DS0 list goes out under the "WANInterface" section name, only after the parent's
        // write succeeds.
        return(writeNumberedSection(cf,"WANInterface",DS0ListEntries));
    }

    public Object copy()
    {
        LRAS6p0ShivaT1Line e1 = new LRAS6p0ShivaT1Line(device,this);
        return(e1.getClientObject());
    }

    public ErrorList whatsWrong()
    {
        // The parent's list may be null, and one is created only when the timeslot check fails, so
        // null can mean no errors.
        ErrorList errorList = super.whatsWrong();
        int max;
        String maxStr;
        WANInterface client = (WANInterface) getClientObject();

        max = 23;
        maxStr = "23";

        // When containsLargerThan(23) holds for the list, IDS_MaxTimeslotIs is reported with "23".
        // max and maxStr must stay in step.
        if(((OneNumberRangeString)client.get(DS0LIST)).containsLargerThan(max))
        {
            if(errorList == null)
                errorList = new ErrorList();

            Helpers.addError(errorList,device,"IDS_MaxTimeslotIs",maxStr);
        }

        return(errorList);
    }
}
