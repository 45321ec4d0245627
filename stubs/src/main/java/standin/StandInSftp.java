// Stand-in for a Shiva device: its SFTP service (TCP 115), part of the device stand-in program, not project code.
// NUL-framed commands and replies; USER root, PASS, RETR/SEND/STOP, STOR APP + SIZE, KILL [SECTION].
package standin;

import java.io.*;
import java.net.Socket;

import shiva.nm.core.Encryption;

class StandInSftp {
	final ShivaStandIn box;
	final InputStream in;
	final OutputStream out;

	StandInSftp(ShivaStandIn box, Socket s) throws IOException {
		this.box = box;
		in = new BufferedInputStream(s.getInputStream());
		out = s.getOutputStream();
	}

	void reply(String s) throws IOException {
		out.write((s + "\0").getBytes("ISO-8859-1"));
		out.flush();
	}

	String command() throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) > 0) b.write(c);
		return c < 0 && b.size() == 0 ? null : b.toString("ISO-8859-1");
	}

	void run() throws IOException {
		reply("+Shiva SFTP Service");
		boolean user = false, logged = false, append = true;
		byte[] data = null;
		String stor = null, c;
		while ((c = command()) != null) {
			String u = c.toUpperCase(), arg = c.indexOf(' ') < 0 ? "" : c.substring(c.indexOf(' ') + 1);
			if (u.startsWith("USER ")) {
				user = arg.trim().equals("root");
				reply(user ? "+Password?" : "-Invalid user");
			} else if (u.startsWith("PASS ")) {
				synchronized (box) { logged = user && arg.equals(Encryption.bertPhil(box.password, 19)); }
				reply(logged ? "!Logged in" : "-Wrong password, try again");
			} else if (u.equals("DONE") || u.equals("QUIT")) {
				reply("+closing");
				return;
			} else if (!logged) {
				reply("-Please log in first");
			} else if (u.startsWith("RETR ")) {
				synchronized (box) {
					String f = arg.trim().toUpperCase();
					ShivaStandIn.Sec s = f.startsWith("SECTION ") ? ShivaStandIn.find(box.config, arg.trim().substring(8).trim()) : null;
					if (s == null && f.startsWith("SECTION ")) s = ShivaStandIn.find(box.users, arg.trim().substring(8).trim());
					java.util.Vector<ShivaStandIn.Sec> v = new java.util.Vector<ShivaStandIn.Sec>();
					if (s != null) v.add(s);
					String t = f.equals("CONFIG") ? ShivaStandIn.iniText(box.config) : f.equals("ALL_USER") ? ShivaStandIn.iniText(box.users)
						: s != null ? ShivaStandIn.iniText(v) : null;
					data = t == null ? null : t.getBytes("ISO-8859-1");
				}
				reply(data == null ? "-File doesn't exist" : String.valueOf(data.length));
			} else if (u.equals("SEND")) {
				if (data == null) reply("-No file selected");
				else { out.write(data); out.flush(); }
				data = null;
			} else if (u.equals("STOP")) {
				data = null;
				reply("+ok, RETR aborted");
			} else if (u.startsWith("STOR ")) {
				String[] w = arg.trim().split("\\s+");
				// NEW is handled like OLD here, so the stored data overwrites. In the SFTP
				// protocol, NEW asks for a new file or a new generation and must not replace the
				// existing file.
				append = !w[0].equalsIgnoreCase("NEW") && !w[0].equalsIgnoreCase("OLD");
				stor = w[w.length - 1];
				reply(append ? "+will append to file" : "+will write over old file");
			} else if (u.startsWith("SIZE ") && stor != null) {
				byte[] b = new byte[Integer.parseInt(arg.trim())];
				reply("+ok, waiting for file");
				new DataInputStream(in).readFully(b);
				box.store(b, append);
				reply("+saved " + stor);
				stor = null;
			} else if (u.startsWith("KILL SECTION ")) {
				String n = c.substring(13).trim();
				boolean ok;
				synchronized (box) {
					ShivaStandIn.Sec s = ShivaStandIn.find(box.config, n);
					ok = box.config.remove(s) | box.users.remove(ShivaStandIn.find(box.users, n));
				}
				reply(ok ? "+" + n + " deleted" : "-Section doesn't exist");
			} else if (u.startsWith("KILL ")) {
				String f = arg.trim().toUpperCase();
				synchronized (box) {
					if (f.equals("CONFIG")) box.config.clear();
					else if (f.equals("ALL_USER")) box.users.clear();
				}
				reply(f.equals("CONFIG") || f.equals("ALL_USER") ? "+" + f + " deleted" : "-File doesn't exist");
			} else {
				reply("-Unknown command");
			}
		}
	}
}
