package shiva.nm.deviceresource.multi;

import com.pelberel.nm.hypergraphics.HyperGraphic;
import com.pelberel.nm.hypergraphics.HyperGraphicDefinition;
import com.pelberel.nm.hypergraphics.HyperGraphicWithCardsDefinition;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConStringTable;

/**
 * A MultiHyperGraphicDefinition uses the actual
 * HyperGraphicDefinitions held by the devices in the
 * multiset to determine its own definition for the same
 * methods.  When one of the definition methods is called
 * (resolveHotspot, get2DFrontView, etc.) a definition of one
 * of the devices is cached, and any subsequent requests are
 * directed to that object.
 * <p>
 * Caveat: This method currently gets to pick the definition
 * of an arbitrary endpoint but not a specific one.  Therefore,
 * all multiset devices must share similar characteristics
 * as far as the graphic definitions involved.
 *
 */
public class MultiHyperGraphicDefinition extends HyperGraphicWithCardsDefinition{
    /**
     * Fixed background; it is not taken from any member device.
     */
    private static final String _background="gifs/backgrounds/backgnd04.gif";
    private MultiDevice device;
    /**
     * Null until a member has a definition, so every call retries the lookup until then. After
     * that it is never reset, so later membership changes do not alter it.
     */
    private HyperGraphicDefinition bestDefinition;

    /**
     * hasMoreElements advances the underlying enumeration and stores the result. It must be called
     * exactly once before each nextElement. A second call skips an element, and nextElement alone
     * returns the previous value, or null at first.
     */
    class HGEnumerator implements Enumeration {
        Enumeration e;
        Object next;
        HGEnumerator(MultiDevice md) {
            // The member enumeration is taken when the enumerator is built.
            e = md.devices();
        }
        public Object nextElement() {
            return next;
        }
        public boolean hasMoreElements() {
            while (e.hasMoreElements()) {
                Device d = (Device)e.nextElement();
                if (d != null) {
                    HyperGraphicDefinition hgd = getDefinition(d);
                    if (hgd != null) {
                        next = hgd;
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public MultiHyperGraphicDefinition(MultiDevice md){
        // Not checked for null; a null md fails only at the first lookup.
        device=md;
    }

    /**
     * check if bestDefinition has been set
     * if yes, return true
     * if no, then further execution is required
     * to determine best HyperGraphic definition
     * for multi-device
     *
     * The mech. used is to find the first non-null definition
     * of a device in the multiset and use it.
     */
    private boolean checkBestDefinition(){
        // if we already have a best definition
        // we don't have to do anything
        if (bestDefinition==null) {
            // we search through the devices in the multi-set device
            // and take the first non-null definition

            int bestScore= Integer.MAX_VALUE;
            // The first member in enumeration order with a non-null definition wins. Null members
            // are skipped.
            Enumeration e = device.devices();
            while (e.hasMoreElements()) {
                Device d = (Device)e.nextElement();
                if (d != null) {
                    HyperGraphicDefinition tmp = getDefinition(d);
                    if (tmp != null) {
                        bestDefinition = tmp;
                        break;
                    }
                }
            }
        }
        // False only when no member has a graphic view definition yet. Every getter then returns
        // its fallback of null, 0 or -1.
        return bestDefinition != null;
    }

    /**
     * This method returns all the config bundles used by one
     * or more of the devices in the multiset.  Therefore,
     * if you as what config files are needed to run for
     * devices A and B, for example, the union of bundles
     * A and B use is returned.
     */
    public String[] getBundles(){
        // The Vector removes duplicates and keeps first-seen order: {x,y} and {y,z} give {x,y,z}.
        Vector v = new Vector();
        Enumeration e = getDefinitions();
        while (e.hasMoreElements()) {
            HyperGraphicDefinition hgd = (HyperGraphicDefinition)e.nextElement();
            if (hgd != null) {
                String[] bundles = hgd.getBundles();
                if (bundles != null) {
                    for (int i = 0; i < bundles.length; i++) {
                        if (!v.contains(bundles[i]))
                            v.addElement(bundles[i]);
                    }
                }
            }
        }
        // Returns null rather than an empty array when no member supplies bundles.
        if (v.size() > 0) {
            String[] arrBundles = new String[v.size()];
            v.copyInto(arrBundles);
            return arrBundles;
        }
        return null;
    }

    public String resolveHotspot(int [][][] hotspots,int index){
        if (checkBestDefinition()){
            return bestDefinition.resolveHotspot(hotspots,index);
        }
        return null;
    }

    public String getBackgroundImage(){
        return _background;
    }

    // HyperGraphicWithCardsDefinition methods!!!!

    /**
     * Returns the card types of the best definition, if it supports cards.
     */
    public ConStringTable getCardTypes() {
        // Card-related methods fall back whenever the chosen definition has no card support, even
        // if another member's does.
        if (checkBestDefinition() && bestDefinition instanceof HyperGraphicWithCardsDefinition) {
            return ((HyperGraphicWithCardsDefinition)bestDefinition).getCardTypes();
        }
        return null;
    }

    public int getSlotNumber(int index) {
        if (checkBestDefinition() && bestDefinition instanceof HyperGraphicWithCardsDefinition) {
            return ((HyperGraphicWithCardsDefinition)bestDefinition).getSlotNumber(index);
        }
        // The same 0 is returned with no definition and with no card support.
        return 0;
    }

    /******************************************************************************************/

    public Dimension get2DImageSize(){
        if (checkBestDefinition()) return bestDefinition.get2DImageSize();
        return null;
    }
    public String    get2DFrontView(){
        if (checkBestDefinition()) return bestDefinition.get2DFrontView();
        return null;
    }
    public String    get2DRearView(){
        if (checkBestDefinition()) return bestDefinition.get2DRearView();
        return null;
    }
    public int[][][] get2DFrontHotspots(){
        if (checkBestDefinition()) return bestDefinition.get2DFrontHotspots();
        return null;
    }
    public int[][][] get2DRearHotspots(){
        if (checkBestDefinition()) return bestDefinition.get2DRearHotspots();
        return null;
    }

    public int[][][] get2DRearSlotspots(){
        if (checkBestDefinition() && bestDefinition instanceof HyperGraphicWithCardsDefinition)
            return ((HyperGraphicWithCardsDefinition)bestDefinition).get2DRearSlotspots();
        return null;
    }

    public String get2DTristateCard(){
        if (checkBestDefinition() && bestDefinition instanceof HyperGraphicWithCardsDefinition)
            return ((HyperGraphicWithCardsDefinition)bestDefinition).get2DTristateCard();
        return null;
    }

    public Dimension get3DImageSize(){
        if (checkBestDefinition()) return bestDefinition.get3DImageSize();
        return null;
    }
    public String    get3DBaseName(){
        if (checkBestDefinition()) return bestDefinition.get3DBaseName();
        return null;
    }
    public int      get3DNumImages(){
        if (checkBestDefinition()) return bestDefinition.get3DNumImages();
        // -1 is the fallback for every 3D count and index.
        return -1;
    }
    public int      get3DFrontIndex(){
        if (checkBestDefinition()) return bestDefinition.get3DFrontIndex();
        return -1;
    }
    public int      get3DRearIndex(){
        if (checkBestDefinition()) return bestDefinition.get3DRearIndex();
        return -1;
    }

    public int[][][] get3DFrontHotspots(){
        if (checkBestDefinition()) return bestDefinition.get3DFrontHotspots();
        return null;
    }

    public int[][][] get3DRearHotspots(){
        if (checkBestDefinition()) return bestDefinition.get3DRearHotspots();
        return null;
    }

    public int[][][] get3DRearSlotspots(){
        if (checkBestDefinition() && bestDefinition instanceof HyperGraphicWithCardsDefinition)
            return ((HyperGraphicWithCardsDefinition)bestDefinition).get3DRearSlotspots();
        return null;
    }

    public String get3DTristateCard(){
        if (checkBestDefinition() && bestDefinition instanceof HyperGraphicWithCardsDefinition)
            return ((HyperGraphicWithCardsDefinition)bestDefinition).get3DTristateCard();
        return null;
    }

    /**
     * Enumerates the non-null HyperGraphicDefinitions of the
     * devices in the multiset.
     */
    Enumeration getDefinitions() {
        // A new enumerator each call, so it reflects current membership, unlike the cached
        // bestDefinition.
        return new HGEnumerator(device);
    }

    /**
     * Returns the definition of the HyperGraphic view associated
     * with the given device, or null if there is none.
     */
    private HyperGraphicDefinition getDefinition(Device d) {
        if (d != null) {
            // The "DeviceViews" entry must be a DeviceViews and its graphic view a HyperGraphic;
            // anything else throws ClassCastException.
            DeviceViews dv = (DeviceViews)d.get("DeviceViews");
            if (dv != null) {
                HyperGraphic hg = (HyperGraphic)dv.getGraphicView();
                if (hg != null) {
                    return hg.getDefinition();
                }
            }
        }
        return null;
    }
}
