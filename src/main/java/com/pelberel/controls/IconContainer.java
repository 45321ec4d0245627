/*
 * Shows an optional title strip above a scrolling area that holds one Icon for each supplied
 * definition. setIcons rebuilds the icon set on each call, and only icons that pass isOK() are
 * added.
 */
package com.pelberel.controls;

import com.pelberel.nm.plugins.IconDefinition;
import com.pelberel.nm.plugins.PluginManagerIF;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.ScrollPane;

import shiva.nm.utilities.Trace;

public class IconContainer extends Panel {

	LabelPanel titlePanel;
	ScrollPane iconScrollPanel;
	LocalIconPanel localIconPanel;

	public IconContainer() {
		titlePanel = new LabelPanel(true, false);
		iconScrollPanel= new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
		localIconPanel = new LocalIconPanel();

		setLayout(new BorderLayout());
		iconScrollPanel.add(localIconPanel);
		add(iconScrollPanel, BorderLayout.CENTER);
	}
	
	public void setTitle( String title) {
		// Removing first lets a null or empty title hide the strip, while a non-empty one puts it
		// back at the north.
		remove(titlePanel);
		if (title!=null && title.length()>0) {
			add(titlePanel, BorderLayout.NORTH);
		}	
		titlePanel.setText(title);
	}

	public String getTitle()  {
		return titlePanel.getText();
	}
	
	public void setIcons( PluginManagerIF pluginManager,
						  IconDefinition icons[] ) {
		// Previous icons are cleared, so each call replaces the set rather than appending.
		localIconPanel.removeAll();
		if (icons != null && icons.length > 0) {
			for (int i=0; i<icons.length; i++) {
				Icon icon = new Icon(pluginManager, icons[i]);
				// The Icon constructor loads its image; definitions whose image is missing or
				// reports a negative size are only logged.
				if (icon.isOK()) {
					localIconPanel.add(icon);
				} else {
					Trace.debug("Problems with IconDefinition: " + icons[i]);
				}
			}
		}
	}

}
