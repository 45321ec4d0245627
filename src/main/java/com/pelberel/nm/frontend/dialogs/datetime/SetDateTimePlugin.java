/*
 * Builds a one-section editor for a device's clock and time zone. editor() reads GetDate once to
 * seed a DateTime text field and a TimeZone number; if that read fails, it falls back to this
 * computer's local wall time and zero. The anonymous ConfigObject rejects text that format()
 * cannot parse. apply() copies the parsed seconds and zone into each target SetDate, applies the
 * device's own SetDate, and succeeds only if that apply and every target's OK are true.
 */
package com.pelberel.nm.frontend.dialogs.datetime;

import com.pelberel.resources.manager.ResUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;
import java.util.Vector;

import shiva.nm.clientaction.SetDate;
import shiva.nm.clientstats.GetDate;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorEntry;
import shiva.nm.core.ErrorList;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.dialogs.utils.ConfigPlugin;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.StringMap;

/**
 * Sets the box's date and time: its clock (seconds since 1970, shown as they read) and
 * time zone as GetDate reads them (this computer's time if it can't), set back through SetDate.
 * On a multi device: the first member's, set into every member's SetDate, which the multi SetDate applies.
 */
public class SetDateTimePlugin extends ConfigPlugin {
	public SetDateTimePlugin() {
		super("IDM_SETDATETIME", null);
		icon = "shiva.nm.runtimefiles.gifs.SetDateTime.gif";
	}

	/**
	 * GMT keeps the formatter from shifting the seconds, so the text and the stored count map one
	 * to one. Non-lenient parsing makes an out-of-range field such as month 13 fail instead of
	 * rolling over.
	 */
	static SimpleDateFormat format() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		f.setTimeZone(TimeZone.getTimeZone("GMT"));
		f.setLenient(false);
		return f;
	}

	/** The seconds of a date in the dialog's form, or null. */
	static Long seconds(String s) {
		try {
			return Long.valueOf(format().parse(s.trim()).getTime() / 1000);
		} catch (Exception e) {
			return null;
		}
	}

	static Object first(Object o) {
		return o instanceof Vector ? ((Vector)o).firstElement() : o;
	}

	public ConfigEditor editor(final Device d) {
		long now = System.currentTimeMillis();
		// This is local wall time in seconds: the zone offset in milliseconds is added before
		// dividing by 1000, so the GMT formatter prints the local clock.
		long t = (now + TimeZone.getDefault().getOffset(now)) / 1000;
		int tz = 0;
		GetDate g = (GetDate)d.get("GetDate");
		if (g != null && g.readDevice() && ((Bool)g.get("OK")).isTrue()) {
			// The device's count is unsigned 32-bit, so the mask turns an int of -1 into
			// 4294967295 rather than a time before 1970.
			t = ((ConInt)first(g.get("DateTime"))).getValue() & 0xFFFFFFFFL;
			tz = ((ConInt)first(g.get("TimeZone"))).getValue();
		}
		ConfigObject o = new ConfigObject(null) {
			public ErrorList whatsWrong() {
				ErrorList l = new ErrorList();
				if (seconds(get("DateTime").toString()) == null)
					l.addError(new ErrorEntry(d, new StringMap("IDS_BADDATE", "Date and time: yyyy/MM/dd HH:mm:ss")));
				return l.size() == 0 ? null : l;
			}
		};
		// 19 is the length of the yyyy/MM/dd HH:mm:ss pattern.
		o.set("DateTime", new ConString(format().format(new Date(t * 1000)), 1, 19));
		o.set("TimeZone", new ConInt(String.valueOf(tz), -1440, 1440));
		ConfigEditor ed = new ConfigEditor(d) {
			public String apply() {
				String e = check();
				if (e != null)
					return e;
				SetDate s = (SetDate)d.get("SetDate");
				Vector v = new Vector();
				if (d instanceof MultiDevice)
					for (Enumeration m = ((MultiDevice)d).devices(); m.hasMoreElements();)
						v.addElement(((Device)m.nextElement()).get("SetDate"));
				else
					v.addElement(s);
				for (int i = 0; i < v.size(); i++) {
					SetDate m = (SetDate)v.elementAt(i);
					((ConInt)m.get("DateTime")).setValue((int)seconds(getText("DateTime")).longValue());
					((ConInt)m.get("TimeZone")).setValue((Object)getText("TimeZone"));
					((Bool)m.get("Modified")).setValue(true);
				}
				// Only d's own SetDate is applied. On a multi device it is the member SetDates
				// filled above that get applied, and each one's OK is checked next.
				boolean ok = s.apply();
				for (int i = 0; i < v.size(); i++)
					ok &= ((Bool)((SetDate)v.elementAt(i)).get("OK")).isTrue();
				return ok ? null : ResUtil.get("IDS_COMMUNICATIONERROR", d instanceof MultiDevice ? ResUtil.get("IDS_MULTIDEVICESELECTION")
					: ((AddressInfo)d.get("AddressInfo")).getHost());
			}
		};
		ed.add("Date and Time", o);
		return ed;
	}
}
