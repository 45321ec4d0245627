/*
 * Frame relay circuit-group AppleTalk settings kept in typed protected fields rather than keyed
 * entries. The fields are number, enabled, broadcast emulation, net, node, zone, default zone,
 * locked and remote addresses. Every field has a plain getter and setter, and the Bool getters are
 * named with "is". clone copies through the parent and then replaces most fields with their own
 * clones, and toString prints each field on its own line.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ComSepElSemiColSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;

public class FRCctGroupAT extends ConfigObject
{
	/**
	 * The fields start as null; the constructor assigns none of them, so they stay null until
	 * their setters are called.
	 */
	protected ConInt number;
	protected Bool enabled;
	protected Bool broadcastEmulation;
	protected ConString net;
	protected ConString node;
	protected ConString zone;
	protected ConString defaultZone;
	protected Bool locked;
	protected ComSepElSemiColSepList remoteAddress;

  /**
   * The accessors store and return the caller's objects as they are, so a value set here is shared
   * with the caller.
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

  public ConString getNet()
  {
  	return(net);
  }

  public void setNet(ConString val)
  {
  	net = val;
  }

  public ConString getNode()
  {
  	return(node);
  }

  public void setNode(ConString val)
  {
  	node = val;
  }

  public ConString getZone()
  {
  	return(zone);
  }

  public void setZone(ConString val)
  {
  	zone = val;
  }

  public ConString getDefaultZone()
  {
  	return(defaultZone);
  }

  public void setDefaultZone(ConString val)
  {
  	defaultZone = val;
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


	public FRCctGroupAT(Configurable container)
	{
		super(container);
	}

	/**
	 * Each field except number is replaced with the result of its own clone call, and null fields
	 * stay null. number keeps whatever super.clone left in the copy.
	 */
	public Object clone()
	{
		FRCctGroupAT g = (FRCctGroupAT)super.clone();
		g.enabled = (enabled == null) ? null : (Bool)enabled.clone();
		g.broadcastEmulation = (broadcastEmulation == null) ? null : (Bool)broadcastEmulation.clone();
		g.net = (net == null) ? null : (ConString)net.clone();
		g.node = (node == null) ? null : (ConString)node.clone();
		g.zone = (zone == null) ? null : (ConString)zone.clone();
		g.defaultZone = (defaultZone == null) ? null : (ConString)defaultZone.clone();
		g.locked = (locked == null) ? null : (Bool)locked.clone();
		g.remoteAddress = (remoteAddress == null) ? null : (ComSepElSemiColSepList)remoteAddress.clone();
		return g;
	}

	/**
	 * Appends one "name=value" line per field after the parent's string. Null fields print as
	 * "null" through string concatenation.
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
			+"net="+getNet()
			+"\n "
			+"node="+getNode()
			+"\n "
			+"zone="+getZone()
			+"\n "
			+"DefaultZone="+getDefaultZone()
			+"\n "
			+"locked="+isLocked()
			+"\n "
			+"RemoteAddress="+getRemoteAddress()
		);
	}

}
