package shiva.nm.dialogs.locale;

import com.pelberel.resources.manager.ResUtil;

/**
 * A string table over a bundle (with its includes); the bundle is added to
 * the program's shared bundles, so get also finds keys of those.
 */
public class StringTableObject
{
	public StringTableObject(String bundleName)
	{
		ResUtil.registerBundleNow(bundleName);
	}

	/** The string of the key, or the key itself if no bundle has it. */
	public String get(String key)
	{
		return ResUtil.get(key);
	}
}
