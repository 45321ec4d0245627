/*
 * Configures a primary-rate E1 WAN line as a WANInterface client object on top of
 * LRASWANInterface, adding signaling, framing, coding, switch, data-format, monitoring and
 * termination settings. The config file holds signaling in the "Signaling" string, while the
 * editor works on the "SignalingTypes" table. readFile copies the string into the table after
 * reading the numbered section, and writeFile copies the table back before writing. whatsWrong
 * adds switch checks only when the chosen signaling type equals the IDS_PRI resource text.
 */
package shiva.nm.deviceconfig.lras;

import com.pelberel.resources.manager.ResUtil;

import shiva.nm.clientconfig.WANInterface;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.LRASPrE1CodingTypes;
import shiva.nm.primitives.lras.LRASPrE1FramingTypes;
import shiva.nm.primitives.lras.LRASPrE1SignalingTypes;
import shiva.nm.primitives.lras.LRASPrE1SwitchTypes;
import shiva.nm.primitives.lras.LRASPrE1SwitchVariants;
import shiva.nm.primitives.lras.LRASWanDataFormat;
import shiva.nm.primitives.lras.LRASWanTermination;
import shiva.nm.utilities.Helpers;

public class LRASPrE1Line extends LRASWANInterface implements Configurable {
	/**
	 * m_E1Line stays unset until setDevice runs init.
	 */
	public LRASPrE1Line() {
	}

	public LRASPrE1Line(Device passedDevice) {
		super(passedDevice);
	}

	/**
	 * Keys read and written in the numbered section. SignalingTypes is absent, so it lives only in
	 * memory and reaches the file through Signaling.
	 */
	private String[] m_entries = { "Slot", "Enabled", "Line", "Signaling",
			"Framing", "Coding", "SwitchType", "SwitchVariant", "DataFormat",
			"PerfMonitoring", "Termination" };

	/**
	 * m_E1Line is taken from the client object that the base copy constructor set up, so both
	 * refer to the same object.
	 */
	protected LRASPrE1Line(Device passedDevice, CFDeviceObject that) {
		super(passedDevice, that);
		m_E1Line = (WANInterface) this.getClientObject();
	}

	/**
	 * init replaces the client object with a fresh one holding defaults, so any earlier settings
	 * on this wrapper are dropped.
	 */
	public void setDevice(Device device) {
		super.setContainer(device);
		init();
	}

	private void init() {
		//creates an object to hold settings in a section on the device
		m_E1Line = new WANInterface(this);
		setClientObject(m_E1Line);
		setDefault();
	}

	public void setDefault() {
		// Base defaults come first; the E1 fields below are added or overwritten on the same
		// client object, with signaling defaulting to "PRI".
		super.setDefault();
		ClientObject e1 = getClientObject();
		e1.set("Signaling", new ConString(null, 0, 0, "PRI"));
		e1.set("Framing", new LRASPrE1FramingTypes(null));
		e1.set("Coding", new LRASPrE1CodingTypes(null));
		e1.set("SwitchType", new LRASPrE1SwitchTypes(null));
		e1.set("SwitchVariant", new LRASPrE1SwitchVariants(null));
		e1.set("PerfMonitoring", new Bool(false));
		e1.set("Termination", new LRASWanTermination());
		e1.set("DataFormat", new LRASWanDataFormat(null));
		e1.set("SignalingTypes", new LRASPrE1SignalingTypes(null));
	}

	public boolean readFile(ConfigFile file) {
		boolean status = readNumberedSection(file, m_entries);
		ClientObject e1 = getClientObject();
		String sig = ((ConString) e1.get("Signaling")).getValue();
		((ConStringTable) e1.get("SignalingTypes")).setValue(sig);
		return status;
	}

	public boolean writeFile(ConfigFile file) {
		ClientObject e1 = getClientObject();
		String sig = ((Primitive) e1.get("SignalingTypes")).toString();
		// Signaling is only overwritten when the table value differs.
		if (!sig.equals(((ConString) e1.get("Signaling")).getValue()))
			((ConString) e1.get("Signaling")).setValue(sig);
		return writeNumberedSection(file, "WANInterface", m_entries);
	}

	public Object copy() {
		LRASPrE1Line newE1 = new LRASPrE1Line(device, this);
		return newE1.getClientObject();
	}

	public ErrorList whatsWrong() {
		// A null base result is replaced by an empty list, so this method always returns a list,
		// possibly empty.
		ErrorList errorList = super.whatsWrong();
		if (errorList == null) {
			errorList = new ErrorList();
		}
		if (ResUtil.get("IDS_PRI").equals(
				((ConStringTable) m_E1Line.get("SignalingTypes")).lookup())) {
			WhatsWrongWithSwitches(errorList);
		}
		return errorList;
	}

	private void WhatsWrongWithSwitches(ErrorList errorList) {
		LRASPrE1SwitchTypes swt = (LRASPrE1SwitchTypes) m_E1Line
				.get("SwitchType");
		LRASPrE1SwitchVariants swv = (LRASPrE1SwitchVariants) m_E1Line
				.get("SwitchVariant");
		String strType = swt.toString();
		String strVariant = swv.toString();
		// A missing variant is reported first; the missing-type check runs only once a variant is
		// chosen, so at most one error is added.
		if (strVariant == null)
			Helpers.addError(errorList, device, "IDS_MustChooseASwitchVariant");
		else if (strType == null)
			Helpers
					.addError(errorList, device, "IDS_MustHaveSwTypeIfVariantSelected");
	}

	/**
	 * The same object as the registered client object, cached for the validation methods.
	 */
	private WANInterface m_E1Line;
}
