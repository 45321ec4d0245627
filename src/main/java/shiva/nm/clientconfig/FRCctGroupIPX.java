/*
 * Frame relay circuit-group IPX settings kept in typed protected fields: number, enabled,
 * broadcast emulation, network, node, locked and remote addresses. Each field has a plain getter
 * and setter, and the Bool getters use "is" names. clone goes through the parent and then replaces
 * most fields with their own clones, while toString lists each field on its own line.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ComSepElSemiColSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;

public class FRCctGroupIPX extends ConfigObject
{
	/**
	 * None of these fields is set by the constructor, so each is null until its setter is called.
	 */
	protected ConInt number;
	protected Bool enabled;
	protected Bool broadcastEmulation;
	protected ConString network;
	protected ConString node;
	protected Bool locked;
	protected ComSepElSemiColSepList remoteAddress;

  /**
   * Setters keep the passed object itself, and getters return that same object, so callers and
   * this instance share it.
   */
  public ConInt getNumber()
  {
  	return(number);
  }

  public void setNumber(ConInt val)
  {
  	number = val;
  }

  public Bool isEnabled()
  {
  	return(enabled);
  }

  public void setEnabled(Bool val)
  {
  	enabled = val;
  }

  public Bool isBroadcastEmulation()
  {
  	return(broadcastEmulation);
  }

  public void setBroadcastEmulation(Bool val)
  {
  	broadcastEmulation = val;
  }

  public ConString getNetwork()
  {
  	return(network);
  }

  public void setNetwork(ConString val)
  {
  	network = val;
  }

  public ConString getNode()
  {
  	return(node);
  }

  public void setNode(ConString val)
  {
  	node = val;
  }

  public Bool isLocked()
  {
  	return(locked);
  }

  public void setLocked(Bool val)
  {
  	locked = val;
  }

  public ComSepElSemiColSepList getRemoteAddress()
  {
  	return(remoteAddress);
  }

  public void setRemoteAddress(ComSepElSemiColSepList val)
  {
  	remoteAddress = val;
  }

	public FRCctGroupIPX(Configurable container)
	{
		super(container);
	}

	/**
	 * Each field except number is reassigned from its own clone call, and null fields are kept
	 * null. number stays as super.clone left it.
	 */
	public Object clone()
	{
		FRCctGroupIPX g = (FRCctGroupIPX)super.clone();
		g.enabled = (enabled == null) ? null : (Bool)enabled.clone();
		g.broadcastEmulation = (broadcastEmulation == null) ? null : (Bool)broadcastEmulation.clone();
		g.network = (network == null) ? null : (ConString)network.clone();
		g.node = (node == null) ? null : (ConString)node.clone();
		g.locked = (locked == null) ? null : (Bool)locked.clone();
		g.remoteAddress = (remoteAddress == null) ? null : (ComSepElSemiColSepList)remoteAddress.clone();
		return g;
	}

	/**
	 * Builds the parent's string followed by one "name=value" line per field, with null fields
	 * shown as "null".
	 */
	public String toString()
	{
		return(super.toString() 
			+"\n "
			+"number="+getNumber()
			+"\n "
			+"enabled="+isEnabled()
			+"\n "
			+"BroadcastEmulation="+isBroadcastEmulation()
			+"\n "
			+"network="+getNetwork()
			+"\n "
			+"node="+getNode()
			+"\n "
			+"locked="+isLocked()
			+"\n "
			+"RemoteAddress="+getRemoteAddress()
		);
	}

}
