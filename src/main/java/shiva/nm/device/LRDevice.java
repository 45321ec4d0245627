/*
 * Builds the set of managed objects for an LR device reached over the network. Field initializers
 * create configuration, action, statistics and resource objects bound to this device. addMOs
 * registers them through the inherited add calls, along with several objects made inline. The
 * four-argument constructor then sets address details, attaches an SNMP session and can load a
 * saved configuration from a file. Every shorter constructor delegates to it, so each instance
 * goes through the same steps in the same order.
 */
package shiva.nm.device;

import com.pelberel.nm.core.DeviceCollector;

import java.io.IOException;

import shiva.nm.core.ConfigFile;
import shiva.nm.core.DeviceConfigFile;
import shiva.nm.core.DeviceSNMP;
import shiva.nm.core.SNMPDeviceTable;
import shiva.nm.deviceaction.lras.LRASApplyChanges;
import shiva.nm.deviceaction.lras.LRASBootUpgrade;
import shiva.nm.deviceaction.lras.LRASCheckPassword;
import shiva.nm.deviceaction.lras.LRASClearActivityLog;
import shiva.nm.deviceaction.lras.LRASManageSession;
import shiva.nm.deviceaction.lras.LRASSetDate;
import shiva.nm.deviceaction.lras.ShivOSGetConfig;
import shiva.nm.deviceaction.lras.ShivOSGetUserList;
import shiva.nm.deviceconfig.lr.LRRealSlotList;
import shiva.nm.deviceconfig.lr.LRSerialList;
import shiva.nm.deviceconfig.lr.LRSlotList;
import shiva.nm.deviceconfig.lr.LRSystemConf;
import shiva.nm.deviceconfig.lras.LRASAccelerators;
import shiva.nm.deviceconfig.lras.LRASAccounting;
import shiva.nm.deviceconfig.lras.LRASAppleTalk;
import shiva.nm.deviceconfig.lras.LRASBridge;
import shiva.nm.deviceconfig.lras.LRASDHCP;
import shiva.nm.deviceconfig.lras.LRASDialIn;
import shiva.nm.deviceconfig.lras.LRASDialOut;
import shiva.nm.deviceconfig.lras.LRASFeatureLicenses;
import shiva.nm.deviceconfig.lras.LRASLicensing;
import shiva.nm.deviceconfig.lras.LRASNetware;
import shiva.nm.deviceconfig.lras.LRASPPP;
import shiva.nm.deviceconfig.lras.LRASTCPIP;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASIPFiltersListv4p5p7;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLSiteListv4p5p7;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLv4p5p7;
import shiva.nm.deviceresource.lr.LRDeviceIcon;
import shiva.nm.deviceresource.lr.LRDeviceViews;
import shiva.nm.deviceresource.lr.LRPluginBundleObject;
import shiva.nm.deviceresource.lr.LRSelectionInfo;
import shiva.nm.devicestats.lr.LRDeviceInfo;
import shiva.nm.devicestats.lr.LRSerialLineTable;
import shiva.nm.devicestats.lras.LRASATalk;
import shiva.nm.devicestats.lras.LRASAtPortTable;
import shiva.nm.devicestats.lras.LRASConfigEntry;
import shiva.nm.devicestats.lras.LRASFeatureTable;
import shiva.nm.devicestats.lras.LRASFlashEntry;
import shiva.nm.devicestats.lras.LRASGetDate;
import shiva.nm.devicestats.lras.LRASIPAddressTable;
import shiva.nm.devicestats.lras.LRASIfTable;
import shiva.nm.devicestats.lras.LRASMIB2SystemEntry;
import shiva.nm.devicestats.lras.LRASMemoryEntry;
import shiva.nm.devicestats.lras.LRASNWIfTable;
import shiva.nm.devicestats.lras.LRASSessionLineTable;
import shiva.nm.devicestats.lras.LRASSessionTable;
import shiva.nm.devicestats.lras.LRASSystemVersionEntry;
import shiva.nm.devicestats.lras.LRASTimesEntry;
import shiva.nm.devicestats.lras.LRASUsersEntry;
import shiva.nm.utilities.Trace;

public class LRDevice extends Device {
	/**
	 * These initializers pass this and run before any constructor body, so the objects already
	 * exist when addMOs registers them. Objects that addMOs creates inline are not kept in fields
	 * and are reachable only through registration.
	 */
	private DeviceAddressInfo addressInfo 		= new DeviceAddressInfo();
	private DeviceConfigFile configFile			= new DeviceConfigFile();
	private DeviceSNMP snmp						= new DeviceSNMP();
	private LRSlotList slotList					= new LRSlotList(this);
	private LRSerialList serialList				= new LRSerialList(this);
	private LRASLtoLv4p5p7 lanToLan 			= new LRASLtoLv4p5p7(this);
	private LRASLtoLSiteListv4p5p7 ltoLSiteList	= new LRASLtoLSiteListv4p5p7(this);
	private LRASIPFiltersListv4p5p7 ipFiltersList = new LRASIPFiltersListv4p5p7(this);
	private LRASTCPIP tcpip 					= new LRASTCPIP(this);
	private LRASDHCP dhcp						= new LRASDHCP(this);
	private LRASApplyChanges applyChanges		= new LRASApplyChanges(this);
	private LRASCheckPassword checkPassword 	= new LRASCheckPassword(this);
	private LRASSetDate setDate 				= new LRASSetDate(this);
	private LRASClearActivityLog clearActLog	= new LRASClearActivityLog(this);
	private LRASBootUpgrade bootUpgrade			= new LRASBootUpgrade(this);
	private ShivOSGetConfig getConfig			= new ShivOSGetConfig(this);
	private LRASManageSession manageSession		= new LRASManageSession(this);
    /**
     * Left null by the initializers. It is assigned and registered only at the end of the
     * four-argument constructor, after addMOs has run and the address details are set.
     */
    private DeviceSnmpSession snmpSession;
    private DeviceCollector deviceCollector		= new DeviceCollector(this);
    private LRASIfTable ifTable					= new LRASIfTable(this);
    private LRDeviceInfo deviceInfo				= new LRDeviceInfo(this);
    private LRASNWIfTable nwifTable				= new LRASNWIfTable(this);
    private LRASAtPortTable atportTable			= new LRASAtPortTable(this);
    private LRASATalk atalk						= new LRASATalk(this, null);
    private LRASIPAddressTable ipAddressTable	= new LRASIPAddressTable(this);
    private LRASMemoryEntry memoryEntry			= new LRASMemoryEntry(this, null);
    private LRASFlashEntry flashEntry			= new LRASFlashEntry(this, null);
    private LRASSystemVersionEntry systemVersionEntry
    											= new LRASSystemVersionEntry(this, null);
	private LRASTimesEntry timesEntry			= new LRASTimesEntry(this, null);
	private LRASConfigEntry configEntry			= new LRASConfigEntry(this, null);
	private LRASMIB2SystemEntry mib2SystemEntry	= new LRASMIB2SystemEntry(this, null);
	private LRASUsersEntry usersEntry			= new LRASUsersEntry(this, null);
	private LRASSessionTable sessTable			= new LRASSessionTable(this);
	private LRASSessionLineTable sessLineTable	= new LRASSessionLineTable(this);
	private LRASGetDate getDate					= new LRASGetDate(this);
	private LRRealSlotList realSlotList			= new LRRealSlotList(this);
	
	/**
	 * Registers objects in groups: configuration, actions, the statistics collector, statistics
	 * objects, resources and extras. The constructor calls it before looking up "AddressInfo" and
	 * "ConfigFile", so those lookups can only find objects registered here.
	 */
	protected void addMOs() {
		//configuration classes
		add(slotList);
		add(serialList);
		add(lanToLan);
		add(ltoLSiteList);
		add(ipFiltersList);
		add(tcpip);
		add(dhcp);
		add(new LRSystemConf(this));
		add(new LRASAppleTalk(this));
		add(new LRASNetware(this));
		add(new LRASBridge(this));
		add(new LRASDialIn(this));
		add(new LRASDialOut(this));
		add(new LRASPPP(this));
		add(new LRASAccelerators(this));
		add(new LRASLicensing(this));
		add(new LRASFeatureLicenses(this));
		add(new LRASAccounting(this));
		
		//actions
		add(applyChanges);
		add(checkPassword);
		add(setDate);
		add(clearActLog);
		add(bootUpgrade);
		add(getConfig);
		add(new ShivOSGetUserList(this));
		add(manageSession);
		
		//statistics collector
		add(deviceCollector);
		
		//statistics objects
		add(deviceInfo);
		add(ifTable);
		add(nwifTable);
		add(atportTable);
		add(atalk);
		add(ipAddressTable);
		add(memoryEntry);
		add(flashEntry);
		add(systemVersionEntry);
		add(timesEntry);
		add(configEntry);
		add(mib2SystemEntry);
		add(usersEntry);
		add(new LRSerialLineTable(this));
		add(getDate);
		add(new LRASFeatureTable(this));
		add(sessTable);
		add(sessLineTable);
		
		//resources
		add(new LRPluginBundleObject(this));
		add(new LRDeviceIcon(this));
		add(new LRDeviceViews(this));
		add(new LRSelectionInfo(this));
		// Registers a name paired with a fully qualified class name string rather than an
		// instance, unlike the objects above.
		add("CardsBundle", "shiva.nm.deviceresource.lr.LRCardsBundle");

		//extras
		add(addressInfo);
		add(configFile);
		add(snmp);
		// The internal slot table has no dedicated class. A generic SNMPDeviceTable, built from
		// the given OID path string, is registered under an explicit name.
		add("InternalSlotTable", new SNMPDeviceTable(this, 
			".iso.org.dod.internet.private.enterprises.shiva.sSystems.slot." +
			"internalSlotTable.internalSlotEntry"));
		add(realSlotList);
		}
		
	/**
	 * Loads no file. It gets password "" and community "public" from the defaults applied in the
	 * four-argument constructor.
	 */
	public LRDevice(String host) {
		this(host, null, null, null);
	}
	
	public LRDevice(String host, String pass) {
		this(host, pass, null, null);
	}
	
	/**
	 * Arguments arrive as host, community, pass but are forwarded as host, pass, community, so the
	 * two strings swap positions between the overloads.
	 */
	public LRDevice(String host, String community, String pass) {
		this(host, pass, community, null);
	}
	
	/**
	 * addMOs must run first, because the get calls below look up registered objects by name. A
	 * null pass becomes "" and a null community becomes "public". For example, new LRDevice("h",
	 * null, null, null) ends with host "h", password "" and community "public".
	 */
	public LRDevice(String host, String pass, String community, String fName) {
		System.out.println("LRDevice has been deprecated, use either LR4p5p4Device or LR5p0Device");
		addMOs();
        AddressInfo addressInfo = (AddressInfo) this.get("AddressInfo");
        addressInfo.setHost(host);
       	addressInfo.setPassword((pass == null)? "" : pass);
    	addressInfo.setCommunity((community == null)? "public" : community);
        // The session is the only registered object added outside addMOs. It is built only after
        // host, password and community have been set on the address object.
        snmpSession = new DeviceSnmpSession(this);
        add(snmpSession);

        // A null fName skips file loading entirely.
        if (fName != null) {
			ConfigFile configFile = (ConfigFile)get("ConfigFile");
			
			try {
				// A read failure is only traced, not rethrown, so construction still completes and
				// the caller gets an instance even when the file could not be read.
				configFile.readFile(fName);
			} catch (IOException e) {
				Trace.error("File exception.");
			}
		}
	}
}
