package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupPhoneNumber;
import shiva.nm.clientconfig.PhoneGroupPhoneNumbers;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.DigitsOnlyString;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

/**
 * Each comma-separated token is either one number or a dash range whose end may be shortened to
 * its differing tail.
 */
public class LRASPhoneGroupPhoneNumbers extends CharSeperatedList implements DuplicateRemoval
{
    public LRASPhoneGroupPhoneNumbers(Device container)
    {
        super(container);
        setClientObject(phoneGroupPhoneNumbers);
    }


    protected PhoneGroupPhoneNumbers phoneGroupPhoneNumbers = new PhoneGroupPhoneNumbers(this);


    protected String getEntryName()
    {
        return "PhoneNumber";
    }


    protected CharSepList getCharSepList(String text)
    {
        return new CommaSepList(text);
    }

    /**
     *
     * To be filled in by the array helper classes; most of the fields will be
     * set by those classes; you need to only bother to fill in the ones that are
     * special.
     *
     * @param newEntry <code>ConfigObject</code>.
     */
    protected void init(ConfigObject newEntry, String token)
    {
        // Only the first two dash-separated parts are used. An empty token leaves both numbers
        // empty.
        CharSepList dashSepList = new CharSepList(token, "-");
        String startNumber = "";
        String endNumber = "";
        if (dashSepList.hasMoreTokens())
        {
            startNumber = dashSepList.nextToken();
            if (dashSepList.hasMoreTokens())
            {
                endNumber = dashSepList.nextToken();
                // diff length, we need to parse
                // out the first part of startNumber and
                // use that to complete endNumber
                int endLen = endNumber.length();
                int startLen = startNumber.length();
                if (endLen < startLen)
                {
                    // The missing leading digits are borrowed from the start. For "5551111-22",
                    // startLen 7 and endLen 2 give "55511" + "22" = "5551122". An end as long as
                    // or longer than the start is kept as given.
                    endNumber = startNumber.substring(0, startLen - endLen) + endNumber;
                }
            }
            else
            {
                // With no dash, the token is a one-number range.
                endNumber = startNumber;
            }
        }
        ((Primitive) newEntry.get("StartNumber")).init(startNumber);
        ((Primitive) newEntry.get("EndNumber")).init(endNumber);
    }


    protected String encode(ConfigObject entry)
    {
        // This reverses init: the digits the two numbers share are dropped from the end.
        String startNumber = entry.get("StartNumber").toString();
        String endNumber = entry.get("EndNumber").toString();
        String token;
        int startLen = startNumber.length();
        int endLen = endNumber.length();
        if (startLen == endLen)
        {
            int i = 0;
            // On exit, i is the first index where the numbers differ, or startLen if they are
            // equal.
            for (; i < startLen; i++)
            {
                if (startNumber.charAt(i) != endNumber.charAt(i))
                {
                    break;
                }
            }
            if (i < startLen)
            {
                // not the same number so we need to
                // print something like
                // 5551111-22
                token = startNumber + "-" + endNumber.substring(i);
            }
            else
            {
                // same number
                token = startNumber;
            }
        }
        else
        {
            // An empty end is written as the start alone, so init reads it back with the end equal
            // to the start.
            if (endLen > 0)
            {
                // start and end are different lengths; print
                // 5551111-55511122
                token = startNumber + "-" + endNumber;
            }
            else
            {
                // no end
                token = startNumber;
            }
        }
        return token;
    }


    public Object copy()
    {
        LRASPhoneGroupPhoneNumbers newPhoneNumbers = new LRASPhoneGroupPhoneNumbers(device);
        newPhoneNumbers.phoneGroupPhoneNumbers = (PhoneGroupPhoneNumbers) phoneGroupPhoneNumbers.clone(newPhoneNumbers);
        newPhoneNumbers.setClientObject(newPhoneNumbers.phoneGroupPhoneNumbers);
        return newPhoneNumbers.phoneGroupPhoneNumbers;
    }


    /**
     * This gets implemented by derived classes to create an object correct for a
     * particular section.
     *
     * @return ConfigObject
     */
    public ConfigObject newEntry()
    {
        return (ConfigObject) (new LRASPhoneGroupPhoneNumber(device)).getClientObject();
    }


    /**
     * Check this object to see if anything is wrong with it; don't put any error up
     * to the user; just return something.  If the object is OK return null.  The
     * list must hold at least one phone number.
     *
     * @return ErrorList
     */
    public ErrorList whatsWrong()
    {
        ErrorList errorList = new ErrorList();
        // An empty list is rejected; at least one number is required.
        if (phoneGroupPhoneNumbers.size() == 0)
        {
            Helpers.addError(errorList, device, "IDS_MustHaveAtLeastOnePhoneNumber");
        }
        return errorList.size() == 0 ? null : errorList;
    }


    public ErrorList whatsWrongWithEntry(ConfigObject obj)
    {
        ErrorList errorList = new ErrorList();
        PhoneGroupPhoneNumber objPassedIn = (PhoneGroupPhoneNumber) obj;
        String startString = ((ConString) objPassedIn.get("StartNumber")).getValue();
        String endString = ((ConString) objPassedIn.get("EndNumber")).getValue();
        for (int i = 0; i < phoneGroupPhoneNumbers.size(); i++)
        {
            PhoneGroupPhoneNumber existingObj = (PhoneGroupPhoneNumber) phoneGroupPhoneNumbers.elementAt(i);
            // Compared by identity, so an entry already in the list does not clash with itself.
            if (existingObj == objPassedIn)
            {
                continue;
            }
            String existingStartString = ((ConString) existingObj.get("StartNumber")).getValue();
            String existingEndString = ((ConString) existingObj.get("EndNumber")).getValue();
            // An exact match gets its own message. Otherwise the ranges overlap when any endpoint
            // of one lies inside the other, bounds included. For example, 5551000-5551099 and
            // 5551050-5551200 overlap because 5551050 falls inside the first.
            if (startString.equals(existingStartString) && endString.equals(existingEndString))
            {
                Helpers.addError(errorList, device, "IDS_DuplicateNumberRange");
                break;
            }
            // check for overlap
            else if (DigitsOnlyString.greaterThanOrEqual(startString, existingStartString) &&
                DigitsOnlyString.lessThanOrEqual(startString, existingEndString)
                ||
                DigitsOnlyString.greaterThanOrEqual(endString, existingStartString) &&
                DigitsOnlyString.lessThanOrEqual(endString, existingEndString)
                ||
                DigitsOnlyString.greaterThanOrEqual(existingStartString, startString) &&
                DigitsOnlyString.lessThanOrEqual(existingStartString, endString)
                ||
                DigitsOnlyString.greaterThanOrEqual(existingEndString, startString) &&
                DigitsOnlyString.lessThanOrEqual(existingEndString, endString)
                )
            {
                // overlap
                Helpers.addError(errorList, device, "IDS_OverlappingPhoneNumber");
                // Only the first conflict found is reported.
                break;
            }
        }
        return errorList.size() == 0 ? null : errorList;
    }


    /**
     * Remove the duplicates in the database based on the active one.
     *
     * @param obj ConfigObject
     */
    public void removeDuplicates(ConfigObject obj)
    {
        // Which duplicates are removed is decided by removeDuplicatesHelper.
        phoneGroupPhoneNumbers.removeDuplicatesHelper(obj);
    }
}
