package shiva.nm.core;

import Snmp.SnmpInt;
import Snmp.SnmpPDU;
import Snmp.SnmpSession;
import Snmp.SnmpVar;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.snmp4j.PDU;

import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;

/**
 * SNMP v1 helper used by every statistics and action object (the "SNMP" proxy MO).
 * Values come back as Strings: numbers in decimal, IpAddress dotted, octets one char per byte.
 * Failures give null (or false) and set the last error code: SNMP_ERROR when the box did not
 * answer, else the v1 error status of its reply.
 */
public class SNMP extends ClientObject {
	public static final int SNMP_ERROR = -1;
	static final int PORT = 161;
	private int lastError;

	// the MIB names the code uses (no MIB is shipped)
	private static Hashtable names = new Hashtable();
	static {
		String s = "iso 1 org 3 dod 6 internet 1 private 4 enterprises 1 shiva 166 sSystems 1 log 6 logClear 5 "
			+ "version 7 session 14 sessTable 2 sessEntry 1 line 17 serialLineTable 1 serialLineEntry 1 "
			+ "serialLineStatus 6 slot 18 slotLineTable 2 slotLineEntry 1 slAdminStatus 6 internalSlotTable 1 "
			+ "internalSlotEntry 1 temporary 4 tEther 5 tEtherTable 1 tEtherEntry 1";
		StringTokenizer t = new StringTokenizer(s);
		while (t.hasMoreTokens())
			names.put(t.nextToken(), t.nextToken());
	}

	// numeric form without the leading dot
	static String resolve(String oid) {
		StringBuffer b = new StringBuffer();
		StringTokenizer t = new StringTokenizer(oid, ".");
		while (t.hasMoreTokens()) {
			String n = t.nextToken();
			Object v = Character.isDigit(n.charAt(0)) ? n : names.get(n);
			b.append(b.length() > 0 ? "." : "").append(v == null ? n : v);
		}
		return b.toString();
	}

	// a row index: numbers as they are, else "name.file" as two length-prefixed strings
	static String index(String idx) {
		if (idx.length() == 0 || Character.isDigit(idx.charAt(0)))
			return idx;
		int dot = idx.indexOf('.');
		return dot < 0 ? octets(idx) : octets(idx.substring(0, dot)) + "." + octets(idx.substring(dot + 1));
	}

	private static String octets(String s) {
		StringBuffer b = new StringBuffer().append(s.length());
		for (int i = 0; i < s.length(); i++)
			b.append('.').append(s.charAt(i) & 0xff);
		return b.toString();
	}

	public SnmpSession open(Device device) {
		AddressInfo a = (AddressInfo)device.get("AddressInfo");
		return open(a.getHost(), a.getCommunity());
	}

	public SnmpSession open(String host, String community) {
		return open(host, community, PORT);
	}

	/** null if the host is unknown */
	public SnmpSession open(String host, String community, int port) {
		if (host == null)
			return null;
		try {
			return new SnmpSession(host, port, community == null ? "public" : community);
		} catch (Exception e) {
			return null;
		}
	}

	public void close(SnmpSession sess) {
		if (sess != null) sess.close();
	}

	public SnmpPDU newGetReq() {
		return new SnmpPDU(PDU.GET);
	}

	public SnmpPDU newSetReq() {
		return new SnmpPDU(PDU.SET);
	}

	public void addOID(SnmpPDU pdu, String oid) {
		addVarbind(pdu, oid, null);
	}

	public boolean addVarbind(SnmpPDU pdu, String oid, SnmpVar value) {
		try {
			pdu.add(resolve(oid), value);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	// the reply (whatever its error status), null if none
	public SnmpPDU syncSend(SnmpSession sess, SnmpPDU pdu) {
		SnmpPDU r = null;
		try {
			if (sess != null) r = sess.syncSend(pdu);
		} catch (Exception e) {
		}
		lastError = r == null ? SNMP_ERROR : r.errstat;
		return r;
	}

	public int getLastErrorCode() {
		return lastError;
	}

	public String getAsString(SnmpPDU pdu, int i) {
		SnmpVar v = pdu.get(i);
		return v == null ? null : v.toString();
	}

	public SnmpVar getAsSnmpVar(SnmpPDU pdu, int i) {
		return pdu.get(i);
	}

	// null unless the value is a number (a NULL varbind of an error reply is none)
	public SnmpInt getInt(SnmpPDU pdu, int i) {
		SnmpVar v = pdu.get(i);
		try {
			return v instanceof SnmpInt ? (SnmpInt)v : new SnmpInt((int)Long.parseLong(v.toString()));
		} catch (RuntimeException e) {
			return null;
		}
	}

	// one request of the given type; null unless answered without error
	private SnmpPDU request(SnmpSession sess, int type, String[] oids, SnmpVar value) {
		SnmpPDU pdu = new SnmpPDU(type);
		for (int i = 0; i < oids.length; i++)
			if (!addVarbind(pdu, oids[i], value)) return null;
		SnmpPDU r = syncSend(sess, pdu);
		return r == null || r.errstat != 0 ? null : r;
	}

	public String[] getVariables(SnmpSession sess, String[] oids) {
		SnmpPDU r = request(sess, PDU.GET, oids, null);
		if (r == null) return null;
		String[] v = new String[oids.length];
		for (int i = 0; i < v.length; i++)
			v[i] = getAsString(r, i);
		return v;
	}

	public String getVariable(SnmpSession sess, String oid) {
		String[] v = getVariables(sess, new String[] {oid});
		return v == null ? null : v[0];
	}

	public SnmpInt getIntVariable(SnmpSession sess, String oid) {
		SnmpPDU r = request(sess, PDU.GET, new String[] {oid}, null);
		return r == null ? null : getInt(r, 0);
	}

	// base.start.0 ... base.(start+count-1).0
	public String[] getVariableSequence(SnmpSession sess, String base, int start, int count) {
		String[] oids = new String[count];
		for (int i = 0; i < count; i++)
			oids[i] = base + "." + (start + i) + ".0";
		return getVariables(sess, oids);
	}

	// entry.c.index for c = 1..ncols
	public String[] getTableEntry(SnmpSession sess, String entry, int ncols, String index) {
		String[] oids = new String[ncols];
		String idx = index(index);
		for (int c = 0; c < ncols; c++)
			oids[c] = entry + "." + (c + 1) + "." + idx;
		return getVariables(sess, oids);
	}

	// the one row (index) of the Ethernet counters base.1.1
	public Vector getTableSpecial(SnmpSession sess, String base, int index, int ncols) {
		String[] row = getTableEntry(sess, base + ".1.1", ncols, "" + index);
		if (row == null) return null;
		Vector v = new Vector();
		v.addElement(row);
		return v;
	}

	/**
	 * Walks a table with GETNEXT, one row per request: a Vector of String[ncols] in index order,
	 * column c being entry.c (null where the row has no such column); null if the box did not answer.
	 */
	public Vector getTable(SnmpSession sess, String entry, int ncols, Object[] misc) {
		String e = resolve(entry), idx = "";
		Vector rows = new Vector();
		while (true) {
			SnmpPDU pdu = new SnmpPDU(PDU.GETNEXT);
			for (int c = 1; c <= ncols; c++)
				pdu.add(e + "." + c + idx, null);
			SnmpPDU r = syncSend(sess, pdu);
			if (r == null) return null;
			String o = r.errstat == 0 ? r.oid(0) : "";
			if (!o.startsWith(e + ".1.") || o.equals(e + ".1" + idx))
				return rows;
			idx = o.substring(e.length() + 2);
			String[] row = new String[ncols];
			for (int c = 0; c < ncols; c++)
				if (r.oid(c).equals(e + "." + (c + 1) + idx))
					row[c] = getAsString(r, c);
			rows.addElement(row);
		}
	}

	// rows first .. first+numRows-1, known in advance; rows the box lacks are left out
	public Vector getTable(SnmpSession sess, String entry, int ncols, int numRows, int first,
			Object owner, int chunk, Object[] misc) {
		Vector rows = new Vector();
		for (int i = first; i < first + numRows; i++) {
			String[] row = getTableEntry(sess, entry, ncols, "" + i);
			if (row != null)
				rows.addElement(row);
			else if (lastError == SNMP_ERROR)
				return null;
		}
		return rows;
	}

	public boolean setVariable(SnmpSession sess, String oid, SnmpVar value) {
		return request(sess, PDU.SET, new String[] {oid}, value) != null;
	}
}
