package shiva.nm.device;

import shiva.nm.core.ClientObject;

/*
 * Where and how to reach a box: host (or, for a file device, the file name), password and
 * SNMP community (until set: none and "public").
 */
public class AddressInfo extends ClientObject {
	private String host;
	private String password = "";
	private String community = "public";

	public AddressInfo() {
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(Object password) {
		this.password = password == null ? null : password.toString();
	}

	public String getCommunity() {
		return community;
	}

	public void setCommunity(Object community) {
		this.community = community == null ? null : community.toString();
	}
}
