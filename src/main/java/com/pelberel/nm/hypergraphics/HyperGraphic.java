/*
 * Shows a device as a clickable picture and turns mouse clicks and its two buttons into
 * HyperGraphicEvents for a single registered HyperGraphicListener. Drawing, view state (front or
 * rear, 2D or 3D, single or stacked), selection and hotspot lookup are delegated to the
 * DeviceGraphicVector. The HyperGraphicPanel is created lazily by getPanel and then owns painting.
 * Most view methods use the panel without a null check, so getPanel must run before refresh,
 * toggle2D3D, viewStack or viewSingle. dispose clears every reference once the device graphics
 * agree to be dismissed.
 */
package com.pelberel.nm.hypergraphics;

import com.pelberel.controls.RolloverArrowDownButton;
import com.pelberel.controls.RolloverButton;
import com.pelberel.nm.frontend.panes.device.DeviceViewPanel;
import com.pelberel.nm.plugins.PluginManagerIF;
import com.pelberel.resources.manager.ResUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;

import shiva.nm.core.DeviceList;
import shiva.nm.device.Device;
import shiva.nm.device.FileDevice;
import shiva.nm.device.MultiDevice;
import shiva.nm.dialogs.utils.Assert;

public class HyperGraphic extends DeviceViewPanel implements MouseListener, MouseMotionListener, ActionListener, StatusMessage
{
    HyperGraphicDefinition definition;
    /**
     * Starts with one DeviceGraphic for the constructor's device; all hit tests, selection and
     * view-state queries go through this vector.
     */
    DeviceGraphicVector deviceGraphics = new DeviceGraphicVector();
    private HyperGraphicPanel hyperGraphicPanel;
    /**
     * Shared by all instances, so the resource bundle is created and registered with ResUtil only
     * on the first construction.
     */
    private static HyperGraphicBundle mybundle = null;
    /**
     * Only one listener is kept; adding another replaces the first, and no mouse or button action
     * is reported while it is null.
     */
    private HyperGraphicListener hyperGraphicListener;
    private RolloverArrowDownButton btnConfigure;
    private RolloverArrowDownButton btnMonitor;
    /**
     * Stored and returned only in the code shown; nothing here reads it.
     */
    private int num3DImages = Integer.MAX_VALUE;
    /**
     * These flags are read only when the panel is first built in initialisePanel, so
     * setDefaultViewParams must be called before the first getPanel to take effect.
     */
    private boolean defaultViewStack = false;
    private boolean defaultView3D = false;
    private boolean defaultViewFront = false;

    public HyperGraphic(Device device, HyperGraphicDefinition definition)
    {
        super(device);
        Assert.notNull(definition, "A null HyperGraphicDefinition parameter passed in into the HyperGraphic constructor, naughty, naughty");

        this.definition = definition;
        deviceGraphics.add(new DeviceGraphic(device, this, definition));

        if (mybundle == null)
        {
            mybundle = new HyperGraphicBundle();
            ResUtil.registerBundle(mybundle);
        }

        // Both buttons report to actionPerformed, which tells them apart by event source.
        btnConfigure = new RolloverArrowDownButton(ResUtil.get("IDS_BTNCONFIGURE"));
        ((RolloverButton) btnConfigure).addActionListener(this);
        btnMonitor = new RolloverArrowDownButton(ResUtil.get("IDS_BTNMONITOR"));
        ((RolloverButton) btnMonitor).addActionListener(this);
    }

    public HyperGraphicDefinition getDefinition()
    {
        return definition;
    }

    public void setNum3DImages(int num3DImages)
    {
        this.num3DImages = num3DImages;
    }

    public int getNum3DImages()
    {
        return num3DImages;
    }

    public void setDefaultViewParams(boolean defaultViewStack, boolean defaultView3D, boolean defaultViewFront)
    {
        this.defaultViewStack = defaultViewStack;
        this.defaultView3D = defaultView3D;
        this.defaultViewFront = defaultViewFront;
    }

    public boolean refresh()
    {
        refreshPanel();
        return true;
    } // refresh

    /**
     * After the panel refreshes, the selection is cleared and hotspots are rebuilt so they match
     * the redrawn cards. Nothing happens before the panel exists.
     */
    public void refreshCards()
    {
        if (hyperGraphicPanel != null)
        {
            hyperGraphicPanel.refresh();
            deviceGraphics.removeAllSelection(hyperGraphicPanel.getBufferGraphics(), hyperGraphicPanel.getImageObserver());
            deviceGraphics.refreshAllHotspots();
        }
    } // refreshCards

    public boolean canToggle2D3D()
    {
        return deviceGraphics.canToggle2D3D();
    } // canToggle2D3D

    /**
     * The view flips first, then the panel and graphics refresh and the device is repainted, so
     * the picture matches the new mode before returning.
     */
    public boolean toggle2D3D()
    {
        boolean fRet = deviceGraphics.toggle2D3D();
        hyperGraphicPanel.refresh();
        deviceGraphics.refresh();
        hyperGraphicPanel.repaintDevice();
        return fRet;
    }

    public boolean canViewStack()
    {
        return deviceGraphics.canExpand();
    }

    public boolean viewStack()
    {
        deviceGraphics.expand();
        hyperGraphicPanel.refresh();
        return true;
    }

    public boolean canViewSingle()
    {
        return deviceGraphics.canCollapse();
    }

    public boolean viewSingle()
    {
        deviceGraphics.collapse();
        hyperGraphicPanel.refresh();
        return true;
    }

    /**
     * A MultiDevice yields all its members only in stacked view; in single view, or for a plain
     * device, the array holds just the given device.
     */
    private Device[] getArray(Device d)
    {
        Device[] devices = null;
        if ((d instanceof MultiDevice) && !isSingle())
        {
            DeviceList list = ((MultiDevice) d).getDeviceList();
            devices = new Device[list.size()];
            list.copyInto(devices);
        } else
        {
            devices = new Device[1];
            devices[0] = d;
        }

        return devices;
    }

    public boolean isSingle()
    {
        return !deviceGraphics.isExpanded();
    }

    public boolean is3D()
    {
        return deviceGraphics.is3D();
    }

    public boolean panelDismissed()
    {
        return true;
    } // panelDismissed

    public boolean deviceDismissed()
    {
        return panelDismissed();
    } // deviceDismissed

    /**
     * panelDismissed always returns true here, so teardown depends only on
     * deviceGraphics.deviceDismissed(). If that refuses, nothing is released and false is
     * returned. After a true return every field is null and the object cannot be used again.
     */
    public boolean dispose()
    {
        if (deviceDismissed())
        {
            if ((deviceGraphics == null) || (deviceGraphics.deviceDismissed()))
            {
                definition = null;
                if (deviceGraphics != null)
                    deviceGraphics.removeAllElements();
                deviceGraphics = null;
                if (hyperGraphicPanel != null)
                    hyperGraphicPanel.dispose();
                hyperGraphicPanel = null;
                hyperGraphicListener = null;
                btnConfigure = null;
                btnMonitor = null;
                device = null;
                return true;
            }
        }

        return false;
    } // dispose

    public void paintNow()
    {
        if (hyperGraphicPanel != null)
            hyperGraphicPanel.repaintNow();
    }

    /**
     * The first call builds the panel; later calls return the same instance, and the plugin
     * manager argument is not used.
     */
    public Container getPanel(PluginManagerIF pluginManager)
    {
        if (hyperGraphicPanel == null)
            initialisePanel();

        return hyperGraphicPanel;
    } // getPanel

    public boolean isShowingFront()
    {
        return deviceGraphics.isShowingFront();
    } // isShowingFront

    public boolean isShowingRear()
    {
        return deviceGraphics.isShowingRear();
    } // isShowingRear

    /**
     * Flipping to the front needs both that the rear is showing and that the device graphics offer
     * a front view; flipping to the rear only needs the front to be showing.
     */
    public boolean canFlipToFront()
    {
        return (isShowingRear() && deviceGraphics.canViewFront());
    } // canFlipToFront

    /**
     * Each flip or rotate reorients the panel, then clears the selection and rebuilds the hotspots
     * so stale highlights and hit areas are not left over from the other side.
     */
    public boolean flipToFront()
    {
        if (hyperGraphicPanel != null)
        {
            hyperGraphicPanel.flipToFront();
            hyperGraphicPanel.refresh();
            deviceGraphics.removeAllSelection(hyperGraphicPanel.getBufferGraphics(), hyperGraphicPanel.getImageObserver());
            deviceGraphics.refreshAllHotspots();
        }
        return true;
    }

    public boolean canFlipToRear()
    {
        return isShowingFront();
    } // canFlipToRear

    public boolean flipToRear()
    {
        if (hyperGraphicPanel != null)
        {
            hyperGraphicPanel.flipToBack();
            hyperGraphicPanel.refresh();
            deviceGraphics.removeAllSelection(hyperGraphicPanel.getBufferGraphics(), hyperGraphicPanel.getImageObserver());
            deviceGraphics.refreshAllHotspots();
        }
        return true;
    }

    public boolean canRotateToFront()
    {
        return canFlipToFront();
    }

    public boolean rotateToFront()
    {
        if (hyperGraphicPanel != null)
        {
            hyperGraphicPanel.rotateToFront();
            hyperGraphicPanel.refresh();
            deviceGraphics.removeAllSelection(hyperGraphicPanel.getBufferGraphics(), hyperGraphicPanel.getImageObserver());
            deviceGraphics.refreshAllHotspots();
        }
        return true;
    }

    public boolean canRotateToRear()
    {
        return canFlipToRear();
    } // canRotateToRear

    /**
     * Unlike the other three, this one clears the selection and rebuilds the hotspots before
     * refreshing the panel.
     */
    public boolean rotateToRear()
    {
        if (hyperGraphicPanel != null)
        {
            hyperGraphicPanel.rotateToBack();
            deviceGraphics.removeAllSelection(hyperGraphicPanel.getBufferGraphics(), hyperGraphicPanel.getImageObserver());
            deviceGraphics.refreshAllHotspots();
            hyperGraphicPanel.refresh();
        }
        return true;
    }

    public void addHyperGraphicListener(HyperGraphicListener l)
    {
        hyperGraphicListener = l;
    }

    /**
     * Removal only takes effect if the given listener is the one currently registered.
     */
    public void removeHyperGraphicListener(HyperGraphicListener l)
    {
        if (hyperGraphicListener == l)
            hyperGraphicListener = null;
    }

    /**
     * The title reaches the panel only for the graphic whose device equals this panel's device, so
     * titles from other members of a stack are ignored.
     */
    void setTitle(String title, DeviceGraphic deviceGraphic)
    {
        if (hyperGraphicPanel == null)
            return;

        if (((Object) deviceGraphic.getDevice()).equals(getDevice()))
        {
            hyperGraphicPanel.setTitle(title);
        }
    }

    /**
     * The result of getTitle is discarded; any title is expected to arrive through
     * setTitle(String, DeviceGraphic).
     */
    private void setTitle()
    {
        deviceGraphics.getTitle();
    }

    /**
     * Called back by the device graphics through the StatusMessage interface during mouse moves,
     * and with "" on mouse exit; it needs the panel to exist.
     */
    public void setStatusMessage(String message)
    {
        hyperGraphicPanel.setStatus(message);
    }

    /**
     * Works recursively: a MultiDevice can be monitored only if every member can. A FileDevice
     * never can, and any other device can, so one FileDevice anywhere disables the Monitor button.
     */
    private boolean canMonitor(Device device)
    {
        if (device instanceof MultiDevice)
        {
            for (Enumeration e = ((MultiDevice) device).devices(); e.hasMoreElements();)
            {
                device = (Device) e.nextElement();
                if (!canMonitor(device))
                    return false;
            }
            return true;
        } else
        {
            return !(device instanceof FileDevice);
        }
    }

    /**
     * The default view flags are passed in the order front, stack, 3D, which differs from the
     * order of this class's own setter parameters. After wiring the listeners and buttons, the
     * panel is painted once and the title is requested.
     */
    private void initialisePanel()
    {
        hyperGraphicPanel = new HyperGraphicPanel(this, definition.getBackgroundImage());
        hyperGraphicPanel.setDevices(deviceGraphics);
        deviceGraphics.setDefaultViewParams(defaultViewFront, defaultViewStack, defaultView3D);

        hyperGraphicPanel.addMouseListener(this);
        hyperGraphicPanel.addMouseMotionListener(this);
        hyperGraphicPanel.addButton(btnConfigure);
        hyperGraphicPanel.addButton(btnMonitor);
        ((RolloverButton) btnMonitor).setEnabled(canMonitor(getDevice()));

        refreshPanel();

        setTitle();
    }

    public boolean reset()
    {
        refreshPanel();

        return super.reset();
    }

    /**
     * Recomputes the device graphics and then repaints, so the panel must already exist.
     */
    private void refreshPanel()
    {
        deviceGraphics.refresh();
        hyperGraphicPanel.repaintDevice();
    }

    void redoFocus()
    {
    }

    private void removeFocus()
    {
        deviceGraphics.removeAllFocus(hyperGraphicPanel.getDeviceGraphics(), hyperGraphicPanel.getImageObserver());
    }

    /**
     * Without Ctrl or Shift, a click first clears the old selection, so only modified clicks add
     * to it. The buffer graphics are released after drawing the selection.
     */
    private void handleSelection(MouseEvent e, boolean toggle)
    {
        if (!e.isControlDown() && !e.isShiftDown())
            deviceGraphics.removeAllSelection(hyperGraphicPanel.getBufferGraphics(), hyperGraphicPanel.getImageObserver());

        if (toggle)
            deviceGraphics.toggleSelection(e.getPoint(), hyperGraphicPanel.getBufferGraphics(), hyperGraphicPanel.getImageObserver());
        else
            deviceGraphics.addSelection(e.getPoint(), hyperGraphicPanel.getBufferGraphics(), hyperGraphicPanel.getImageObserver());
        hyperGraphicPanel.releaseBufferGraphics();
    }

    private void handleLeftClick(MouseEvent e)
    {
        handleSelection(e, true);
    }

    private void handleLeftDoubleClick(MouseEvent e)
    {
        // A double click with the left mouse button is handled like a right click
        handleRightClick(e);
    }

    /**
     * The click point is selected, not toggled, before the hotspot lookup, so the item being acted
     * on stays highlighted. The event always carries MOUSE_RIGHT and MOUSE_SINGLE, even when it
     * comes from a left double click, and its key is the descriptor's "General:..." string.
     */
    private void handleRightClick(MouseEvent e)
    {
        handleSelection(e, false);

        HotspotDescriptor hd = deviceGraphics.getHotspotDescriptor(e.getPoint());
        if (hd != null)
        {
            if (hyperGraphicListener != null)
                hyperGraphicListener.hotspotAction(new HyperGraphicEvent(
                    this,
                    hyperGraphicPanel.adjustPoint(e.getPoint(), e.getSource()),
                    HyperGraphicEvent.MOUSE_RIGHT,
                    HyperGraphicEvent.MOUSE_SINGLE,
                    getArray(getDevice()),
                    hd.getInternalString()));
        }
    }

    private void handleRightDoubleClick(MouseEvent e)
    {
        // not handled at the moment
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(MouseEvent e)
    {
        if (hyperGraphicListener != null)
        {
            removeFocus();

            // The right button is tested before the left, so a click with both masks set counts as
            // a right click. Only a click count of exactly 2 is a double click; three or more
            // clicks are handled as single clicks.
            if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
            {
                if (e.getClickCount() == 2)
                    handleRightDoubleClick(e);
                else
                    handleRightClick(e);
            } else if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0)
            {
                if (e.getClickCount() == 2)
                    handleLeftDoubleClick(e);
                else
                    handleLeftClick(e);
            }
        }
    } // mouseClicked

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(MouseEvent e)
    {
        if (hyperGraphicListener != null)
        {
            setStatusMessage("");
            removeFocus();
        }
    } // mouseExited

    /* (non-Javadoc)
     * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
     */
    public void mouseMoved(MouseEvent e)
    {
        // Uses the panel's device graphics rather than the buffer, and passes this object so hover
        // text reaches setStatusMessage.
        if (hyperGraphicListener != null)
            deviceGraphics.mouseMoved(e.getPoint(), hyperGraphicPanel.getDeviceGraphics(), hyperGraphicPanel.getImageObserver(), this);
    } // mouseMoved

    // unused events
    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(MouseEvent e)
    {
    } // mouseEntered

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent e)
    {
    } // mousePressed

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent e)
    {
    } // mouseReleased

    /* (non-Javadoc)
     * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
     */
    public void mouseDragged(MouseEvent e)
    {
    } // mouseDragged

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == btnConfigure)
        {
            if (hyperGraphicListener != null)
            {
                // Turns the button's screen position into panel coordinates just below the button.
                // For example, a button at (500,300) 20 high in a panel at (420,200) gives
                // (80,120).
                Point pt = ((Component) btnConfigure).getLocationOnScreen();
                Point ptPanel = hyperGraphicPanel.getLocationOnScreen();
                pt.x -= ptPanel.x;
                pt.y -= ptPanel.y;
                pt.y += ((Component) btnConfigure).getSize().height;
                deviceGraphics.removeAllSelection(hyperGraphicPanel.getBufferGraphics(), hyperGraphicPanel.getImageObserver());
                hyperGraphicPanel.releaseBufferGraphics();
                // The fixed key "#Configure#" (and "#Monitor#" below) tells the listener it came
                // from a button, not from a hotspot's "General:..." key.
                hyperGraphicListener.hotspotAction(new HyperGraphicEvent(this, pt, HyperGraphicEvent.MOUSE_RIGHT, HyperGraphicEvent.MOUSE_SINGLE, getArray(getDevice()), "#Configure#"));
            } // if
        } else if (e.getSource() == btnMonitor)
        {
            if (hyperGraphicListener != null)
            {
                Point pt = ((Component) btnMonitor).getLocationOnScreen();
                Point ptPanel = hyperGraphicPanel.getLocationOnScreen();
                pt.x -= ptPanel.x;
                pt.y -= ptPanel.y;
                pt.y += ((Component) btnMonitor).getSize().height;
                deviceGraphics.removeAllSelection(hyperGraphicPanel.getBufferGraphics(), hyperGraphicPanel.getImageObserver());
                hyperGraphicPanel.releaseBufferGraphics();
                hyperGraphicListener.hotspotAction(new HyperGraphicEvent(this, pt, HyperGraphicEvent.MOUSE_RIGHT, HyperGraphicEvent.MOUSE_SINGLE, getArray(getDevice()), "#Monitor#"));
            } // if
        } // else if
    } // actionPerformed
} // HyperGraphic
