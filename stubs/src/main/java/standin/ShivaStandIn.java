// Stand-in for a Shiva device (LanRover family box): the device stand-in program, not project code.
// A plain box on a loopback address: SNMP v1 agent (161, 1502), Shiva UDP discovery reply (1502),
// SFTP (115, StandInSftp), telnet CLI (23, StandInTelnet), BOOTP (67/68) and AccessPort (9896) responders.
// It always ends by itself (lifetime limit).
package standin;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;

import org.snmp4j.PDU;
import org.snmp4j.asn1.BER;
import org.snmp4j.asn1.BERInputStream;
import org.snmp4j.smi.*;

import shiva.nm.core.Encryption;

public class ShivaStandIn {
	static final String ENT = "1.3.6.1.4.1.166.";
	static final OID CONF_NAME = new OID(ENT + "1.11.11.0"), INIT_DONE = new OID(ENT + "1.20.5.0"),
		HW_TYPE = new OID(ENT + "1.7.3.0"), TIME_RTC = new OID(ENT + "1.9.1.0"), TIME_OF_DAY = new OID(ENT + "1.9.3.0"),
		LOG_CLEAR = new OID(ENT + "1.6.5.0"), LOG_COUNT = new OID(ENT + "1.6.1.0"), LOG_ROWS = new OID(ENT + "1.6.3.1"),
		REBOOT = new OID(ENT + "2.1.2.1.0"), PRIVATE = new OID(ENT + "2"), UPTIME = new OID("1.3.6.1.2.1.1.3.0");

	public String bindAddress = "127.0.0.2";
	public String name;
	public byte[] mac;
	public int type = 22;
	public int hwRev = 0;
	public byte[] version;		// image version octets: major, minor, patch, stage (0x80 = release), build
	public String ipAddress;
	public String password = "";	// plain administrator password (SFTP PASS, SNMP write community, telnet)
	public String readCommunity = "public";
	public final TreeMap<OID, Variable> snmp = new TreeMap<OID, Variable>();
	public final Vector<Sec> config = new Vector<Sec>(), users = new Vector<Sec>();	// CONFIG and ALL_USER
	public final Map<String, byte[]> flash = new LinkedHashMap<String, byte[]>();	// files received by TFTP, by name
	public long rebootDownMillis = 15000, rebootInitMillis = 5000;
	long bootTime = System.currentTimeMillis(), downUntil, initUntil, dateBase = bootTime / 1000, dateSetAt = bootTime;
	volatile boolean stopped;
	final Vector<Closeable> closeables = new Vector<Closeable>();
	final Vector<Thread> threads = new Vector<Thread>();	// a socket really closes only once its thread left accept/receive/read

	/** One "[Name]" section of a config file: its lines in order. */
	public static class Sec {
		public String name;
		public Vector<String> lines = new Vector<String>();
		Sec(String n) { name = n; }
		int find(String key) {
			for (int i = 0; i < lines.size(); i++)
				if (key(lines.get(i)).equalsIgnoreCase(key)) return i;
			return -1;
		}
		public String get(String key) {
			int i = find(key);
			return i < 0 ? null : lines.get(i).substring(lines.get(i).indexOf('=') + 1);
		}
		public void set(String line) {
			int i = find(key(line));
			if (i < 0) lines.add(line); else lines.set(i, line);
		}
		static String key(String l) { int i = l.indexOf('='); return (i < 0 ? l : l.substring(0, i)).trim(); }
	}

	// ---------------------------------------------------------------- start, stop, state

	public static ShivaStandIn start(String bindAddr, int type, long lifetimeMillis) throws IOException {
		final ShivaStandIn si = new ShivaStandIn();
		si.bindAddress = bindAddr;
		si.type = type;
		si.init();
		final InetAddress a = InetAddress.getByName(bindAddr);
		try {
			final DatagramSocket s161 = new DatagramSocket(null), s1502 = new DatagramSocket(null);
			si.addCloseable(s161); si.addCloseable(s1502);
			s161.bind(new InetSocketAddress(a, 161));
			s1502.bind(new InetSocketAddress(a, 1502));
			final ServerSocket sftp = new ServerSocket(), telnet = new ServerSocket();
			si.addCloseable(sftp); si.addCloseable(telnet);
			sftp.bind(new InetSocketAddress(a, 115));
			telnet.bind(new InetSocketAddress(a, 23));
			si.thread("snmp161", new Runnable() { public void run() { si.serveUdp(s161, false); } });
			si.thread("snmp1502", new Runnable() { public void run() { si.serveUdp(s1502, true); } });
			si.thread("sftp", new Runnable() { public void run() { si.serveTcp(sftp, true); } });
			si.thread("telnet", new Runnable() { public void run() { si.serveTcp(telnet, false); } });
			BootpResponder.start(si);	// BOOTP 67/68
			APResponder.start(si);		// AccessPort discovery 9896
			TftpResponder.start(si);	// TFTP 69: firmware files
		} catch (IOException | RuntimeException e) {
			si.stop();
			throw e;
		}
		final long end = System.currentTimeMillis() + lifetimeMillis;
		si.thread("lifetime", new Runnable() { public void run() {
			while (!si.stopped && System.currentTimeMillis() < end)
				try { Thread.sleep(Math.max(1, Math.min(1000, end - System.currentTimeMillis()))); } catch (InterruptedException e) {}
			si.stop();
		} });
		System.err.println("Shiva stand-in: " + si.name + " type " + type + " on " + bindAddr + " (SNMP 161/1502, SFTP 115, telnet 23, BOOTP 67/68, AP 9896, TFTP 69)");
		return si;
	}

	void init() throws IOException {
		String[] b = bindAddress.split("\\.");
		int last = Integer.parseInt(b[b.length - 1]);
		name = System.getProperty("standin.name", "Shiva-" + type + "-" + last);
		mac = OctetString.fromHexString(System.getProperty("standin.mac", "00:80:D3:00:" + hex(type) + ":" + hex(last))).getValue();
		String v = type >= 22 && type <= 30 ? "06:01:00:80:00" : type == 31 || type == 34 ? "05:00:00:80:00"
			: type == 32 || type == 33 ? "05:05:00:80:00" : "04:05:04:80:00";
		version = OctetString.fromHexString(System.getProperty("standin.version", v)).getValue();
		hwRev = Integer.getInteger("standin.hwrev", 0).intValue();
		ipAddress = bindAddress;
		password = System.getProperty("standin.password", "");
		rebootDownMillis = 1000L * Integer.getInteger("standin.rebootDown", 15).intValue();
		rebootInitMillis = 1000L * Integer.getInteger("standin.rebootInit", 5).intValue();
		String fam = type >= 5 && type <= 21 ? "lr" : type == 33 ? "32" : "" + type;	// overlays: LanRover family, VPAC, else the type
		loadSeed("snmp-seed.txt");
		loadSeed("snmp-seed-" + fam + ".txt");
		config.addAll(parseIni(seed("CONFIG.ini")));
		for (Sec o : parseIni(seed("CONFIG-" + fam + ".ini"))) {	// a section replaces its namesake; an empty one removes it
			config.remove(find(config, o.name));
			if (o.lines.size() > 0) config.add(o);
		}
		users.addAll(parseIni(seed("ALL_USER.ini")));
		snmp.put(HW_TYPE, new Integer32(type));
		snmp.put(new OID(ENT + "1.7.5.0"), new Integer32(hwRev));
		snmp.put(new OID(ENT + "1.7.1.0"), new OctetString(version));
		snmp.put(new OID("1.3.6.1.2.1.2.2.1.6.1"), new OctetString(mac));
		snmp.put(INIT_DONE, new Integer32(1));
		setIpAddress(ipAddress);
		setName(name);
		setPassword(password);
	}

	static String hex(int i) { return Integer.toHexString(0x100 | (i & 0xFF)).substring(1).toUpperCase(); }

	void thread(String n, Runnable r) {
		Thread t = new Thread(r, "standin-" + bindAddress + "-" + n);
		t.setDaemon(true);
		if (!n.equals("lifetime")) threads.add(t);
		t.start();
	}

	/** Registers a socket (or any Closeable) to be closed by stop(). */
	public void addCloseable(Closeable c) {
		closeables.add(c);
		if (stopped) stop();
	}

	public boolean isRunning() { return !stopped; }

	public void stop() {
		synchronized (this) { stopped = true; notifyAll(); }
		for (Closeable c : closeables.toArray(new Closeable[0]))
			try { c.close(); } catch (IOException e) {}
		closeables.clear();
		for (Thread t : threads.toArray(new Thread[0]))	// so stop() returns with the ports free, the listeners refusing
			if (t != Thread.currentThread()) try { t.join(1000); } catch (InterruptedException e) {}
	}

	/** Blocks until stop() (or the lifetime limit). */
	public synchronized void waitFor() throws InterruptedException {
		while (!stopped) wait();
	}

	public synchronized void setIpAddress(String ip) {
		ipAddress = ip;
		try { snmp.put(new OID(ENT + "4.3.14.0"), new IpAddress(ip)); } catch (RuntimeException e) {}
	}

	/** The device name: confName, sysName and [System] Name together. */
	public synchronized void setName(String n) {
		name = n;
		snmp.put(CONF_NAME, new OctetString(n));
		snmp.put(new OID("1.3.6.1.2.1.1.5.0"), new OctetString(n));
		section(config, "System").set("Name=" + n);
	}

	/** The administrator password: SFTP PASS, SNMP write community, telnet and [Security] AdminPass together. */
	public synchronized void setPassword(String pw) {
		password = pw;
		section(config, "Security").set("AdminPass=" + Encryption.getAdminPassword(pw));
	}

	public synchronized String writeCommunity() { return Encryption.getCommunity(password); }

	public synchronized boolean checkPassword(String plain) { return password.equals(plain); }

	/** Recovers the plain password from an AdminPass value (prefix search over Encryption.getAdminPassword). */
	static String plainFromAdminPass(String enc) {
		String p = "";
		for (int n = 0; n < 40; n++) {
			if (Encryption.getAdminPassword(p).equals(enc)) return p;
			String best = null;
			int bestLen = -1;
			for (char c = 32; c < 127; c++) {
				String e = Encryption.getAdminPassword(p + c);
				int k = 0;
				while (k < e.length() && k < enc.length() && e.charAt(k) == enc.charAt(k)) k++;
				if (k > bestLen) { bestLen = k; best = p + c; }
			}
			p = best;
		}
		return null;
	}

	/** The 60-byte Shiva discovery payload (shivaDiscoveryInfo layout), also for BOOTP vend. */
	public synchronized byte[] discoveryInfo() {
		byte[] d = new byte[60];
		d[0] = 99; d[1] = (byte)130; d[2] = 83; d[3] = 99;
		d[4] = 43; d[5] = 54; d[6] = 1; d[7] = 0;
		byte[] n = name.getBytes();
		System.arraycopy(n, 0, d, 8, Math.min(31, n.length));
		d[40] = (byte)(type >> 8); d[41] = (byte)type;
		d[42] = (byte)(hwRev >> 8); d[43] = (byte)hwRev;
		d[44] = version[0]; d[45] = version[1]; d[46] = version[2];
		d[47] = 1; d[48] = 5;
		try { System.arraycopy(InetAddress.getByName(ipAddress).getAddress(), 0, d, 50, 4); } catch (IOException e) {}
		System.arraycopy(mac, 0, d, 54, 6);
		return d;
	}

	// ---------------------------------------------------------------- seed files

	static byte[] resource(String n) throws IOException {
		String dir = System.getProperty("standin.seedDir");
		InputStream in = dir != null && new File(dir, n).exists() ? new FileInputStream(new File(dir, n)) : ShivaStandIn.class.getResourceAsStream(n);
		if (in == null) return new byte[0];
		try {
			return in.readAllBytes();
		} finally {
			in.close();
		}
	}

	/** A seed file (the folder standin.seedDir where it holds one, else classpath /standin/) with $IP = the bind address. */
	byte[] seed(String n) throws IOException {
		return new String(resource(n), "ISO-8859-1").replace("$IP", bindAddress).getBytes("ISO-8859-1");
	}

	/** Lines "oid type value", "row entryOid index type value | type value | ..." (columns 1..n), "clear oid" (subtree). */
	void loadSeed(String file) throws IOException {
		BufferedReader r = new BufferedReader(new StringReader(new String(seed(file), "ISO-8859-1")));
		String l;
		while ((l = r.readLine()) != null) {
			l = l.trim();
			if (l.length() == 0 || l.startsWith("#")) continue;
			String[] w = l.split("\\s+", 4);
			if (w[0].equals("clear")) {
				snmp.subMap(oid(w[1]), oid(w[1]).nextPeer()).clear();
			} else if (w[0].equals("row")) {
				String[] cols = w[3].split("\\|");
				for (int c = 0; c < cols.length; c++) {
					String[] tv = cols[c].trim().split("\\s+", 2);
					snmp.put(oid(w[1] + "." + (c + 1) + "." + w[2]), var(tv[0], tv.length > 1 ? tv[1] : ""));
				}
			} else {
				snmp.put(oid(w[0]), var(w[1], l.split("\\s+", 3).length > 2 ? l.split("\\s+", 3)[2] : ""));
			}
		}
	}

	static OID oid(String s) { return new OID(s.startsWith(".") ? s.substring(1) : s); }

	static Variable var(String t, String v) {
		if (t.equals("int")) return new Integer32(Integer.parseInt(v));
		if (t.equals("str")) return new OctetString(v.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
		if (t.equals("hex")) return v.length() == 0 ? new OctetString() : OctetString.fromHexString(v);
		if (t.equals("ip")) return new IpAddress(v);
		if (t.equals("cnt")) return new Counter32(Long.parseLong(v));
		if (t.equals("gauge")) return new Gauge32(Long.parseLong(v));
		if (t.equals("ticks")) return new TimeTicks(Long.parseLong(v));
		if (t.equals("oid")) return oid(v);
		throw new IllegalArgumentException("seed type " + t);
	}

	public static Vector<Sec> parseIni(byte[] data) {
		Vector<Sec> v = new Vector<Sec>();
		Sec s = null;
		for (String l : new String(data, java.nio.charset.StandardCharsets.ISO_8859_1).split("\r?\n")) {
			String t = l.trim();
			if (t.length() == 0) continue;
			if (t.startsWith("[") && t.endsWith("]")) v.add(s = new Sec(t.substring(1, t.length() - 1).trim()));
			else if (s != null) s.lines.add(t);
		}
		return v;
	}

	public static String iniText(Vector<Sec> v) {
		StringBuffer b = new StringBuffer();
		for (Sec s : v) {
			b.append('[').append(s.name).append("]\n");
			for (String l : s.lines) b.append(l).append('\n');
		}
		return b.toString();
	}

	static Sec find(Vector<Sec> v, String n) {
		for (Sec s : v) if (s.name.equalsIgnoreCase(n)) return s;
		return null;
	}

	static Sec section(Vector<Sec> v, String n) {
		Sec s = find(v, n);
		if (s == null) v.add(s = new Sec(n));
		return s;
	}

	/** STOR: sections named User* go to ALL_USER, the rest to CONFIG; merged key by key (or replacing all). */
	public synchronized void store(byte[] data, boolean append) {
		if (!append) { config.clear(); users.clear(); }
		for (Sec n : parseIni(data)) {
			Sec s = section(n.name.regionMatches(true, 0, "User", 0, 4) ? users : config, n.name);
			for (String l : n.lines) s.set(l);
		}
		String nm = find(config, "System") == null ? null : find(config, "System").get("Name");
		if (nm != null && !nm.equals(name)) setName(nm);
		String ap = find(config, "Security") == null ? null : find(config, "Security").get("AdminPass");
		if (ap != null && !ap.equals(Encryption.getAdminPassword(password))) {
			String p = plainFromAdminPass(ap);
			if (p != null) password = p;
			else System.err.println("Shiva stand-in: cannot decode AdminPass, password unchanged");
		}
	}

	// ---------------------------------------------------------------- UDP: SNMP v1 agent and Shiva discovery

	void serveUdp(DatagramSocket s, boolean discovery) {
		byte[] buf = new byte[65536];
		while (!stopped) {
			DatagramPacket p = new DatagramPacket(buf, buf.length);
			try {
				s.receive(p);
				byte[] r = null;
				if (p.getLength() > 0 && buf[0] == 0x30) r = snmpReply(buf, p.getLength());
				else if (discovery && System.currentTimeMillis() >= downUntil) r = discoveryInfo();
				if (r != null) s.send(new DatagramPacket(r, r.length, p.getSocketAddress()));
			} catch (IOException e) {
				if (s.isClosed()) return;
			} catch (RuntimeException e) {
				// not a PDU we can decode: ignore it
			}
		}
	}

	synchronized byte[] snmpReply(byte[] b, int len) throws IOException {
		long now = System.currentTimeMillis();
		if (now < downUntil) return null;			// rebooting: silent
		BERInputStream in = new BERInputStream(ByteBuffer.wrap(b, 0, len));
		BER.MutableByte t = new BER.MutableByte();
		BER.decodeHeader(in, t);
		if (BER.decodeInteger(in, t) != 0) return null;	// SNMP v1 only
		OctetString comm = new OctetString();
		comm.decodeBER(in);
		PDU req = new PDU();
		req.decodeBER(in);
		String c = new String(comm.getValue(), "ISO-8859-1");
		boolean write = c.equals(writeCommunity()), read = write || c.equals(readCommunity);
		int op = req.getType();
		if (op != PDU.GET && op != PDU.GETNEXT && op != PDU.SET) return null;
		List<? extends VariableBinding> vbs = req.getVariableBindings();
		PDU r = new PDU();
		r.setType(PDU.RESPONSE);
		r.setRequestID(req.getRequestID());
		Vector<VariableBinding> out = new Vector<VariableBinding>();
		int err = 0, idx = 0;
		if (!read || (op == PDU.SET && !write)) {
			err = 2; idx = 1;
		}
		for (int i = 0; err == 0 && i < vbs.size(); i++) {
			OID o = vbs.get(i).getOid();
			Variable v = null;
			if (op == PDU.GETNEXT) {
				for (o = snmp.higherKey(o); o != null && !write && o.startsWith(PRIVATE); o = snmp.higherKey(o));
				if (o != null) v = value(o, now);
			} else if (write || !o.startsWith(PRIVATE)) {
				v = value(o, now);
				if (op == PDU.SET && v != null) v = vbs.get(i).getVariable();
			}
			if (v == null) { err = 2; idx = i + 1; }
			else out.add(new VariableBinding(o, v));
		}
		if (err == 0 && op == PDU.SET)
			for (VariableBinding vb : out) set(vb.getOid(), vb.getVariable(), now);
		for (VariableBinding vb : err == 0 ? out : vbs) r.add(vb);
		r.setErrorStatus(err);
		r.setErrorIndex(idx);
		Integer32 ver = new Integer32(0);
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		BER.encodeHeader(bo, BER.SEQUENCE, ver.getBERLength() + comm.getBERLength() + r.getBERLength());
		ver.encodeBER(bo);
		comm.encodeBER(bo);
		r.encodeBER(bo);
		return bo.toByteArray();
	}

	/** The current value of o (uptime, clock and boot state are live), null if none. */
	Variable value(OID o, long now) {
		if (o.equals(UPTIME)) return new TimeTicks((now - bootTime) / 10);
		if (o.equals(TIME_RTC) || o.equals(TIME_OF_DAY)) return new Integer32((int)(dateBase + (now - dateSetAt) / 1000));
		boolean init = now < initUntil;
		if (o.equals(INIT_DONE)) return new Integer32(init ? 2 : 1);
		if (o.equals(HW_TYPE) && init && type <= 21) return new Integer32(2);
		return snmp.get(o);
	}

	/** A SET stores its value; date, log clear, name and reboot also act. */
	void set(OID o, Variable v, long now) {
		snmp.put(o, v);
		if (o.equals(TIME_RTC) || o.equals(TIME_OF_DAY)) {
			dateBase = v.toLong();
			dateSetAt = now;
		} else if (o.equals(CONF_NAME)) {
			setName(new String(((OctetString)v).getValue(), java.nio.charset.StandardCharsets.ISO_8859_1));
		} else if (o.equals(LOG_CLEAR) && v.toInt() == 2) {
			snmp.subMap(LOG_ROWS, LOG_ROWS.nextPeer()).clear();
			snmp.put(LOG_COUNT, new Integer32(0));
		} else if (o.equals(REBOOT)) {
			downUntil = now + rebootDownMillis;
			initUntil = downUntil + rebootInitMillis;
			bootTime = downUntil;
			System.err.println("Shiva stand-in " + name + ": rebooting");
		}
	}

	// ---------------------------------------------------------------- TCP: SFTP and telnet

	void serveTcp(ServerSocket ss, boolean sftp) {
		while (!stopped) {
			try {
				final Socket s = ss.accept();
				final boolean f = sftp;
				addCloseable(s);
				s.setSoTimeout(600000);
				thread(sftp ? "sftp-conn" : "telnet-conn", new Runnable() { public void run() {
					try {
						if (f) new StandInSftp(ShivaStandIn.this, s).run();
						else new StandInTelnet(ShivaStandIn.this, s).run();
					} catch (IOException e) {
					} finally {
						try { s.close(); } catch (IOException e) {}
						closeables.remove(s);
						threads.remove(Thread.currentThread());
					}
				} });
			} catch (IOException e) {
				if (ss.isClosed()) return;
			}
		}
	}

	/** Columns of a table entry as a map index -> value, for the telnet CLI. */
	synchronized SortedMap<OID, Variable> column(String entry, int col) {
		OID c = oid(entry + "." + col);
		return new TreeMap<OID, Variable>(snmp.subMap(c, c.nextPeer()));
	}

	// ---------------------------------------------------------------- main

	public static void main(String[] args) throws Exception {
		String bind = args.length > 0 ? args[0] : System.getProperty("standin.bind", "127.0.0.2");
		int type = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("standin.type", 22).intValue();
		long life = 1000L * (args.length > 2 ? Integer.parseInt(args[2]) : Integer.getInteger("standin.lifetime", 1800).intValue());
		start(bind, type, life).waitFor();
		System.err.println("Shiva stand-in on " + bind + " stopped");
	}
}
