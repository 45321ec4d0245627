/*
 * Builds the managed objects for an LR device from a saved configuration file instead of a network
 * connection. addMOs registers largely the same configuration objects and resources as the
 * networked LR device. File-based variants replace the apply-changes action, the config getter,
 * the real slot list and the plugin bundle. No SNMP session, statistics objects or other device
 * actions are registered. The constructor registers everything, then reads the named file.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.core.DeviceConfigFile;
import shiva.nm.deviceaction.file.FileApplyChanges;
import shiva.nm.deviceaction.file.FileGetConfig;
import shiva.nm.deviceconfig.file.FileRealSlotList;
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
import shiva.nm.deviceconfig.lras.LRASLicensing;
import shiva.nm.deviceconfig.lras.LRASNetware;
import shiva.nm.deviceconfig.lras.LRASPPP;
import shiva.nm.deviceconfig.lras.LRASTCPIP;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASIPFiltersListv4p5p7;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLSiteListv4p5p7;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLv4p5p7;
import shiva.nm.deviceresource.lr.LRDeviceIcon;
import shiva.nm.deviceresource.lr.LRDeviceViews;
import shiva.nm.deviceresource.lr.LRSelectionInfo;
import shiva.nm.deviceresource.lr.file.LRFilePluginBundleObject;

public class LRFile extends FileDevice {
	private DeviceAddressInfo addressInfo 	= new DeviceAddressInfo();
	private DeviceConfigFile configFile		= new DeviceConfigFile();
	/**
	 * Field initializers run before the constructor body, so these objects exist when addMOs
	 * registers them.
	 */
	private LRSlotList slotList				= new LRSlotList(this);
	private LRSerialList serialList			= new LRSerialList(this);
	private LRASLtoLv4p5p7 lanToLan			= new LRASLtoLv4p5p7(this);
	private LRASLtoLSiteListv4p5p7 ltoLSiteList = new LRASLtoLSiteListv4p5p7(this);
	private LRASIPFiltersListv4p5p7 ipFiltersList = new LRASIPFiltersListv4p5p7(this);
	private LRASTCPIP tcpip					= new LRASTCPIP(this);
	private LRASDHCP dhcp					= new LRASDHCP(this);
	private FileApplyChanges applyChanges	= new FileApplyChanges(this);
	
	/**
	 * Registration order is configuration objects, FileApplyChanges, resources, then extras.
	 * FileRealSlotList is registered here in place of the SNMP-backed internal slot table and real
	 * slot list that the networked device uses.
	 */
	protected void addMOs() {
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
		add(new FileRealSlotList(this));
		add(new LRASAccounting(this));
		
		add(applyChanges);
		
		add(new LRFilePluginBundleObject(this));
		add(new LRDeviceIcon(this));
		add(new LRDeviceViews(this));
		add(new LRSelectionInfo(this));
		add("CardsBundle", "shiva.nm.deviceresource.lr.LRCardsBundle");

		add(addressInfo);
		add(configFile);
		// FileGetConfig is created inline and, unlike applyChanges, is not kept in a field.
		add(new FileGetConfig(this));
	}
	
	/**
	 * All objects are registered before fName is read. Unlike LRDevice, an IOException from
	 * reading is not caught here. A failed read aborts construction, and the exception reaches the
	 * caller instead of returning an instance.
	 */
	public LRFile(String fName) throws IOException {
		addMOs();
		readFile(fName);
	}
}
