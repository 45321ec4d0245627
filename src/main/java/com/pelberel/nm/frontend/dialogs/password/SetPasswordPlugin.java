/*
 * Edits the old password and the new one entered twice. whatsWrong() blocks a mismatch, and
 * apply() passes the old and new values to the device's SetPassword with no dialog parent or
 * cache. Any failure is reported as one incorrect-password message.
 */
package com.pelberel.nm.frontend.dialogs.password;

import com.pelberel.nm.plugins.PluggableParams;
import com.pelberel.resources.manager.ResUtil;

import shiva.nm.clientaction.SetPassword;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorEntry;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.dialogs.utils.ConfigObjectDialog;
import shiva.nm.dialogs.utils.ConfigPlugin;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.StringMap;

/** Changes the administrator password: the old one, the new one twice, then SetPassword. */
public class SetPasswordPlugin extends ConfigPlugin {
	public SetPasswordPlugin() {
		super("IDM_SETPASSWORD", null);
	}

	protected void open(PluggableParams p) {
		show(p, new ConfigObjectDialog(p.getFrame(), label(p), editor(p.getDevice()), true));
	}

	public ConfigEditor editor(final Device d) {
		ConfigObject o = new ConfigObject(null) {
			public ErrorList whatsWrong() {
				ErrorList l = new ErrorList();
				// The fields are compared as text, so two empty fields count as matching.
				if (!get("NewPassword").toString().equals(get("ConfirmPassword").toString()))
					l.addError(new ErrorEntry(d, new StringMap("IDS_PASSWORDMISMATCH", "The new password and its confirmation differ.")));
				return l.size() == 0 ? null : l;
			}
		};
		o.set("Password", new ConString(null, 0, 0));
		o.set("NewPassword", new ConString(null, 0, 255));
		o.set("ConfirmPassword", new ConString(null, 0, 255));
		ConfigEditor ed = new ConfigEditor(d) {
			public String apply() {
				String e = check();
				if (e != null)
					return e;
				SetPassword s = (SetPassword)d.get("SetPassword");
				// getText gives the values as typed once check() found nothing wrong; the
				// confirmation copy is never sent.
				s.set("Password", getText("Password"));
				s.set("NewPassword", getText("NewPassword"));
				s.set("DialogParent", null);	// the typed old password is the one checked: no cache, no prompt
				s.set("PasswordCache", null);
				boolean ok = s.apply();	// a multi device's SetPassword has no OK of its own
				// A false apply() and an OK that is false both give the incorrect-password text,
				// whatever made them fail; a missing OK counts as success.
				return ok && (s.get("OK") == null || ((Bool)s.get("OK")).isTrue()) ? null : ResUtil.get("IDS_PASSWORDINCORRECT");
			}
		};
		ed.add("Administrator password", o);
		return ed;
	}
}
