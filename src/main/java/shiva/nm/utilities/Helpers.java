package shiva.nm.utilities;

import java.text.MessageFormat;

import shiva.nm.core.ErrorEntry;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.StringMap;

/**
 * The core string table, validation errors, and config section names.
 */
public class Helpers
{
	private static StringTableObject core;

	public static synchronized StringTableObject coreStringTable()
	{
		if (core == null) core = new StringTableObject("shiva.nm.resources.AllCoreBundle");
		return core;
	}

	/** Adds to list the error of key for device, {0}... in its text replaced by args. */
	private static void add(ErrorList list, Device device, String key, Object[] args)
	{
		String text = coreStringTable().get(key);
		if (args.length > 0)
		{
			if (text.equals(key))
				for (int i = 0; i < args.length; i++) text += " " + args[i];
			else
				text = MessageFormat.format(text, args);
		}
		list.addError(new ErrorEntry(device, new StringMap(key, text)));
	}

	public static void addError(ErrorList list, Device device, String key)
	{
		add(list, device, key, new Object[0]);
	}

	public static void addError(ErrorList list, Device device, String key, int arg)
	{
		add(list, device, key, new Object[] { String.valueOf(arg) });
	}

	public static void addError(ErrorList list, Device device, String key, String arg)
	{
		add(list, device, key, new Object[] { arg });
	}

	public static void addError(ErrorList list, Device device, String key, String a1, String a2)
	{
		add(list, device, key, new Object[] { a1, a2 });
	}

	public static void addError(ErrorList list, Device device, String key, String a1, String a2, String a3, String a4)
	{
		add(list, device, key, new Object[] { a1, a2, a3, a4 });
	}

	/** prefix followed by the number, e.g. "PhoneGroup3", or null without a number. */
	public static String getSectionName(String prefix, ConInt number)
	{
		return number == null ? null : prefix + number.getValue();
	}

	/** The first run of digits in name ("PortPool12" gives "12"), or "". */
	public static String getSectionNumber(String name)
	{
		int i = 0, n = name.length();
		while (i < n && !Character.isDigit(name.charAt(i))) i++;
		int j = i;
		while (j < n && Character.isDigit(name.charAt(j))) j++;
		return name.substring(i, j);
	}
}
