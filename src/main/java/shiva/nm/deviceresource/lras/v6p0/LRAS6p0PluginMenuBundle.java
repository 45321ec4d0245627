/*
 * Supplies the display text for menu keys on top of the labels inherited from
 * LRASPluginMenuBundle. getContents builds the combined table with mergeArrays only on its first
 * call and hands back that same array on every later call. Building it lazily, rather than in the
 * constructor, waits until the parent tables have set up their own inheritance.
 */
package shiva.nm.deviceresource.lras.v6p0;

import shiva.nm.deviceresource.lras.LRASPluginMenuBundle;

public class LRAS6p0PluginMenuBundle extends LRASPluginMenuBundle {

    public LRAS6p0PluginMenuBundle() {
        super();
    }
    
    /**
     * Cache of the combined table, null until getContents first runs.
     */
    private Object[][] newContents = null;
    public Object[][] getContents() {
        // We must lazily resolve our inheritance
        // we must wait until any tables we are going to include ourselves
        // have been setup to their own inheritance.
        if (newContents == null)
            newContents = mergeArrays(super.getContents(), contents);
        return newContents;
    }
    
    /**
     * Each row pairs an IDM_ key with the text shown for it. These rows are passed to mergeArrays
     * after the parent's rows.
     */
    static final Object[][] contents =
    {
        { "IDM_CLIAuthentication", "CLI Authentication..." },
        { "IDM_DialOnDemand", "Dial on Demand..." },
        { "IDM_TwoWayAuthentication", "Two-way Authentication..." },
        
        { "IDM_IPXStaticRoutesSAPS", "IPX Static Routes and SAPS..." },
        { "IDM_IPXSAPFilters", "IPX SAP Filters..."  },
        
        { "IDM_L2FHomeGateway", "L2F Home Gateway..." },
        { "IDM_L2FNAS", "L2F NAS..." },
        { "IDM_MultiChassisMLP", "Multi-Chassis MLP..."  },
        { "IDM_PseudoBridging", "Pseudo-bridging..." },
        { "IDM_PIAFS", "PIAFS..." },       
        
        { "IDM_AccessPortAppleTalk", "AccessPort AppleTalk..." },
        { "IDM_AppleTalk", "AppleTalk..." },
        
        { "IDM_UserList", "User List Advanced..." }
    };
    
}
