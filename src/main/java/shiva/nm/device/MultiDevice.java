package shiva.nm.device;

import java.util.Enumeration;

import shiva.nm.core.DeviceList;

/*
 * Several devices worked on as one. Each managed object X the members have gets its
 * shiva.nm.device{config,action,stats,resource}.multi.MultiX, which reaches the members'
 * own X; the plugin bundle keeps only the entries common to all members.
 */
public class MultiDevice extends Device {
	private static final String[][] MOS = {
		{ "deviceconfig", "Accelerators", "Accounting", "AppleTalk", "Bridge", "DHCP", "DialIn", "DialOut",
			"DigitalPathways", "FRCircuitGroupList", "FRCircuitList", "FRInterfaceList", "IPFiltersList",
			"Licensing", "Log", "Netware", "PPP", "PhoneGroupList", "RealSlotList", "SNMPConf", "SecurID",
			"Security", "SerialList", "SlotList", "SystemConf", "TCPIP", "UserList", "UserListIPFiltersList",
			"UserOptions", "WANInterfaceList" },
		{ "deviceaction", "ApplyChanges", "BootUpgrade", "CheckPassword", "ClearActivityLog", "GetConfig",
			"GetUserList", "RebootSystem", "SetDate", "SetPassword" },
		{ "devicestats", "DeviceState", "GetDate" },
		{ "deviceresource", "CardsBundle", "DeviceIcon", "DeviceViews", "SelectionInfo" } };
	private DeviceList list;

	public MultiDevice(DeviceList list) {
		this.list = list;
		for (int i = 0; i < MOS.length; i++)
			for (int j = 1; j < MOS[i].length; j++)
				add(MOS[i][j], "shiva.nm." + MOS[i][0] + ".multi.Multi" + MOS[i][j]);
		add("PluginBundle", "shiva.nm.deviceresource.multi.MultiPluginBundleObject");
	}

	public DeviceList getDeviceList() {
		return list;
	}

	/** The member devices. */
	public Enumeration devices() {
		return list.elements();
	}
}
