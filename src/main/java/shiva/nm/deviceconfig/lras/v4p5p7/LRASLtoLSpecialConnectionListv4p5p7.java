package shiva.nm.deviceconfig.lras.v4p5p7;

import java.util.Vector;

import shiva.nm.clientconfig.LtoLSpecialConnection;
import shiva.nm.clientconfig.LtoLSpecialConnectionList;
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
 * The connection/disconnection entries are broken down in to the black out zone
 * entries. This enables matching of the data entered on the configuration
 * screens.
 */

public class LRASLtoLSpecialConnectionListv4p5p7 extends CFDeviceObject implements ConfigListable, DuplicateRemoval
{
	/**
	 * Constructs the list. Save the device object container in the member
	 * variable <CODE>device</CODE>. In preparation for dynamically generated
	 * objects it calls
	 * <CODE>setClientObject(LtoLSpecialConnectionList)</CODE>
	 * 
	 * @param container
	 *        the device that will contain this object.
	 */
	public LRASLtoLSpecialConnectionListv4p5p7(Device container)
	{
		super(container);
		// Field initializers run before this constructor body, so the wrapped list already exists
		// when it is registered as the client object.
		setClientObject(ltoLSpecialConnectionList);
	}

	/**
	 * The list we are wrapping.
	 */
	private LtoLSpecialConnectionList ltoLSpecialConnectionList = new LtoLSpecialConnectionList(this);

	/**
	 * Reads the StartDates and DownDates entries of the list's section from the
	 * configuration file and stores them in the client side objects.
	 * 
	 * @param cf
	 *        the configuration file object.
	 * 
	 * @return <CODE>true</CODE> if all was successful.
	 */
	public boolean readFile(ConfigFile cf)
	{
		// First check to see what the name of the section the variables
		// are in.

		String section = ltoLSpecialConnectionList.getName();

		// If we have no section name specified then this object has no
		// file
		// associations.

		if (section == null) {
			// Without a section name nothing is read and the list is left untouched.
			return false;
		}

		// Obtain a ConfigSection object from the ConfigFile object
		// for the
		// specified section name.

		ConfigSection cs = cf.getSection(section);

		if (cs == null) {
			return false;
		}

		// Obtain the values for StartDates and DownDates entries

		String connectionEntry = cs.getValue("StartDates");
		String disconnectionEntry = cs.getValue("DownDates");

		// Break up the connections and disconnections and put them into two
		// separate lists, each item being separated by a comma.
		// Then create an internal special connection object entry for each
		// connection/disconnection.

		CommaSepList connectionCommaSepList = new CommaSepList(connectionEntry);
		CommaSepList disconnectionCommaSepList = new CommaSepList(disconnectionEntry);

		// Parsed entries are appended to whatever the list already holds; nothing is cleared
		// first.
		createAndAddConnectionObjects(connectionCommaSepList);
		createAndAddDisconnectionObjects(disconnectionCommaSepList);

		return true;
	}

	/**
	 * Here we save the string information that the client object retrieved from
	 * the configuration file.
	 * 
	 * @param cf
	 *        the object that contains all the configuration file data.
	 * 
	 * @return <CODE>true</CODE> if all went well.
	 */
	public boolean writeFile(ConfigFile cf)
	{
		// First check to see if any file read commands were issued to
		// this
		// object.

		String section = ltoLSpecialConnectionList.getName();

		if (section == null)
		// Nope, so we can just fail and leave.
		{
			// Without a section name nothing is written.
			return false;
		}
		else
		// Obtain the Section information to save this data into, and
		// append all the lines into a new Section object.
		{
			ConfigSection cs = cf.getSection(section);

			// Create two temporary vectors to hold the connection and
			// disconnections.

			Vector connectionVector = new Vector();
			Vector disconnectionVector = new Vector();

			// For each special connection, order them by type. That is to
			// say,
			// order then so the connections and disconnections are
			// together.

			for (int i = 0; i < ltoLSpecialConnectionList.size(); i++) {
				LtoLSpecialConnection special = (LtoLSpecialConnection) ltoLSpecialConnectionList.elementAt(i);

				// Is it a connection or a disconnection.

				if (((ConStringTable) special.get("Type")).index().equals("Connection")) {
					if (connectionVector.size() != 0) {
						boolean entryAdded = false;
						ConStringTable monthToSort = (ConStringTable) special.get("Month");
						ConInt dayToSort = (ConInt) special.get("Day");
						ConInt hoursToSort = (ConInt) special.get("StartHours");
						ConInt minutesToSort = (ConInt) special.get("StartMinutes");

						for (int j = 0; j < connectionVector.size(); j++) {
							LtoLSpecialConnection existingEntry
								= (LtoLSpecialConnection) connectionVector.elementAt(j);

							ConInt existingDay = (ConInt) existingEntry.get("Day");
							ConStringTable existingMonth = (ConStringTable) existingEntry.get("Month");
							ConInt existingHours = (ConInt) existingEntry.get("StartHours");
							ConInt existingMinutes = (ConInt) existingEntry.get("StartMinutes");

							// Insertion rule: the new entry goes before the first existing entry
							// whose month index, day, start hour and start minute are each no
							// smaller than its own. Equal entries land ahead of ones already
							// placed. If no entry qualifies, it is appended.
							if (monthToSort.getIndex() <= existingMonth.getIndex()) {
								if (dayToSort.getValue() <= existingDay.getValue()) {
									if (hoursToSort.getValue() <= existingHours.getValue()) {
										if (minutesToSort.getValue() <= existingMinutes.getValue()) {
											connectionVector.insertElementAt(special, j);
											entryAdded = true;
											break;
										}
									}
								}
							}
						}

						if (!entryAdded) {
							connectionVector.addElement(special);
						}
					}
					else {
						connectionVector.insertElementAt(special, 0);
					}
				}
				else if (((ConStringTable) special.get("Type")).index().equals("Disconnection")) {
					if (disconnectionVector.size() != 0) {
						boolean entryAdded = false;
						ConStringTable monthToSort = (ConStringTable) special.get("Month");
						ConInt dayToSort = (ConInt) special.get("Day");

						for (int j = 0; j < disconnectionVector.size(); j++) {
							LtoLSpecialConnection existingEntry
								= (LtoLSpecialConnection) disconnectionVector.elementAt(j);

							ConInt existingDay = (ConInt) existingEntry.get("Day");
							ConStringTable existingMonth = (ConStringTable) existingEntry.get("Month");

							// Disconnections compare only month index and day, since they always
							// span the whole day.
							if (monthToSort.getIndex() <= existingMonth.getIndex()) {
								if (dayToSort.getValue() <= existingDay.getValue()) {
									disconnectionVector.insertElementAt(special, j);
									entryAdded = true;
									break;
								}
							}
						}

						if (!entryAdded) {
							disconnectionVector.addElement(special);
						}
					}
					else {
						disconnectionVector.insertElementAt(special, 0);
					}
				}
			}

			// The vectors are now ordered correctly so we can make the
			// correct
			// strings for each of them, so that the configuration file can be
			// saved.

			cs.setLine("StartDates", makeConnectionString(connectionVector));
			cs.setLine("DownDates", makeDisconnectionString(disconnectionVector));
		}

		return true;
	}

	/**
	 * Makes an exact copy of the object including it's contents and associates
	 * the new object to the same device that owns this object. We ask the
	 * embedded list to deep copy itself.
	 * 
	 * @return the copied embedded list.
	 */
	public Object copy()
	{
		LRASLtoLSpecialConnectionListv4p5p7 newList = new LRASLtoLSpecialConnectionListv4p5p7(this.device);

		// The constructor above registered a fresh empty list, so the clone replaces it and is
		// registered again to keep the wrapper and its client object pointing at the same list.
		newList.ltoLSpecialConnectionList
			= (LtoLSpecialConnectionList) ltoLSpecialConnectionList.clone(newList);

		newList.setClientObject(newList.ltoLSpecialConnectionList);

		// The cloned inner list is returned, not the new wrapper; the wrapper stays reachable as
		// the owner passed to clone.
		return newList.ltoLSpecialConnectionList;
	}

	/**
	 * Ascertains whether the information this object has received from the
	 * data entry screen is correct.
	 * 
	 * @return pointer to <CODE>ErrorList</CODE> object or <CODE>null</CODE>
	 */
	public ErrorList whatsWrong()
	{
		// No list-level checks are made; only individual entries are validated, in
		// whatsWrongWithEntry.
		return null;
	}

	/**
	 * Creates an error list and ascertains if the new entry is a duplicate of
	 * an existing entry.
	 * 
	 * @param obj
	 *        the <CODE>ConfigObject</CODE> that has been edited or is a new
	 *        entry
	 * 
	 * @return pointer to <CODE>ErrorList</CODE> object, or <CODE>null</CODE>
	 *         if nothing is wrong.
	 */
	public ErrorList whatsWrongWithEntry(ConfigObject obj)
	{
		ErrorList errorList = new ErrorList();
		LtoLSpecialConnection objPassedIn = (LtoLSpecialConnection) obj;

		String typeToCheck = ((ConStringTable) objPassedIn.get("Type")).index();
		String monthToCheck = ((ConStringTable) objPassedIn.get("Month")).index();
		int dayToCheck = ((ConInt) objPassedIn.get("Day")).getValue();
		int shToCheck = ((ConInt) objPassedIn.get("StartHours")).getValue();
		int smToCheck = ((ConInt) objPassedIn.get("StartMinutes")).getValue();
		int ehToCheck = ((ConInt) objPassedIn.get("EndHours")).getValue();
		int emToCheck = ((ConInt) objPassedIn.get("EndMinutes")).getValue();

		for (int i = 0; i < ltoLSpecialConnectionList.size(); i++) {
			LtoLSpecialConnection existingObj
				= (LtoLSpecialConnection) ltoLSpecialConnectionList.elementAt(i);

			String existingType = ((ConStringTable) existingObj.get("Type")).index();
			String existingMonth = ((ConStringTable) existingObj.get("Month")).index();
			int existingDay = ((ConInt) existingObj.get("Day")).getValue();
			int existingSh = ((ConInt) existingObj.get("StartHours")).getValue();
			int existingSm = ((ConInt) existingObj.get("StartMinutes")).getValue();
			int existingEh = ((ConInt) existingObj.get("EndHours")).getValue();
			int existingEm = ((ConInt) existingObj.get("EndMinutes")).getValue();

			// Entries with the edit flag set are left out of the comparison, so an entry under
			// edit does not match itself.
			if (!existingObj.getEditFlag())
			{
				if (typeToCheck.equals(existingType))
				{
					if (monthToCheck.equals(existingMonth))
					{
						if (dayToCheck == existingDay)
						{
							if (shToCheck == existingSh)
							{
								if (smToCheck == existingSm)
								{
									if (ehToCheck == existingEh)
									{
										if (emToCheck == existingEm)
										{
											Helpers.addError(
												errorList,
												super.device,
												"IDS_DuplicateSpecial");
											// At most one duplicate error is reported, however
											// many matches exist.
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return errorList.size() == 0 ? null : errorList;
	}

	/**
	 * Returns an unfilled new entry that the specific device data entry is
	 * required to format. It is the client object of a new device entry.
	 * 
	 * @return an unfilled item.
	 */
	public ConfigObject newEntry()
	{
		return (ConfigObject) new LRASLtoLSpecialConnectionv4p5p7(super.device).getClientObject();
	}

	/**
	 * Items don't mind being added to the end of the list.
	 * 
	 * @return -1 to mean don't make a choice on where the new item should go.
	 */
	public int findFree()
	{
		// Returning -1 leaves placement to the caller, and new items go at the end of the list.
		return -1;
	}

	/**
	 * Creates the internal special connection objects from the logical list of
	 * objects passed in.
	 * 
	 * @param connectionList
	 *        the comma separated list of objects.
	 */
	public void createAndAddConnectionObjects(CommaSepList connectionList)
	{
		if (connectionList == null) {
			return;
		}

		// Each block has to be separated into a start period and a date.

		while (connectionList.hasMoreTokens()) {
			// The entry is created before the token is validated, but it is only added to the list
			// at the end, so a rejected token leaves the list unchanged.
			LtoLSpecialConnection entryToAdd = (LtoLSpecialConnection) this.newEntry();

			((Primitive) entryToAdd.get("Type")).init("Connection");

			// A token looks like "/date=15Mar/start=2330/hours=1/minutes=45", with items in any
			// order.
			String slashSepListString = connectionList.nextToken();

			// Each entry has to have a '/' separating each item otherwise
			// the
			// string is wrong.

			if (!slashSepListString.startsWith("/")) {
				continue;
			}

			// The leading '/' is stripped so the first split item is not empty.
			slashSepListString = slashSepListString.substring(1);

			CharSepList slashSepList = new CharSepList(slashSepListString, "/");

			// Ensure that the date has been located as well as the start
			// time
			// and minutes and hours.

			String dateValue = "";
			String startValue = "0";
			String hoursValue = "0";
			String minutesValue = "0";

			String startHours = "0";
			String startMinutes = "0";

			boolean dateAdded = false;
			boolean startAdded = false;
			boolean hoursAdded = false;
			boolean minutesAdded = false;
			boolean faultyString = false;

			while (slashSepList.hasMoreTokens()) {
				String bitWithEquals = slashSepList.nextToken();

				// Seek the '=' symbol.

				int beginPos = -1;

				if ((beginPos = bitWithEquals.indexOf("=")) == -1) {
					faultyString = true;
					break;
				}

				// Make sure there is something after the '=' symbol.

				if ((beginPos + 1) == (bitWithEquals.length())) {
					faultyString = true;
					break;
				}

				beginPos++;

				// Keys are matched by their first four letters only, case-insensitively, so
				// "startTime=" is read as start.
				String beginText = bitWithEquals.substring(0, 4);

				if (!(beginText.equalsIgnoreCase("hour")
							|| beginText.equalsIgnoreCase("minu")
							|| beginText.equalsIgnoreCase("star")
							|| beginText.equalsIgnoreCase("date"))) {
					faultyString = true;
					break;
				}

				if (beginText.equalsIgnoreCase("date"))	{
					dateValue = bitWithEquals.substring(beginPos);

					String day = getDayFromDate(dateValue);
					String month = getMonthFromDate(dateValue);

					((Primitive) entryToAdd.get("Day")).init(day);
					((Primitive) entryToAdd.get("Month")).init(month);

					dateAdded = true;
				}
				else if (beginText.equalsIgnoreCase("star")) {
					startValue = bitWithEquals.substring(beginPos);

					// isTime allows 0..2359 but accepts values like 1275. The separate hours and
					// minutes checks below reject such values.
					if (!isTime(startValue)) {
						faultyString = true;
						break;
					}

					startHours = getStartHoursAsString(startValue);

					if (!isHours(startHours)) {
						faultyString = true;
						break;
					}

					((Primitive) entryToAdd.get("StartHours")).init(startHours);

					startMinutes = getStartMinutesAsString(startValue);

					if (!isMinutes(startMinutes)) {
						faultyString = true;
						break;
					}

					((Primitive) entryToAdd.get("StartMinutes")).init(startMinutes);

					startAdded = true;
				}
				else if (beginText.equalsIgnoreCase("hour")) {
					hoursValue = bitWithEquals.substring(beginPos);

					// Only digits are checked here, so an hours delta may exceed 23. The end-hour
					// calculation wraps it modulo 24.
					if (!isAllDigits(hoursValue)) {
						faultyString = true;
						break;
					}

					hoursAdded = true;
				}
				else if (beginText.equalsIgnoreCase("minu")) {
					minutesValue = bitWithEquals.substring(beginPos);

					if (!isMinutes(minutesValue)) {
						faultyString = true;
						break;
					}

					minutesAdded = true;
				}
			}

			if (faultyString) {
				continue;
			}

			// Both a date and a start time are required, or the token is dropped.
			if (!dateAdded || !startAdded) {
				continue;
			}

			// By now both the date and start information has been
			// located. We
			// just have to determine whether only 1 of hours or minutes
			// was not
			// supplied on the string - if so the value is 0.

			if (!(hoursAdded || minutesAdded)) {
				continue;
			}

			// Both the hours and minutes could be represented as the
			// value
			// 0.

			if (!hoursAdded) {
				hoursValue = "0";
			}

			if (!minutesAdded) {
				minutesValue = "0";
			}

			// Operate the method that provides the hours and minutes
			// based
			// on all the information bits in the configuration item.
			//
			// hoursValue and mintuesValue are actually deltas added on
			// to
			// the start of starttime.

			String endHours = getEndHoursAsString(startValue, hoursValue, minutesValue);

			((Primitive) entryToAdd.get("EndHours")).init(endHours);

			String endMinutes = getEndMinutesAsString(startValue, minutesValue);

			((Primitive) entryToAdd.get("EndMinutes")).init(endMinutes);

			// Now that the date has been found add all the information to
			// the
			// calling object.

			entryToAdd.setName(new StringBuffer("Connection,")
									.append(dateValue)
									.append(",")
									.append(startHours)
									.append(":")
									.append(startMinutes)
									.append("-")
									.append(endHours)
									.append(":")
									.append(endMinutes)
									.toString());

			ltoLSpecialConnectionList.addElement(entryToAdd);
		}
	}

	/**
	 * Creates the internal special connection objects from the logical list of objects passed in.
	 *
	 * @param disconnectionList     The comma separated list of objects
	 */
	public void createAndAddDisconnectionObjects(CommaSepList disconnectionList)
		{
				if (disconnectionList == null)
						return;
				// Each entry is a whole-day disconnection on the given date.
				
				while (disconnectionList.hasMoreTokens())
				{
					LtoLSpecialConnection entryToAdd = (LtoLSpecialConnection) this.newEntry();
					
					((Primitive) entryToAdd.get("Type")).init("Disconnection");
					
					// Each token is a bare date such as "15Mar", with no '/' prefix or key.
					String date = disconnectionList.nextToken();

					String day = getDayFromDate(date);

					((Primitive) entryToAdd.get("Day")).init(day);

					String month = getMonthFromDate(date);

					((Primitive) entryToAdd.get("Month")).init(month);
					
					((Primitive) entryToAdd.get("StartHours")).init("0");
					((Primitive) entryToAdd.get("StartMinutes")).init("0");
					((Primitive) entryToAdd.get("EndHours")).init("23");
					((Primitive) entryToAdd.get("EndMinutes")).init("59");
					
					entryToAdd.setName(new StringBuffer("Disconnection,")
											.append(date)
											.append(",")
											.append("0:0")
											.append("-")
											.append("23:59")
											.toString());
					
					ltoLSpecialConnectionList.addElement(entryToAdd);
				}
		}
		
	/**
	 * Creates a string description of the data in the Connection entry vector
	 * passed in.
	 *
	 * @param connectionVector - vector of ordered connections.
	 *
	 * @return String summary of data.
	 */
	public String makeConnectionString(Vector connectionVector)
		{
			if (connectionVector.size() == 0)
							return "";
			
			CommaSepList connectionCommaSepList = new CommaSepList("");
			
			for (int i = 0; i < connectionVector.size(); i++)
			{
				LtoLSpecialConnection special = (LtoLSpecialConnection) connectionVector.elementAt(i);
				
				int day = ((ConInt) special.get("Day")).getValue();
				
				String month = ((ConStringTable) special.get("Month")).index();
				
				// The day is written unpadded before the month index text, for example "5Mar".
				// This matches the digit-prefix split in getDayFromDate.
				String datePart = new StringBuffer("/date=").append(day).append(month).toString();
				
				int startHours = ((ConInt) special.get("StartHours")).getValue();
				int startMinutes = ((ConInt) special.get("StartMinutes")).getValue();
				
				// The inverse of getStartHoursAsString and getStartMinutesAsString. For example,
				// 23:30 is written as 2330.
				int combinedStart = (startHours * 100) + startMinutes;
				
				String startPart = new StringBuffer("/start=").append(combinedStart).toString();
				
				int endHours = ((ConInt) special.get("EndHours")).getValue();
				int endMinutes = ((ConInt) special.get("EndMinutes")).getValue();
				
				int hours = 0;
				int minutes = 0;
				
				// The duration is recovered from the end time. Example: start 23:30, end 1:15
				// gives hours = -22. Because 15 < 30, minutes = 45 and hours = -23, and the wrap
				// below makes hours 1.
				hours = endHours - startHours;
				
				if (endMinutes >= startMinutes)
				{
					minutes = endMinutes - startMinutes;
				}
				else
				{
					minutes = 60 - (startMinutes - endMinutes);
					hours--;
				}
				
				// A connection that runs past midnight ends on the next day.
				if (hours < 0)
				{
					// Only one day of wrap is possible, because end hours and minutes come from
					// modulo arithmetic in the reader.
					hours += 24;
				}
				
				String hoursPart;
				String minutesPart;
				
				// Zero parts are omitted. An entry whose end equals its start therefore writes
				// neither hours nor minutes, and the reader requires at least one of them.
				if (hours == 0)
				{
					hoursPart = "";
				}
				else
				{
					hoursPart = new StringBuffer("/hours=").append(hours).toString();
				}
				
				if (minutes == 0)
				{
					minutesPart = "";
				}
				else
				{
					minutesPart = new StringBuffer("/minutes=").append(minutes).toString();
				}
				
				connectionCommaSepList.addEntry(new StringBuffer(datePart)
													.append(startPart)
													.append(hoursPart)
													.append(minutesPart)
													.toString());
			}
			
			return connectionCommaSepList.toString();
		}
		
	/**
	 * Creates a string description of the data in the Disconnection entry vector
	 * passed in.
	 *
	 * @param disconnectionVector - vector of ordered disconnections.
	 *
	 * @return String summary of data.
	 */
	public String makeDisconnectionString(Vector disconnectionVector)
		{
			if (disconnectionVector.size() == 0)
							return "";
			
			CommaSepList disconnectionCommaSepList = new CommaSepList("");
			
			for (int i = 0; i < disconnectionVector.size(); i++)
			{
				LtoLSpecialConnection special = (LtoLSpecialConnection) disconnectionVector.elementAt(i);
				
				int day = ((ConInt) special.get("Day")).getValue();
				
				String month = ((ConStringTable) special.get("Month")).index();
				
				// Same date form as connections, for example "15Mar", without the "/date=" key.
				String datePart = new StringBuffer().append(day).append(month).toString();
				
				disconnectionCommaSepList.addEntry(datePart);
			}
			
			return disconnectionCommaSepList.toString();
		}
		
	/**
	 * Gets the start time and returns the start hours as a string.
	 */
	public String getStartHoursAsString(String start)
		{
			// Throws NumberFormatException on non-numeric input. Callers run isTime first.
			// Example: 2330 / 100 = 23.
			Integer startAsInteger = new Integer(start);
			
			int startAsInt = startAsInteger.intValue();
			
			int hours = startAsInt / 100;
			
			return String.valueOf(hours);
		}
		
	/**
	 * Gets the start time and returns the start minutes as a string.
	 */
	public String getStartMinutesAsString(String start)
		{
			Integer startAsInteger = new Integer(start);
			
			int startAsInt = startAsInteger.intValue();
			
			// Example: 2330 % 100 = 30. The minutes are not range-checked here; callers check them
			// with isMinutes.
			int minutes = startAsInt % 100;
			
			return String.valueOf(minutes);
		}
		
	/**
	 * Gets the start time delta hours and minutes of the connection and returns
	 * the end hours.
	 */
	public String getEndHoursAsString(String startTime, String hours, String minutes)
		{
			Integer startInteger = new Integer(startTime);
			Integer hoursInteger = new Integer(hours);
			Integer minutesInteger = new Integer(minutes);
			
			// Add additional hours that are needed if we roll of the minutes
			// to the
			// right of the decimal point.
			
			int hoursToAdd = ((startInteger.intValue() % 100) + minutesInteger.intValue()) / 60;
			
			// The end time is computed by adding the hours to the start time and
			// any
			// additional hours that are required if the number of minutes takes us
			// over
			// the next hourly boundary.
			//
			// The mod(24) ensures we do not get bigger than around a days time.
			
			int endHours = ((startInteger.intValue() / 100) + hoursInteger.intValue()
							+ hoursToAdd)
							% 24;
			
			return String.valueOf(endHours);
		}
		
	/**
	 * Gets the start time delta hours and minutes of the connection and returns
	 * the end minutes.
	 */
	public String getEndMinutesAsString(String startTime, String minutes)
		{
			Integer startInteger = new Integer(startTime);
			Integer minutesInteger = new Integer(minutes);
			
			// The end minutes are computed by adding the minutes to the start
			// minutes.
			//
			// The mod(60) keeps the result within an hour.
			
			int endMinutes = ((startInteger.intValue() % 100) + minutesInteger.intValue()) % 60;
			
			return String.valueOf(endMinutes);
		}
		
	public String getDayFromDate(String date)
		{
			int endPos;
			for (endPos = 0; endPos < date.length(); endPos++)
			{
				char dateChar = date.charAt(endPos);
				
				if (!Character.isDigit(dateChar))
								break;
			}
			
			// Returns the leading digits, so "15Mar" gives "15". A date with no leading digit
			// gives an empty string.
			return date.substring(0, endPos);
		}
		
		public String getMonthFromDate(String date)
		{
			int endPos;
			for (endPos = 0; endPos < date.length(); endPos++)
			{
				char dateChar = date.charAt(endPos);
				
				if (!Character.isDigit(dateChar))
								break;
			}
			
			// Returns everything after the leading digits, so "15Mar" gives "Mar".
			return date.substring(endPos);
		}
		
		public boolean isTime(String numberStr)
		{
			if (!isAllDigits(numberStr))
							return false;
			
			Integer numberInteger = new Integer(numberStr);
			int numberInt = numberInteger.intValue();
			
			// The range is checked on the combined HHMM number, not on hours and minutes
			// separately.
			if (numberInt < 0 || numberInt > 2359)
							return false;
			
			return true;
		}
		
		public boolean isAllDigits(String numberStr)
		{
			// A null string is rejected, but an empty string passes as all digits.
			if (numberStr == null)
							return false;
			
			for (int i = 0; i < numberStr.length(); i++)
			{
				if (!Character.isDigit(numberStr.charAt(i)))
						return false;
			}
			
			return true;
		}
		
		public boolean isHours(String numberStr)
		{
			if (!isAllDigits(numberStr))
							return false;
			
			Integer numberInteger = new Integer(numberStr);
			int numberInt = numberInteger.intValue();
			
			if (numberInt < 0 || numberInt > 23)
							return false;
			
			return true;
		}
		
		public boolean isMinutes(String numberStr)
		{
			if (!isAllDigits(numberStr))
							return false;
			
			Integer numberInteger = new Integer(numberStr);
			int numberInt = numberInteger.intValue();
			
			if (numberInt < 0 || numberInt > 59)
							return false;
			
			return true;
		}
		
		/**
			* Removes duplicates of the given object from the wrapped list.
			*
			* @param obj the object whose duplicates are removed
	*/
	public void removeDuplicates(ConfigObject obj)
		{
			// Duplicate detection is delegated to the wrapped list.
			ltoLSpecialConnectionList.removeDuplicatesHelper(obj);
		}
	
}
