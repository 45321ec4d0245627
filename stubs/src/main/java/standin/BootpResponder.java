// Stand-in for a Shiva device: the device stand-in's BOOTP side (UDP 67/68), not project code.
package standin;

import java.io.IOException;
import java.net.*;
import java.util.Arrays;

// On bind:67 answers a shiva_discovery1 request with a shiva_discovery2 packet sent to port 67
// of the NM (property nm.bind, default 127.0.0.1); on bind:68 takes a shiva_discovery3 set-IP
// packet for its own MAC and adopts its yiaddr.
public class BootpResponder {
	ShivaStandIn box;
	DatagramSocket socket;

	BootpResponder(ShivaStandIn box, int port) throws IOException {
		this.box = box;
		socket = new DatagramSocket(port, InetAddress.getByName(box.bindAddress));
		box.addCloseable(socket);
		box.thread("bootp" + port, new Runnable() { public void run() { serve(); } });
	}

	public static void start(ShivaStandIn box) {
		try {
			new BootpResponder(box, 67);
			new BootpResponder(box, 68);
		} catch (IOException e) {
			throw new RuntimeException("BOOTP stand-in: " + e);
		}
	}

	void serve() {
		byte[] b = new byte[1500];
		DatagramPacket p = new DatagramPacket(b, b.length);
		while (!socket.isClosed()) {
			try {
				Arrays.fill(b, (byte)0);
				p.setLength(b.length);
				socket.receive(p);
				String sname = text(b, 44, 64);
				if (socket.getLocalPort() == 67 && sname.equals("shiva_discovery1"))
					reply(b);
				else if (socket.getLocalPort() == 68 && sname.equals("shiva_discovery3")
						&& Arrays.equals(Arrays.copyOfRange(b, 28, 34), box.mac)) {
					box.setIpAddress(InetAddress.getByAddress(Arrays.copyOfRange(b, 16, 20)).getHostAddress());
					System.err.println("Shiva stand-in: BOOTP set IP address " + box.ipAddress);
				}
			} catch (IOException e) {
				if (!socket.isClosed()) e.printStackTrace();
			}
		}
	}

	// op 1, chaddr = MAC, sname shiva_discovery2, Shiva fields over "file" and
	// the 60-byte Shiva discovery info in "vend"
	void reply(byte[] req) throws IOException {
		byte[] r = new byte[300];
		byte[] ip = InetAddress.getByName(box.ipAddress).getAddress();
		r[0] = 1; r[1] = 1; r[2] = 6;
		System.arraycopy(req, 4, r, 4, 4);		// xid
		System.arraycopy(ip, 0, r, 12, 4);		// ciaddr
		System.arraycopy(box.mac, 0, r, 28, 6);
		put(r, 44, "shiva_discovery2", 64);
		r[111] = 1;					// vers (u32 at 108)
		put(r, 112, box.name, 47);
		r[162] = (byte)(box.type >> 8); r[163] = (byte)box.type;	// hw (u32 at 160)
		System.arraycopy(box.version, 0, r, 164, 3);	// image version
		r[173] = 5;					// status (u32 at 170)
		System.arraycopy(box.discoveryInfo(), 0, r, 236, 60);
		socket.send(new DatagramPacket(r, r.length, InetAddress.getByName(System.getProperty("nm.bind", "127.0.0.1")), 67));
	}

	static void put(byte[] b, int off, String s, int max) {
		byte[] t = s.getBytes();
		System.arraycopy(t, 0, b, off, Math.min(max, t.length));
	}

	static String text(byte[] b, int off, int len) {
		int n = 0;
		while (n < len && b[off + n] != 0) n++;
		return new String(b, off, n);
	}
}
