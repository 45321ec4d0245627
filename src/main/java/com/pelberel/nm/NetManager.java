/*
 * Shows an applet inside its own frame, with a menu bar built from the menus table, a list of open
 * devices on the west and a pane in the centre that holds one DeviceViewPanel. Edit menu items run
 * straight away on the event thread against the text view. Every other menu item runs on a new
 * worker thread through command(), and the busy flag drops clicks that arrive while one is still
 * running. Every way of opening a device (discovery, an address, a file, or several boxes joined)
 * ends in add(), which lists the device and calls select(). select() hands the device to the
 * plugin manager and shows the view last chosen for it. Saving, applying, rebooting and upgrading
 * act on the current device through objects fetched by name with Device.get.
 */
package com.pelberel.nm;

import com.pelberel.controls.editor.EditEvent;
import com.pelberel.controls.editor.EditListener;
import com.pelberel.nm.deviceviews.CreateTitle;
import com.pelberel.nm.deviceviews.fileview.FilePanel;
import com.pelberel.nm.frontend.panes.DeviceListPane;
import com.pelberel.nm.frontend.panes.device.DeviceViewPanel;
import com.pelberel.nm.frontend.panes.device.EmptyView;
import com.pelberel.nm.hypergraphics.HyperGraphic;
import com.pelberel.nm.hypergraphics.HyperGraphicEvent;
import com.pelberel.nm.hypergraphics.HyperGraphicListener;
import com.pelberel.nm.plugins.LicensingScheme;
import com.pelberel.nm.plugins.PluggableParams;
import com.pelberel.nm.plugins.PluginManager;
import com.pelberel.nm.plugins.event.PluginEvent;
import com.pelberel.nm.plugins.event.PluginEventListener;
import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.net.InetAddress;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import shiva.nm.clientaction.ApplyChanges;
import shiva.nm.clientaction.BootUpgrade;
import shiva.nm.clientaction.CheckPassword;
import shiva.nm.clientaction.GetConfig;
import shiva.nm.clientaction.GetUserList;
import shiva.nm.clientaction.RebootSystem;
import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.clientresource.DeviceIcon;
import shiva.nm.clientresource.DeviceViews;
import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.clientstats.DeviceState;
import shiva.nm.clientstats.RebootFlag;
import shiva.nm.clientstats.StateListener;
import shiva.nm.core.ClientObject;
import shiva.nm.core.DeviceList;
import shiva.nm.core.tftp.PKGFilter;
import shiva.nm.core.tftp.PKGSplitter;
import shiva.nm.core.tftp.TftpTransfer;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.device.FileDevice;
import shiva.nm.device.MultiDevice;
import shiva.nm.device.bootpdevicediscovery.deviceBPSetIPAddr;
import shiva.nm.device.discovery.DeviceDiscovery;
import shiva.nm.device.discovery.DiscoveryListener;
import shiva.nm.device.discovery.IPDevice;
import shiva.nm.device.discovery.ShivOSDeviceDiscovery;
import shiva.nm.device.files.ConfigFileHelper;
import shiva.nm.device.files.IPFileDevice;
import shiva.nm.dialogs.utils.MessageBox;
import shiva.nm.dialogs.utils.OCHDialog;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.PasswordCache;

/**
 * NetManager's main window: an applet in a frame, with the menu bar, the list of open
 * devices and the pane showing the selected device's view.
 */
public class NetManager extends Applet implements ActionListener, DiscoveryListener, EditListener, HyperGraphicListener, PluginEventListener, StateListener
{
	/** The program's own licensing: no key is made, so it licenses no plugin. */
	public static final LicensingScheme licensing = new LicensingScheme()
	{
		// Every key string gets false, so plugin checks made with this scheme never pass.
		public boolean isLicensed(String key) { return false; }
	};

	/**
	 * Each row is one menu: its title, then its items, with "-" for a separator. The item labels
	 * are also the action commands matched in command() and edit(). The Edit row must stay last,
	 * because init keeps the last menu it builds as editMenu.
	 */
	static final String[][] menus = {
		{ "File", "Discover...", "Find Unconfigured Boxes...", "Open Box...", "Open File...", "Open Selected as One", "-",
			"Save Configuration...", "Save User List...", "Save Configuration and Users...", "-", "Close Device", "Exit" },
		{ "Device", "Apply Changes", "Reboot", "Upgrade Firmware..." },
		{ "View", "Picture", "Icons", "Text", "-", "Front", "Rear", "2D/3D", "Stack/Single" },
		{ "Edit", "Undo", "Redo", "-", "Cut", "Copy", "Paste", "Delete", "Select All", "-", "Find...", "Find Again", "Replace...", "-",
			"Print..." } };

	/**
	 * Handed to the PluginManager in init(). launch() replaces it before calling init(), so a
	 * different scheme only takes effect if it is set first.
	 */
	private LicensingScheme scheme = licensing;
	private Frame frame;
	/**
	 * The same cache object goes to the plugin manager and to every CheckPassword set up in open()
	 * and openMulti().
	 */
	private PasswordCache passwordCache = new PasswordCache();
	private PluginManager pluginManager;
	private DeviceListPane list = new DeviceListPane();
	private Panel pane = new Panel(new BorderLayout());
	private DeviceViewPanel emptyView = new EmptyView();
	/**
	 * The panel now in pane, which may be emptyView. device is the selected device and is null
	 * when nothing is open.
	 */
	private DeviceViewPanel view;
	private Device device;
	/**
	 * Maps each device to the name of the view switchView last showed for it. select() looks up ""
	 * when there is no device, because a Hashtable takes no null key.
	 */
	private Hashtable viewNames = new Hashtable();
	/**
	 * The last hotspot menu, which is detached from its component before the next one is built.
	 */
	private PopupMenu popup;
	private Menu editMenu;
	/**
	 * Written by the discoveryFinished callback. discover() clears it before starting and reads it
	 * after join().
	 */
	private Vector found;
	/**
	 * True while a worker thread runs a menu command; the worker clears it in its finally block.
	 */
	private boolean busy;

	public static void main(String[] args)
	{
		launch(licensing);
	}

	/** Shows the main window; its plugin manager takes the given licensing scheme. */
	public static NetManager launch(LicensingScheme scheme)
	{
		// The applet is placed in f before init() runs, because init() gets its frame from
		// AWTUtil.getFrame(this).
		Frame f = new Frame("NetManager");
		NetManager nm = new NetManager();
		nm.scheme = scheme;
		f.add("Center", nm);
		nm.init();
		f.addWindowListener(new WindowAdapter()
		{
			// Closing the window ends the whole JVM, the same as the Exit command.
			public void windowClosing(WindowEvent e) { System.exit(0); }
		});
		f.setSize(960, 640);
		f.setVisible(true);
		nm.start();
		return nm;
	}

	public void init()
	{
		// The bundle is registered first, so the ResUtil.get call inside error() can find
		// IDS_ERROR.
		ResUtil.registerBundle("shiva.nm.resources.AllCoreBundle");
		frame = AWTUtil.getFrame(this);
		pluginManager = new PluginManager(frame, scheme, passwordCache);
		pluginManager.addPluginEventListener(this);
		MenuBar mb = new MenuBar();
		for (int i = 0; i < menus.length; i++)
		{
			Menu m = new Menu(menus[i][0]);
			for (int j = 1; j < menus[i].length; j++)
			{
				if (menus[i][j].equals("-")) { m.addSeparator(); continue; }
				MenuItem mi = new MenuItem(menus[i][j]);
				mi.addActionListener(this);
				m.add(mi);
			}
			mb.add(m);
			// Each pass overwrites this, so when the loop ends it holds the last menu built, which
			// is Edit.
			editMenu = m;	// the last one
		}
		frame.setMenuBar(mb);
		setLayout(new BorderLayout());
		list.addActionListener(this);
		add("West", list);
		add("Center", pane);
		// device is still null here, so the pane starts with the empty view.
		show(emptyView);
	}

	/** The code base is the classpath root that holds the gifs, so device icons load outside a browser. */
	public URL getCodeBase()
	{
		try
		{
			// Takes the parent of the gifs directory, which is the classpath root that holds it.
			// Without a gifs directory it falls back to the root of the classpath. Any exception
			// gives null, and getImage() then returns null as well.
			URL u = NetManager.class.getResource("/gifs/");
			return u == null ? NetManager.class.getResource("/") : new URL(u, "../");
		}
		catch (Exception e) { return null; }
	}

	public Image getImage(URL url)
	{
		// Returns null for a null URL, since getCodeBase() can return null.
		return url == null ? null : getToolkit().getImage(url);
	}

	public void actionPerformed(final ActionEvent e)
	{
		// Selection events from the device list are handled here. Every other source reaching the
		// cast below is a menu item.
		if (e.getSource() == list) { select(list.getSelected()); return; }
		if (editMenu.equals(((MenuItem)e.getSource()).getParent()))
		{
			FilePanel t = text();
			// The can...() check runs first (run false), so a command the text view does not allow
			// is skipped. editorChange then re-enables the items to match the new state.
			if (t != null && edit(t, e.getActionCommand(), false)) edit(t, e.getActionCommand(), true);
			editorChange(null);
			return;
		}
		// A second command picked while one is still running is dropped without a message.
		if (busy) return;
		busy = true;
		new Thread()
		{
			public void run()
			{
				// Any Throwable becomes an error box. The finally block also clears the wait
				// cursor that open, save, apply and others turn on and never reset themselves.
				try { command(e.getActionCommand()); }
				catch (Throwable t) { t.printStackTrace(); error(String.valueOf(t)); }
				finally { busy = false; AWTUtil.setWait(NetManager.this, false); }
			}
		}.start();
	}

	void command(String c) throws Exception
	{
		// Branch order matters. Commands that need no device come before the null check, and
		// commands valid for files come before the FileDevice guard. Reboot and upgrade therefore
		// only reach live devices. An unknown label falls through with no effect.
		if (c.equals("Discover...")) discover();
		else if (c.equals("Find Unconfigured Boxes...")) findUnconfigured();
		else if (c.equals("Open Box...")) openBox();
		else if (c.equals("Open File...")) openFile();
		else if (c.equals("Open Selected as One")) openMulti();
		else if (c.equals("Exit")) System.exit(0);
		else if (device == null) error("Open a device first.");
		else if (c.startsWith("Save ")) save(c);
		else if (c.equals("Close Device")) close();
		else if (c.equals("Apply Changes")) apply();
		else if (c.equals("Picture")) switchView(DeviceViews.graphicView);
		else if (c.equals("Icons")) switchView(DeviceViews.iconView);
		else if (c.equals("Text")) switchView(DeviceViews.fileView);
		else if (c.equals("Front") || c.equals("Rear") || c.equals("2D/3D") || c.equals("Stack/Single")) turn(c);
		else if (device instanceof FileDevice) error("This is a configuration file, not a live device.");
		else if (c.equals("Reboot")) reboot(device, false);
		else if (c.equals("Upgrade Firmware...")) upgrade();
	}

	/* Dialogs and messages */

	void error(String message)
	{
		MessageBox.DoModal(frame, message, ResUtil.get("IDS_ERROR"), 1);
	}

	void tell(String message)
	{
		MessageBox.DoModal(frame, message, "NetManager", 1);
	}

	/** Shows the labelled fields in an OK/Cancel dialog; false if cancelled. */
	boolean ask(String title, String[] labels, Component[] fields)
	{
		// labels needs at least fields.length entries. Row i puts labels[i] in column 0 and
		// fields[i] in column 1, and only the field stretches horizontally.
		Panel p = new Panel();
		for (int i = 0; i < fields.length; i++)
		{
			AWTUtil.constrain(p, new Label(labels[i]), 0, i, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 5, 5, 5, 5);
			AWTUtil.constrain(p, fields[i], 1, i, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 5, 5, 5, 5);
		}
		OCHDialog d = new OCHDialog(frame, null, p, title, true);
		d.setVisible(true);
		// The answer is true only when the dialog reports that it was not cancelled.
		return !d.wasCancelled();
	}

	/** The address typed, or null after saying what is wrong with it. */
	String checkAddress(String host, boolean required)
	{
		host = host.trim();
		if (host.length() == 0 && required) error("Enter the address of the device.");
		else try
		{
			if (host.length() > 0) InetAddress.getByName(host);
			return host;
		}
		catch (Exception e) { error(host + " is not a valid address."); }
		return null;
	}

	String fileName(String title, int mode, FilenameFilter filter)
	{
		FileDialog fd = new FileDialog(frame, title, mode);
		fd.setFilenameFilter(filter);
		fd.setVisible(true);
		// Null when the dialog is cancelled. Otherwise it is the directory string followed
		// directly by the file name.
		return fd.getFile() == null ? null : fd.getDirectory() + fd.getFile();
	}

	/* Discovery and opening a box */

	public void discoveryFinished(DeviceDiscovery discovery, Vector devices)
	{
		found = devices;
	}

	/** Runs a discovery: one host, a subnet for what (ShivOSDeviceDiscovery.DISCOVER_*), or BOOTP for secs. */
	Vector discover(String host, String community, final int what, int secs) throws InterruptedException
	{
		// The initializer block swaps in a discovery object whose two-argument discover forwards
		// the captured what. A secs value above 0 listens for that many seconds and ignores host.
		// A what of 0 probes the single host. Any other what scans, with an empty host passed as
		// null. The method returns null if discovery was cancelled and an empty Vector if no
		// callback came.
		found = null;
		DeviceDiscovery dd = new DeviceDiscovery(this, this)
		{
			{
				sodd = new ShivOSDeviceDiscovery()
				{
					public Vector discover(String ip, String c) { return discover(ip, c, what); }
				};
			}
		};
		if (secs > 0) dd.discoverNonIP(secs);
		else if (what == 0) dd.discoverDevice(host, community);
		else dd.discover(host.length() == 0 ? null : host, community);
		dd.join();
		return dd.discoveryWasCancelled() ? null : found == null ? new Vector() : found;
	}

	String describe(IPDevice d)
	{
		return d.getName() + "  " + d.getIPAddress() + "  " + d.getDeviceType() + "  " + d.getMACAddress();
	}

	/** Lets the user pick one of the devices found, or says none was. */
	IPDevice choose(Vector v, String title, String[] labels, Component[] more)
	{
		if (v == null) return null;
		if (v.isEmpty()) { tell("No device answered."); return null; }
		// Shows the device count plus 2 rows, up to 10: 3 devices give 5 rows and 20 give 10. The
		// width is fixed at 480 pixels.
		List l = new List(Math.min(v.size(), 8) + 2)
		{
			public Dimension getPreferredSize() { return new Dimension(480, super.getPreferredSize().height); }
		};
		for (int i = 0; i < v.size(); i++) l.add(describe((IPDevice)v.elementAt(i)));
		// Preselects the first row, so pressing OK without a click picks the first device.
		l.select(0);
		// The list always comes first, so labels[0] names it. findUnconfigured, for example,
		// passes 4 labels for the list plus 3 fields.
		Component[] fields = new Component[more.length + 1];
		fields[0] = l;
		System.arraycopy(more, 0, fields, 1, more.length);
		if (!ask(title, labels, fields) || l.getSelectedIndex() < 0) return null;
		return (IPDevice)v.elementAt(l.getSelectedIndex());
	}

	void discover() throws Exception
	{
		TextField host = new TextField(20), community = new TextField("public", 20);
		Choice what = new Choice();
		what.add("Running devices (SNMP)");
		what.add("Devices in their boot ROM (Shiva UDP)");
		what.add("Both");
		if (!ask("Discover", new String[] { "Address or subnet (empty: all):", "Community:", "Discover:" }, new Component[] { host, community, what })) return;
		String h = checkAddress(host.getText(), false);
		if (h == null) return;
		// The choice index 0..2 becomes what 1..3, so the single-host mode (0) is never used from
		// this dialog.
		Vector v = discover(h, community.getText(), what.getSelectedIndex() + 1, 0);
		IPDevice d = choose(v, "Devices Found", new String[] { "Open the device:" }, new Component[0]);
		if (d != null) open(d, community.getText());
	}

	void findUnconfigured() throws Exception
	{
		TextField secs = new TextField("10", 5);
		if (!ask("Find Unconfigured Boxes", new String[] { "Seconds to listen:" }, new Component[] { secs })) return;
		int n;
		// Text that is not a number becomes 0, and 0 or any negative count is refused below.
		try { n = Integer.parseInt(secs.getText().trim()); }
		catch (NumberFormatException e) { n = 0; }
		if (n <= 0) { error("Enter a number of seconds."); return; }
		TextField ip = new TextField(16), mask = new TextField(16), gw = new TextField(16);
		IPDevice d = choose(discover(null, null, 0, n), "Set IP Address",
			new String[] { "Device:", "IP address:", "Subnet mask:", "Default gateway:" }, new Component[] { ip, mask, gw });
		if (d == null) return;
		// All three fields are checked before anything is sent. The IP address is required; an
		// empty mask or gateway is sent as null.
		String a = checkAddress(ip.getText(), true), m = checkAddress(mask.getText(), false), g = checkAddress(gw.getText(), false);
		if (a == null || m == null || g == null) return;
		new deviceBPSetIPAddr(d.getMACAddress(), d.getMACAddressByte()).bootpSetIPaddr(InetAddress.getByName(a),
			m.length() == 0 ? null : InetAddress.getByName(m), g.length() == 0 ? null : InetAddress.getByName(g));
		tell("The address " + a + " was sent to " + d.getMACAddress() + ".");
	}

	void openBox() throws Exception
	{
		TextField host = new TextField(20), community = new TextField("public", 20);
		if (!ask("Open Box", new String[] { "Address:", "Community:" }, new Component[] { host, community })) return;
		String h = checkAddress(host.getText(), true);
		if (h == null) return;
		Vector v = discover(h, community.getText(), 0, 0);
		// null means discovery was cancelled, so nothing is said. Otherwise only the first device
		// that answered is opened.
		if (v == null) return;
		if (v.isEmpty()) error("No device answers at " + h + ".");
		else open((IPDevice)v.elementAt(0), community.getText());
	}

	/** Creates the device of the box's family, checks its password, fetches its configuration and users. */
	void open(IPDevice ipd, String community)
	{
		// A live box already in the list is selected again rather than opened twice; matching is
		// by host string. File and multi devices are skipped, since they are not a single live
		// box.
		for (int i = 0; i < list.getDevices().size(); i++)
		{
			Device d = (Device)list.getDevices().elementAt(i);
			if (!(d instanceof FileDevice || d instanceof MultiDevice) && ((AddressInfo)d.get("AddressInfo")).getHost().equals(ipd.getIPAddress()))
			{
				list.select(d);
				select(d);
				return;
			}
		}
		if (ipd.getIPAddress().equals("-")) { error(describe(ipd) + " answered from its boot ROM only and has no IP address to open."); return; }
		Device d = ipd.getDevice(community);
		if (d == null) { error("NetManager cannot manage " + describe(ipd) + "."); return; }
		CheckPassword cp = (CheckPassword)d.get("CheckPassword");
		cp.set("DialogParent", frame);
		cp.set("PasswordCache", passwordCache);
		// A refused or cancelled password check stops here without a message from this method.
		if (!cp.apply()) return;
		// The wait cursor stays on through the early returns below until the worker's finally
		// block clears it.
		AWTUtil.setWait(this, true);
		// A failed configuration fetch aborts the open. A failed user-list fetch is only reported,
		// and the device still opens. The user list and slot list are used only when the device
		// has them.
		if (!((GetConfig)d.get("GetConfig")).apply()) { error("The configuration of " + ipd.getIPAddress() + " could not be fetched."); return; }
		GetUserList gu = (GetUserList)d.get("GetUserList");
		if (gu != null && !gu.apply()) error("The user list of " + ipd.getIPAddress() + " could not be fetched.");
		RealSlotList slots = (RealSlotList)d.get("RealSlotList");
		if (slots != null) slots.readDevice();
		add(d);
	}

	/* A configuration file */

	void openFile()
	{
		String f = fileName("Open File", FileDialog.LOAD, null);
		if (f == null) return;
		// Anything that is not a regular file, or that IPFileDevice does not turn into a device,
		// is refused.
		Device d = new File(f).isFile() ? new IPFileDevice(f).getDevice() : null;
		if (d == null) { error(f + " is not a configuration file NetManager can open."); return; }
		((GetConfig)d.get("GetConfig")).apply();
		add(d);
	}

	/* The boxes selected in the list (click one, ctrl-click the others) opened as one */

	void openMulti()
	{
		DeviceList dl = new DeviceList();
		// Only live boxes marked in the list are joined. Files and multi devices among the marks
		// are left out.
		for (Enumeration e = list.getMarked().elements(); e.hasMoreElements();)
		{
			Object d = e.nextElement();
			if (!(d instanceof FileDevice || d instanceof MultiDevice)) dl.addElement(d);
		}
		if (dl.size() < 2) { error("Select two or more open boxes: click one, then ctrl-click the others."); return; }
		MultiDevice md = new MultiDevice(dl);
		CheckPassword cp = (CheckPassword)md.get("CheckPassword");
		cp.set("DialogParent", frame);
		cp.set("PasswordCache", passwordCache);
		// When the joint check fails, each member whose own check is not OK is named, and the open
		// goes on with the rest.
		if (!cp.apply())
			for (int i = 0; i < dl.size(); i++)
				if (!((Bool)((ClientObject)((Device)dl.elementAt(i)).get("CheckPassword")).get("OK")).isTrue())
					error("The password of " + new CreateTitle().getTitle((Device)dl.elementAt(i)) + " was refused; changes will not reach it.");
		AWTUtil.setWait(this, true);
		// The user list is fetched only after the configuration fetch succeeds. The device is
		// added in either case.
		if (!((GetConfig)md.get("GetConfig")).apply()) error("The configuration of a box could not be fetched.");
		else if (!((GetUserList)md.get("GetUserList")).apply()) error("The user list of a box could not be fetched.");
		add(md);
		// Runs after add() has selected md, so turn() acts on the new device's picture.
		turn("Stack/Single");
	}

	/* The device list and the device pane */

	void add(Device d)
	{
		String title = new CreateTitle().getTitle(d);
		// For example, a joined device of 3 boxes is listed as its title followed by " - 3 boxes".
		if (d instanceof MultiDevice) title += " - " + ((MultiDevice)d).getDeviceList().size() + " boxes";
		DeviceIcon icon = (DeviceIcon)d.get("DeviceIcon");
		list.add(d, icon == null ? null : icon.getSmall(this), title != null ? title : ((AddressInfo)d.get("AddressInfo")).getHost());
		select(d);
	}

	synchronized void select(Device d)
	{
		// Selecting the current device again keeps its view as it is.
		if (d == device) return;
		if (view != null) view.panelDismissed();
		// Cleared after panelDismissed, so show() does not dismiss the same view a second time.
		view = null;
		device = d;
		pluginManager.setDevice(d);
		String name = (String)viewNames.get(d == null ? (Object)"" : d);
		show(getView(name == null ? DeviceViews.graphicView : name));
	}

	DeviceViewPanel getView(String name)
	{
		// Returns null when there is no device, no DeviceViews or no view by that name; show()
		// then uses emptyView.
		DeviceViews dv = device == null ? null : (DeviceViews)device.get("DeviceViews");
		return dv == null ? null : (DeviceViewPanel)dv.get(name);
	}

	void show(DeviceViewPanel v)
	{
		if (v == null) v = emptyView;
		// A view shown again is not dismissed.
		if (view != null && view != v) view.panelDismissed();
		view = v;
		if (v instanceof HyperGraphic) ((HyperGraphic)v).addHyperGraphicListener(this);
		pane.removeAll();
		pane.add("Center", v.getPanel(pluginManager));
		// Only when the new panel is a FilePanel does this listen to its edits. The editorChange
		// call then sets the Edit menu for the panel now shown.
		if (text() != null) text().addEditListener(this);
		editorChange(null);
		pane.validate();
		pane.repaint();
	}

	/* The Edit menu acts on the text view when it shows, each command enabled by its can...() check. */

	FilePanel text()
	{
		// The FilePanel is recognised as the component that getPanel put in pane.
		return pane.getComponentCount() > 0 && pane.getComponent(0) instanceof FilePanel ? (FilePanel)pane.getComponent(0) : null;
	}

	/**
	 * With run false it asks the view's can...() check; with true it runs the command. Any label
	 * not matched here, such as "Print...", maps to print.
	 */
	static boolean edit(FilePanel t, String c, boolean run)
	{
		if (c.equals("Undo")) return run ? t.undo() : t.canUndo();
		if (c.equals("Redo")) return run ? t.redo() : t.canRedo();
		if (c.equals("Cut")) return run ? t.cut() : t.canCut();
		if (c.equals("Copy")) return run ? t.copy() : t.canCopy();
		if (c.equals("Paste")) return run ? t.paste() : t.canPaste();
		if (c.equals("Delete")) return run ? t.delete() : t.canDelete();
		if (c.equals("Select All")) return run ? t.selectAll() : t.canSelectAll();
		if (c.equals("Find...")) return run ? t.find() : t.canFind();
		if (c.equals("Find Again")) return run ? t.findAgain() : t.canFindAgain();
		if (c.equals("Replace...")) return run ? t.replace() : t.canReplace();
		return run ? t.print() : t.canPrint();
	}

	public void editorChange(EditEvent e)
	{
		// With no text view showing, every Edit item is disabled.
		FilePanel t = text();
		for (int i = 0; i < editMenu.getItemCount(); i++)
			editMenu.getItem(i).setEnabled(t != null && edit(t, editMenu.getItem(i).getLabel(), false));
	}

	synchronized void switchView(String name)
	{
		DeviceViewPanel v = getView(name);
		if (v == null) { error("This device has no such view."); return; }
		// Remembered only once the view exists, so select() can bring the same view back for this
		// device later.
		viewNames.put(device, name);
		show(v);
	}

	/** Front, rear, 2D or 3D picture. */
	void turn(String c)
	{
		// Switches to the picture first. If the device has none, switchView shows an error, and
		// the second test returns.
		if (!(view instanceof HyperGraphic)) switchView(DeviceViews.graphicView);
		if (!(view instanceof HyperGraphic)) return;
		HyperGraphic hg = (HyperGraphic)view;
		if (c.equals("Front") && hg.canFlipToFront()) hg.flipToFront();
		else if (c.equals("Rear") && hg.canFlipToRear()) hg.flipToRear();
		else if (c.equals("2D/3D") && hg.canToggle2D3D()) hg.toggle2D3D();
		else if (c.startsWith("Stack") && hg.canViewStack()) hg.viewStack();
		else if (c.startsWith("Stack") && hg.canViewSingle()) hg.viewSingle();
	}

	void close()
	{
		// Kept in a local, because select() at the end changes device.
		Device d = device;
		if (view != null) view.deviceDismissed();
		// Cleared so select() does not call panelDismissed on a view that was already told
		// deviceDismissed.
		view = null;
		list.remove(d);
		viewNames.remove(d);
		DeviceViews dv = (DeviceViews)d.get("DeviceViews");
		if (dv != null) dv.dispose();
		// device still holds the closed one, so select() does not return early even when nothing
		// is left; null then shows the empty view.
		select(list.getSelected());
	}

	/* The plugin menus */

	public void hotspotAction(HyperGraphicEvent ev)
	{
		HyperGraphic hg = (HyperGraphic)ev.getSource();
		Container c = hg.getPanel(pluginManager);
		// The previous popup is taken off its component before a new one is built.
		if (popup != null) popup.getParent().remove(popup);
		popup = new PopupMenu();
		// The third argument is true when the picture shows more than a single box.
		pluginManager.populateMenu(popup, ev.getKey(), !hg.isSingle(), c, ev.getLocation());
		// An empty menu gets one disabled entry, so the popup still shows something.
		if (popup.getItemCount() == 0)
		{
			MenuItem none = new MenuItem("(no licensed plugin)");
			none.setEnabled(false);
			popup.add(none);
		}
		c.add(popup);
		popup.show(c, ev.getLocation().x, ev.getLocation().y);
	}

	public void pluginEntry(PluginEvent e)
	{
		if (!e.isSuccess()) error("Another task is using this device; finish it first.");
	}

	public void pluginExit(PluginEvent e)
	{
		PluggableParams p = e.getPluggableParams();
		// A plugin finishing on a device other than the current one is ignored. SWITCHTOTEXT is
		// checked before REFRESHCARDS.
		if (p == null || p.getDevice() != device) return;
		if (p.isReturnFlagSet(PluggableParams.SWITCHTOTEXT)) switchView(DeviceViews.fileView);
		else if (p.isReturnFlagSet(PluggableParams.REFRESHCARDS) && view instanceof HyperGraphic) ((HyperGraphic)view).refreshCards();
	}

	/* Saving, applying, rebooting and upgrading the device */

	void save(String c)
	{
		// Pending edits in the view reach the device before it is written. Dropping the last 3
		// characters turns "Save User List..." into the dialog title "Save User List".
		view.mergeChanges();
		String f = fileName(c.substring(0, c.length() - 3), FileDialog.SAVE, null);
		if (f == null) return;
		AWTUtil.setWait(this, true);
		// "User List" is tested before "Users". "Save Configuration and Users..." saves
		// everything, and any other save writes the configuration alone.
		boolean ok = c.indexOf("User List") > 0 ? ConfigFileHelper.saveDeviceUserlist(device, f)
			: c.indexOf("Users") > 0 ? ConfigFileHelper.saveDeviceAll(device, f) : ConfigFileHelper.saveDeviceConfig(device, f);
		if (!ok) error("Could not save to " + f + ".");
	}

	void apply()
	{
		Device d = device;
		view.mergeChanges();
		AWTUtil.setWait(this, true);
		// A file device is also written back to disk after ApplyChanges. Either failure stops
		// before any reboot.
		if (!((ApplyChanges)d.get("ApplyChanges")).apply() || d instanceof FileDevice && !ConfigFileHelper.saveDevice((FileDevice)d))	// a file keeps its [DeviceTypeInfo]
		{ error("The changes could not be sent."); return; }
		// Only a live device that asks for it is rebooted; a file device just gets the
		// confirmation.
		if (rebootFlags(d, false) && !(d instanceof FileDevice)) reboot(d, true);
		else tell("The changes were sent.");
	}

	// whether the device, or a member of a multi device, asks for a reboot; clears the flags when told to
	boolean rebootFlags(Device d, boolean clear)
	{
		boolean set = false;
		Enumeration e = d instanceof MultiDevice ? ((MultiDevice)d).devices() : null;
		// The walk starts with d itself and then, for a multi device, each member. For a single
		// device e is null, so only d is checked. For example, 3 members with one flag set give
		// true.
		for (Device m = d; m != null; m = e != null && e.hasMoreElements() ? (Device)e.nextElement() : null)
		{
			RebootFlag rf = (RebootFlag)m.get("RebootFlag");
			if (rf == null) continue;
			set |= ((Bool)rf.get("RebootFlag")).isTrue();
			if (clear) ((Bool)rf.get("RebootFlag")).setValue(false);
		}
		return set;
	}

	void reboot(Device d, boolean needed)
	{
		RebootSystem rs = (RebootSystem)d.get("RebootSystem");
		DeviceState ds = (DeviceState)d.get("DeviceState");
		if (rs == null) { error("This device cannot be rebooted."); return; }
		// Rebooting on request of the flags turns the check on only for multi devices.
		rs.setCheck(needed && d instanceof MultiDevice);	// then only the members whose flag is set reboot
		rs.setAnimParent(this);
		// Registering this listener is how stateReached gets called once the device is running
		// again.
		rs.setStateListener(this);
		if (ds != null) ds.setRebootContext(true);
		if (!rs.apply()) error("The device did not accept the reboot.");
		else if (needed) rebootFlags(d, true);
	}

	public void stateReached(final Device d, boolean resultSaved)
	{
		// The message is posted to the AWT event queue rather than shown on the calling thread. A
		// null device gives no message.
		if (d != null) EventQueue.invokeLater(new Runnable()
		{
			public void run() { tell(new CreateTitle().getTitle(d) + " is running."); }
		});
	}

	public Frame getFrame()
	{
		// Null until init() has run.
		return frame;
	}

	void upgrade() throws Exception
	{
		Device d = device;
		// Only the file choice happens here; the static upgrade() does the work, and a failure
		// comes back as the message to show.
		String f = fileName("Upgrade Firmware", FileDialog.LOAD, new PKGFilter());
		if (f == null) return;
		File pkg = new File(f);
		String failed = upgrade(d, pkg, frame);
		if (failed != null) error(failed);
		else tell(new CreateTitle().getTitle(d) + " was upgraded with " + pkg.getName() + ".");
	}

	/** Splits the package for each box, sends it the files by TFTP, then reboots it; null if done, else the message. */
	public static String upgrade(Device d, File pkg, Frame frame) throws Exception
	{
		// Each box needs BootUpgrade and DeviceInfo, and its device info is read if it has not
		// been read yet. The parts are named from the package path: "/fw/x.pkg" gives
		// "/fw/x.pkg.vrom" and "/fw/x.pkg.imag". If a later box fails, earlier boxes may already
		// hold new files, but nothing has been applied yet.
		if (!pkg.isFile() || !pkg.getName().endsWith(".pkg")) return pkg + " is not a firmware package (.pkg).";
		Vector boxes = new Vector();
		if (d instanceof MultiDevice) boxes.addAll(((MultiDevice)d).getDeviceList());
		else boxes.addElement(d);
		TftpTransfer tftp = new TftpTransfer(frame);
		for (int n = 0; n < boxes.size(); n++)
		{
			Device b = (Device)boxes.elementAt(n);
			DeviceInfo di = (DeviceInfo)b.get("DeviceInfo");
			BootUpgrade bu = (BootUpgrade)b.get("BootUpgrade");
			if (bu == null || di == null || (!di.getReadFlag() && !di.readDevice())) return "The device cannot be upgraded.";
			File[] parts = { new File(pkg.getPath() + ".vrom"), new File(pkg.getPath() + ".imag") };
			// Old parts are deleted first, so the existence checks below only see files this split
			// produced.
			for (int i = 0; i < parts.length; i++) parts[i].delete();
			new PKGSplitter(pkg.getParent() + File.separator, pkg.getName()).decodeFiles(((ConLong)di.get("DeviceType")).getValue(), frame);
			// The array gets 8 spare slots over the active count, and every splitter thread found
			// is joined before the parts are checked.
			Thread[] t = new Thread[Thread.activeCount() + 8];
			for (int i = Thread.enumerate(t) - 1; i >= 0; i--)
				if (t[i] instanceof PKGSplitter.SplitterThread) t[i].join();
			if (!parts[0].exists() && !parts[1].exists()) return "No firmware for this device was taken from " + pkg.getName() + "; the upgrade was not started.";
			String host = ((AddressInfo)b.get("AddressInfo")).getHost(), title = new CreateTitle().getTitle(b);
			for (int i = 0; i < parts.length; i++)
			{
				// Only the parts that exist are sent, and the first TFTP failure ends the whole
				// upgrade.
				String failed = parts[i].exists() ? tftp.send(host, title, parts[i]) : null;
				if (failed != null) return failed;
			}
			((ConInt)bu.get("RebootTime")).setValue(1);
			((ConInt)bu.get("Why Reboot")).setValue(1);
			((ConInt)bu.get("How Reboot")).setValue(1);
			((ConString)bu.get("Who Reboot")).setValue("root");
			bu.setAnimParent(frame);
			bu.setDisplayAnimation(true);
		}
		// Apply is called once on d, which for a multi device is the joined object. Then every
		// box's OK flag is checked.
		if (!((BootUpgrade)d.get("BootUpgrade")).apply()) return "The device did not accept the upgrade.";
		for (int n = 0; n < boxes.size(); n++)
			if (!((Bool)((BootUpgrade)((Device)boxes.elementAt(n)).get("BootUpgrade")).get("OK")).isTrue()) return "The device did not accept the upgrade.";
		return null;
	}
}
