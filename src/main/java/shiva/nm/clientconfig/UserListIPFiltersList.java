package shiva.nm.clientconfig;

import shiva.nm.core.ConfigListable;

/****************************************************************************
Class UserListIPFiltersList is an IP filters list used for users.
****************************************************************************/
public class UserListIPFiltersList
	extends IPFiltersList
{

	/**************************************************************************
	Constructs a user IP filters list.
	@param Config list which holds UserListIPFiltersList objects.
	**************************************************************************/
	public UserListIPFiltersList(ConfigListable container)
	{
		// Nothing is added to construction beyond IPFiltersList.
		super(container);
	}

    	/*************************************************************************
    	* Indicate whether to prompt to reboot when trying to save list.
    	 **************************************************************************/
    	public boolean isRebootRequired()
    	{
    		// Saving user IP filters never asks for a reboot; all other behaviour comes from
    		// IPFiltersList.
    		return false;
    	}
}
