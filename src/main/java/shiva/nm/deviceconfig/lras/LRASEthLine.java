/*
 * Builds and saves the configuration of one Ethernet line: a LAN client object that holds six
 * protocol sub-objects under the keys IP, IPX_8022, IPX_8023, IPX_SNAP, IPX_ETHERII and ETALK2.
 * The device constructor and setDevice both call init, which creates the LAN, registers it as the
 * client object and attaches each protocol's client object. readFile and writeFile name each
 * sub-object's section by adding ":KEY" to the line's name, then pass the file to that sub-object.
 * The copy constructor takes the LAN from getClientObject after the superclass copy constructor
 * runs, instead of calling init.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.LAN;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;

public class LRASEthLine extends CFDeviceObject implements Configurable {

	/**
	 * Leaves ethLine null, so setDevice must run before readFile or writeFile, because both read
	 * ethLine's name.
	 */
	public LRASEthLine() {
	}

	public LRASEthLine(Device devIn) {
		super(devIn);
		init();
	}

	/**
	 * Used only by copy; it skips init, so no new protocol objects are built.
	 */
	protected LRASEthLine(Device devIn, CFDeviceObject copyIn) {
		super(devIn, copyIn);
		ethLine = (LAN) getClientObject();
	}

	private void init() {
		// The four IPX entries share a type but are separate instances, so each framing key keeps
		// its own settings.
		ethLine = new LAN(this);
		setClientObject(ethLine);
		LRASLANIPProtocol eIP = new LRASLANIPProtocol(device);
		LRASLANIPXProtocol eIPX_8022 = new LRASLANIPXProtocol(device);
		LRASLANIPXProtocol eIPX_8023 = new LRASLANIPXProtocol(device);
		LRASLANIPXProtocol eIPX_SNAP = new LRASLANIPXProtocol(device);
		LRASLANIPXProtocol eIPX_ETHERII = new LRASLANIPXProtocol(device);
		LRASLANETALKProtocol eETALK2 = new LRASLANETALKProtocol(device);
		ethLine.set("IP", eIP.getClientObject());
		ethLine.set("IPX_8022", eIPX_8022.getClientObject());
		ethLine.set("IPX_8023", eIPX_8023.getClientObject());
		ethLine.set("IPX_SNAP", eIPX_SNAP.getClientObject());
		ethLine.set("IPX_ETHERII", eIPX_ETHERII.getClientObject());
		ethLine.set("ETALK2", eETALK2.getClientObject());
		setDefault();
	}
	@Override
    protected void setDevice(Device devIn) {
        super.setContainer(devIn);
        init();
    }

	public void setDefault() {
	}

	public boolean readFile(ConfigFile cfIn) {
		ClientObject co = (ClientObject) this.getClientObject();
		String section = ethLine.getName();
		// For a line named "Ethernet", as LRASEthList names it, this gives "Ethernet:IP".
		String ipSection = new StringBuffer(String.valueOf(section))
				.append(":IP").toString();
		((ConfigObject) co.get("IP")).setName(ipSection);
		if (cfIn.hasSection(ipSection))
			((ConfigObject) co.get("IP")).readFile(cfIn);
		String ipx_8022Section = new StringBuffer(String.valueOf(section))
				.append(":IPX_8022").toString();
		((ConfigObject) co.get("IPX_8022")).setName(ipx_8022Section);
		if (cfIn.hasSection(ipx_8022Section))
			((ConfigObject) co.get("IPX_8022")).readFile(cfIn);
		String ipx_8023Section = new StringBuffer(String.valueOf(section))
				.append(":IPX_8023").toString();
		((ConfigObject) co.get("IPX_8023")).setName(ipx_8023Section);
		if (cfIn.hasSection(ipx_8023Section))
			((ConfigObject) co.get("IPX_8023")).readFile(cfIn);
		String ipxSnapSection = new StringBuffer(String.valueOf(section))
				.append(":IPX_SNAP").toString();
		((ConfigObject) co.get("IPX_SNAP")).setName(ipxSnapSection);
		if (cfIn.hasSection(ipxSnapSection))
			((ConfigObject) co.get("IPX_SNAP")).readFile(cfIn);
		String ipxEtherIISection = new StringBuffer(String.valueOf(section))
				.append(":IPX_ETHERII").toString();
		((ConfigObject) co.get("IPX_ETHERII")).setName(ipxEtherIISection);
		if (cfIn.hasSection(ipxEtherIISection))
			((ConfigObject) co.get("IPX_ETHERII")).readFile(cfIn);
		String etalk2Section = new StringBuffer(String.valueOf(section))
				.append(":ETALK2").toString();
		((ConfigObject) co.get("ETALK2")).setName(etalk2Section);
		if (cfIn.hasSection(etalk2Section))
			((ConfigObject) co.get("ETALK2")).readFile(cfIn);
		// Returns true whatever the sub-object reads returned, because those results are
		// discarded.
		return true;
	}

	public boolean writeFile(ConfigFile cfIn) {
		ClientObject co = (ClientObject) this.getClientObject();
		String section = ethLine.getName();
		// Unlike readFile, every protocol is written without checking for an existing section.
		String ipSection = new StringBuffer(String.valueOf(section))
				.append(":IP").toString();
		((ConfigObject) co.get("IP")).setName(ipSection);
		((ConfigObject) co.get("IP")).writeFile(cfIn);
		String ipx_8022Section = new StringBuffer(String.valueOf(section))
				.append(":IPX_8022").toString();
		((ConfigObject) co.get("IPX_8022")).setName(ipx_8022Section);
		((ConfigObject) co.get("IPX_8022")).writeFile(cfIn);
		String ipx_8023Section = new StringBuffer(String.valueOf(section))
				.append(":IPX_8023").toString();
		((ConfigObject) co.get("IPX_8023")).setName(ipx_8023Section);
		((ConfigObject) co.get("IPX_8023")).writeFile(cfIn);
		String ipxSnapSection = new StringBuffer(String.valueOf(section))
				.append(":IPX_SNAP").toString();
		((ConfigObject) co.get("IPX_SNAP")).setName(ipxSnapSection);
		((ConfigObject) co.get("IPX_SNAP")).writeFile(cfIn);
		String ipxEtherIISection = new StringBuffer(String.valueOf(section))
				.append(":IPX_ETHERII").toString();
		((ConfigObject) co.get("IPX_ETHERII")).setName(ipxEtherIISection);
		((ConfigObject) co.get("IPX_ETHERII")).writeFile(cfIn);
		String etalk2Section = new StringBuffer(String.valueOf(section))
				.append(":ETALK2").toString();
		((ConfigObject) co.get("ETALK2")).setName(etalk2Section);
		((ConfigObject) co.get("ETALK2")).writeFile(cfIn);
		return true;
	}

	public Object copy() {
		// Returns the copied LAN client object, not the new LRASEthLine wrapper.
		LRASEthLine newEth = new LRASEthLine(device, this);
		return newEth.getClientObject();
	}

	public ErrorList whatsWrong() {
		return null;
	}

	private LAN ethLine;
}
