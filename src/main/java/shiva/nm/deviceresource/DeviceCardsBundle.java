/*
 * Resolves card identifiers through an ordered chain of key-value tables kept in a Vector on the
 * client CardsBundle. The constructor stores the empty Vector and then calls chainTableAtEndOf so
 * subclasses can append tables. getObject searches those tables in the order they were appended.
 */
package shiva.nm.deviceresource;

import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;


public abstract class DeviceCardsBundle extends ResourceDeviceObject implements Disposable
{
	public DeviceCardsBundle(Device theDevice)
	{
		super(theDevice);
		CardsBundle cardsBundle;
		setClientObject(cardsBundle = new CardsBundle(this));
		Vector v;
		cardsBundle.set("CardsVectorOfTables", v = new Vector());
		// This runs during construction, so overriding methods should rely only on static data,
		// because subclass instance fields are not yet set.
		chainTableAtEndOf(v);
	}

	protected void chainTableAtEndOf(Vector tables)
	{
	}

	public Object getObject(String identifier)
	{
	Vector v = (Vector)(clientObject.get("CardsVectorOfTables"));
	Enumeration e = v.elements();
	Object item;
	Object[][] objectMatrix;

	while (e.hasMoreElements()) 
	{
		item = e.nextElement();
		if (item instanceof Object[][]) 
		{
			objectMatrix = (Object[][])item;
			try 
			{
				// a missing key runs past the end of the table and moves on to the next one
				int i=0;
				while (!identifier.equals((String)objectMatrix[i][0]))
				{
					i++;
				}
				return objectMatrix[i][1];
			} 
			catch (ArrayIndexOutOfBoundsException suspicion) {}
		}
	}
	return null;
	}

}
