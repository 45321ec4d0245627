/*
 * Models one user entry in a config list. Three string constants name the dialback modes. The
 * constructor builds the base ConfigObject with its container and then calls initFields, which
 * calls set with a null value for each user field: name and password, dial-in, dial-out and
 * LAN-to-LAN permissions, dialback settings, lockout counters, link and time limits, IP filters
 * and Extra. Both knockout hooks are empty, so neither clears any field.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/****************************************************************************
Class User encapsulates LRAS user information.
***************************************************************************/
public class User
	extends ConfigObject
{
        /** Roaming dialback. */
        public static final String DIALBACK_ROAMING = "roaming";
        
        /** Dialback disabled. */
        public static final String DIALBACK_DISABLED = "disabled";
        
        /** Dialback required. */
        public static final String DIALBACK_REQUIRED = "required";
        
	/**
     * Constructs a User object.
     * @param Config list which will hold User objects.
     */
	public User(Configurable container)
	{
		// The base object must be built with its container before any field is set on it.
		super(container);
                // initFields runs after super, so any subclass override of initFields is the one
                // dispatched here.
                initFields();
	}
        
    /** Initialize all the fields. */
	protected void initFields()
	{
            set("UserName", null);
            set("UserPassword", null);
            set("AllowDialIn", null);
            set("IPAddress", null);
            set("AllowDialOut", null);
            set("AllowLanToLan", null);
            set("AllowChangePassword", null);
            set("AllowShell", null);
            set("AllowTelnetPing", null);
            set("DialBackType", null);
            set("DialBackNumber", null);
            set("DialBackNumber2", null);
            set("FailedLogins", null);
            set("IsLocked", null);
            set("NumberOfLinks", null);
            set("MaxConnectionTime", null);
            set("IPFilters", null);
            set("Extra", null);
	}
	/**************************************************************************
	No device knockout is done.
	**************************************************************************/
	protected void multiDeviceKnockout()
	{
            
	}
	/**************************************************************************
	No entry knockout is supported.
	**************************************************************************/
	protected void multiEntryKnockout()
	{
	}
}
