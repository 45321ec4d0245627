/*
 * Supplies the file-view plugin table and include list for this device version; each is built once
 * by combining the parent bundle's data with the static tables below and then reused.
 */
package shiva.nm.deviceresource.d56.v6p0.file;

import shiva.nm.deviceresource.d56.file.D56FilePluginBundle;

public class D566p0FilePluginBundle extends D56FilePluginBundle {

    /**
     * Both fields stay null until first requested; each getter fills its own field once, so later
     * calls return the same array.
     */
    Object[][]  	newContents;
    String    		newIncludes[];

    public Object[][] getContents() {
        if(newContents==null)
        	newContents = mergeArrays (super.getContents(),contents);
        return newContents;
    }

    static final String[] includes = {
        "shiva.nm.deviceresource.d56.v6p0.D566p0PluginMenuBundle",
    };

    public String[] getIncludes() {
        if(newIncludes==null)
        	newIncludes = mergeArrays(super.getIncludes(),includes);
        return newIncludes;
    }

	/**
	 * Keys map to colon-separated IDX_ lists; IDX_CTHGeneral is both listed under General and
	 * defined as its own key.
	 */
	static final Object[][] contents = {
		{
			"General",
			"IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:"+
			"IDX_PG:IDX_LANTOLAN:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:"+
			"IDX_CTHGeneral"
		},
		{
			"General:Netaccess_Quad_BRI",
			"IDX_CARD"
		},
		{
			"General:Shiva_DMC32_56k",
			"IDX_CARD"
		},
		{
			"IDX_CTHGeneral","0A4C495445:IDM_CTHGeneral:com.pelberel.nm.plugins.cth.GeneralCTHPlugin"
		}
	};


}
