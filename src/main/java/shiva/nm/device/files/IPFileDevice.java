/*
 * Turns a configuration file on disk into a device object. getDevice reads the file and takes the
 * device class from its DeviceTypeInfo section, through FileDeviceMap.lookup with type, version
 * and revision, or from the file extension when that section is absent. It creates that class with
 * the filename, hands it the parsed file and strips DeviceTypeInfo from the device's copies
 * without marking them changed. Exceptions inside getDevice end in null.
 */
package shiva.nm.device.files;

import com.pelberel.tools.ClassHelpers;

import java.io.FileWriter;
import java.util.Enumeration;

import shiva.nm.clientaction.GetConfig;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigSection;
import shiva.nm.device.Device;
import shiva.nm.device.FileDevice;

public class IPFileDevice { 

  
  String filename; 
  public IPFileDevice(String filename){
    this.filename=filename; 
  } 

  /**
   * Devices are the same when their filename strings are exactly equal.
   */
  public boolean theSameDevice(IPFileDevice dev){
    return filename.equals(dev.filename); 
  } 

  public boolean isValid(){ 
    return true; 
  } 
   
  public String getFilename(){ 
    return filename; 
  } 

  /** getDevice should take the file name, and create a NM
   *  device out of it. It will check the extension to
   *  determine what kind of class it is suppose to return, 
   *  but this can also be done from the configuration file
   */ 
  public FileDevice getDevice(){ 
    int index;
    String extension;
    
    try 
    { 
      index = filename.lastIndexOf('.'); 
      // A filename without a dot yields null before the file is read.
      if (index >=0) 
      { 
        extension = filename.substring(index+1); 

	String deviceClass = null;
	// The file is parsed even on the extension path, because the created device is given it below.
	ConfigFile configFile = new ConfigFile(); 
	configFile.readFile(filename); 
	ConfigSection configSection = configFile.getExistingSection( "DeviceTypeInfo" );

	if( configSection==null )
        {
	    deviceClass = FileDeviceMap.lookup(extension); 
        }
	else
	{
		String tmp = configSection.getValue("DeviceTypeIndex");
		// A missing type index returns null; a non-numeric one throws, and the catch below turns
		// that into null.
		if( tmp==null || tmp.length()<=0 )
			return null;

		int type = Integer.valueOf(tmp).intValue();

		String hexversion = configSection.getValue("ImageVersion");
		String hwrevision = configSection.getValue("HWRevision");
		if( hwrevision==null )
			hwrevision = "0";
		// The version must be exactly ten characters to compare correctly against the map's
		// versions; anything else returns null.
		if( hexversion==null||hexversion.length()!=10||hwrevision==null )
			return null;
		deviceClass = FileDeviceMap.lookup( type, hexversion, hwrevision );
	}
	
        if (deviceClass != null && deviceClass.length() >0) 
        { 
          Object obj = ClassHelpers.createFromName(deviceClass, filename); 
          if (obj == null) return null; 

          if (obj instanceof FileDevice) 
          { 
            FileDevice fileDevice = (FileDevice) obj; 
            fileDevice.setConfigFile(configFile); 

            // remove the DeviceTypeInfo section here
            configFile = (ConfigFile)((Device)fileDevice).get("ConfigFile");
            if ( configFile != null )
            {
              configFile.removeSection( "DeviceTypeInfo" );
              configFile.getRemovedSectionsNames().removeAllElements();	// Don't record the removal as a change.
              configFile.setAllModified( false );
            }
            GetConfig getConfig = (GetConfig)((Device)fileDevice).get( "GetConfig" );
            if( getConfig != null )
            {
              // The GetConfig backup copy is stripped the same way so that it matches the working
              // copy.
              configFile = (ConfigFile)((ClientObject)getConfig).get( "ConfigFileBackup" );
              if ( configFile != null )
              {
                configFile.removeSection( "DeviceTypeInfo" );
                configFile.getRemovedSectionsNames().removeAllElements();	// Don't record the removal as a change.
                configFile.setAllModified( false );
              }
            }

            return fileDevice; 
          } 
        } 
      } 
    } 
    catch (Exception e)
    { 
      return null; 
    } 
    return null; 
  } 
    public String toString() 
    { 
      return new StringBuffer("FileDevice: ").append(filename).toString(); 
    } 

    public void printManagedObjects(Device theDevice)
    {
	Enumeration theList = theDevice.elements();
        String temp, temp2;

	try{	
        // Writes each managed object's text up to its first '@', one per line, to MO_List in the
        // working directory; exceptions are swallowed.
        FileWriter out = new FileWriter("MO_List");
        while(theList.hasMoreElements())
        {
            temp = theList.nextElement().toString();
            int i = temp.indexOf("@");
            temp2 = temp.substring(0, i);

            out.write(temp2+"\n");
        }
        out.close();
	}
	catch(Exception e)
        { }
    }
}
