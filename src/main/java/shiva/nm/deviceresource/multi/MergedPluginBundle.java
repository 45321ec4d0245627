/*
 * Intersects two key/value string tables so that only the rows both share survive. Keys starting
 * with IDX_ need identical values. Other keys keep the colon-separated tokens common to both
 * values. Matched rows of the longer table get a null key, so one row cannot match twice.
 */
package shiva.nm.deviceresource.multi;

import com.pelberel.resources.manager.MergeCommonBundle;

import java.util.StringTokenizer;
import java.util.Vector;

public class MergedPluginBundle extends MergeCommonBundle{

    protected String[][] mergeCommon(String[][] left, String[][] right){
        // determine the array with less entries
        String[][]  smaller=(left.length<right.length)?left:right;
        String[][]  larger=(smaller==left)?right:left;

        String[][]  temp;
        temp=new String[smaller.length][2];

        int count=0;
        for (int i=0;i<smaller.length;i++){
            for (int j=0;j<larger.length;j++){
                if (larger[j][0]!=null && smaller[i][0].equals(larger[j][0])){
                    if (smaller[i][0].startsWith("IDX_")){
                        if (smaller[i][1].equals(larger[j][1])){
                            temp[count][0]=smaller[i][0];
                            temp[count++][1]=smaller[i][1];
                            larger[j][0]=null;
                            break;
                        }
                    } else {
                        String commonItems=null;
                        // A non-IDX_ key with no common tokens is not kept here, and the scan goes
                        // on through the rest of the larger table.
                        if ((commonItems=mergeValues(smaller[i][1],larger[j][1])).length()>0){
                            temp[count][0]=smaller[i][0];
                            temp[count++][1]=commonItems;
                            larger[j][0]=null;
                            break;
                        }
                    }
                }
            }
        }

        if (count>0){
            int nullIndex=0;
            while ((nullIndex<temp.length) && (temp[nullIndex][0]!=null && temp[nullIndex][1]!=null)) nullIndex++;
            String[][] res=new String[nullIndex][2];
            System.arraycopy(temp,0,res,0,res.length);
            return res;            
        } else {
            return null;
        }
    }

    /**
     * Returns the tokens of str2 that also occur in str1, in str2's order, each followed by a
     * colon, with each str1 token used at most once. For example, "A:B:C" and "C:A:D" give "C:A:",
     * and no overlap gives an empty string.
     */
    private String mergeValues(String str1, String str2){
        Vector v = new Vector();
        StringBuffer   strReturn = new StringBuffer();
        StringTokenizer   tok = new StringTokenizer(str1, ":");
        while(tok.hasMoreTokens()) {
            v.addElement(tok.nextToken());
        }
        tok = new StringTokenizer(str2, ":");
        while(tok.hasMoreTokens() && !v.isEmpty()) {
            String  str = tok.nextToken();
            if (v.contains(str)) {
                strReturn.append(str).append(":");
                v.removeElement(str);
            }
        }

        return strReturn.toString();
    }
}
