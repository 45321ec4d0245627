/*
 * Runs one device discovery on its own thread, reports the result to a DiscoveryListener, and
 * shows a wait animation on the applet in the meantime. discover and discoverDevice pass a subnet
 * or a single host to ShivOSDeviceDiscovery. discoverNonIP instead runs the packet-handler
 * discovery in BootpDiscoverDevices for a given number of seconds. Each of these calls start, and
 * a Java thread cannot be started twice, so an instance serves a single discovery.
 */
package shiva.nm.device.discovery;

import com.pelberel.util.AWTUtil;

import java.applet.Applet;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import shiva.nm.device.bootpdevicediscovery.deviceBPDiscoverer;

public class DeviceDiscovery extends Thread implements ActionListener
{
	protected Vector                discoveredDevices = new Vector();
	protected ShivOSDeviceDiscovery sodd = new ShivOSDeviceDiscovery();
	private DiscoveryListener  discoveryListener;
	private String             host, community, subnet;
	private DiscoveryAni       ani;
	private Applet             applet;
	private int                noIPTimeout=60;	// In Seconds
	boolean					   noIP = false;	
	BPDiscoveryThreadSNMJ 	   mydiscoveryThread; 
	deviceBPDiscoverer		   mydeviceDiscoverer;
	private final Object       bootpLock = new Object();
	/**
	 * Set by the first caller of claimBootpReport, so a BOOTP run reports only once even when both
	 * stopBootpDiscoverDevices and the normal end try to report.
	 */
	private boolean            bootpReported = false;
	
	public DeviceDiscovery(Applet applet, DiscoveryListener discoveryListener)
	{
		this.applet            = applet;
		this.discoveryListener = discoveryListener;
	}
	
	public void setTimeout(long timeout)
	{
		sodd.setTimeout(timeout);
	}
	
	public void discoverNonIP(int timeout)
	{
		noIP = true;
		noIPTimeout = timeout;
		showAni();
		this.start();
	}
	
	public void discover(String subnet, String community)
	{
		this.subnet            = subnet  ;
		this.community         = community;	
		showAni();
		this.start();
	}
	
	public void discoverDevice(String host, String community)
	{
		this.host              = host    ;
		this.community         = community;	
		showAni();
		this.start();
	}

	public String getHost()
	{
		return host;
	}
	public String getSubnet()
	{
		return subnet;
	}
	private void showAni()
	{
		if( ani == null && applet != null)
		{
			AWTUtil.setWait(applet, true);
			if( noIP == true )
				ani = new DiscoveryAni(applet,AWTUtil.getFrame(applet).getTitle());
			else
				ani = new DiscoveryAni(applet,AWTUtil.getFrame(applet).getTitle(), this);
			ani.display();
		}
	}
	private void hideAni()
	{
		if( ani != null ) ani.goaway();
		ani = null;
		AWTUtil.setWait(applet, false );
	}
	public void run()
	{
		if( noIP == false )
		{
			sodd.cancelled=false;
			// A host set by discoverDevice takes precedence over a subnet.
			if( host != null )
				discoveredDevices = sodd.discoverDevice(host, community);
			else
				discoveredDevices = sodd.discover(subnet, community);
            
			for( int l = 0; l < discoveredDevices.size(); l++ )
			{
				IPDevice dev = (IPDevice) discoveredDevices.elementAt(l);
			}
             
			hideAni();
			discoveryListener.discoveryFinished(this, discoveredDevices);
			return;
		}
		handleDiscovery();
	}
	public void handleDiscovery()
	{
		try { 
			// The 10-second default applies only when noIP is unset; run calls this only on the
			// non-IP path, where noIPTimeout (default 60) is used.
			int timeout = 10;
	      	if( noIP == true )
	      	{
	      		 timeout = noIPTimeout;
	      	}
			BootpDiscoverDevices(timeout);
	    } catch (NumberFormatException e) { }
	}
	public void stopBootpDiscoverDevices()
	{
		// Requires a running BootpDiscoverDevices to have set both fields; reports the devices
		// gathered so far unless the normal end has already reported.
		mydeviceDiscoverer.stopBootpDiscover();
		mydeviceDiscoverer=null;
		Vector devs=mydiscoveryThread.getResult();
		mydiscoveryThread=null;
		
		if( claimBootpReport() )
			discoveryListener.discoveryFinished(this, devs);
	}	
	private boolean claimBootpReport()
	{
		synchronized( bootpLock )
		{
			if( bootpReported ) return false;
			bootpReported = true;
			return true;
		}
	}
	/**
	 * Runs a BOOTP discovery for the given number of seconds and reports the devices found
	 */
	void BootpDiscoverDevices(int numOfSecs)
	{
		// Cleared first so that this run's report can be claimed.
		synchronized( bootpLock ) { bootpReported = false; }
		BPDiscoveryThreadSNMJ discoveryThread = new BPDiscoveryThreadSNMJ();
		mydiscoveryThread = discoveryThread;
        discoveryThread.setParent(this);
		deviceBPDiscoverer discoverer = new deviceBPDiscoverer(discoveryThread);
		mydeviceDiscoverer=discoverer;
		discoverer.bootpDiscover(numOfSecs);
		Vector devs=discoveryThread.getResult();
		hideAni();
		if( claimBootpReport() )
			discoveryListener.discoveryFinished(this, devs);
	}	
	public void actionPerformed(ActionEvent ev)
	{
		// Cancels through both an interrupt of this thread and the flag that ShivOSDeviceDiscovery
		// reads, then removes the animation.
		interrupt();
		sodd.cancelled = true;
		ani.goaway(); 
		ani = null;
	}	
	public boolean discoveryWasCancelled()
	{
		return ( sodd.cancelled );
	}
}
