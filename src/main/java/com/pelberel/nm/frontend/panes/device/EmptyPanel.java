/*
 * Tiled background panel whose image, named by a resource entry, is only set when initialise() is
 * called, so callers must call it after construction.
 */
package com.pelberel.nm.frontend.panes.device;

import com.pelberel.awt.TiledBackground;
import com.pelberel.nm.plugins.PluginManagerIF;
import com.pelberel.resources.manager.ResUtil;
import com.pelberel.tools.ImageLoader;

public class EmptyPanel extends TiledBackground
{
    public EmptyPanel(PluginManagerIF pluginManager)
	{
        // pluginManager is not used
    }

    public void initialise()
	{
        super.setImage(ImageLoader.getImage(this, ResUtil.get("IDR_DEVBACKGND"), this));
    }
}
