/*
 * Tests string lookup through ResUtil and ResManager: core keys resolved through bundles that
 * include others, plugin bundles read by key, a version bundle overriding its family's entries,
 * and a bundle merged from two copies. In two tests the ResManager is disposed, after which get
 * gives null.
 */
package com.pelberel.resources.manager;

import static org.junit.Assert.*;

import java.util.Enumeration;
import java.util.Vector;

import org.junit.Test;

import shiva.nm.deviceresource.lras.LRASPluginBundle;
import shiva.nm.deviceresource.multi.MergedPluginBundle;
import shiva.nm.dialogs.locale.StringTable;

public class ResUtilTest
{
	@Test
	public void coreStringsResolveThroughIncludes()
	{
		// AllCoreBundle -> CommonMsgBundle -> CountriesBundle
		assertEquals("Brazil", StringTable.get("IDS_BRAZIL"));
		assertEquals("General", ResUtil.get("IDS_General"));
		assertEquals("Error communicating with device box1", ResUtil.get("IDS_COMMUNICATIONERROR", "box1"));
		// A key with no entry comes back as the key itself, not null.
		assertEquals("IDS_NoSuchKey", ResUtil.get("IDS_NoSuchKey"));
	}

	@Test
	public void resManagerReadsPluginBundle()
	{
		ResManager rm = new ResManager();
		rm.registerBundleNow(new LRASPluginBundle());
		Vector keys = new Vector();
		for (Enumeration e = rm.keys(LRASPluginBundle.class.getName()); e.hasMoreElements();) keys.addElement(e.nextElement());
		assertTrue(keys.contains("General"));
		// Menu entries are colon-separated lists whose items name further keys.
		assertTrue(rm.get("General").startsWith("IDX_SETPASSWORD:IDX_SETDATETIME:"));
		assertTrue(rm.get("IDX_SETPASSWORD").startsWith("0A4C495445:IDM_SETPASSWORD:"));
		assertEquals("Set Password...", rm.get("IDM_SETPASSWORD"));	// from the included menu bundle
		rm.dispose();
		// After dispose the manager gives null even for a key it held.
		assertNull(rm.get("General"));
	}

	@Test
	public void versionBundleOverridesFamilyEntries()
	{
		// LRAS 6.0 merges its own General list after the LRAS one: the later entry wins, as in a ListResourceBundle
		ResManager rm = new ResManager();
		rm.registerBundleNow(new shiva.nm.deviceresource.lras.v6p0.LRAS6p0PluginBundle());
		// indexOf greater than 0 requires IDX_FR inside the list, with a colon on each side, and
		// not at its start.
		assertTrue(rm.get("General").indexOf(":IDX_FR:") > 0);
		rm.dispose();
	}

	@Test
	public void mergeKeepsCommonEntries()
	{
		MergeCommonBundle m = new MergedPluginBundle();
		m.mergeBundle(new LRASPluginBundle());
		// The same bundle is merged twice, and its entries are still all there, as both copies
		// share them.
		m.mergeBundle(new LRASPluginBundle());
		assertTrue(m.hasEntries());
		ResManager rm = new ResManager();
		rm.registerBundleNow(m);
		assertTrue(rm.get("General").startsWith("IDX_SETPASSWORD:"));
		assertEquals("Set Password...", rm.get("IDM_SETPASSWORD"));
	}
}
