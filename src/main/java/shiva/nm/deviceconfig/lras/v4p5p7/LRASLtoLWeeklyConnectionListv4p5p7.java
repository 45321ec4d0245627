package shiva.nm.deviceconfig.lras.v4p5p7;

import java.util.Vector;

import shiva.nm.clientconfig.LtoLWeeklyConnection;
import shiva.nm.clientconfig.LtoLWeeklyConnectionList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

/**
 * Maps the weekly connection list to a config section with one line per weekday. Each line holds
 * comma-separated entries such as "/start=1730/hours=15/minutes=10".
 */
public class LRASLtoLWeeklyConnectionListv4p5p7 extends CFDeviceObject implements ConfigListable, DuplicateRemoval
{
    
    public LRASLtoLWeeklyConnectionListv4p5p7 (Device d)
    {
        super (d);
        // The field initializer for ltoLWeeklyConnectionList runs after super(d) and before this
        // line, so the list passed here is never null.
        setClientObject(ltoLWeeklyConnectionList);     // client object is the connection list.
    }

    private LtoLWeeklyConnectionList ltoLWeeklyConnectionList =
    		new LtoLWeeklyConnectionList(this); // ClientObject holding the weekly connections

    /**
     * Returns false only when the list has no name or the section is missing. Tokens that fail to
     * parse are dropped silently, and the result is still true.
     */
    public boolean readFile( shiva.nm.core.ConfigFile cf )
    {
      String name = ltoLWeeklyConnectionList.getName();
      
      if(name==null)
        return false;

      ConfigSection cs = cf.getSection( name );
      
      if (cs == null)
        return false;
        
      String mondayEntry;   // to hold the comma separated list of entries for Monday
      String tuesdayEntry;   // to hold the comma separated list of entries for Tuesday
      String wednesdayEntry;   // to hold the comma separated list of entries for Wednesday
      String thursdayEntry;   // to hold the comma separated list of entries for Thursday
      String fridayEntry;   // to hold the comma separated list of entries for Friday
      String saturdayEntry;   // to hold the comma separated list of entries for Saturday
      String sundayEntry;   // to hold the comma separated list of entries for Sunday
      
      // Get each day for this group and put into the appropriate string
      mondayEntry = cs.getValue("Monday");
      tuesdayEntry = cs.getValue("Tuesday");
      wednesdayEntry = cs.getValue("Wednesday");
      thursdayEntry = cs.getValue("Thursday");
      fridayEntry = cs.getValue("Friday");
      saturdayEntry = cs.getValue("Saturday");
      sundayEntry = cs.getValue("Sunday");

      CommaSepList mondayCommaSepList;    // holds all of the elements for a daily list of weekly entries
      CommaSepList tuesdayCommaSepList;    // holds all of the elements for a daily list of weekly entries
      CommaSepList wednesdayCommaSepList;    // holds all of the elements for a daily list of weekly entries
      CommaSepList thursdayCommaSepList;    // holds all of the elements for a daily list of weekly entries
      CommaSepList fridayCommaSepList;    // holds all of the elements for a daily list of weekly entries
      CommaSepList saturdayCommaSepList;    // holds all of the elements for a daily list of weekly entries
      CommaSepList sundayCommaSepList;    // holds all of the elements for a daily list of weekly entries
      
      // These are the elements for each day
      mondayCommaSepList = new CommaSepList(mondayEntry);
      tuesdayCommaSepList = new CommaSepList(tuesdayEntry);
      wednesdayCommaSepList = new CommaSepList(wednesdayEntry);
      thursdayCommaSepList = new CommaSepList(thursdayEntry);
      fridayCommaSepList = new CommaSepList(fridayEntry);
      saturdayCommaSepList = new CommaSepList(saturdayEntry);
      sundayCommaSepList = new CommaSepList(sundayEntry);
      
      // Create a LtoLWeeklyConnection object for each start day/time and add it to the list on the ClientObject
      createAndAddWeeklyConnectionObjects("Monday", mondayCommaSepList);
      createAndAddWeeklyConnectionObjects("Tuesday", tuesdayCommaSepList);
      createAndAddWeeklyConnectionObjects("Wednesday", wednesdayCommaSepList);
      createAndAddWeeklyConnectionObjects("Thursday", thursdayCommaSepList);
      createAndAddWeeklyConnectionObjects("Friday", fridayCommaSepList);
      createAndAddWeeklyConnectionObjects("Saturday", saturdayCommaSepList);
      createAndAddWeeklyConnectionObjects("Sunday", sundayCommaSepList);
      
      return true;
    }
    
    /**
     * Each day's entries are written sorted by start time. An entry whose StartDay is not one of
     * the seven names is not written at all.
     */
    public boolean writeFile( ConfigFile cf )
    {
      String name = ltoLWeeklyConnectionList.getName();
      
      if(name==null)
      	return false;

      ConfigSection cs = cf.getSection(name);
      
      Vector mondayVector = new Vector();   // to hold entries for monday
      Vector tuesdayVector = new Vector();   // to hold entries for tuesday
      Vector wednesdayVector = new Vector();   // to hold entries for wednesday
      Vector thursdayVector = new Vector();   // to hold entries for thursday
      Vector fridayVector = new Vector();   // to hold entries for friday
      Vector saturdayVector = new Vector();   // to hold entries for saturday
      Vector sundayVector = new Vector();   // to hold entries for sunday
      
      // Sort the entries into a vector for each day
      for (int i = 0; i < ltoLWeeklyConnectionList.size(); i++)
      {
      	// Reset for each entry so that the append after the inner loop only happens when no
      	// insertion point was found.
      	boolean entryAdded = false;		// to check if the entry has been added to the list	
		LtoLWeeklyConnection weekly = (LtoLWeeklyConnection) ltoLWeeklyConnectionList.elementAt(i);
		String startDay = ((ConStringTable)weekly.get("StartDay")).index();
		// check which day it is for
		if (startDay.equals("Monday"))
		{
			// The first entry for a day needs no search; continue is safe because nothing follows
			// the day checks in the loop body.
			if (mondayVector.size() == 0)
			{
				mondayVector.insertElementAt(weekly, 0);
				continue;
			}
	        ConInt hoursToSort = (ConInt)weekly.get("StartHours");
	        ConInt minutesToSort = (ConInt)weekly.get("StartMinutes");
			    
			  // need to find where we need to put this weekly after sorting by time of day, not name! If the hours and minutes to be inserted
			  // are less than or equal to the existing hours and minutes for this entry then we insert at this location.
			for (int j = 0; j < mondayVector.size(); j++)
			{
				LtoLWeeklyConnection existingEntry = (LtoLWeeklyConnection) mondayVector.elementAt(j);
				ConInt existingHours = (ConInt)existingEntry.get("StartHours");
				ConInt existingMinutes = (ConInt)existingEntry.get("StartMinutes");										
				// An entry goes in front of the first existing entry whose start hours and start
				// minutes are both greater than or equal to its own. If there is no such entry, it
				// is appended. Example: 9:30 is placed before an existing 10:45.
				if (hoursToSort.getValue() <= existingHours.getValue() &&
					minutesToSort.getValue() <= existingMinutes.getValue())
				{
					mondayVector.insertElementAt(weekly, j);
					entryAdded = true;
					break;
				}
			}
			if (!entryAdded)
				mondayVector.addElement( weekly );
		}
		else if (startDay.equals("Tuesday"))
		{
			if (tuesdayVector.size() == 0)
			{
				tuesdayVector.insertElementAt(weekly, 0);
				continue;
			}
	        ConInt hoursToSort = (ConInt)weekly.get("StartHours");
	        ConInt minutesToSort = (ConInt)weekly.get("StartMinutes");
			  // need to find where we need to put this weekly after sorting by time of day, not name! If the hours and minutes to be inserted
			  // are less than or equal to the existing hours and minutes for this entry then we insert at this location.
			for (int j = 0; j < tuesdayVector.size(); j++)
			{
				LtoLWeeklyConnection existingEntry = (LtoLWeeklyConnection) tuesdayVector.elementAt(j);
				ConInt existingHours = (ConInt)existingEntry.get("StartHours");
				ConInt existingMinutes = (ConInt)existingEntry.get("StartMinutes");									
				if (hoursToSort.getValue() <= existingHours.getValue() &&
					minutesToSort.getValue() <= existingMinutes.getValue())
				{
					tuesdayVector.insertElementAt(weekly, j);
					entryAdded = true;
					break;
				}
			}
			if (!entryAdded)
				tuesdayVector.addElement( weekly );
		}
		else if (startDay.equals("Wednesday"))
		{
			if (wednesdayVector.size() == 0)
			{
				wednesdayVector.insertElementAt(weekly, 0);
				continue;
			}
	        ConInt hoursToSort = (ConInt)weekly.get("StartHours");
	        ConInt minutesToSort = (ConInt)weekly.get("StartMinutes");
				    // need to find where we need to put this weekly after sorting by time of day, not name! If the hours and minutes to be inserted
			  // are less than or equal to the existing hours and minutes for this entry then we insert at this location.
			for (int j = 0; j < wednesdayVector.size(); j++)
			{
				LtoLWeeklyConnection existingEntry = (LtoLWeeklyConnection) wednesdayVector.elementAt(j);
				ConInt existingHours = (ConInt)existingEntry.get("StartHours");
				ConInt existingMinutes = (ConInt)existingEntry.get("StartMinutes");									
				if (hoursToSort.getValue() <= existingHours.getValue() &&
					minutesToSort.getValue() <= existingMinutes.getValue())
				{
					wednesdayVector.insertElementAt(weekly, j);
					entryAdded = true;
					break;
				}
			}
			if (!entryAdded)
				wednesdayVector.addElement( weekly );
		}
		else if (startDay.equals("Thursday"))
		{
			if (thursdayVector.size() == 0)
			{
				thursdayVector.insertElementAt(weekly, 0);
				continue;
			}
	        ConInt hoursToSort = (ConInt)weekly.get("StartHours");
	        ConInt minutesToSort = (ConInt)weekly.get("StartMinutes");
				    // need to find where we need to put this weekly after sorting by time of day, not name! If the hours and minutes to be inserted
			  // are less than or equal to the existing hours and minutes for this entry then we insert at this location.
			for (int j = 0; j < thursdayVector.size(); j++)
			{
				LtoLWeeklyConnection existingEntry = (LtoLWeeklyConnection) thursdayVector.elementAt(j);
				ConInt existingHours = (ConInt)existingEntry.get("StartHours");
				ConInt existingMinutes = (ConInt)existingEntry.get("StartMinutes");									
				if (hoursToSort.getValue() <= existingHours.getValue() &&
					minutesToSort.getValue() <= existingMinutes.getValue())
				{
					thursdayVector.insertElementAt(weekly, j);
					entryAdded = true;
					break;
				}
			}
			if (!entryAdded)
				thursdayVector.addElement( weekly );
		}
		else if (startDay.equals("Friday"))
		{
			if (fridayVector.size() == 0)
			{
				fridayVector.insertElementAt(weekly, 0);
				continue;
			}
	        ConInt hoursToSort = (ConInt)weekly.get("StartHours");
	        ConInt minutesToSort = (ConInt)weekly.get("StartMinutes");
			    
				    // need to find where we need to put this weekly after sorting by time of day, not name! If the hours and minutes to be inserted
			  // are less than or equal to the existing hours and minutes for this entry then we insert at this location.
			for (int j = 0; j < fridayVector.size(); j++)
			{
				LtoLWeeklyConnection existingEntry = (LtoLWeeklyConnection) fridayVector.elementAt(j);
				ConInt existingHours = (ConInt)existingEntry.get("StartHours");
				ConInt existingMinutes = (ConInt)existingEntry.get("StartMinutes");									
				if (hoursToSort.getValue() <= existingHours.getValue() &&
					minutesToSort.getValue() <= existingMinutes.getValue())
				{
					fridayVector.insertElementAt(weekly, j);
					entryAdded = true;
					break;
				}
			}
			if (!entryAdded)
				fridayVector.addElement( weekly );
		}
		else if (startDay.equals("Saturday"))
		{
			if (saturdayVector.size() == 0)
			{
				saturdayVector.insertElementAt(weekly, 0);
				continue;
			}
	        ConInt hoursToSort = (ConInt)weekly.get("StartHours");
	        ConInt minutesToSort = (ConInt)weekly.get("StartMinutes");
			    
			// need to find where we need to put this weekly after sorting by time of day, not name! If the hours and minutes to be inserted
			  // are less than or equal to the existing hours and minutes for this entry then we insert at this location.
			for (int j = 0; j < saturdayVector.size(); j++)
			{
				LtoLWeeklyConnection existingEntry = (LtoLWeeklyConnection) saturdayVector.elementAt(j);
				ConInt existingHours = (ConInt)existingEntry.get("StartHours");
				ConInt existingMinutes = (ConInt)existingEntry.get("StartMinutes");									
				if (hoursToSort.getValue() <= existingHours.getValue() &&
					minutesToSort.getValue() <= existingMinutes.getValue())
				{
					saturdayVector.insertElementAt(weekly, j);
					entryAdded = true;
					break;
				}
			}
			if (!entryAdded)
				saturdayVector.addElement( weekly );
		}
		else if (startDay.equals("Sunday"))
		{
			if (sundayVector.size() == 0)
			{
				sundayVector.insertElementAt(weekly, 0);
				continue;
			}
	        ConInt hoursToSort = (ConInt)weekly.get("StartHours");
	        ConInt minutesToSort = (ConInt)weekly.get("StartMinutes");
				    
			  // need to find where we need to put this weekly after sorting by time of day, not name! If the hours and minutes to be inserted
			  // are less than or equal to the existing hours and minutes for this entry then we insert at this location.
			for (int j = 0; j < sundayVector.size(); j++)
			{
				LtoLWeeklyConnection existingEntry = (LtoLWeeklyConnection) sundayVector.elementAt(j);
				ConInt existingHours = (ConInt)existingEntry.get("StartHours");
				ConInt existingMinutes = (ConInt)existingEntry.get("StartMinutes");									
				if (hoursToSort.getValue() <= existingHours.getValue() &&
					minutesToSort.getValue() <= existingMinutes.getValue())
				{
					sundayVector.insertElementAt(weekly, j);
					entryAdded = true;
					break;
				}
			}
			if (!entryAdded)
				sundayVector.addElement( weekly );
		}
      }
      
      // Now set the line for each of the days in the list file
      cs.setLine("Monday", makeDailyString(mondayVector));
      cs.setLine("Tuesday", makeDailyString(tuesdayVector));
      cs.setLine("Wednesday", makeDailyString(wednesdayVector));
      cs.setLine("Thursday", makeDailyString(thursdayVector));
      cs.setLine("Friday", makeDailyString(fridayVector));
      cs.setLine("Saturday", makeDailyString(saturdayVector));
      cs.setLine("Sunday", makeDailyString(sundayVector));
      
      return true;
    }
    
    /**
      * Clone this object.
      * @return The cloned client list of the new object.
    **/
    public Object copy()
    {
        // The list is cloned with the new object as its owner, and then the new object's client
        // object is reset to that clone. This replaces the fresh list its constructor created. The
        // clone of the list is returned, not the new device object.
        LRASLtoLWeeklyConnectionListv4p5p7 l = new LRASLtoLWeeklyConnectionListv4p5p7( super.device );
        l.ltoLWeeklyConnectionList = (LtoLWeeklyConnectionList) ltoLWeeklyConnectionList.clone(l);
        l.setClientObject(l.ltoLWeeklyConnectionList);
        return( l.ltoLWeeklyConnectionList );
    }

    /**
      * Assesses appropriateness of the object.
      * @return List of all objects in error or null if none.
    **/
    public ErrorList whatsWrong()
    {
        // No checks are made on the list as a whole, so this always returns null.
        ErrorList el = new ErrorList();
        
        if (el.size() == 0)
            return( null );
        else
            return( el );
    }

    /**
      * Assesses appropriateness of the object.
      * @return List of all objects in error or null if none.
    **/
    public ErrorList whatsWrongWithEntry( ConfigObject entry )
    {
		ErrorList el = new ErrorList();
		
        // Since we are given a LtoLWeeklyConnection object, we have to check if this day and time clashes with another one in the list
        LtoLWeeklyConnection objPassedIn = (LtoLWeeklyConnection)entry;
        
        // get the startDay of this object and find out which day (1 = Monday, 7 = Sunday)
        String startDay = ((ConStringTable)objPassedIn.get("StartDay")).index();
        int startDayIndex = getIntFromDayString(startDay);
        
        // Get the start hours and minutes so that we can calculate whether it exists already
        int shours = ((ConInt)objPassedIn.get("StartHours")).getValue();
        int smins = ((ConInt)objPassedIn.get("StartMinutes")).getValue();
        
        // Packed as day*10000 + hours*100 + minutes, so Tuesday 17:30 gives 21730. An unrecognised
        // day name gives -1, and the value goes negative.
        int startTime = makeIntFromDaysHoursAndMins(startDayIndex, shours, smins);
        
        // get the endtime so that we can check it too
        // get the endDay of this object and find out which day (1 = Monday, 7 = Sunday)
        String endDay = ((ConStringTable)objPassedIn.get("EndDay")).index();
        int endDayIndex = getIntFromDayString(endDay);
        
        // Get the end hours and minutes so that we can calculate whether it exists already
        int ehours = ((ConInt)objPassedIn.get("EndHours")).getValue();
        int emins = ((ConInt)objPassedIn.get("EndMinutes")).getValue();
        
        int endTime = makeIntFromDaysHoursAndMins(endDayIndex, ehours, emins);
        
        for (int i = 0; i < ltoLWeeklyConnectionList.size(); i++)
        {
        	LtoLWeeklyConnection existingObj = (LtoLWeeklyConnection) ltoLWeeklyConnectionList.elementAt( i );
        	
        	// get the startDay of this element and find out which day (1 = Monday, 7 = Sunday)
	        String existingstartDay = ((ConStringTable)existingObj.get("StartDay")).index();
	        int existingstartDayIndex = getIntFromDayString(existingstartDay);
	        
	        // Get the start hours and minutes so that we can calculate whether it exists already
	        int existingshours = ((ConInt)existingObj.get("StartHours")).getValue();
	        int existingsmins = ((ConInt)existingObj.get("StartMinutes")).getValue();
	        
	        int existingstartTime = makeIntFromDaysHoursAndMins(existingstartDayIndex, existingshours, existingsmins);
	        
	        // get the endtime of this element
	        // get the endDay of this object and find out which day (1 = Monday, 7 = Sunday)
	        String existingendDay = ((ConStringTable)existingObj.get("EndDay")).index();
	        int existingendDayIndex = getIntFromDayString(existingendDay);
	        
	        // Get the end hours and minutes so that we can calculate whether it exists already
	        int existingehours = ((ConInt)existingObj.get("EndHours")).getValue();
	        int existingemins = ((ConInt)existingObj.get("EndMinutes")).getValue();
	        
	        int existingendTime = makeIntFromDaysHoursAndMins(existingendDayIndex, existingehours, existingemins);
        	
        	// Need to check if the start and end time are equal to the objects already in the list
        	if (existingObj.getEditFlag() == false && startTime == existingstartTime &&
        		endTime == existingendTime)
        	{
        		Helpers.addError( el, super.device, "IDS_DuplicateWeeklyConnection");
	            break;
			}
        }
        
        if (el.size() == 0)
            return( null );
        else
            return( el );
    }

    /**
      * Create a new entry of this type.
      * @return A new entry of this type, with defaults filled in.
    **/
    public ConfigObject newEntry()
    {
        return( (ConfigObject)(new LRASLtoLWeeklyConnectionv4p5p7( super.device ) ).getClientObject() );
    }
    
	/**
	  * Find a free entry.
	  * @return Element index of a free entry.
	 **/
	public int findFree()
	{
	    // Entries are not kept in fixed slots, so there is never a free index to return.
	    return( -1 );
	}
	
	
	/* only called when we are reading the list */
	
	/**
	  * This method takes a CommaSeparatedList of all the elements and create the LtoLWeeklyConnection object
	  * for each and add it to the list on the ClientObject
	 **/
	public void createAndAddWeeklyConnectionObjects( String day, CommaSepList dailyCommaSepList )
	{
	  // Builds one entry for each comma-separated token of the given day. The start day is set
	  // before parsing, and the end day, hours and minutes only after every part of the token has
	  // parsed.
	  if( dailyCommaSepList == null )
	    return;

		while( dailyCommaSepList.hasMoreTokens() )
	  {
			LtoLWeeklyConnection entryToAdd = (LtoLWeeklyConnection)newEntry();
			
			// set the day for this entry
			((Primitive)entryToAdd.get("StartDay")).init(day);
			
	  		String slashSepListString = new String(dailyCommaSepList.nextToken());
			
	  		//let's see if the first character is a "/", if not then invalid list
	  		if (!slashSepListString.startsWith("/"))
	  			continue;
	  		else
	  			// Let's get rid of the first slash and create a SlashSeparatedList
	  			slashSepListString = slashSepListString.substring(1);
	  		// creates a SlashSeparatedList for each element of the comma separated list
	  		CharSepList slashSepList = new CharSepList(slashSepListString, "/");
			
	      String startValue="0";
	      String hoursValue="0";
	      String minutesValue="0";
	      String startHours="0";
	      String startMinutes="0";
	      
	      boolean startAdded = false;
	      boolean hoursAdded = false;
	      boolean minutesAdded = false;
	      boolean faultyString = false;
	      int beginPos = 0;
	  		while (slashSepList.hasMoreTokens())
	  		{
	  			// get the next bit of info, either start, hours or minutes
	  			String bitWithEquals = slashSepList.nextToken();
				  		
				// where does the equals sign lie ?
				beginPos = bitWithEquals.indexOf("=");
				
				// you need an "=" sign
				if (beginPos == -1)
				{
					faultyString = true;
					break;
				}
					
				// there has to be something after the beginPos
	    	if (beginPos+1 == bitWithEquals.length())
	    	{
	        faultyString = true;
					break;
	    	}
				
				// but we don't want the equals sign let's advance it one
				beginPos  += 1;
				
				// check the keyword before the equals sign; only start, hours and minutes are accepted
				String beginText = bitWithEquals.substring(0,5);
				
				if (!beginText.equalsIgnoreCase("hours")&& !beginText.equalsIgnoreCase("minut")&&
					!beginText.equalsIgnoreCase("start"))
				{
					faultyString = true;
					break;
	      }
					
				// we've found either hours, minutes or start so let's see what it is and we
				// get the time then get the hours and minutes
				if (beginText.equalsIgnoreCase("start"))
				{
					// This is of the form "1730" so we split the first digits into hours
					// and last 2 digits into minutes
					startValue = bitWithEquals.substring(beginPos);
					// The start must be all digits within 0..2359. Leading zeros are optional,
					// since "0930" and "930" both split into 9 hours and 30 minutes. A value such
					// as 1275 passes this check and is then rejected by isMinutes.
					if (!isTime(startValue))
					{
						faultyString = true;
						break;
		      }
					else
					{
						//split the digits into hours and minutes
						startHours = getStartHoursAsString(startValue);
						if (!isHours(startHours))
						{
							faultyString = true;
							break;
			      }
						else
				  		((Primitive)entryToAdd.get("StartHours")).init(startHours);

			  		startMinutes = getStartMinutesAsString(startValue);
			  		if (!isMinutes(startMinutes))
			  		{
							faultyString = true;
							break;
		      }
						else
						{
			  		((Primitive)entryToAdd.get("StartMinutes")).init(startMinutes);
			  		startAdded = true;
		      }
			    }
	      }
	      else if (beginText.equalsIgnoreCase("hours"))
	      {
	      	// This is of the form hours = 00..00
	      	hoursValue = bitWithEquals.substring(beginPos);
	      	// The duration hours have no upper bound here; only the duration minutes are limited
	      	// to 0..59.
	      	if (!isAllDigits(hoursValue))
	      	{
            faultyString = true;
						break;
	      	}
	      	else
	      		hoursAdded = true;
	      }
	      else if (beginText.equalsIgnoreCase("minut"))
	      {
	      	// This value of the string would be of the form minutes = 00..00
	      	minutesValue = bitWithEquals.substring(beginPos);
	      	if (!isMinutes(minutesValue))
	      	{
            faultyString = true;
						break;
	      	}
	      	else
	      		minutesAdded = true;
	      }
	  	}
	  	
	    // An entry is kept only if no part was faulty and at least one of start, hours or minutes
	    // was given. Without /start, startValue stays "0", so the end is worked out from midnight.
	    // StartHours and StartMinutes then keep the defaults from newEntry, and the name uses 0:0.
	    if (!faultyString && (startAdded || hoursAdded || minutesAdded))
	    {    		
	    	// if hours or minutes have not been added we have to set them to 0
	    	if (!hoursAdded)
	    		hoursValue = "0";
	    	if (!minutesAdded)
	    		minutesValue = "0";
	    	
	    		
	    	// set the end day based on the startday and durationHours and minutes
	    	String endDay = getEndDayAsString(day, startValue, hoursValue, minutesValue);
	  		((Primitive)entryToAdd.get("EndDay")).init(endDay);
	  		
				// set the end hours based on the start time and the duration
				String endHours = getEndHoursAsString(startValue, hoursValue, minutesValue);
				((Primitive)entryToAdd.get("EndHours")).init(endHours);
				
				// set the end minutes based on the start time and the duration
				String endMinutes = getEndMinutesAsString(startValue, minutesValue);
				((Primitive)entryToAdd.get("EndMinutes")).init(endMinutes);
				
				// set the name of this entry
				entryToAdd.setName(String.valueOf(getIntFromDayString(day))+","+startHours+":"+startMinutes+ "-"
							  			+getIntFromDayString(endDay)+","+endHours+":"+endMinutes);
							
				// add the object to our list
				ltoLWeeklyConnectionList.addElement(entryToAdd);
	  	}
	  }	
	}
	
	/**
	  * This method makes the string list that is used when we are writing to the file for each day
	 **/
	public String makeDailyString( Vector dailyVector )
	{
		// An empty day gives an empty line rather than an empty comma list.
		if (dailyVector.size() == 0)
			return "";
		
		LtoLWeeklyConnection daily;
		
		// the parts that make up each entry of the daily list string
		String startPart;
		int startHours;
		int startMinutes;
		int combinedStart;
		String minutesPart;
		String hoursPart;
		int endHours;
		int endMinutes;
		String hrMinString;
		int commaPosition;
		CommaSepList dailyCommaSepList = new CommaSepList("");
		
		// go through the dailyVector and make comma separated list
		for (int i = 0; i < dailyVector.size(); i++)
		{
			daily = (LtoLWeeklyConnection) dailyVector.elementAt(i);
			
			// get start part for this entry
			startHours = ((ConInt) daily.get("StartHours")).getValue();
			startMinutes = ((ConInt) daily.get("StartMinutes")).getValue();
			// Written as HHMM without zero padding, so 9:05 becomes 905. The reader splits this
			// back into 9 and 5 with /100 and %100.
			combinedStart = startHours*100 + startMinutes;
			
			startPart = new StringBuffer().append("/start=").append(combinedStart).toString();
			
			// Form the duration part of this entry - i.e. hours and minutes
			endHours = ((ConInt) daily.get("EndHours")).getValue();
			endMinutes = ((ConInt) daily.get("EndMinutes")).getValue();
			
			// get the start and end days so that we can work out the duration in days then hours and minutes
			String startDayString = ((ConStringTable)daily.get("StartDay")).index();
			String endDayString = ((ConStringTable)daily.get("EndDay")).index();
			int startDay = getIntFromDayString(startDayString);
			int endDay = getIntFromDayString(endDayString);
			// Counts whole days forward from the start day to the end day, wrapping past Sunday.
			// Example: Saturday(6) to Monday(1) gives 7-(6-1) = 2. When both days are the same, an
			// end that is not later than the start counts as a full week (days=7). An identical
			// start and end therefore writes /hours=168.
			int days = 0;
			if (endDay > startDay)
			{
				days = endDay - startDay;
				hrMinString = calculateHoursAndMinutes(days, startHours, startMinutes, endHours, endMinutes);
			}
			else if (endDay < startDay)
			{
				days = 7 - (startDay - endDay);
				hrMinString = calculateHoursAndMinutes(days, startHours, startMinutes, endHours, endMinutes);
			}
			else
			{
				// the days are same, so there are 2 possibilities, the entry ends later on the same day
				// or it wraps around the whole week to the same day
				if (endHours > startHours)
					// it would take less than one day to this
					days = 0;
				
				else if (endHours < startHours)
					days = 7;
					
				else if (endMinutes > startMinutes)
					days = 0;
				
				else if (endMinutes <= startMinutes)
					days = 7;		
					
				hrMinString = calculateHoursAndMinutes(days, startHours, startMinutes, endHours, endMinutes);									
			}
			
			// from hrMinString we can break it up by "," and get duration hours and minutes
			// this method returns e.g. 2156,0
			commaPosition = hrMinString.indexOf(",");
			hoursPart = hrMinString.substring(0, commaPosition);
			if (hoursPart.equals("0"))
				hoursPart = "";
			else
				hoursPart = new StringBuffer().append("/hours=").append(hoursPart).toString();
				
			minutesPart = hrMinString.substring(commaPosition+1);
			if (minutesPart.equals("0"))													
				minutesPart = "";
			else
				minutesPart = new StringBuffer().append("/minutes=").append(minutesPart).toString();
					
			// so now each part is 	/start=1930
									// /hours=25
									// /minutes=10
									
			// Now make the string representing each entry for the list file
			// i.e. /start=1730/hours=15
			dailyCommaSepList.addEntry(new StringBuffer().append(startPart).append(hoursPart).append(minutesPart).toString());								
		}
		
		// return the comma separated list string
		return dailyCommaSepList.toString();
	}
	
	/**
	  * returns the start hours as a String from a start time in the 24 hour HHMM format
	 **/
	public String getStartHoursAsString(String start)
	{
	  Integer startAsInteger = new Integer(start);
	  int startAsInt = startAsInteger.intValue();
	  int hours = startAsInt / 100;
		return String.valueOf(hours);
	}
	
	/**
	  * returns the start minutes as a String from a start time in the 24 hour HHMM format
	 **/
	public String getStartMinutesAsString(String start)
	{
	  Integer startAsInteger = new Integer(start);
	  int startAsInt = startAsInteger.intValue();
	  int minutes = startAsInt % 100;

		return String.valueOf(minutes);
	}
	
	/**
	  * returns the end day as a String from the start day, start time and duration
	 **/
	public String getEndDayAsString(String startDay, String startTime, String hours, String minutes)
	{
	  Integer startInteger = new Integer(startTime);
	  Integer hoursInteger = new Integer(hours);
	  Integer minutesInteger = new Integer(minutes);  	
	  
	  int startHours = startInteger.intValue()/100;
	  int startMinutes = startInteger.intValue() % 100;
	  int durationMinutes = minutesInteger.intValue();
	  // we know the duration is hours and some minutes so we get the total minutes then break it down further
	  int hoursToAdd = (startMinutes + durationMinutes)/60;
	  
	  // we can now add the hours to add to the start hours and then divide by 24 hours
	  // to find out how many days to add
	  int durationHours = hoursInteger.intValue();
	  
	  // get the number of days to add
	  int daysToAdd = (startHours + durationHours + hoursToAdd)/24;
	  
	  
	  // Adding days and taking %7 can give 0, which stands for Sunday; mapping it to 7 keeps the
	  // result in 1..7 for getStringFromDayInt.
	  int endDay = (getIntFromDayString(startDay) + daysToAdd)%7;
	  if (endDay == 0)
			endDay = 7;
		
		return getStringFromDayInt(endDay);
	}
	
	/**
	  * returns the end hours as a String from the start time and duration
	 **/
	public String getEndHoursAsString(String startTime, String hours, String minutes)
	{
	  Integer startInteger = new Integer(startTime);
	  Integer hoursInteger = new Integer(hours);
	  Integer minutesInteger = new Integer(minutes);  	
	  
	  int startHours = startInteger.intValue()/100;
	  int startMinutes = startInteger.intValue() % 100;
	  
	  int durationMinutes = minutesInteger.intValue();
	  // we know the duration is hours and some minutes so we get the total minutes then break it down further
	  int hoursToAdd = (startMinutes + durationMinutes)/60;
	  
	  int durationHours = hoursInteger.intValue();
	  
	  // now add the hours to add to the start hours and modulo 24
	  int endHours = (startHours + durationHours + hoursToAdd) % 24;
	  
		return String.valueOf(endHours);
	}
	
	/**
	  * returns the end minutes as a String from the start time and duration minutes
	 **/
	public String getEndMinutesAsString(String startTime, String minutes)
	{
	  Integer startInteger = new Integer(startTime);
	  Integer minutesInteger = new Integer(minutes);  	
	  
	  // take the minutes part of the start time
	  int startMinutes = startInteger.intValue() % 100;
	  
	  int durationMinutes = minutesInteger.intValue();
	  
	  // now add the duration minutes to the start minutes and modulo 60
	  int endMinutes = (startMinutes + durationMinutes) % 60;
	  
		return String.valueOf(endMinutes);
	}
	
	/**
	  * returns an integer from the day that's passed in as an argument
	 **/
	public int getIntFromDayString(String day)
	{
		// The comparison ignores case. Any other name gives -1, which callers pack into a negative
		// time or a negative name field.
		if (day.equalsIgnoreCase("Monday"))
			return 1;
		else if (day.equalsIgnoreCase("Tuesday"))
			return 2;
		else if (day.equalsIgnoreCase("Wednesday"))
			return 3;
		else if (day.equalsIgnoreCase("Thursday"))
			return 4;
		else if (day.equalsIgnoreCase("Friday"))
			return 5;
		else if (day.equalsIgnoreCase("Saturday"))
			return 6;
		else if (day.equalsIgnoreCase("Sunday"))
			return 7;
		else
			return -1;
	}
	
	/**
	  * returns a string from the number that is passed in
	 **/
	public String getStringFromDayInt(int day)
	{
		// Any value outside 1..7 gives null.
		switch (day)
		{
			case 1:		return "Monday";
					
			case 2:		return "Tuesday";
			
			case 3:		return "Wednesday";
			
			case 4:		return "Thursday";
			
			case 5:		return "Friday";
			
			case 6:		return "Saturday";
			
			case 7:		return "Sunday";
			
			default:	return null;				
		}			
	}
	
	/**
	  * calculates the hours and minutes based on the start hours and minutes and the end hours and minutes
	  * and the number of days
	 **/
	public String calculateHoursAndMinutes(int days, int startHours, int startMinutes, int endHours, int endMinutes)
	{
		int hours = 0;
		int minutes = 0;
					
		// Returns "hours,minutes" for the span from start to end, where days is the whole-day
		// count worked out by makeDailyString. Example: Saturday 22:30 to Monday 0:15 has days=2.
		// End hours are below start hours, so hours = (2-1)*24 + (24-22) = 26. End minutes are
		// below start minutes, so minutes = 60-(30-15) = 45 and one hour is borrowed, giving
		// "25,45". That is the duration the reader turns back into Monday 0:15.
		if (endHours > startHours)
		{
			// get hours first start hours = 16, end hours = 21 gives 5 hours
			hours = endHours - startHours;
			// if the days is 2 hours has to be = 2*24 + hours from the above
			hours = (days*24) + hours;
			
			if (endMinutes >= startMinutes)
				minutes = endMinutes - startMinutes;
			else
			{
				// startMinutes = 45 endMinutes = 15 then minutes = 60 -
				// (45-15) = 30 and hours = hours - 1
				minutes = 60 - (startMinutes - endMinutes);
				hours--;
			}
		}
		else if (endHours < startHours)
		{
			// start hours = 20 and end hours = 14 hours = 24 - (20-14) = 24-6 = 18
			hours = 24 - (startHours - endHours);
			// now it's one less day
			hours = ((days-1)*24) + hours;
			if (endMinutes >= startMinutes)
				minutes = endMinutes - startMinutes;
			else
			{
				// startMinutes = 45 endMinutes = 15 then minutes = 60 -
				// (45-15) = 30 and hours = hours - 1
				minutes = 60 - (startMinutes - endMinutes);
				hours--;
			}											
		}
		else if (endMinutes < startMinutes)
		{
			// start hours = 17 end hours = 17 then if end minutes < start minutes
			// then the total hours is d-1*24 + 23 
			hours = (days-1)*24 + 23;
			minutes = 60 - (startMinutes - endMinutes);
		}
		else
		{
			// Same hours and end minutes not earlier than start minutes. With days=7 and equal
			// times this is exactly 168 hours and 0 minutes.
			hours = days*24;
			minutes = endMinutes - startMinutes;
		}
		
		return new StringBuffer().append(hours).append(",").append(minutes).toString();
	}
	
	/**
	  * returns true if all characters are numeric digits
	 **/
	public boolean isAllDigits(String numberStr)
	{
		// The empty string passes this check because the loop never runs. The parser rejects empty
		// values earlier, before they reach here.
		if (numberStr == null)
			return false;

		for (int i = 0; i < numberStr.length(); i ++)
		{
			if (!Character.isDigit(numberStr.charAt(i)))
				return false;
		}
		
		return true;
	}
	
	/**
	  * returns true if is in the range 0000 to 2359
	 **/
	public boolean isTime(String numberStr)
	{
		if (!isAllDigits(numberStr))
			return false;
		
		Integer numberInteger = new Integer(numberStr);
		int numberInt = numberInteger.intValue();
		
		// Only the whole number is range-checked here; the minutes part is checked separately by
		// isMinutes.
		if (numberInt < 0 || numberInt > 2359)
			return false;
		else
			return true;
	}
	
	/**
	  * returns true if the value is less than or equal to 23 and greater than or equal to 0 (a day cannot be 24 hours but has to be
	  * 23 hours and some minutes)
	 **/
	public boolean isHours( String numberStr)
	{
		if (!isAllDigits(numberStr))
			return false;

		Integer numberInteger = new Integer(numberStr);
		int numberInt = numberInteger.intValue();
		
		if (numberInt < 0 || numberInt > 23)
			return false;
		else
			return true;
	}
	
	/**
	  * returns true if the value is less than or equal to 59 (an hour cannot be 60 mins)
	 **/
	public boolean isMinutes( String numberStr)
	{
		if (!isAllDigits(numberStr))
			return false;

		Integer numberInteger = new Integer(numberStr);
		int numberInt = numberInteger.intValue();
		
		if (numberInt < 0 || numberInt > 59)
			return false;
		else
			return true;
	}
	
	/**
	  * returns the value as an integer that comprises a day number, an hour value and minutes value
	  * the integer would look as follows :
	  *		day 5, 3:27 gives 50327
	  * 
	 **/
	public int makeIntFromDaysHoursAndMins(int days, int hrs, int mins)
	{
		// Each field stays distinct as long as the minutes stay below 100 and the hours below 100.
		// Day 5 at 3:27 gives 50327.
		int dayValue = days * 10000;
		int hoursValue = hrs * 100;
		// create a value from all the parts
		return dayValue + hoursValue + mins;
	}
	
  /**
    * Remove duplicate entries from the list
   **/
	public void removeDuplicates( ConfigObject entry )
	{
	  ltoLWeeklyConnectionList.removeDuplicatesHelper(entry);
  }
}
