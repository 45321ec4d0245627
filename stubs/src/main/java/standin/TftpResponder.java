// Stand-in for a Shiva device: the device stand-in's TFTP side (UDP 69, write requests), not project code.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.zip.CRC32;

import org.apache.commons.net.tftp.TFTP;
import org.apache.commons.net.tftp.TFTPAckPacket;
import org.apache.commons.net.tftp.TFTPDataPacket;
import org.apache.commons.net.tftp.TFTPErrorPacket;
import org.apache.commons.net.tftp.TFTPPacket;
import org.apache.commons.net.tftp.TFTPWriteRequestPacket;

// On bind:69 takes a write request and receives the file from a port of its own, acking each
// block (commons-net's packets); a whole file is kept in the box's flash (name -> bytes) and
// printed with its size and CRC-32. Silent while the box reboots.
public class TftpResponder {
	ShivaStandIn box;
	InetAddress addr;
	TFTP socket = new TFTP();

	TftpResponder(ShivaStandIn box) throws IOException {
		this.box = box;
		addr = InetAddress.getByName(box.bindAddress);
		socket.open(TFTP.DEFAULT_PORT, addr);
		socket.setSoTimeout(0);
		box.addCloseable(socket::close);
		box.thread("tftp", new Runnable() { public void run() { serve(); } });
	}

	public static void start(ShivaStandIn box) {
		try {
			new TftpResponder(box);
		} catch (IOException e) {
			throw new RuntimeException("TFTP stand-in: " + e);
		}
	}

	void serve() {
		while (socket.isOpen() && box.isRunning()) {
			try {
				final TFTPPacket p = socket.receive();
				if (p instanceof TFTPWriteRequestPacket && System.currentTimeMillis() >= box.downUntil)
					box.thread("tftp-wrq", new Runnable() { public void run() { receive((TFTPWriteRequestPacket)p); } });
			} catch (Exception e) {
				if (!box.isRunning()) return;
			}
		}
	}

	void keep(String name, byte[] b) {
		CRC32 crc = new CRC32();
		crc.update(b);
		synchronized (box) { box.flash.put(name, b); }
		System.err.println("Shiva stand-in " + box.name + ": received " + name + ", " + b.length + " bytes, CRC-32 "
			+ String.format("%08X", crc.getValue()));
	}

	/** One transfer, from a new port (the server's transfer ID). */
	void receive(TFTPWriteRequestPacket rq) {
		TFTP t = new TFTP();
		java.io.Closeable c = t::close;
		try {
			t.open(0, addr);
			box.addCloseable(c);
			t.setSoTimeout(5000);
			ByteArrayOutputStream file = new ByteArrayOutputStream();
			int block = 0, timeouts = 0;
			TFTPPacket ack = new TFTPAckPacket(rq.getAddress(), rq.getPort(), 0);
			t.send(ack);
			while (true) {
				TFTPPacket p;
				try {
					p = t.receive();
				} catch (java.io.InterruptedIOException e) {
					if (++timeouts > 5) return;
					t.send(ack);
					continue;
				}
				if (p.getPort() != rq.getPort() || !p.getAddress().equals(rq.getAddress())) {
					t.send(new TFTPErrorPacket(p.getAddress(), p.getPort(), TFTPErrorPacket.UNKNOWN_TID, "Unknown transfer ID"));
					continue;
				}
				if (!(p instanceof TFTPDataPacket)) return;	// error packet (e.g. cancelled): drop the file
				TFTPDataPacket d = (TFTPDataPacket)p;
				if (d.getBlockNumber() == ((block + 1) & 0xFFFF)) {
					block = d.getBlockNumber();
					file.write(d.getData(), d.getDataOffset(), d.getDataLength());
					ack = new TFTPAckPacket(rq.getAddress(), rq.getPort(), block);
				}
				boolean last = d.getBlockNumber() == block && d.getDataLength() < TFTPPacket.SEGMENT_SIZE;
				if (last) keep(rq.getFilename(), file.toByteArray());	// in flash before the last ack
				t.send(ack);
				if (last) break;
			}
		} catch (Exception e) {
			if (box.isRunning()) System.err.println("Shiva stand-in " + box.name + ": TFTP " + rq.getFilename() + " failed: " + e);
		} finally {
			t.close();
			box.closeables.remove(c);
			box.threads.remove(Thread.currentThread());
		}
	}
}
