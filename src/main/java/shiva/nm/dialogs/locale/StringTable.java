package shiva.nm.dialogs.locale;

/**
 * The core string table (shiva.nm.resources.AllCoreBundle and its includes).
 */
public class StringTable
{
	private static StringTableObject core = new StringTableObject("shiva.nm.resources.AllCoreBundle");

	public static String get(String key)
	{
		return core.get(key);
	}
}
