package shiva.nm.deviceaction.lras;

import Snmp.SnmpPDU;
import Snmp.SnmpSession;

import com.pelberel.nm.frontend.dialogs.password.QueryPasswordDialog;
import com.pelberel.nm.plugins.AlwaysAuthenticate;
import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Frame;

import shiva.nm.clientaction.CheckPassword;
import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.Encryption;
import shiva.nm.core.SNMP;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.dialogs.utils.MessageBox;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConDiscretInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.PasswordCache;
import shiva.nm.utilities.Trace;

/**
 * Checks a password by opening an SNMP session with the community derived from it and reading one
 * variable. The outcome goes into "OK" and "ErrorCode".
 */
public class LRASCheckPassword extends DeviceObject implements Actionable
{
	private Device			device;
	private CheckPassword	checkPassword;
	
	SNMP					snmp;

	public LRASCheckPassword(Device device)
	{
		this.device = device;
		checkPassword = new CheckPassword(this);
		setClientObject((ClientObject)checkPassword);

		setDefault();
	}

	public void setDefault()
	{
		((ClientObject)checkPassword).set("OK", new Bool(null));
		((ClientObject)checkPassword).set("DialogParent", null);
		((ClientObject)checkPassword).set("Password", null);
		((ClientObject)checkPassword).set("PasswordCache", null);

		// ErrorCode accepts only 1 to 4 and defaults to 1. apply sets 2 on success, 3 on a wrong
		// or cancelled password and 4 on a communication error.
		int tab[] = { 1, 2, 3, 4 };
		((ClientObject)checkPassword).set("ErrorCode", new ConDiscretInt(null, tab, 1), false);
		((ClientObject)checkPassword).set("NotifyError", new Bool(null, true), false);
		((ClientObject)checkPassword).set("PasswordPrompt", new Bool(null, true), false);
	}

	/**
	 * Tries the cached passwords (with the specified one added) or else the specified password; then, given
	 * a dialog parent, prompts for the password until it is verified, the user cancels or communication fails.
	 */
	public boolean apply()
	{
			// Extract the parameters
		Frame parent					= (Frame)((ClientObject)checkPassword).get("DialogParent");
		// DialogParent and PasswordCache are read before being cleared below, so the next call
		// without new parameters runs without them. An AlwaysAuthenticate parent keeps both.
		PasswordCache passwordCache	= (PasswordCache)((ClientObject)checkPassword).get("PasswordCache");
		String		password			= (String)((ClientObject)checkPassword).get("Password");

			// Default is "not OK"
		((Bool)((ClientObject)checkPassword).get("OK")).setValue(false);

			// Clear the action object's parameters
		if ( !(parent instanceof AlwaysAuthenticate)) {
			((ClientObject)checkPassword).set("DialogParent", null);
			((ClientObject)checkPassword).set("PasswordCache", null);
		}
				
			// Initialize the password if we need to
		if (passwordCache == null && password == null)
			// LRAS's don't have a default password
			password = "";
		
			// Extract some useful variables
		String deviceName = null;
		DeviceInfo	deviceInfo	= (DeviceInfo)device.get("DeviceInfo");
		AddressInfo addressInfo	= (AddressInfo)device.get("AddressInfo");
		if (deviceInfo != null)	
			deviceName = ((ConString)((ClientObject)deviceInfo).get("DeviceName")).toString();
		// Falls back to the host when there is no DeviceInfo or its name is empty. AddressInfo
		// must be present here.
		if (deviceName == null || deviceName.equals(""))
			deviceName = addressInfo.getHost();
		
			// And then some flags
		boolean showError	= ((Bool)((ClientObject)checkPassword).get("NotifyError")).isTrue();
		boolean showPrompt	= ((Bool)((ClientObject)checkPassword).get("PasswordPrompt")).isTrue();
		
			// Do we have a cache?
		if (passwordCache != null) {
				// Add the specified password to the cache
			if (password != null)
				passwordCache.add(password);

				// Try all the cached passwords one by one			
			for (int l = 0; l < passwordCache.size(); l++) {
					// Prepare this trial
				password = (String)passwordCache.elementAt(l);
				// A wrong password moves on to the next entry. Once the cache is exhausted,
				// control falls through to the prompt.
				int status = verifyPassword(password);
				
					// Successeful?
				if (status == PASSWORD_WAS_CORRECT) {
					passwordCache.wasSuccessful(l);
					setErrorCode(2);
					return true;
				}
				else if (status == COMMUNICATION_ERROR) {
						// Communication errors are show-stoppers
					setErrorCode(4);
					
					// NotifyError only governs the communication error box. The wrong password box
					// in the prompt loop always appears.
					if (showError)
						MessageBox.DoModal(AWTUtil.getApplet(parent), AWTUtil.getFrame(parent), 
							ResUtil.get("IDS_COMMUNICATIONERROR", deviceName), 
							ResUtil.get("IDS_ERROR"), 1);

					return false;
				}
			}
		}
		else if (password != null) {
				// Try the specified password again
			int status = verifyPassword(password);
			
				// Successeful?
			if (status == PASSWORD_WAS_CORRECT) {
				setErrorCode(2);
				return true;
			}
			else if (status == COMMUNICATION_ERROR) {
					// Communication errors are show-stoppers
				setErrorCode(4);
				
				if (showError)
					MessageBox.DoModal(AWTUtil.getApplet(parent), AWTUtil.getFrame(parent), 
						ResUtil.get("IDS_COMMUNICATIONERROR", deviceName), 
						ResUtil.get("IDS_ERROR"), 1);

				return false;
			}
		}
				
			// All simple guesses failed, what about a manual one?
		while (parent != null && showPrompt) {
			// Loops until success, cancel (null) or a communication error. A wrong password
			// prompts again with no limit.
			password = QueryPasswordDialog.queryPassword(parent, deviceName);
			
				// Did the user cancel on us?
			if (password == null) {
				setErrorCode(3);
				return false;
			}
			
				// Got it, at last.
			int status = verifyPassword(password);
	
				// Successeful?
			if (status == PASSWORD_WAS_CORRECT) {
					// Update the cache?
				if (passwordCache != null)
					passwordCache.add(password);
					
				setErrorCode(2);
				return true;
			}
				// Bad luck, try again?
			else if (status == PASSWORD_WAS_WRONG) {
				MessageBox.DoModal(AWTUtil.getApplet(parent), AWTUtil.getFrame(parent),
					ResUtil.get("IDS_PASSWORDINCORRECT"), ResUtil.get("IDS_ERROR"), 1);
				setErrorCode(3);
			}
				// Communication error, bail out.
			else {
				setErrorCode(4);

				if (showError)
					MessageBox.DoModal(AWTUtil.getApplet(parent), AWTUtil.getFrame(parent),
						ResUtil.get("IDS_COMMUNICATIONERROR", deviceName), 
						ResUtil.get("IDS_ERROR"), 1);

				return false;
			}
		}

			// We failed, sorry.
		setErrorCode(3);				
		return false;
	}

	/**
	 * These values equal the ErrorCode values that apply sets for each outcome.
	 */
	final int PASSWORD_WAS_CORRECT		= 2;
	final int PASSWORD_WAS_WRONG		= 3;
	final int COMMUNICATION_ERROR		= 4;
	
	/**
	 * A password counts as correct when the get returns a PDU with errstat 0. Any nonzero errstat
	 * means wrong. A null session, an exception or a null reply mean a communication error. On
	 * success it also stores the password and community in AddressInfo and sets OK true.
	 */
	int verifyPassword(String password)
	{
			// Fetch this once
		if (snmp == null)
			snmp = (SNMP)(Object)device.get("SNMP");

			// Extract this just once
		AddressInfo addressInfo = (AddressInfo)device.get("AddressInfo");
		String community = Encryption.getCommunity(password);
		
			// Open a session
		SnmpSession sess = snmp.open(addressInfo.getHost(), community);
		// No session was opened, so there is nothing to close.
		if (sess == null)
			return COMMUNICATION_ERROR;
		
			// Prepare the query
		SnmpPDU pdu = snmp.newGetReq();
		snmp.addOID(pdu, ".1.3.6.1.4.1.166.2.1.2.5.0");
	
			// Do the synchronous send
		try {
			pdu = sess.syncSend(pdu);
		}
		catch(Exception e) {
			Trace.error(this, "syncSend: "+e.getMessage());
			snmp.close(sess);
			return COMMUNICATION_ERROR;
		}
	
			// Analyze the situation
		if (pdu == null) {
			snmp.close(sess);
			return COMMUNICATION_ERROR;
		}
	
			// An error in the PDU?
		if (pdu.errstat != 0) {
			snmp.close(sess);
			return PASSWORD_WAS_WRONG;
		}

			// Update the fields in the device
		addressInfo.setPassword(password);
		addressInfo.setCommunity(community);
		((Bool)((ClientObject)checkPassword).get("OK")).setValue(true);
	
		snmp.close(sess);
		return PASSWORD_WAS_CORRECT;
	}

	private void setErrorCode(int errorCode)
	{
		ConDiscretInt tmpInt = (ConDiscretInt)((ClientObject)checkPassword).get("ErrorCode");
		// Codes outside the allowed set are silently ignored.
		if (tmpInt.isValid(errorCode))
			tmpInt.setValue(errorCode);
	}
	
}
