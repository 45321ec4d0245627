/*
 * A VPAC card whose lines are WAN interfaces. init creates the card's Lines list, clears CPULines
 * and sets NewLineType to the card type, then addLines creates one WANInterface per line, each
 * carrying its 1-based Line number and the card's SlotNum. readFile matches lines against the
 * device's WANInterfaceList by slot and line: matched lines are read from the file, and unmatched
 * ones get fresh interface numbers. writeFile writes each line in order.
 */
package shiva.nm.deviceconfig.vpac;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.WANInterface;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASWANInterfaceList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

public class VPACWANCard extends VPACCard
    implements Configurable
{
    public VPACWANCard()
    {
        super();
    }

    public VPACWANCard( Device inDevice )
    {
        super( inDevice );
    }

    public VPACWANCard( Device inDevice, String inCType )
    {
        super( inDevice, inCType );
    }

    public void init()
    {
        super.init();
        LRASWANInterfaceList wanList = new LRASWANInterfaceList( super.device );
        WANInterfaceList wanInterfaceList = (WANInterfaceList)wanList.getClientObject();
        aCard.set("Lines",wanInterfaceList);
        aCard.set("CPULines",null);

        //
        // Set the list's new line type to this card type, so that
        // WAN Interfaces added into the WAN Interface List take this type.
        //
        ConStringTable lineTypes = (ConStringTable)wanInterfaceList.get("NewLineType");
        lineTypes.setValue( cType );
 
        addLines();
    }

    public void addLines()
    {
        WANInterfaceList lineList = (WANInterfaceList)aCard.get("Lines");
        WANInterfaceList mainList = (WANInterfaceList)device.get("WANInterfaceList");
        if( mainList != null )
        {
            // The device list is read first if needed, so its default entry is loaded before it is
            // copied onto this card's list.
            if( ! mainList.getStatus() )    mainList.readDevice();
            lineList.setDefaultEntry( mainList.getDefaultEntry() );
        }

        CardsBundle cardsBundle = (CardsBundle)device.get("CardsBundle");
        String nameAndLines = cardsBundle.getLineClassName( cType );
        // The line count is the text after the last comma of the CardsBundle entry; an entry
        // ending in ",4" gives four lines.
        int numLines = Integer.parseInt(nameAndLines.substring( nameAndLines.lastIndexOf( ',' ) + 1 ));

        //
        // Create one WANInterface for each line on this card
        //
        for( int i = 0; i < numLines; i++ )
        {
            WANInterface line = (WANInterface)lineList.newEntry();
            ConInt slot = (ConInt)line.get("Slot");
            ConInt lineNum = (ConInt)line.get("Line");
            ConInt num = (ConInt)line.get("Number");
            num.setInStar( false );

            lineNum.setValue(i+1);
            slot.setValue(((ConInt)aCard.get("SlotNum")).getValue());
            line.setName("WANInterface" + (i+1));
            lineList.addElement(line);
        }
    }

    public boolean readFile(ConfigFile cf)
    {
        int startInt,newIntNum;
        WANInterfaceList wIL = (WANInterfaceList)device.get("WANInterfaceList");
        // Without a device WANInterfaceList there is nothing to match, and the read reports
        // success.
        if( wIL == null )   return( true );
        WANInterface tmpWI;
        wIL.readDevice();
        int slotNum = ((ConInt)(aCard.get("SlotNum"))).getValue();
        WANInterfaceList lineList = (WANInterfaceList)aCard.get("Lines");
        startInt = wIL.findFree();
        for( int lineNum = 0; lineNum < lineList.size(); lineNum++ )
        {
            tmpWI = wIL.findSlotAndLine(slotNum,lineNum+1);
            if (tmpWI == null)
            {
                newIntNum = startInt++;
                WANInterface line = (WANInterface)lineList.elementAt(lineNum);
                line.setName("WANInterface" + (lineNum+1));
                ConInt slot = (ConInt) line.get("Slot");
                ConInt lineN = (ConInt) line.get("Line");
                ConInt num = (ConInt) line.get("Number");
                slot.setValue(slotNum);
                lineN.setValue(lineNum+1);
                num.setValue(newIntNum);
            }
            else
            {
                WANInterface line = (WANInterface)lineList.elementAt(lineNum);
                if (line == null)
                    Trace.warning("Line object is null...");
                // The line's readFile result is ignored.
                else 
                {
                    // Make sure object names match!
                    line.setName( tmpWI.getName() );
                    line.readFile( cf );
                    // The line borrows the matched interface's name only for reading, then gets
                    // its per-card name back.
                    line.setName("WANInterface" + (lineNum+1));
                }
            }
        }
        return(true);
    }

    public boolean writeFile(ConfigFile cf)
    {
        WANInterfaceList lineList = (WANInterfaceList)aCard.get("Lines");
        for( int lineNum = 0; lineNum < lineList.size(); lineNum++ )
        {
            WANInterface line = (WANInterface)lineList.elementAt(lineNum);
            // Writing stops at the first failing line; earlier lines are already in the file.
            if( !line.writeFile( cf ) ) return(false);
        }
        return(true);
    }

    public Object copy()
    {
        // The copy clones the Card for the new wrapper and returns that Card, not the wrapper.
        VPACWANCard newWC = new VPACWANCard( device, cType );
        newWC.aCard = (Card)aCard.clone( newWC );
        newWC.setClientObject( newWC.aCard );
        return(newWC.aCard);
    }
}
