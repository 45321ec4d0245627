/*
 * Token ring card for the XP16: init swaps in a token ring LAN list sized from the CardsBundle
 * entry for the card type. Reading, writing and copying all go through that list.
 */
package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.LAN;
import shiva.nm.clientconfig.LANList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.primitives.ConStringTable;

public class XP16TkrCard extends XP16Card implements Configurable
{
    public XP16TkrCard() { }

    public XP16TkrCard( Device owner, String cardName )
    {
        super( owner, cardName );
    }

    protected void init()
    {
        super.init();

        // Make a token ring list
        LRASTkrList l = new LRASTkrList( device );
        LANList ll = (LANList) l.getClientObject();
        aCard.set( "TkrLines", ll );
        // CPULines is cleared so the card carries only the token ring list.
        aCard.set( "CPULines", null );
        ConStringTable lineTypes=(ConStringTable)ll.get( "NewLineType" );
        // NewLineType is set to this card's type before addLines creates entries.
        lineTypes.setValue( cType );

        addLines();
    }

    public void addLines()
    {
        LANList lineList = ( LANList )aCard.get( "TkrLines" );
        CardsBundle bun = ( CardsBundle )device.get( "CardsBundle" );
        String nameAndLines = bun.getLineClassName( cType );
        // The line count is the text after the last comma of the bundle string, so "X,4" gives 4.
        // With no comma the whole string is parsed, and non-numeric text throws
        // NumberFormatException.
        int numLines = Integer.parseInt( nameAndLines.substring(
                            nameAndLines.lastIndexOf( ',' ) + 1 ) );

        for( int i=0; i<numLines; i++ )
        {
            LAN line = ( LAN )lineList.newEntry();
            // Entries are named Entry0 up to Entry(numLines-1).
            line.setName( new StringBuffer( "Entry" ).append( i ).toString() );
            lineList.addElement( line );
        }
    }

    public boolean readFile( ConfigFile cf )
    {
        LANList lineList = ( LANList )aCard.get( "TkrLines" );
        return lineList.readFile( cf );
    }

    public boolean writeFile( ConfigFile cf )
    {
        LANList lineList = ( LANList )aCard.get( "TkrLines" );
        return lineList.writeFile( cf );
    }

    public Object copy()
    {
        XP16TkrCard tkr = new XP16TkrCard( device, cType );
        // The clone is owned by the new card and made its client object; the Card, not the
        // wrapper, is returned.
        tkr.aCard = (Card) aCard.clone( tkr );
        tkr.setClientObject( tkr.aCard );
        return tkr.aCard;
    }
}
