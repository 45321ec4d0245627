/*
 * Triggers a configuration reboot on a device with a single SNMP set, then optionally blocks until
 * the device has gone down and come back. apply builds and sends the set, records OK, and, when an
 * animation parent is present, reads the device type and calls waitForReboot, behind a progress
 * dialog if displayAnimation is set. waitForReboot runs two timed polling phases: pingRebootStart
 * until SNMP stops answering, then ping until a recognised value comes back. actionPerformed ends
 * either phase when the timer fires.
 */
package shiva.nm.deviceaction.lras;

import Snmp.SnmpInt;
import Snmp.SnmpPDU;
import Snmp.SnmpSession;
import Snmp.SnmpString;
import Snmp.SnmpTimeticks;

import com.pelberel.nm.frontend.dialogs.upgrade.LRASWaitUpgradeAnim;
import com.pelberel.resources.manager.ResUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import shiva.nm.clientaction.BootUpgrade;
import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

import symantec.itools.util.Timer;

public class LRASBootUpgrade extends DeviceObject implements Actionable, ActionListener {
    private Device device;
    private BootUpgrade bootUpgrade;

    private static final int TIMEOUT = 480000;
    private SNMP snmp;
    /**
     * Set by the timer callback and reset at the start of each wait; the polling loops read it
     * after every sleep.
     */
    private boolean timedOut = false;
    private LRASWaitReboot wait;
    private ShivOsRebootSystem rebootSystem;
	
    Timer timer;
	
    /**
     * Device type read from DeviceInfo in apply. It chooses the OID polled by pingRebootStart and
     * is also a value ping accepts as a finished boot.
     */
    long devType;

    public LRASBootUpgrade (Device container) {
	device = container;
	bootUpgrade = new BootUpgrade(this);
	setClientObject(bootUpgrade);
		
	setDefault();
    }

    public void setDefault () {
	bootUpgrade.set("RebootTime", new ConInt(null));
	bootUpgrade.set("confChecksum", new ConInt(null));
	bootUpgrade.set("codeChecksum", new ConInt(null));
	bootUpgrade.set("Why Reboot", new ConInt(null));
	bootUpgrade.set("Who Reboot", new ConString(null, 0, 20, ""));
	bootUpgrade.set("Reboot Comment", new ConString(null, 0, 20, ""));
	bootUpgrade.set("How Reboot", new ConInt(null));
	bootUpgrade.set("Serial Number", new ConInt(null));
	bootUpgrade.set("OK", new Bool(null));
    }

    /**
     * Any varbind that cannot be added, or a null reply from syncSend, returns false with OK still
     * false.
     */
    public boolean apply () {
	((Bool)bootUpgrade.get("OK")).setValue(false);
		
	snmp = (SNMP)device.get("SNMP");
	SnmpSession sess =
	    ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();
	if (sess == null) return false;

	int confRebootInt = ((ConInt)bootUpgrade.get("RebootTime")).getValue();
	int confChecksumInt = ((ConInt)bootUpgrade.get("confChecksum")).getValue();
	int codeCheckSumInt = ((ConInt)bootUpgrade.get("codeChecksum")).getValue();
	int confWhyRebootInt = ((ConInt)bootUpgrade.get("Why Reboot")).getValue();
	String confWhoRebootStr = ((ConString)bootUpgrade.get("Who Reboot")).getValue();
	String confRebootCommentStr = ((ConString)bootUpgrade.get("Reboot Comment")).getValue();
	int confHowRebootInt = ((ConInt)bootUpgrade.get("How Reboot")).getValue();
	int confSerialNumInt = ((ConInt)bootUpgrade.get("Serial Number")).getValue();

		
	SnmpTimeticks confRebootVal = new SnmpTimeticks( confRebootInt);
	SnmpInt confChecksumVal = new SnmpInt(confChecksumInt);
	SnmpInt codeCheckSumVal = new SnmpInt(codeCheckSumInt);
	SnmpInt confWhyRebootVal = new SnmpInt(confWhyRebootInt);
	SnmpString confWhoRebootVal = new SnmpString(confWhoRebootStr);
	SnmpString confRebootCommentVal = new SnmpString(confRebootCommentStr);
	SnmpInt confHowRebootVal = new SnmpInt(confHowRebootInt);
	SnmpInt confSerialNumVal = new SnmpInt( confSerialNumInt);

	// The varbinds are added in a fixed order to one set request, so the device receives the
	// reboot reason, requester, method, comment, reboot time and configuration checksum in a
	// single PDU.
	SnmpPDU pdu = snmp.newSetReq();

	// fpConf: confWhyReboot, confWhoReboot, confHowReboot, confRebootComment, confReboot, confCheckSum
	if (!snmp.addVarbind(pdu, ".1.3.6.1.4.1.166.2.1.2.6.0", confWhyRebootVal)) {
	    return false;
	}
	if (!snmp.addVarbind(pdu, ".1.3.6.1.4.1.166.2.1.2.7.0", confWhoRebootVal)) {
	    return false;
	}
	if (!snmp.addVarbind(pdu, ".1.3.6.1.4.1.166.2.1.2.9.0", confHowRebootVal)) {
	    return false;
	}
	if (!snmp.addVarbind(pdu, ".1.3.6.1.4.1.166.2.1.2.8.0", confRebootCommentVal)) {
	    return false;
	}
	if (!snmp.addVarbind(pdu, ".1.3.6.1.4.1.166.2.1.2.1.0", confRebootVal)) {
	    return false;
	}
	if (!snmp.addVarbind(pdu, ".1.3.6.1.4.1.166.2.1.2.2.0", confChecksumVal)) {
	    return false;
	}

	pdu = snmp.syncSend(sess, pdu);

	if (pdu == null) {
	    Trace.debug("Error from syncSend");
	    return false;
	}
	((Bool)bootUpgrade.get("OK")).setValue(true);
		
	// Both branches read devType before waiting because both polls depend on it; DeviceInfo is
	// re-read first when its read flag is set. Without an animation parent, apply returns right
	// after the set without waiting.
	if (bootUpgrade.displayAnimation) {
	    if (bootUpgrade.getAnimParent() != null) {
		DeviceInfo info = (DeviceInfo)device.get("DeviceInfo");
		if (info.getReadFlag()) {
		    info.readDevice();
		}
				
		devType = ((ConLong)info.get("DeviceType")).getValue();
				
		LRASWaitUpgradeAnim anim = new LRASWaitUpgradeAnim(
								   bootUpgrade.getAnimParent(), "Upgrading", this);
		anim.display();
		anim.setTitle("Upgrading "+((ConString)info.get("DeviceName")).toString());
		waitForReboot();
		anim.setVisible(false);
		anim.dispose();
	    }
	}
	else {
	    if (bootUpgrade.getAnimParent() != null) {
                DeviceInfo info = (DeviceInfo)device.get("DeviceInfo");
                if (info.getReadFlag()) {
                    info.readDevice();
                }

                devType = ((ConLong)info.get("DeviceType")).getValue();
		waitForReboot();
	    }
	}
		
	if (wait != null) {
	    wait.setVisible(false);
	    wait.dispose();
	}

	return true;
    }

    public void waitForReboot() {
	timedOut = false;

	try {
	    // The first phase polls every two seconds until the device stops answering; if the timer
	    // fires first, the method returns without the second phase.
	    timer = new Timer(WAIT_TIMEOUT);
	    timer.addActionListener(this);
	    timer.start();
			
	    while (true) {
		if (pingRebootStart()) {
		    break;
		}
		Thread.sleep(2000);
		if (timedOut) return;
	    }

	    timer.removeActionListener(this);
	    timer = null;

	    // A fresh timer bounds the second phase, which polls until the device reports itself up
	    // again; timing out here only ends the wait.
	    timer = new Timer(WAIT_TIMEOUT);
	    timer.addActionListener(this);
	    timer.start();

	    while (true) {
		if (ping()) {
		    break;
		}
		Thread.sleep(2000);
		if (timedOut) break;
	    }
	    timer.removeActionListener(this);
	} catch (InterruptedException e) {
	    Trace.debug("InterruptedException");
	}
    }

    /**
     * Takes seconds; for example 60 becomes 60000 ms. Each of the two wait phases gets its own
     * timer of this length, so a full wait can last up to twice it.
     */
    public void setTimeout(int val) {
	WAIT_TIMEOUT = val*1000;
    }
	
    // the device has started rebooting once it stops answering
    private boolean pingRebootStart() {
	String shivaoidDigits = ".1.3.6.1.4.1.166.1.20.";
		
	SnmpSession sess =
	    ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();
	if (sess == null) return false;

	String initDoneFlag = shivaoidDigits + "5.0";
	String lrConfigName = ".1.3.6.1.4.1.166.1.7.3.0";
		
	SnmpInt isInitialized;
		
	// A devType above 21 polls the initDoneFlag object; lower types poll the lrConfigName object.
	if (devType > 21) {
	    isInitialized = snmp.getIntVariable(sess, initDoneFlag);
	} else {
	    isInitialized = snmp.getIntVariable(sess, lrConfigName);
	}
	// A null reply means the device no longer answers, which is taken as the reboot having begun.
	if (isInitialized == null) {
	    return true;
	}
	return false;
    }
	
    /**
     * Remembers across ping calls on this object that a first recognised reply was seen; once
     * true, ping uses the second set of checks.
     */
    private boolean mode = false;
    public static final int DEFAULT_TIMEOUT = 120000;

    /**
     * Opens a session on each call and reads lrConfigName; a null reply always means not ready.
     * Before the switch, 2 moves to the second phase but reports not ready, while a value equal to
     * devType reports ready. In the second phase, 1 or devType reports ready and closes the
     * session. For example, with devType 30, reading 2 gives false and sets mode, and a later 1
     * gives true.
     */
    private boolean ping () {
	SnmpSession sess = snmp.open(device);
	
	String lrConfigName = ".1.3.6.1.4.1.166.1.7.3.0";

	SnmpInt isInitialized = snmp.getIntVariable(sess, lrConfigName);
		
	switch (mode?1:0) {
        case 0:
            if (isInitialized == null) {
                return false;
            }
            if (isInitialized.intValue() == 2) {
                mode = true;
                return false;
            }
            if (isInitialized.intValue() == (int)devType) {
                mode = true;
                return true;
            }
            return false;

        case 1:
            if (isInitialized == null) {
                return false;
            }
            if (isInitialized.intValue() == 1) {
                sess.close();
                return true;
            }
            if (isInitialized.intValue() == (int)devType) {
                sess.close();
                return true;
            }
            return false;
        default:
            return false;
        }
    }
    static
    {
	// A RuntimeException from registering the bundle is swallowed so that loading the class is not
	// aborted.
	try {
	    ResUtil.registerBundle("shiva.nm.dialogs.snmp.SNMPBundle");
	} catch (RuntimeException _x) {}
    }
    /**
     * Wait per phase in milliseconds, two minutes unless setTimeout changes it.
     */
    public int WAIT_TIMEOUT = DEFAULT_TIMEOUT;
	
    /**
     * Only events from the current timer set timedOut, so a listener left on an earlier timer
     * cannot end the wait.
     */
    public void actionPerformed(ActionEvent e) {
	if (e.getSource() == timer) {
	    timedOut = true;
	}
    }

    public boolean doReboot = true;

    public void setDoReboot(boolean val) {
	doReboot = val;
    }

}
