/*
 * Builds a device panel with a title strip on top and, below it, two stacked icon groups:
 * configuration above monitoring. Both groups are filled from the plugin manager. The constructor
 * only stores the manager and device, and initialise must run before any title update, because
 * setTitleImpl writes into titlePanel, which initialise creates. When the device's info object has
 * not been read yet, the panel registers as its stats listener. It sets the title once an event
 * carrying that DeviceInfo arrives, then unregisters.
 */
package com.pelberel.nm.deviceviews.iconview;

import com.pelberel.controls.IconContainer;
import com.pelberel.controls.LabelPanel;
import com.pelberel.nm.deviceviews.CreateTitle;
import com.pelberel.nm.plugins.PluginManagerIF;
import com.pelberel.resources.manager.ResUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Panel;

import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.core.StatsObject;
import shiva.nm.device.Device;
import shiva.nm.device.event.DeviceEvent;
import shiva.nm.device.event.StatsDeviceEvent;
import shiva.nm.device.event.StatsDeviceEventListener;

public class IconPanel extends Panel implements StatsDeviceEventListener {

	PluginManagerIF pluginManager;
	Device device;
	private LabelPanel titlePanel;
    CreateTitle title = new CreateTitle();
    private IconContainer configuratorIcons = new  IconContainer();
    private IconContainer monitorIcons = new IconContainer();

	public IconPanel(PluginManagerIF pluginManager, Device device) {
		this.pluginManager=pluginManager;
		this.device=device;
	}
	
	public void initialise() {
			
		setLayout(new BorderLayout());

		titlePanel = new LabelPanel();
		add(titlePanel, BorderLayout.NORTH);

        Panel p = new Panel();
        // Two equal rows, filled in add order: configuration icons first, monitoring icons second.
        p.setLayout(new GridLayout(2,1));

        configuratorIcons.setBackground(Color.lightGray);
        monitorIcons.setBackground(Color.lightGray);

        p.add(configuratorIcons);
        p.add(monitorIcons);

        add(p,BorderLayout.CENTER);
		
		// With no device the title is never set here.
		if (device != null) {
			setTitle();
							}

		// Icons are populated whether or not a device is present.
		initIcons(pluginManager);
	}
	
	public boolean panelDismissed(){
	    return true;
	}
	private void initIcons(PluginManagerIF pluginManager){

        configuratorIcons.setTitle(ResUtil.get("IDS_CONFIGURATION"));
        monitorIcons.setTitle(ResUtil.get("IDS_MONITORING"));

		// Populate
		configuratorIcons.setIcons(pluginManager,pluginManager.getConfiguratorIcons());
		monitorIcons.setIcons(pluginManager,pluginManager.getMonitorIcons());
	}

    public void processStatsDeviceEvent(StatsDeviceEvent statsDeviceEvent) {
		// Only events whose client object is a DeviceInfo are handled, and the panel removes
		// itself from that object before setting the title, so further events from it no longer
		// reach this panel.
		if(statsDeviceEvent.getClientObject() instanceof DeviceInfo) {
			((DeviceInfo) ((DeviceEvent)statsDeviceEvent).getClientObject()).removeDeviceEventListener(this);
			setTitleImpl();
		}
    }

    void  setTitleImpl(){

		String deviceTitle=new CreateTitle().getTitle(device);
		// A null or empty computed title falls back to the error resource string rather than
		// leaving the title blank.
		if(deviceTitle == null || deviceTitle.length() == 0 ){
		    deviceTitle=ResUtil.get("IDS_ERRORRETRIEVENAME");
        }
		titlePanel.setText(deviceTitle);
    }

    void setTitle(){
		if (device != null) {
			// Device info is looked up by key. If it is absent the title is set at once. If it is
			// present but not yet read, the update is deferred to processStatsDeviceEvent.
			DeviceInfo di=(DeviceInfo) device.get( "DeviceInfo") ;
			if(di != null ){
				if(di.getReadFlag()){
					setTitleImpl();
				}else{
				    // Wait until the device info has been read
				    ((StatsObject)di).addDeviceEventListener(this);
				}
			}else{
				setTitleImpl();
			}
	}
	}

}
