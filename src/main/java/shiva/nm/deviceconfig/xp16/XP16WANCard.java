/*
 * WAN card for the XP16 whose lines are WANInterface entries held in an emptied copy of the
 * device's WANInterfaceList. init builds that list, and addLines creates one entry per line,
 * numbered from 1 and tied to the card's SlotNum. readFile matches each entry against the device
 * list by slot and line. Matched entries are read from the file, and unmatched ones are named
 * after a free interface number. writeFile writes each entry in turn.
 */
package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.WANInterface;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

public class XP16WANCard extends XP16Card implements Configurable
{
    public XP16WANCard() { }
    
    public XP16WANCard( Device owner, String cardName )
    {
        super( owner, cardName );
    }

    protected void init()
    {
        super.init();
        /** Make a WAN Interface List **/
        WANInterfaceList List=(WANInterfaceList)device.get("WANInterfaceList");
        // The device list is copied and then emptied, so the card's list starts with none of the
        // device's interfaces.
        WANInterfaceList wil = (WANInterfaceList) List.copy();
        wil.removeAllElements();
        aCard.set("Lines",wil);
        aCard.set("CPULines",null);
        ConStringTable lineTypes = (ConStringTable) wil.get( "NewLineType" );
        lineTypes.setValue( cType );
        addLines();
    }

    public void addLines()
    {
        WANInterfaceList lineList = (WANInterfaceList)aCard.get( "Lines" );
        WANInterfaceList mainList = ( WANInterfaceList )
                                    device.get( "WANInterfaceList" );
            if( mainList != null )
        {
           // The main list is read from the device only when its status is false, so its default
           // entry is loaded before being copied into this card's list.
           if ( !mainList.getStatus() ) mainList.readDevice();
            lineList.setDefaultEntry( mainList.getDefaultEntry() );
        }
        CardsBundle bun =( CardsBundle ) device.get( "CardsBundle" );
        String nameAndLines = bun.getLineClassName( cType );
        // Same count rule as the token ring card: the number after the last comma of the bundle
        // string.
        int numLines = Integer.parseInt(nameAndLines.substring(
                            nameAndLines.lastIndexOf( ',' )+1));

        for(int i=0; i<numLines; i++)
        {
            WANInterface line = (WANInterface)lineList.newEntry();
            ConInt slotNum = (ConInt)line.get( "Slot" );
            ConInt lineNum = (ConInt)line.get( "Line" );
            // Entries lacking a Slot or Line field are not added, so the list can end up shorter
            // than numLines.
            if (slotNum !=null && lineNum != null)
            {
                ConInt num = (ConInt)line.get( "Number" );
                // Line numbers are 1-based: entry i gets line i+1 and the card's SlotNum.
                lineNum.setValue( i+1 );
                slotNum.setValue(((ConInt)aCard.get("SlotNum")).getValue());
                line.setName( new StringBuffer( "Entry" ).append( i ).toString() );
                lineList.addElement( line );
            }
        }
    }

    public boolean readFile(ConfigFile cf)
    {
        WANInterfaceList wIL=(WANInterfaceList)device.get("WANInterfaceList");

	// Without a device WAN list nothing is read and success is still reported.
	if( wIL == null ) 
		return true;

        // The device list is refreshed on each read so the slot and line lookups below see its
        // current interfaces.
        wIL.readDevice();

        int newIntNum=0;

        int slotNum=((ConInt)aCard.get("SlotNum")).getValue();

        WANInterfaceList lineList = ( WANInterfaceList )aCard.get( "Lines" );
        WANInterface line;
        WANInterface tmpWI;
        for(int lineNum=0; lineNum<lineList.size(); lineNum++)
        {
            tmpWI=wIL.findSlotAndLine(slotNum,lineNum+1);
            if(tmpWI == null)
            {
                // Unmatched lines are numbered from findFree plus their index: if findFree returns
                // 7, the line at index 2 becomes WANInterface9 with Number 9.
                newIntNum=wIL.findFree()+lineNum;
                line = (WANInterface)lineList.elementAt(lineNum);
                line.setName( new StringBuffer("WANInterface").
                                                append(newIntNum).toString());
                ConInt slot = (ConInt)line.get("Slot");
                ConInt lines= (ConInt)line.get("Line");
                ConInt num  = (ConInt)line.get("Number");
                slot.setValue(slotNum);
                lines.setValue(lineNum+1);
                num.setValue(newIntNum);
            }
            else
            {
                line = (WANInterface)lineList.elementAt(lineNum);
                if (line==null)
                    Trace.warning("Line object is null...");
                else
                {
                    // A matched line takes the existing interface's name, then reads its own
                    // values from the file.
                    line.setName(tmpWI.getName());
                    line.readFile(cf);
                }
            }
        }
        // Returns true regardless of the per-line reads.
        return true;
    }

    public boolean writeFile(ConfigFile cf)
    {
       
        WANInterfaceList lineList = (WANInterfaceList)aCard.get("Lines" );
        WANInterface line;
        for(int lineNum=0; lineNum<lineList.size(); lineNum++)
        {
            line=(WANInterface)lineList.elementAt(lineNum);
            // Writing stops at the first failing line, and the lines before it have already been
            // written.
            if(!line.writeFile(cf)) return false;
        }

        return true;
    }

    public Object copy()
    {
        XP16WANCard newWC = new XP16WANCard( device, cType );
        // As with the token ring card, the clone is owned by the new card and the Card itself is
        // returned.
        newWC.aCard = (Card) aCard.clone( newWC );
        newWC.setClientObject( newWC.aCard );
        return newWC.aCard;
    }
}
