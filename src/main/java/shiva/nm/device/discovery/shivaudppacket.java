package shiva.nm.device.discovery;

import shiva.nm.core.bootp.packet;

/** 
 * This class extends packet and represents a Shiva UDP packet.
 *
 * The base class handles UDP packets, and this class holds the
 * Shiva discovery data carried by the packet.
 */

public class shivaudppacket extends packet {
	
	/**
	 * Reference to the Shiva data for this packet.
	 */
	shivaDiscoveryInfo m_shivaDiscInfo;

	/**
	 * Constructor
	 */
	public shivaudppacket() {
		// Created here so that PackBytes, UnpackBytes, Decode and GetShivaDiscInfo have an object
		// to work on as soon as the packet exists.
		m_shivaDiscInfo = new shivaDiscoveryInfo();
	}

	/**
	 * Function PackBytes
     *
	 * Pack the packet's data into the specified byte array
     * Signature: public void PackBytes(byte[])
	 */
	public void PackBytes(byte[] packet) {
		m_shivaDiscInfo.PackBytes(packet);
	}
	
	/**
	 * Function UnpackBytes
	 *
	 * Unpack the packet's data from the specified byte array
     * Signature: public void UnpackBytes(byte[])
	 */
	public void UnpackBytes(byte[] packet) {
		// The whole array goes to the discovery info. No part of the byte layout is handled by
		// this class.
		m_shivaDiscInfo.UnpackBytes(packet);
	}

	/**
	 * Function GetShivaDiscInfo
	 *
	 * Get the  m_shivaDiscInfo data
     * Signature: public shivaDiscoveryInfo GetShivaDiscInfo()
	 */
	public shivaDiscoveryInfo GetShivaDiscInfo() {
		return m_shivaDiscInfo;
	}
	
	/**
	 * Function Decode
	 *
	 * Decode the Shiva Discovery data in this packet.
     * Signature: public void Decode()
	 */
	public void Decode() {
		m_shivaDiscInfo.Decode();
	}

}
