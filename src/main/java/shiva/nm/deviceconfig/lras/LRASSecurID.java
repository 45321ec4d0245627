/*
 * Holds the SecurID settings of an LRAS device in a SecurID client object, whose fields and
 * defaults are set up in setDefault. Reading and writing the config file are delegated to
 * CFDeviceObject. The public constructor creates the client object and applies the defaults. The
 * protected constructor, used by copy, takes its client object from the superclass copy
 * constructor.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.SecurID;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.IPAddressMandatory;

/**
 * Stores SecurID parameters on LRAS devices.
 *
 * @see shiva.nm.clientconfig.SecurID
 */
public class LRASSecurID extends CFDeviceObject
  implements Configurable
{
  private SecurID securID;

  //---------------------------------------------------------------------------

  public LRASSecurID(Device dev)
  {
    super(dev);
    securID = new SecurID(this);
    this.setClientObject(securID);
    this.setDefault();
  }

  //---------------------------------------------------------------------------

  protected LRASSecurID(Device dev, LRASSecurID obj)
  {
    super(dev, obj);
    // No defaults are applied here, so the field values are whatever super(dev, obj) left in the
    // client object.
    securID = (SecurID)this.getClientObject();
  }

  //---------------------------------------------------------------------------

  public void setDefault()
  {
    // The master address uses the mandatory IP type and the slave address uses the plain one. Both
    // ports default to 5500 within the range 1 to 32767.
    securID.set("Enabled", new Bool(null), false);
    securID.set("DES", new BoolOn(null), false);
    securID.set("MasterAddr", new IPAddressMandatory(null), false);
    securID.set("MasterPort", new ConInt(null, 1, 32767, 5500), false);
    securID.set("SlaveAddr", new IPAddress(null), false);
    securID.set("SlavePort", new ConInt(null, 1, 32767, 5500), false);
  }
  //---------------------------------------------------------------------------

  public boolean readFile(ConfigFile cFile)
  {
    return super.readFile(cFile);
  }

  //-----------------------------------------------------------------------

  public boolean writeFile(ConfigFile file)
  {
    return super.writeFile(file);
  }

  //---------------------------------------------------------------------------

  public Object copy()
  {
    // Returns the copy's client object rather than the LRASSecurID wrapper.
    LRASSecurID newSec = new LRASSecurID(device, this);
    return newSec.getClientObject();
  }

  //---------------------------------------------------------------------------

  public ErrorList whatsWrong()
  {
    // No checks are added to the list, so it stays empty and null is returned, which signals no
    // errors.
    ErrorList el = new ErrorList();
    return (el.size() == 0 ? null : el);
  }
}
