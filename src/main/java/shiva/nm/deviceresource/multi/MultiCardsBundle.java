/*
 * Builds the card options for a multi device by keeping only the card-table entries that all its
 * member devices agree on. chainTableAtEndOf adds that merged table before handing the vector to
 * the parent. mergeTables flattens each member's card tables into a Hashtable with convertTable,
 * intersects the running result with it through mergeCommonality, and turns the survivors into
 * key/value rows with convertToArray.
 */
package shiva.nm.deviceresource.multi;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import shiva.nm.clientresource.CardsBundle;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.deviceresource.DeviceCardsBundle;

/**
 * This class merges card options showed in the card menu items from a multi device.
 *
 */
public final class MultiCardsBundle extends DeviceCardsBundle {

    public MultiCardsBundle(MultiDevice owner) {
        super(owner);
    }

    protected final void chainTableAtEndOf(Vector tables){
        // The merged table is added ahead of whatever the parent chains, and it is null when the
        // members share nothing.
        tables.addElement(mergeTables((MultiDevice)getDevice()));
        super.chainTableAtEndOf(tables);
    }

    private final Object[][] mergeTables(MultiDevice md){
        Hashtable   mergedTable=null;
        Hashtable   tempTable=new Hashtable();
        Enumeration en=md.devices();
        Device      tempDevice;

        while (en.hasMoreElements()){
            tempDevice=(Device)en.nextElement();
            if (tempDevice==null) continue;
        
            if (mergedTable!=null){
                tempTable.clear();
                // tempTable is reused for each device, so it must be cleared first, because
                // convertTable only adds keys that are absent.
                convertTable(tempDevice,tempTable);

                mergedTable=mergeCommonality(mergedTable,tempTable);

            } else {
                // first device
                mergedTable=new Hashtable();
                convertTable(tempDevice,mergedTable);
            }

            // skip all the rest of devices if list is empty
            if (mergedTable.size()==0) break;
        }

        // if merged table is empty, then return null
        if (mergedTable!=null && mergedTable.size()>0) {
            return convertToArray(mergedTable);
        }
        else return null;
    }

    private final void convertTable(Device device,Hashtable table){
        CardsBundle cb=(CardsBundle)device.get("CardsBundle");
        if (cb==null) return;
        Vector      vtOfTables=(Vector)cb.get("CardsVectorOfTables");
        if (vtOfTables==null || vtOfTables.size()<=0) return;
        Object      obj;
        Enumeration enumOfTables=vtOfTables.elements();
        while (enumOfTables.hasMoreElements()){
            obj=enumOfTables.nextElement();
            if (obj instanceof Object[][]){
                Object[][]  table2Merge=(Object[][])obj;
                int         i;
                try{
                    // Rows are read until indexing past the end throws, and the first value seen
                    // for a key wins across all tables of one device.
                    for (i=0;;i++){
                        if (!table.containsKey(table2Merge[i][0])) table.put(table2Merge[i][0],table2Merge[i][1]);
                    }
                } catch (ArrayIndexOutOfBoundsException ex){}
            }
        }
    }

    /**
     * Keeps the keys present in both tables with equal values; for example, {a=1,b=2} and
     * {a=1,b=3} give {a=1}.
     */
    private final Hashtable mergeCommonality(Hashtable table1,Hashtable table2){
        int         maxCapacity=(table1.size()<=table2.size())?table1.size():table2.size();
        Hashtable   mergedTable=new Hashtable(maxCapacity,(float)1.0); // minimum capacity
        Object      key,value;
        for (Enumeration en=table1.keys();en.hasMoreElements();){
            key=en.nextElement();
            if (table2.containsKey(key)&&table1.get(key).equals(value=table2.get(key))&&!mergedTable.containsKey(key))
                mergedTable.put(key,value);
        }
        return mergedTable;
    }

    /**
     * Row order follows Hashtable key enumeration, not the order in which devices supplied the
     * entries.
     */
    private final Object[][] convertToArray(Hashtable table){
        Object[][]  array=new Object[table.size()][2];
        Object      key;
        int         counter=0;
        for (Enumeration en=table.keys();en.hasMoreElements();){
            key=en.nextElement();
            array[counter][0]=key;
            array[counter++][1]=table.get(key);
        }
        return array;
    }
}
