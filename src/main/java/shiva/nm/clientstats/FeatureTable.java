package shiva.nm.clientstats;

import com.pelberel.resources.manager.ResUtil;

import java.util.Date;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lras.FeatureLicenseStates;
import shiva.nm.utilities.Trace;

/**
 *
 *  Classes to support features table
 *
 */
public class FeatureTable extends StatsList{

    public FeatureTable(Statsable container) {
        super(container);

        // Registered here so that the IDS_NoExpireDate lookup in getExpirationDate can be
        // resolved.
        ResUtil.registerBundle("shiva.nm.dialogs.reboot.RebootBundle");
    }

    public boolean isValid(StatsObject obj) {
        if (obj instanceof FeatureTableEntry)
            return true;

        // Rejected objects are traced, not thrown, so a wrong entry type shows up only in the
        // trace log.
        Trace.error(getClass().getName() + "- invalid stats object");
        return false;
    }

    /**
     * Find a FeatureTableEntry in this table associated with a given Ident.
     * @param ident  The Ident to search for
     * @return The found FeatureTableEntry, or null.
     */
    public FeatureTableEntry findEntry(String ident) {
        for (int i = 0; i < size(); i++) {
            FeatureTableEntry e = (FeatureTableEntry) elementAt(i);
            // Compares against getIdent(), so the argument must carry the "FeatureTableEntry: "
            // prefix, e.g. "FeatureTableEntry: 3".
            if (e.getIdent().equals(ident)) return e;
        }
        return null;
    }


    /**
     *
     * Searches the table for the name of the
     * feature entry
     *
     * @param name The name of the feature.
     * @return The found feature, or null.
     */
    public FeatureTableEntry findFeature(String name) {
        for (int i = 0; i < size(); i++){
            FeatureTableEntry e = (FeatureTableEntry)elementAt( i );

            // Every entry must hold a String under featureLicenseName. A missing name throws on
            // the equals below, and any other type fails the cast.
            String featureLicenseName = (String)( e.get("featureLicenseName") );


            // The first entry with this exact, case-sensitive name is returned.
            if ( featureLicenseName.equals(name) ) return e;
        }
        return null;
}

    /**
     * Find the status of a given feature.
     *
     * @param feature The feature to be found.
     * @return The found status, or "Unknown"
     */
    public String getFeatureStatus(String feature){
        // "Unknown" is returned both when no entry has this name and when the entry has no state.
        FeatureTableEntry e = findFeature(feature);

        if (e == null) {
            String sResult = "Unknown";
            return sResult;
        }

        ConStringTable val = (ConStringTable)( e.get("featureLicenseState"));

        if(val == null){
                String sResult = "Unknown";
                return sResult;
        }

        return val.lookup();
    }

    /**
     * Find the expiration date of a given feature
     *
     * @param feature The feature to be found.
     * @return The found date, or "Unknown"
     */
    public String getExpirationDate(String feature) {
        FeatureTableEntry e = findFeature(feature);

        if (e == null){
            String sResult = "Unknown";
            return sResult;
        }

        // The value must be a java.util.Date, or the cast fails.
        Date ExpDate = (Date)( e.get("featureLicenseExpirationDate"));

        if (ExpDate == null){
            String sResult = "Unknown";
            return sResult;
        }

        // A time of zero means the licence does not expire. The localized text from the bundle
        // registered in the constructor is shown instead of the epoch date.
        if( ExpDate.getTime() != 0 ){
            String sResult = ExpDate.toString();
            return sResult;
        }else{
            String sResult = ResUtil.get("IDS_NoExpireDate");
            return sResult;
        }
    }

   /**
     * Find the suggested display colour for the status of a given feature
     *
     * @param feature The feature to be found.
     * @return The suggested colour, or "black"
     */
    public String getFeatureStatusSuggestedDisplayColour(String feature){
        FeatureTableEntry e = findFeature(feature);

        if (e == null) {
            String sResult = "black";
            return sResult;
        }

        // The same key is read as a ConStringTable in getFeatureStatus, so the stored state must
        // be a FeatureLicenseStates for both methods to work.
        FeatureLicenseStates flS = (FeatureLicenseStates)( e.get("featureLicenseState"));

        if(flS == null){
                String sResult = "black";
                return sResult;
        }

        return flS.getSuggestedDisplayColour();

    }

   /**
     * Find the reference count of a given feature
     *
     * @param feature The feature to be found.
     * @return The found count, or "Unknown"
     */
    public String getRefCount(String feature) {
        FeatureTableEntry e = findFeature(feature);

        if (e == null){
            String sResult = "Unknown";
            return sResult;
        }

        // The count must be held as a ConInt; the returned text is whatever its toString gives.
        ConInt RefCount = (ConInt)( e.get("featureLicenseRefCount"));

        if (RefCount == null){
            String sResult = "Unknown";
            return sResult;
        }

        return RefCount.toString();
    }



}
