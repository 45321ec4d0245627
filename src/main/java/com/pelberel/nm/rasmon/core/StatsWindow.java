/*
 * Shows a device's statistics MOs as one text row per value or table entry, with buttons for
 * Refresh, the plugin's actions and Close. refresh() and doAction() read the MOs directly and need
 * no window. show() builds the frame, starts a first refresh on a worker thread, and registers a
 * Collector DataSet per shown MO; a 500 ms timer then rebuilds the rows whenever a sample changes.
 * Both paths write the shared rows and status, then call update(), which draws only while a frame
 * exists. The nested Plugin opens one window per device and ends its task when the last one
 * closes.
 */
package com.pelberel.nm.rasmon.core;

import com.pelberel.nm.core.data.DataSource;
import com.pelberel.nm.plugins.IconDefinition;
import com.pelberel.nm.plugins.MonitorPlugin;
import com.pelberel.nm.plugins.PluggableParams;
import com.pelberel.nm.plugins.PluginCallback;
import com.pelberel.resources.manager.ResUtil;
import com.pelberel.tools.TimerEvent;
import com.pelberel.tools.TimerListener;
import com.pelberel.tools.TimerManager;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.clientstats.FRStatusIFTable;
import shiva.nm.core.ActionObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ParamObject;
import shiva.nm.core.ParamObjects;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.devicestats.lras.LRASFRStatusIFTable;
import shiva.nm.monitor.DataSet;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.OctetString;
import shiva.nm.primitives.Primitive;

/**
 * The window of every monitor plugin: the rows of its stats MOs, Refresh, and the actions of its area.
 * refresh() and doAction() need no screen; show() opens the window, which the device's Collector
 * then keeps polling: each new sample of an MO becomes its rows.
 */
public class StatsWindow implements ActionListener, ItemListener, Runnable, TimerListener {
	public static final String DISCONNECT = "Disconnect", SUSPEND = "Suspend", RESUME = "Resume",
		RESET = "Reset", ACTIVATE = "Activate", BUSYOUT = "Busy-out", IDLEBUSYOUT = "Idle busy-out",
		CLEARLOG = "Clear log", DLCISTATS = "DLCI statistics", IFSTATS = "Interface statistics";
	/**
	 * An action's position in these arrays is the value sent. A session action sends index + 2
	 * (Disconnect 2, Suspend 3, Resume 4), and a line action sends index + 1 (Reset 1 up to Idle
	 * busy-out 4).
	 */
	static final String[] SESSION = {DISCONNECT, SUSPEND, RESUME}, LINE = {RESET, ACTIVATE, BUSYOUT, IDLEBUSYOUT};
	static final String REFRESH = "Refresh", CLOSE = "Close";

	private Device device;
	private String title;
	private String[] mos, actions;
	private Vector rows = new Vector();	// of Object[] {row, its table when nested, text, the one value shown}
	private Vector sets = new Vector();	// while shown, of Object[] {MO name, the Collector's DataSet, its sample shown}
	private String status = "", output = "", pending;
	private DataSet ifData;
	private Frame frame;
	private List list;
	private TextArea detail;
	private Label label;
	private Plugin plugin;
	private PluggableParams params;
	private int[] group;	// the windows of one open still not closed

	public StatsWindow(Device device, String title, String[] mos, String[] actions) {
		this.device = device;
		this.title = title;
		this.mos = mos;
		this.actions = actions == null ? new String[0] : actions;
	}

	/** Reads every MO afresh; false, with the no-answer status and no rows, if the box did not answer. */
	public synchronized boolean refresh() {
		rows.removeAllElements();
		SNMP snmp = (SNMP)device.get("SNMP");
		boolean ok = true;
		for (int m = 0; ok && m < mos.length; m++) {
			Object o = device.get(mos[m]);
			if (!(o instanceof StatsObject))
				continue;
			synchronized (o) {	// not while the Collector refreshes o
				boolean read;
				try {
					// FR status tables read IfTable first and only then themselves. A
					// RuntimeException from either read counts as a failed read.
					read = (!(o instanceof FRStatusIFTable) || readInterfaces(o)) && ((StatsObject)o).readDevice();
				} catch (RuntimeException e) {
					read = false;
				}
				// The SNMP layer's last error separates no answer from a plain failed read. No
				// answer ends the loop through ok and later empties every row; a plain failed read
				// still adds a placeholder row ending in ": -".
				if (snmp != null && snmp.getLastErrorCode() == SNMP.SNMP_ERROR)
					ok = false;	// the box did not answer
				else if (read)
					addRows(mos[m], (StatsObject)o, null, "");
				else
					rows.addElement(new Object[] {o, null, mos[m] + ": -", null});
			}
		}
		if (!ok)
			rows.removeAllElements();
		status = ok ? rows.size() + " rows" : noAnswer();
		update();
		return ok;
	}

	String noAnswer() {
		return ResUtil.get("IDS_COMMUNICATIONERROR", ((AddressInfo)device.get("AddressInfo")).getHost());
	}

	// LRASFRStatusIFTable finds the Frame Relay interfaces in the latest IfTable sample
	private boolean readInterfaces(Object fr) {
		StatsObject ift = (StatsObject)device.get("IfTable");
		if (ift == null || !ift.readDevice())
			return false;
		// The DataSet is created once per window and handed to each LRASFRStatusIFTable whose
		// client is this FR table; later calls only swap its content.
		if (ifData == null) {
			ifData = new DataSet(this, device, ift, DataSet.storeLatestSample, 0);
			for (Enumeration e = device.elements(); e.hasMoreElements();) {
				DeviceObject d = (DeviceObject)e.nextElement();
				if (d instanceof LRASFRStatusIFTable && d.getClient() == fr)
					((LRASFRStatusIFTable)d).setIFDataset(ifData);
			}
		}
		ifData.removeAllElements();
		// A clone is stored, so the sample the FR table uses does not change when IfTable is read
		// again.
		ifData.addElement((StatsObject)ift.clone());
		return true;
	}

	// a table's entries (a nested table's entries after its own values), else one row per value
	private void addRows(String name, StatsObject o, StatsObject table, String prefix) {
		if (o instanceof StatsList) {
			StatsList l = (StatsList)o;
			for (int i = 0; i < l.size(); i++) {
				StatsObject r = (StatsObject)l.elementAt(i);
				// A nested list turns up to 99 of its own values into a prefix on each of its
				// entries' rows. It is stored as their table so the DLCI and interface actions and
				// the detail pane can use it. Leaf entries show their first 8 values.
				if (r instanceof StatsList)
					addRows(name, r, r, prefix + values(r, 99, "  ") + "  ");
				else
					rows.addElement(new Object[] {r, table, name + ": " + prefix + values(r, 8, "  "), null});
			}
		} else {
			// A single MO gives one row per primitive value, keeping the ident in slot 3 so
			// findRow matches that row only on its own value.
			ParamObjects v = o.getParamObjects();
			for (int i = 0; i < v.size(); i++)
				if (((ParamObject)v.elementAt(i)).getParam() instanceof Primitive)
					rows.addElement(new Object[] {o, table, name + ": " + values(o, i, 1, ""), ((ParamObject)v.elementAt(i)).getIdent()});
		}
	}

	static String values(ClientObject o, int n, String join) {
		return values(o, 0, n, join);
	}

	// "ident=value" of the primitives from the first-th on, at most n of them
	static String values(ClientObject o, int first, int n, String join) {
		ParamObjects v = o.getParamObjects();
		StringBuffer b = new StringBuffer();
		// Non-primitives are skipped without using up n. With a=1, then a nested object, then c=x,
		// n = 2 and join ", " gives "a=1, c=x".
		for (int i = first; i < v.size() && n > 0; i++) {
			ParamObject p = (ParamObject)v.elementAt(i);
			Object x = p.getParam();
			if (!(x instanceof Primitive))
				continue;
			// A string-table value prints as its looked-up text rather than its raw value.
			String s = x instanceof ConStringTable ? ((ConStringTable)x).lookup() : null;
			b.append(b.length() > 0 ? join : "").append(p.getIdent()).append('=').append(printable(s != null ? s : String.valueOf(x)));
			n--;
		}
		return b.toString();
	}

	// raw octets (a MAC address, an image version) as hex bytes, other text as it is
	static String printable(String s) {
		OctetString o = new OctetString(null, 0, Integer.MAX_VALUE);
		o.init(s);
		return o.toString();
	}

	public int getRowCount() {
		return rows.size();
	}

	public StatsObject getRow(int i) {
		return (StatsObject)((Object[])rows.elementAt(i))[0];
	}

	public String getRowText(int i) {
		return (String)((Object[])rows.elementAt(i))[2];
	}

	/** The first row whose value ident reads value, -1 if none. */
	public int findRow(String ident, String value) {
		for (int i = 0; i < rows.size(); i++) {
			// only keeps single-value rows from matching on another ident of their MO. For an MO
			// with x=1 and y=1, findRow("y", "1") returns the y row, not the x row before it.
			Object v = getRow(i).get(ident), only = ((Object[])rows.elementAt(i))[3];
			if (v != null && v.toString().equals(value) && (only == null || only.equals(ident)))
				return i;
		}
		return -1;
	}

	/** The row count, the last action, or the no-answer message. */
	public String getStatus() {
		return status;
	}

	/** The text the last Frame Relay statistics action read. */
	public String getOutput() {
		return output;
	}

	public String[] getActions() {
		return actions;
	}

	static int pos(String[] a, String s) {
		for (int i = 0; i < a.length; i++)
			if (a[i].equals(s))
				return i;
		return -1;
	}

	/**
	 * A null value initialises the primitive with null; any other value with its string form.
	 */
	static void set(ClientObject o, String ident, Object value) {
		((Primitive)o.get(ident)).init(value == null ? null : value.toString());
	}

	/** Does an action of the area on row i (-1: none chosen), then reads the rows again. */
	public boolean doAction(String action, int i) {
		// An index outside the rows, including -1, leaves no row, so only Clear log can go ahead.
		Object[] r = i >= 0 && i < rows.size() ? (Object[])rows.elementAt(i) : null;
		StatsObject row = r == null ? null : (StatsObject)r[0];
		ActionObject a = null;
		int s = pos(SESSION, action), l = pos(LINE, action);
		if (action.equals(CLEARLOG)) {
			a = (ActionObject)device.get("ClearActivityLog");
		} else if (row != null && s >= 0 && row.get("sessIdentifier") != null) {
			a = (ActionObject)device.get("ManageSession");
			set(a, "sessIdentifier", row.get("sessIdentifier"));
			set(a, "sessStatus", "" + (s + 2));
		} else if (row != null && l >= 0 && (row.get("slSlot") != null || row.get("serialLineIndex") != null)) {
			// A row with serialLineIndex but no slSlot is a serial line, whose slot and channel
			// fill Slot and Line. SetPortMode, used when there is no SetLineMode, takes the serial
			// line index instead.
			boolean lr = row.get("slSlot") == null;
			a = (ActionObject)device.get("SetLineMode");
			if (a == null) {
				a = (ActionObject)device.get("SetPortMode");
				set(a, "Port", row.get("serialLineIndex"));
			} else {
				set(a, "Slot", row.get(lr ? "serialLineSlot" : "slSlot"));
				set(a, "Line", row.get(lr ? "serialLineChan" : "slLine"));
			}
			set(a, "Mode", "" + (l + 1));
		} else if (row != null && r[1] != null && (action.equals(DLCISTATS) || action.equals(IFSTATS))) {
			// Returns at once: FR statistics are a read, not an ActionObject, and do no refresh.
			return frStat(action, row, (StatsObject)r[1]);
		}
		if (a == null) {
			status = action + ": select a row of the table first";
			update();
			return false;
		}
		// The rows are read again only after a successful apply. The status then keeps refresh()'s
		// row count after the action name.
		boolean ok = a.apply() && refresh();
		status = ok ? action + " done, " + status : noAnswer();
		update();
		return ok;
	}

	// the CLI statistics of the chosen DLCI or of its interface, through FRSelectionInfo and FRStat
	private boolean frStat(String action, StatsObject row, StatsObject table) {
		// Slot and line come from the nested interface table and the DLCI from the chosen row.
		// They go into FRSelectionInfo first and are copied from there into FRStat, with
		// frCheckInterface 1 for interface statistics and 0 for a DLCI.
		ClientObject sel = (ClientObject)device.get("FRSelectionInfo");
		StatsObject fs = (StatsObject)device.get("FRStat");
		if (sel == null || fs == null)
			return false;
		set(sel, "frSlot", table.get("frStatSlot"));
		set(sel, "frLine", table.get("frStatLine"));
		set(sel, "frDLCI", row.get("frStatusDLCI"));
		set(fs, "frCheckInterface", action.equals(IFSTATS) ? "1" : "0");
		set(fs, "frSlot", sel.get("frSlot"));
		set(fs, "frLine", sel.get("frLine"));
		set(fs, "frDLCI", sel.get("frDLCI"));
		boolean ok;
		try {
			ok = fs.readDevice();
		} catch (RuntimeException e) {
			ok = false;
		}
		// A failed read empties output, so update() stops showing the last result in the detail
		// pane.
		output = ok ? fs.get("frOutput").toString() : "";
		status = ok ? action + " " + sel.get("frSlot") + "/" + sel.get("frLine") + " DLCI " + sel.get("frDLCI") : noAnswer();
		update();
		return ok;
	}

	/** Opens the window and reads the rows. */
	public void show(Frame owner) {
		frame = new Frame(title + " - " + ((AddressInfo)device.get("AddressInfo")).getHost());
		label = new Label("...");
		list = new List(14);
		list.addItemListener(this);
		detail = new TextArea(8, 90);
		detail.setEditable(false);
		Panel c = new Panel(new GridLayout(2, 1)), b = new Panel(new FlowLayout());
		c.add(list);
		c.add(detail);
		// The buttons run Refresh, then the plugin's actions in order, then Close; their labels
		// are the commands actionPerformed() passes on.
		String[] names = new String[actions.length + 2];
		names[0] = REFRESH;
		System.arraycopy(actions, 0, names, 1, actions.length);
		names[names.length - 1] = CLOSE;
		for (int i = 0; i < names.length; i++) {
			Button k = new Button(names[i]);
			k.addActionListener(this);
			b.add(k);
		}
		frame.add("North", label);
		frame.add("Center", c);
		frame.add("South", b);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close();
			}
		});
		frame.setSize(760, 520);
		if (owner != null)
			frame.setLocation(owner.getLocation().x + 40, owner.getLocation().y + 40);
		frame.setVisible(true);
		// The first read runs on a worker thread while the Collector DataSets are registered.
		start(REFRESH);
		DataSource src = (DataSource)device.get("Collector");
		for (int m = 0; src != null && m < mos.length; m++)
			for (Enumeration e = device.elements(); e.hasMoreElements();) {
				DeviceObject d = (DeviceObject)e.nextElement();
				// A DataSet is registered only for device objects whose client is one of this
				// window's MOs and a StatsObject. The third slot starts null, so the first sample
				// counts as new.
				if (d.getClient() == device.get(mos[m]) && d.getClient() instanceof StatsObject)
					sets.addElement(new Object[] {mos[m], src.getCollector().collect(this, d, DataSet.storeLatestSample, 0), null});
			}
		TimerManager.addTimerListener(this, 500);
	}

	// the rows again when the Collector has new samples
	public synchronized void processTimerEvent(TimerEvent e) {
		if (frame == null)
			return;
		boolean fresh = false, lost = false;
		for (int i = 0; i < sets.size(); i++) {
			Object[] s = (Object[])sets.elementAt(i);
			DataSet ds = (DataSet)s[1];
			synchronized (ds) {
				// A set that held a sample and is now empty is taken as no answer, and the rows
				// give way to that status.
				if (ds.isEmpty() && s[2] != null) {
					lost = true;
					s[2] = null;
				}
				// A sample is new when the last sample object differs by identity. The shown
				// sample is recorded even while a button's work runs, and is then not drawn until
				// a later one arrives.
				fresh |= !ds.isEmpty() && ds.lastElement() != s[2];
				s[2] = ds.isEmpty() ? s[2] : ds.lastElement();
			}
		}
		// A pending job blocks the redraw, so a running Refresh or action keeps its own status.
		if (lost && pending == null) {
			rows.removeAllElements();
			status = noAnswer();
			update();
		} else if (fresh && pending == null) {
			rows.removeAllElements();
			for (int i = 0; i < sets.size(); i++) {
				Object[] s = (Object[])sets.elementAt(i);
				if (s[2] != null)
					addRows((String)s[0], (StatsObject)s[2], null, "");
			}
			status = rows.size() + " rows, polled " + new Date();
			update();
		}
		// Registered again on each tick while the window is open; after close() the early return
		// skips this.
		TimerManager.addTimerListener(this, 500);
	}

	public void close() {
		if (frame != null)
			frame.dispose();
		frame = null;
		TimerManager.removeTimerListener(this);
		DataSource src = (DataSource)device.get("Collector");
		for (int i = 0; i < sets.size(); i++)
			src.getCollector().release(this, (DataSet)((Object[])sets.elementAt(i))[1]);
		// The plugin is told only once, because plugin is cleared afterwards, so a second close()
		// does not count the window twice.
		if (plugin != null)
			plugin.closed(this);
		plugin = null;
	}

	private synchronized void start(String command) {
		// Only one job runs at a time; a button pressed while another runs is ignored.
		if (pending != null)
			return;
		pending = command;
		label.setText(command + "...");
		new Thread(this, title).start();
	}

	// a button's work, off the AWT thread
	public void run() {
		// The selection is read when the job starts, so an action applies to the row chosen at
		// that moment.
		int i = list.getSelectedIndex();
		if (pending.equals(REFRESH))
			refresh();
		else
			doAction(pending, i);
		pending = null;
	}

	private void update() {
		if (frame == null)
			return;
		int sel = list.getSelectedIndex();
		if (list.getItemCount() != rows.size())
			list.removeAll();	// else only the rows that changed, so that a poll keeps the scroll
		for (int i = 0; i < rows.size(); i++)
			if (i >= list.getItemCount())
				list.add(getRowText(i));
			else if (!list.getItem(i).equals(getRowText(i)))
				list.replaceItem(getRowText(i), i);
		// The old index is selected again, which can be a different row once the rows have
		// changed.
		if (sel >= 0 && sel < rows.size())
			list.select(sel);
		label.setText(status);
		// Non-empty output holds the detail pane on every update until an FR read fails; otherwise
		// the selected row's values are shown.
		if (output.length() > 0 || sel < 0 || sel >= rows.size())
			detail.setText(output);
		else
			itemStateChanged(null);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals(CLOSE))
			close();
		else
			start(e.getActionCommand());
	}

	public void itemStateChanged(ItemEvent e) {
		int i = list.getSelectedIndex();
		if (i < 0 || i >= rows.size())
			return;
		Object[] r = (Object[])rows.elementAt(i);
		// Nested rows show their table's values (at most 99) above the row's own values (at most
		// 999), one per line.
		detail.setText((r[1] != null ? values((StatsObject)r[1], 99, "\n") + "\n" : "") + values((StatsObject)r[0], 999, "\n"));
	}

	/** A monitor plugin: its menu item opens a StatsWindow over its MOs, with its actions. */
	public static class Plugin implements MonitorPlugin {
		private String idm, title;
		private String[] mos, actions;
		private Vector windows = new Vector();

		public Plugin(String idm, String title, String[] mos, String[] actions) {
			this.idm = idm;
			this.title = title;
			this.mos = mos;
			this.actions = actions;
		}

		public boolean populateMenu(Menu menu, final PluggableParams p) {
			String s = ResUtil.get(idm);
			// When ResUtil.get gives back the key unchanged, the title plus "..." labels the item.
			MenuItem i = new MenuItem(s.equals(idm) ? title + "..." : s);
			i.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					open(p);
				}
			});
			menu.add(i);
			return true;
		}

		public IconDefinition[] getIcons(PluggableParams p) {
			return new IconDefinition[0];
		}

		public boolean taskTerminate() {
			// close() reaches closed(), which removes the window from this list, so the loop ends
			// once every window is closed.
			while (!windows.isEmpty())
				((StatsWindow)windows.firstElement()).close();
			return true;
		}

		/** The window over the MOs of device (not shown). */
		public StatsWindow createWindow(Device device) {
			return new StatsWindow(device, title, mos, actions);
		}

		void open(PluggableParams p) {
			PluginCallback cb = p.getCallback();
			// Without a callback the windows open with no task; a refused entry opens none.
			if (cb != null && !cb.taskEntry(this, p, PluginCallback.ACCESS_READONLY))
				return;
			Vector v = new Vector();	// a multi device: a window for each member
			if (p.getDevice() instanceof MultiDevice)
				for (Enumeration e = ((MultiDevice)p.getDevice()).devices(); e.hasMoreElements();)
					v.addElement(e.nextElement());
			else
				v.addElement(p.getDevice());
			// Windows opened together share this one counter. Three members give {3}, each close
			// takes one off, and taskExit runs when it reaches zero.
			int[] group = {v.size()};
			for (int i = 0; i < v.size(); i++) {
				StatsWindow w = createWindow((Device)v.elementAt(i));
				w.group = group;
				w.plugin = this;
				w.params = p;
				windows.addElement(w);
				w.show(p.getFrame());
				// Cascades the windows: member i is moved 30 * i pixels right and down from where
				// show() put it.
				w.frame.setLocation(w.frame.getX() + 30 * i, w.frame.getY() + 30 * i);
			}
		}

		void closed(StatsWindow w) {
			windows.removeElement(w);
			if (--w.group[0] == 0 && w.params.getCallback() != null)
				w.params.getCallback().taskExit(this, w.params);
		}
	}
}
