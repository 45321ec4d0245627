/*
 * Configures a primary-rate T1 WAN line as a WANInterface client object on top of
 * LRASWANInterface. The config file's Signaling string can join the "RobbedBit" type with a
 * suffix. readFile splits that string into the SignalingTypes and RobbedBits tables, and writeFile
 * joins them again before writing the numbered section. Other signaling values pass through
 * SignalingTypes unchanged. whatsWrong adds switch type and variant checks only when the selected
 * signaling type equals the IDS_PRI resource text.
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
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.LRASPrLBO;
import shiva.nm.primitives.lras.LRASPrT1FramingTypes;
import shiva.nm.primitives.lras.LRASPrT1RobbedBits;
import shiva.nm.primitives.lras.LRASPrT1SignalingTypes;
import shiva.nm.primitives.lras.LRASPrT1SwitchTypes;
import shiva.nm.primitives.lras.LRASPrT1SwitchVariants;
import shiva.nm.primitives.lras.LRASShivaT1CodingTypes;
import shiva.nm.primitives.lras.LRASWanDataFormat;
import shiva.nm.utilities.Helpers;

public class LRASPrT1Line extends LRASWANInterface implements Configurable {
	public LRASPrT1Line() {
	}

	public LRASPrT1Line(Device newDevice) {
		super(newDevice);
	}

	protected LRASPrT1Line(Device passedDevice, CFDeviceObject that) {
		super(passedDevice, that);
		// Shares the client object built by the base copy constructor.
		m_T1Line = (WANInterface) this.getClientObject();
	}

	public void setDevice(Device device) {
		super.setContainer(device);
		init();
	}

	/**
	 * Replaces any earlier client object with a fresh default one.
	 */
	private void init() {
		m_T1Line = new WANInterface(this);
		setClientObject(m_T1Line);
		setDefault();
	}

	public void setDefault() {
		super.setDefault();
		ClientObject t1 = getClientObject();
		// The default signaling already combines RobbedBit with the "WinkStart" suffix.
		t1.set("Signaling", new ConString(null, 0, 0, "RobbedBitWinkStart"));
		t1.set("Framing", new LRASPrT1FramingTypes(null));
		t1.set("Coding", new LRASShivaT1CodingTypes(null));
		t1.set("SwitchType", new LRASPrT1SwitchTypes(null));
		t1.set("SwitchVariant", new LRASPrT1SwitchVariants(null));
		t1.set("PerfMonitoring", new Bool(false));
		t1.set("ToneDialing", new BoolOn(null));
		t1.set("DataFormat", new LRASWanDataFormat(null));
		t1.set("LBO", new LRASPrLBO());
		// SignalingTypes, RobbedBits and showPerfMonitoring are not in m_entries, so they are
		// never written to the file directly.
		t1.set("SignalingTypes", new LRASPrT1SignalingTypes(null));
		t1.set("RobbedBits", new LRASPrT1RobbedBits(null));
		t1.set("showPerfMonitoring", new Bool(true));
	}

	public boolean readFile(ConfigFile file) {
		ClientObject t1 = getClientObject();
		boolean status = readNumberedSection(file, m_entries);
		String sig = ((ConString) t1.get("Signaling")).getValue();
		// Example: "RobbedBitWinkStart" sets RobbedBits to "WinkStart" and SignalingTypes to
		// "RobbedBit"; a value such as "PRI" goes straight into SignalingTypes.
		if (sig.startsWith("RobbedBit")) {
			//rb length = 9
			String rb = new String("RobbedBit");
			((ConStringTable) t1.get("RobbedBits")).setValue(sig.substring(rb
					.length()));
			//strip off bits
			((ConStringTable) t1.get("SignalingTypes"))
					.setValue("RobbedBit");
		} else
			((ConStringTable) t1.get("SignalingTypes")).setValue(sig);
		return status;
	}

	public boolean writeFile(ConfigFile file) {
		ClientObject t1 = getClientObject();
		Primitive signalingTypes = (Primitive) t1.get("SignalingTypes");
		String sig = signalingTypes.toString();
		// Example: SignalingTypes "RobbedBit" with RobbedBits "WinkStart" is rejoined as
		// "RobbedBitWinkStart".
		if (sig.equals("RobbedBit")) {
			Primitive bits = (Primitive) t1.get("RobbedBits");
			sig = sig + bits.toString();
		}
		// Signaling is only overwritten when the rebuilt value differs.
		if (!sig.equals(((ConString) t1.get("Signaling")).getValue()))
			((ConString) t1.get("Signaling")).setValue(sig);
		return writeNumberedSection(file, "WANInterface", m_entries);
	}

	public Object copy() {
		LRASPrT1Line newT1 = new LRASPrT1Line(device, this);
		return newT1.getClientObject();
	}

	public ErrorList whatsWrong() {
		// A null base result becomes an empty list, so a list is always returned.
		ErrorList errorList = super.whatsWrong();
		if (errorList == null) {
			errorList = new ErrorList();
		}
		if (ResUtil.get("IDS_PRI").equals(
				((ConStringTable) m_T1Line.get("SignalingTypes")).lookup())) {
			WhatsWrongWithSwitches(errorList);
		}
		return errorList;
	}

	private void WhatsWrongWithSwitches(ErrorList errorList) {
		LRASPrT1SwitchTypes swt = (LRASPrT1SwitchTypes) m_T1Line
				.get("SwitchType");
		LRASPrT1SwitchVariants swv = (LRASPrT1SwitchVariants) m_T1Line
				.get("SwitchVariant");
		String strType = swt.toString();
		String strVariant = swv.toString();
		// A missing variant is reported before a missing type, and only one of the two errors is
		// added.
		if (strVariant == null)
			Helpers.addError(errorList, device, "IDS_MustChooseASwitchVariant");
		else if (strType == null)
			Helpers
					.addError(errorList, device, "IDS_MustHaveSwTypeIfVariantSelected");
	}

	private WANInterface m_T1Line;
	/**
	 * Unlike the E1 line, these keys include ToneDialing and LBO and leave out Termination.
	 */
	String[] m_entries = { "Slot", "Enabled", "Line", "Signaling", "Framing",
			"Coding", "SwitchType", "SwitchVariant", "ToneDialing",
			"DataFormat", "LBO", "PerfMonitoring" };
}
