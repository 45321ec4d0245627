// Stand-in for a Shiva device: the device stand-in's AccessPort discovery (DIRK, UDP 9896), not project code.
package standin;

import java.io.*;
import java.net.*;
import java.util.Arrays;

// On bind:9896 answers a DIRK probe (44 49 52 4B 00 01 product n, then n MACs already found)
// unless its MAC is listed: 12 header bytes, its MAC, then TLVs name (2) and type (1), 0 ends.
public class APResponder {
	static final String TYPE = "AccessPort";
	ShivaStandIn box;
	DatagramSocket socket;

	APResponder(ShivaStandIn box) throws IOException {
		this.box = box;
		socket = new DatagramSocket(9896, InetAddress.getByName(box.bindAddress));
		box.addCloseable(socket);
		box.thread("ap", new Runnable() { public void run() { serve(); } });
	}

	public static void start(ShivaStandIn box) {
		try {
			new APResponder(box);
		} catch (IOException e) {
			throw new RuntimeException("AP stand-in: " + e);
		}
	}

	void serve() {
		byte[] b = new byte[1500];
		DatagramPacket p = new DatagramPacket(b, b.length);
		while (!socket.isClosed()) {
			try {
				p.setLength(b.length);
				socket.receive(p);
				if (p.getLength() < 8 || !new String(b, 0, 4).equals("DIRK"))
					continue;
				boolean known = false;
				for (int i = 0; i < (b[7] & 0xff) && 14 + i * 6 <= p.getLength(); i++)
					known |= Arrays.equals(Arrays.copyOfRange(b, 8 + i * 6, 14 + i * 6), box.mac);
				if (known)
					continue;
				ByteArrayOutputStream o = new ByteArrayOutputStream();
				o.write(b, 0, 7);
				o.write(new byte[5]);
				o.write(box.mac);
				tlv(o, 2, box.name);
				tlv(o, 1, TYPE);
				o.write(0);
				socket.send(new DatagramPacket(o.toByteArray(), o.size(), p.getSocketAddress()));
			} catch (IOException e) {
				if (!socket.isClosed()) e.printStackTrace();
			}
		}
	}

	static void tlv(ByteArrayOutputStream o, int type, String s) {
		byte[] t = s.getBytes();
		int n = Math.min(40, t.length);
		o.write(type);
		o.write(n);
		o.write(t, 0, n);
	}
}
