// Stand-in for a Shiva device: its telnet CLI (TCP 23), part of the device stand-in program, not project code.
// No option negotiation (IAC sequences are skipped), verbatim echo (any line end echoes as LF), root login, and the Frame Relay
// commands the project parses: frstat -s <SL> -S, show stat fr_crt|fr_lmi|fr_pvc (one --MORE-- page).
package standin;

import java.io.*;
import java.net.Socket;
import java.util.*;

import org.snmp4j.smi.*;

class StandInTelnet {
	static final String IF = "1.3.6.1.2.1.2.2.1", DLCMI = "1.3.6.1.2.1.10.32.1.1", CIRC = "1.3.6.1.2.1.10.32.2.1",
		ERR = "1.3.6.1.2.1.10.32.3.1";
	final ShivaStandIn box;
	final InputStream in;
	final OutputStream out;
	boolean cr;

	StandInTelnet(ShivaStandIn box, Socket s) throws IOException {
		this.box = box;
		in = new BufferedInputStream(s.getInputStream());
		out = new BufferedOutputStream(s.getOutputStream());
	}

	void w(String s) throws IOException { out.write(s.getBytes("ISO-8859-1")); }

	/** Next data byte; IAC sequences are skipped; output is flushed before blocking. */
	int rd() throws IOException {
		out.flush();
		int c = in.read();
		while (c == 255) {
			int cmd = in.read();
			if (cmd == 255) return 255;
			// The option byte after WILL, WONT, DO or DONT is read and dropped, so no refusal is
			// ever sent back. A telnet peer that declines an option normally answers with WONT or
			// DONT.
			if (cmd >= 251 && cmd <= 254) in.read();
			else if (cmd == 250) for (int a = in.read(); a >= 0 && !(a == 255 && in.read() == 240); a = in.read());
			c = in.read();
		}
		if (c < 0) throw new EOFException();
		return c;
	}

	/** A line, echoed byte for byte (or not), ended by LF, CR, CR LF or CR NUL (each echoed as one LF); backspace deletes. */
	String line(boolean echo) throws IOException {
		StringBuffer b = new StringBuffer();
		while (true) {
			int c = rd();
			if (cr && (c == '\n' || c == 0)) {
				cr = false;
				continue;
			}
			cr = c == '\r';
			if (c == 8 || c == 127) {
				if (b.length() > 0) {
					b.setLength(b.length() - 1);
					if (echo) w("\b \b");
				}
				continue;
			}
			if (c == '\r' || c == '\n') {
				if (echo) out.write('\n');
				return b.toString();
			}
			if (echo) out.write(c);
			b.append((char)c);
		}
	}

	void run() throws IOException {
		while (true) {
			w("login: ");
			String u = line(true);
			w("Password: ");
			String p = line(false);
			w("\r\n");
			if (u.trim().equals("root") && box.checkPassword(p)) break;
			w("Login incorrect\r\n");
		}
		w("Welcome to " + box.name + ", Shiva LanRover (device stand-in)\r\n");
		while (true) {
			w(box.name + "> ");
			String[] a = line(true).trim().split("\\s+");
			String c = a[0].toLowerCase();
			if (c.length() == 0) continue;
			if (c.equals("exit") || c.equals("quit") || c.equals("logout")) {
				w("Goodbye\r\n");
				out.flush();
				return;
			}
			if (c.equals("frstat") && a.length > 2 && a[1].equals("-s")) frstat(a[2].toUpperCase());
			else if (c.startsWith("sho") && a.length > 4 && a[1].startsWith("stat") && a[2].startsWith("fr_"))
				show(a[2], num(a[3]), num(a[4]), a.length > 5 ? num(a[5]) : 0);
			else w("Unknown command: " + a[0] + "\r\n");
		}
	}

	static int num(String s) {
		try { return Integer.parseInt(s); } catch (NumberFormatException e) { return 0; }
	}

	static String pad(Object o, int n) {
		String s = String.valueOf(o);
		while (s.length() < n) s = " " + s;
		return s;
	}

	/** The ifIndex of the Frame Relay interface whose ifDescr ends with the slot and line letters. */
	int ifIndex(int slot, int line) {
		String sl = "" + (char)('A' + slot - 1) + (char)('A' + line - 1);
		for (Map.Entry<OID, Variable> e : box.column(IF, 2).entrySet())
			if (e.getValue().toString().endsWith(sl)) return e.getKey().last();
		return 0;
	}

	/** Rows of the frCircuitEntry of the interface: dlci -> columns 1..14. */
	TreeMap<Integer, long[]> circuits(int ifx) {
		TreeMap<Integer, long[]> m = new TreeMap<Integer, long[]>();
		for (int col = 1; col <= 14; col++)
			for (Map.Entry<OID, Variable> e : box.column(CIRC, col).entrySet()) {
				OID o = e.getKey();
				if (o.get(o.size() - 2) != ifx) continue;
				long[] r = m.get(o.last());
				if (r == null) m.put(o.last(), r = new long[15]);
				r[col] = e.getValue().toLong();
			}
		return m;
	}

	long val(String entry, int col, int idx) {
		Variable v;
		synchronized (box) { v = box.snmp.get(new OID(entry + "." + col + "." + idx)); }
		return v == null ? 0 : v.toLong();
	}

	String lmi(int ifx) {
		long s = val(DLCMI, 2, ifx);
		return s == 2 ? "LMI rev 1" : s == 3 ? "ANSI T1.617 Annex D" : s == 4 ? "ITU Q.933 Annex A" : "none";
	}

	static String state(long s) { return s == 2 ? "Active" : s == 3 ? "Inactive" : "Invalid"; }

	void frstat(String sl) throws IOException {
		int ifx = sl.length() == 2 ? ifIndex(sl.charAt(0) - 'A' + 1, sl.charAt(1) - 'A' + 1) : 0;
		TreeMap<Integer, long[]> m = ifx == 0 ? new TreeMap<Integer, long[]>() : circuits(ifx);
		w("Frame Relay interface " + sl + (ifx == 0 ? " not configured" : ", LMI " + lmi(ifx)) + "\r\n");
		w(m.size() + " DLCIs\r\n");
		for (Map.Entry<Integer, long[]> e : m.entrySet())
			w(pad(e.getKey(), 4) + "  " + state(e.getValue()[3]) + "  CIR " + e.getValue()[14] + "\r\n");
		w("NET DLCI 0 (LMI)\r\n");
	}

	void more(String page1, String page2) throws IOException {
		w(page1 + "--MORE--");
		int c = rd();
		if (cr && (c == '\n' || c == 0)) c = rd();	// the rest of a CR LF line end
		cr = false;
		if (c == 'q') { w("\r        \r"); return; }
		w("\r        \r" + page2);
	}

	void show(String what, int slot, int line, int dlci) throws IOException {
		int ifx = ifIndex(slot, line);
		w("\r\nFrame Relay " + what + " statistics, slot " + slot + " line " + line + (ifx == 0 ? " (not configured)" : "") + "\r\n\r\n");
		if (what.equals("fr_crt")) {
			w("DLCI  State     Sent Frames  Sent Octets  Rcvd Frames  Rcvd Octets  FECNs  BECNs\r\n");
			for (Map.Entry<Integer, long[]> e : circuits(ifx).entrySet()) {
				long[] r = e.getValue();
				w(pad(e.getKey(), 4) + "  " + (state(r[3]) + "        ").substring(0, 8) + pad(r[6], 13) + pad(r[7], 13)
					+ pad(r[8], 13) + pad(r[9], 13) + pad(r[4], 7) + pad(r[5], 7) + "\r\n");
			}
		} else if (what.equals("fr_lmi")) {
			more("LMI:                   " + lmi(ifx)
				+ "\r\nAddress type:          " + val(DLCMI, 3, ifx) + "\r\nAddress length:        " + val(DLCMI, 4, ifx)
				+ "\r\nPolling interval (s):  " + val(DLCMI, 5, ifx) + "\r\nFull enquiry interval: " + val(DLCMI, 6, ifx)
				+ "\r\nError threshold:       " + val(DLCMI, 7, ifx) + "\r\nMonitored events:      " + val(DLCMI, 8, ifx) + "\r\n",
				"Max supported VCs:     " + val(DLCMI, 9, ifx) + "\r\nLast error type:       " + val(ERR, 2, ifx)
				+ "\r\nStatus enquiries sent: " + (100 + val(ERR, 2, ifx) * 7) + "\r\nStatus replies rcvd:   " + (100 + val(ERR, 2, ifx) * 7) + "\r\n");
		} else {
			long[] r = circuits(ifx).get(dlci);
			if (r == null) r = new long[15];
			more("DLCI " + dlci + "  " + state(r[3]) + "\r\nFrames sent/received:  " + r[6] + " / " + r[8]
				+ "\r\nOctets sent/received:  " + r[7] + " / " + r[9] + "\r\nFECNs/BECNs received:  " + r[4] + " / " + r[5]
				+ "\r\nCurrent CIR:           " + r[14] + "\r\nCommitted burst (Bc):  " + r[12] + "\r\nExcess burst (Be):     " + r[13]
				+ "\r\nCreated at (ticks):    " + r[10] + "\r\n",
				"Frames discarded (DE): 0\r\nMFE frames sent:       " + r[6] / 10 + "\r\nMFE frames received:   " + r[8] / 10 + "\r\n");
		}
	}
}
