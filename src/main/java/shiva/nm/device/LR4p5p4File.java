/*
 * Describes the file-backed form of the older model. It registers the same configuration lists as
 * the live device but uses file-based ApplyChanges, GetConfig and RealSlotList, and leaves out the
 * statistics, SNMP tables, SNMP session and live-unit actions. addPOs adds the display resources
 * with a file plugin bundle. Construction either records a file name as the host through readFile,
 * or sets a host and, if given one, loads a configuration file into the ConfigFile entry.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.core.ConfigFile;
import shiva.nm.core.DeviceConfigFile;
import shiva.nm.utilities.Trace;

public class LR4p5p4File extends FileDevice {

    protected void addMOs() {
        add("SlotList", "shiva.nm.deviceconfig.lr.LRSlotList");
        add("SerialList", "shiva.nm.deviceconfig.lr.LRSerialList");
	add("IPFiltersList","shiva.nm.deviceconfig.lras.v4p5p7." +
                            "LRASIPFiltersListv4p5p7");
        add("LtoL", "shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLv4p5p7");
        add("LtoLSiteList", "shiva.nm.deviceconfig.lras.v4p5p7." +
                             "LRASLtoLSiteListv4p5p7");
        add("SNMPConf", "shiva.nm.deviceconfig.lras.v4p5p7." +
                         "LRASSNMPConfv4p5p7");
        add("Log", "shiva.nm.deviceconfig.lras.v4p5p7." +
                    "LRASLogv4p5p7");
        add("TCPIP", "shiva.nm.deviceconfig.lras.LRASTCPIP");
        add("DHCP", "shiva.nm.deviceconfig.lras.LRASDHCP");
        add("SystemConf", "shiva.nm.deviceconfig.lr.LRSystemConf");
        add("AppleTalk", "shiva.nm.deviceconfig.lras.LRASAppleTalk");
        add("Netware", "shiva.nm.deviceconfig.lras.LRASNetware");
        add("Bridge", "shiva.nm.deviceconfig.lras.LRASBridge");
        add("DialIn", "shiva.nm.deviceconfig.lras.LRASDialIn");
        add("DialOut", "shiva.nm.deviceconfig.lras.LRASDialOut");
        add("PPP", "shiva.nm.deviceconfig.lras.LRASPPP");
        add("Accelerators","shiva.nm.deviceconfig.lras.LRASAccelerators");
        add("UserList", "shiva.nm.deviceconfig.lras.LRASUserList");
        add("UserOptions", "shiva.nm.deviceconfig.lras.LRASUserOptions");
        add("UserListIPFiltersList", "shiva.nm.deviceconfig.lras.v4p5p7." +
                            "LRASUserListIPFiltersListv4p5p7");
        add("Security", "shiva.nm.deviceconfig.lras.LRASSecurity");
        add("SecurID", "shiva.nm.deviceconfig.lras.LRASSecurID");
        add("DigitalPathways", "shiva.nm.deviceconfig.lras." +
                "LRASDigitalPathways");
        add("Accounting", "shiva.nm.deviceconfig.lras." +
                         "LRASAccounting");
        // The apply and fetch actions come from the file package, not the live-device one.
        add("ApplyChanges", "shiva.nm.deviceaction.file." +
                  "FileApplyChanges");
        add("GetConfig","shiva.nm.deviceaction.file." +
                  "FileGetConfig");
        // AddressInfo and ConfigFile have to be registered here, because readFile and the
        // constructors look them up by name.
        DeviceAddressInfo addressInfo = new DeviceAddressInfo();
        add(addressInfo);
        DeviceConfigFile configFile = new DeviceConfigFile();
        add(configFile);
        add("RealSlotList", "shiva.nm.deviceconfig.file.FileRealSlotList");
   }

    protected void addPOs() {
        add("PluginBundle", "shiva.nm.deviceresource.lr.file." +
               "LRFilePluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lr.LRDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lr.LRDeviceViews");
        add("SelectionInfo","shiva.nm.deviceresource.lr.LRSelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.lr.LRCardsBundle");
    }

    public LR4p5p4File(String host, String pass) throws IOException {
        this(host, pass, null, null);
    }

    public LR4p5p4File(String host, String community, String pass)
                                                    throws IOException {
        // The community and password are swapped to fit the four-argument order.
        this(host, pass, community, null);
    }

    public LR4p5p4File(String fName) throws IOException {
        // Both registries are filled first, because readFile looks up the AddressInfo entry.
        addMOs();
        addPOs();
        // FileDevice.readFile only stores the name as the host; the configuration file itself is
        // not read on this path.
        readFile(fName);
    }

    public LR4p5p4File(String host, String pass,
                              String community, String fName) {
        addMOs();
        addPOs();
        // The host is set only after addMOs has registered the AddressInfo entry.
        AddressInfo addressInfo = (AddressInfo)get("AddressInfo");
        addressInfo.setHost(host);
        // A read failure is only traced, and the object is still built with its host set.
        if ( fName != null ) {
            ConfigFile configFile = (ConfigFile)get("ConfigFile");
            try{
                configFile.readFile(fName);
            } catch(IOException e) {
                Trace.error("File exception.");
            }
        }
    }
}
