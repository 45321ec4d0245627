/*
 * A wait dialog shown during device discovery: each constructor hands WaitAnimation a message
 * label and an animated media panel built from resource strings, and the second also a cancel
 * listener. display() initializes the dialog, centers it on its parent and shows it; goaway() and
 * cleanup() hide and dispose it before the superclass cleanup.
 */
package shiva.nm.device.discovery;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.applet.Applet;
import java.awt.event.ActionListener;

import shiva.nm.dialogs.animations.WaitAnimation;
import shiva.nm.dialogs.utils.MediaPanel;
import shiva.nm.dialogs.utils.MessageLabel;

/**
 * DiscoveryAni - The animation class for the discovery window
 */
class DiscoveryAni extends WaitAnimation {
  public DiscoveryAni(Applet applet, String parent_title) {
    super(applet,new MessageLabel(ResUtil.get("IDP_DISCOVERYWAIT")),parent_title,new MediaPanel(applet,ResUtil.get("ID_DISCOVERYGIF"),24),false,75);
  }

  public DiscoveryAni(Applet applet, String parent_title,ActionListener cancel_listener) {
    super(applet,new MessageLabel(ResUtil.get("IDP_DISCOVERYWAIT")),parent_title,new MediaPanel(applet,ResUtil.get("ID_DISCOVERYGIF"),24),false,75,cancel_listener);
  }

  public void display() {
    int xpad = 0;
    this.initialize();

    AWTUtil.centerOnParent(this);

    this.setVisible(true);
    return;
    }

  /**
   * goaway() is another name for cleanup(); either one leaves the dialog disposed.
   */
  public void goaway() { cleanup(); }

  public void cleanup() {
    this.setVisible(false);
    applet = null;
    title = null;
    dispose();
    super.cleanup();
  }

  Applet applet;
  String title;
}
