/*
 * Shows firmware transfer progress as a picture with intro text on top, device and status labels
 * in the middle, and a percent progress meter at the bottom. CreateControls() must run before
 * update(), because the meter is only created there. In package conversion mode the device name
 * and prompt labels are left out, leaving only the status label.
 */
package com.pelberel.nm.frontend.dialogs.upgrade;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Label;

import joltz.GroupPanel;
import joltz.ProgressMeter;

import shiva.nm.dialogs.controls.PicturePanel;
import shiva.nm.dialogs.utils.DialogPanel;
import shiva.nm.dialogs.utils.MyPanel;

public class TftpProgressPanel extends DialogPanel
{

	Label prompt = new Label(ResUtil.get("IDS_GETTINGFILE"));
	Label label = new Label("");
	Label curDevice = new Label("");
	ProgressMeter meter;
	Image bigImage;
	PicturePanel picturePanel;
	String introText;
	/**
	 * When true, CreateControls() leaves out the upgrading-device row and the prompt.
	 */
	boolean PackageConversion=false;

	public TftpProgressPanel()
	{
		this( ResUtil.get("IDS_FIRMWAREPROGRESS"));
	}

	public TftpProgressPanel( String intro )
	{
		super();
		introText = intro;
		bigImage = ResUtil.getImage( "IDR_FIRMUPGRADEICON" );
	}
	/**
	 * Stores the flag first so that the shared CreateControls() can read it while it builds the
	 * layout.
	 */
	public boolean CreateControls( boolean PKGSplitter )
	{
		PackageConversion = PKGSplitter;
		return CreateControls();
	}

	public boolean CreateControls()
	{
		this.setLayout( new GridBagLayout() );

		picturePanel = new PicturePanel( bigImage, introText );
		AWTUtil.constrain( this, picturePanel, 0, 0, 1, 1, 1,
								   GridBagConstraints.CENTER, 1.0D, 1.0D, 5, 5, 5, 5 );

		MyPanel labelPanel = new MyPanel();
		labelPanel.setLayout( new GridBagLayout() );

		Label deviceLabel = new Label( ResUtil.get("IDS_UPGRADINGDEVICE") );
		// In conversion mode deviceLabel, curDevice and prompt are never added, so setLabel still
		// sets curDevice but nothing shows it.
		if(!PackageConversion)
		{
			AWTUtil.constrain( labelPanel, deviceLabel, 0, 0, 1, 1, 0,
								   GridBagConstraints.WEST, 0.0D, 0.0D, 5, 5, 5, 0 );

			AWTUtil.constrain( labelPanel, curDevice, 1, 0, 1, 1, 2,
								   GridBagConstraints.WEST, 5.0D, 0.0D, 5, 0, 5, 5 );

			AWTUtil.constrain( labelPanel, prompt, 0, 1, 1, 1, 0,
								   GridBagConstraints.WEST, 0.0D, 0.0D, 5, 5, 5, 0 );
		}

		AWTUtil.constrain( labelPanel, label, 1, 1, 1, 1, 2,
						   GridBagConstraints.WEST, 5.0D, 0.0D, 5, 0, 5, 5 );

		AWTUtil.constrain( this, labelPanel, 0, 1, 1, 1, 1,
								   GridBagConstraints.CENTER, 1.0D, 0.0D, 5, 5, 5, 5 );

		GroupPanel outerPanel = new GroupPanel();
		outerPanel.setLayout( new GridBagLayout() );

		meter = new ProgressMeter();
		meter.setForeground( Color.white );
		meter.setBackground( Color.blue );
		meter.showPercentText( true );
		meter.setThickness( 2 );

		AWTUtil.constrain( outerPanel, meter, 0, 0, 1, 1, 1,
																			   GridBagConstraints.CENTER, 1.0D, 0.0D, 5, 5, 5, 5 );

		AWTUtil.constrain( this, outerPanel, 0, 2, 1, 1, 1,
								   GridBagConstraints.CENTER, 1.0D, 1.0D, 5, 5, 5, 5 );

		// The wait cursor stays for the life of the panel, because nothing here resets it.
		this.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

		return true;
	}

	/**
	 * Passes val straight to the meter as a percent. The meter is null until CreateControls() has
	 * run, so calling this earlier throws NullPointerException.
	 */
	public void update( int val )
	{
		meter.setPercent( val );
		this.repaint();
	}

	/**
	 * text goes to the status label and devName to the device label.
	 */
	public void setLabel( String text, String devName)
	{
		label.setText( text );
		curDevice.setText( devName );
	}

}
