package shiva.nm.deviceaction.lras;

import shiva.nm.clientaction.CheckPassword;
import shiva.nm.clientaction.SetPassword;
import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.Encryption;
import shiva.nm.core.SFTP;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;

/**
 * Changes the device's admin password over SFTP after verifying the current one through the
 * device's CheckPassword action.
 */
public class LRASSetPassword extends DeviceObject implements Actionable
{
	private Device			device;
	private SetPassword		setPassword;

	public LRASSetPassword(Device device)
	{
		this.device = device;
		setPassword = new SetPassword(this);
		setClientObject((ClientObject)setPassword);

		setDefault();
	}

	/**
	 * Set the default operating parameters for the action object.
	 */
	public void setDefault()
	{
		((ClientObject)setPassword).set("OK", new Bool(null));
		((ClientObject)setPassword).set("DialogParent", null);
		((ClientObject)setPassword).set("Password", null);
		((ClientObject)setPassword).set("PasswordCache", null);
		((ClientObject)setPassword).set("NewPassword", null);
	}

	/**
	 * Do the actual password change on the device itself.
	 *
	 * @return	true if the new password was written to the device, false otherwise
	 */
	public boolean apply()
	{
			// First use the default to indicate otherwise
		((Bool)((ClientObject)setPassword).get("OK")).setValue(false);

			// Get a reference to the device's CheckPassword object
		CheckPassword checkPassword = (CheckPassword)device.get("CheckPassword");
		// Requires a CheckPassword object registered on the device.
		if (checkPassword == null)
			return false;

			// Copy the parameters
		((ClientObject)checkPassword).set("DialogParent", ((ClientObject)setPassword).get("DialogParent"));
		((ClientObject)checkPassword).set("Password", ((ClientObject)setPassword).get("Password"));
		((ClientObject)checkPassword).set("PasswordCache", ((ClientObject)setPassword).get("PasswordCache"));
			
			// Clear the action object's parameters
		((ClientObject)setPassword).set("DialogParent", null);
		((ClientObject)setPassword).set("PasswordCache", null);

			// Let the CheckPassword object do the grunge work
		if (!((ActionObject)checkPassword).apply())
			return false;
								
			// Instantiate the file transfer helper
		SFTP sftp = new SFTP();

			// Get the device address and the current password
		AddressInfo addressInfo = (AddressInfo)device.get("AddressInfo");
		// Read after the check because a successful verifyPassword stores the password it verified
		// in AddressInfo.
		String oldPassword = addressInfo.getPassword();
		
			// Get the new password
		String newPassword = (String)((ClientObject)setPassword).get("NewPassword");
		// Verification, possibly with a prompt, has already run by the time a null new password
		// returns false.
		if (newPassword == null)
			return false;
			
			// Encode the new admin password
		String adminPassword = Encryption.getAdminPassword(newPassword);

			// Construct the configuration file equivalent
		ConfigSection section = new ConfigSection("Security");
		section.addLine("AdminPass="+adminPassword);
		String configStr = section.getAsString();
		// getBytes uses the platform default charset.
		byte[] configData = configStr.getBytes();

		// Connects as "root" with the verified password. On a wrong-password failure it sets
		// PasswordIncorrect.
		if (!sftp.connect(addressInfo.getHost(), "root", oldPassword)) {
			if (sftp.isWrongPassword())
				((Bool)((ClientObject)setPassword).get("PasswordIncorrect")).setValue(true);
			return false;
		}
			// Save the configuration file
		sftp.saveData(SFTP.CONFIG_FILE, configData, configData.length);	

			// And close everything
		sftp.close();
		
			// Set the data
		((Bool)((ClientObject)setPassword).get("OK")).setValue(true);

			// And update the addressInfo
		addressInfo.setPassword(newPassword);
		// The community is recomputed from the new password so later SNMP sessions use it.
		// AddressInfo changes only after the save.
		addressInfo.setCommunity(Encryption.getCommunity(newPassword));
		
		return true;
	}

}
