/*
 * Carries the context handed to a plugin for one invocation: host frame, callback, one device, a
 * stacking flag, a password cache, and optionally a component and point. It also carries a bit set
 * of return flags that the plugin sets and the host reads afterwards. The constructors are
 * package-private, so only this package creates instances. dispose() nulls every reference, after
 * which the getters return null; getDevice() needs the devices array and so may only be called
 * before dispose().
 */
package com.pelberel.nm.plugins;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;

import shiva.nm.core.Disposable;
import shiva.nm.device.Device;
import shiva.nm.primitives.PasswordCache;

/**
 * Parameters passed to a <code>Pluggable</code>
 */
public class PluggableParams implements Disposable
{
	private Frame frame;
	private PluginCallback callback;
	/**
	 * Holds a single device, which the constructor puts in slot 0; getDevices returns this same
	 * array, not a copy.
	 */
	private Device[] devices = new Device[1];
	private boolean stack = false;
	private PasswordCache passwordCache;
	private Component component;
	private Point point;
	/**
	 * Return flags set by the current Plugin as hints to NetManager
	 */
	private int returnFlags;

	public boolean dispose()
	{
		frame = null;
		callback = null;
		devices = null;
		passwordCache = null;
		component = null;
		point = null;
		return true;
	}

	PluggableParams(Frame frame, PluginCallback callback, Device device, boolean isStacking, PasswordCache pc)
	{
		this.frame = frame;
		this.callback = callback;
		// Writes into the pre-allocated one-slot array, so a null device simply leaves slot 0
		// null.
		this.devices[0] = device;
		this.stack = isStacking;
		this.passwordCache = pc;
	}
	PluggableParams(Frame frame, PluginCallback callback, Device device 
		, boolean isStacking, PasswordCache pc, Component c, Point p)
	{
		// Reuses the five-argument constructor, then adds component and point; with the shorter
		// constructor both stay null.
		this(frame, callback, device, isStacking, pc);
		this.component = c;
		this.point = p;
	}
	public Frame getFrame() { return frame; }
	public PluginCallback getCallback() { return callback; }
	public Device getDevice() { return devices[0]; }
	public Device[] getDevices() { return devices; }
	public boolean isStack() { return stack; }
	public PasswordCache getPasswordCache() { return passwordCache; }
	public Component getComponent() { return component; }
	public Point getPoint() { return point; }

	public int getReturnFlags() { return returnFlags; }
	public void setReturnFlag(int i, boolean set) 
	{
		// Sets or clears only the bits in i; e.g. flags 0, set 2 gives 2, set 1 gives 3, clear 2
		// gives 1.
		if (set) returnFlags = returnFlags | i;
		else returnFlags = returnFlags & ~i;
	}
	/**
	 * True only when every bit of i is set: with flags 1, isReturnFlagSet(3) is false; with i = 0
	 * it is always true.
	 */
	public boolean isReturnFlagSet(int i) { return (returnFlags & i) == i; }
	public final static int REFRESHCARDS = 0x00000001;
	public void setRefreshGraphic(boolean b) { setReturnFlag(REFRESHCARDS, b); }
	public final static int SWITCHTOTEXT = 0x00000002;
}
