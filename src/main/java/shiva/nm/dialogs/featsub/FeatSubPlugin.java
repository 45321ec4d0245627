/*
 * A config plugin over FeatureLicenses and Licensing that, on devices without a Licensing object,
 * adds a "Keys" editor built by Keys. Keys turns each licence kit into a text field of its
 * licences plus blank NewKit and NewKeys fields. whatsWrong checks key lengths in modified fields,
 * and writeFile copies the modified kits and any new kit into the FeatureLicenses before writing
 * it to the config file.
 */
package shiva.nm.dialogs.featsub;

import java.util.Enumeration;

import shiva.nm.clientconfig.FeatureLicenses;
import shiva.nm.core.Configurable;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorEntry;
import shiva.nm.core.ErrorList;
import shiva.nm.core.ParamObject;
import shiva.nm.core.ParamObjects;
import shiva.nm.device.Device;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.dialogs.utils.ConfigPlugin;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.StringMap;

/** Feature licences, Power Kits. */
public class FeatSubPlugin extends ConfigPlugin {
	public FeatSubPlugin() {
		super("IDM_FEATURES", new String[] { "FeatureLicenses", "Licensing" });
	}

	/** Where there is no Licensing object (LR 5.0, XP16), the kits of FeatureLicenses as "Keys". */
	public ConfigEditor editor(Device d) {
		ConfigEditor ed = super.editor(d), f = ed.kid("FeatureLicenses");
		if (ed.kid("Licensing") == null && f != null && f.getObject() instanceof FeatureLicenses)
			ed.add("Keys", new Keys(d, (FeatureLicenses)f.getObject()).keys);
		return ed;
	}

	/** Each kit's licence keys as a comma list; NewKit with NewKeys adds a kit. */
	static class Keys implements Configurable {
		Device device;
		FeatureLicenses lic;
		ConfigObject keys = new ConfigObject(this);

		Keys(Device d, FeatureLicenses l) {
			device = d;
			lic = l;
			for (Enumeration e = l.getKits(); e.hasMoreElements();) {
				String k = (String)e.nextElement();
				// One field per kit, named by the kit, holding the text of its licences.
				keys.set(k, new ConString(l.getLicenses(k).toString(), 0, 255));
			}
			keys.set("NewKit", new ConString("", 0, 31));
			keys.set("NewKeys", new ConString("", 0, 255));
		}

		public boolean writeFile(ConfigFile cf) {
			ParamObjects v = keys.getParamObjects();
			for (int i = 0; i < v.size(); i++) {
				ParamObject p = (ParamObject)v.elementAt(i);
				// Only kits whose field was edited are rewritten; NewKit and NewKeys are handled
				// below.
				if (!p.getIdent().equals("NewKit") && !p.getIdent().equals("NewKeys") && ((Primitive)p.getParam()).isModified())
					lic.setLicenses(p.getIdent(), new CommaSepList(p.getParam().toString()));
			}
			String k = keys.get("NewKit").toString().trim();
			// A blank or all-space NewKit adds nothing; otherwise NewKeys become that kit's
			// licences.
			if (k.length() > 0)
				lic.setLicenses(k, new CommaSepList(keys.get("NewKeys").toString()));
			return lic.writeFile(cf);
		}

		public ErrorList whatsWrong() {
			ErrorList l = new ErrorList();
			ParamObjects v = keys.getParamObjects();
			for (int i = 0; i < v.size(); i++) {
				ParamObject p = (ParamObject)v.elementAt(i);
				// NewKit is skipped, but a modified NewKeys is checked like a kit's field.
				if (p.getIdent().equals("NewKit") || !((Primitive)p.getParam()).isModified())
					continue;
				for (CommaSepList c = new CommaSepList(p.getParam().toString()); c.hasMoreTokens();) {
					int n = c.nextToken().trim().length();
					// Each trimmed key must have MIN_LICENSE_LENGTH to MAX_LICENSE_LENGTH
					// characters inclusive; every key outside that range adds its own error.
					if (n < lic.MIN_LICENSE_LENGTH || n > lic.MAX_LICENSE_LENGTH)
						l.addError(new ErrorEntry(device, new StringMap("IDS_InvalidValue", p.getIdent() + ": a licence key has "
							+ lic.MIN_LICENSE_LENGTH + " to " + lic.MAX_LICENSE_LENGTH + " characters")));
				}
			}
			// Null means nothing is wrong.
			return l.size() == 0 ? null : l;
		}
	}
}
