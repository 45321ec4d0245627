package shiva.nm.resources;

/**
 * This bundle class includes all the String and Object data needed for 
 * the initialization phase of NetManager.
 *
 */

public class AllCoreBundle extends com.pelberel.resources.manager.ListBundleWithInclude
{
    /**
     * CardsBundle includes CardPrimitivesBundle, which includes CardPrimitivesLBOBundle, so the
     * chain below this list is three levels deep.
     */
    static final String[] includes = {
    		"shiva.nm.resources.CoreBundle",
    		"shiva.nm.resources.CardsBundle",
    		"shiva.nm.resources.CommonMsgBundle",
    		"shiva.nm.resources.GifBundle",
    		"com.pelberel.resources.DialogBundle",
    		"com.pelberel.resources.ButtonIconsBundle",
    		"com.pelberel.resources.SlotLineBundle"
    };
	
	public final String[] getIncludes()
	{
		return includes;
	}
	
	public Object[][] getContents() {
        return contents;
    }

	/**
	 * This bundle defines no keys of its own; all of its entries come from the includes.
	 */
	static final Object[][] contents = {
};

}
