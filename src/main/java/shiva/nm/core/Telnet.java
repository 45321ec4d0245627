package shiva.nm.core;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import shiva.nm.device.AddressInfo;
import shiva.nm.utilities.Trace;

/*
 * A telnet connection to a box: TCP port nm.telnet.port (default 23), reads give up after
 * nm.telnet.timeout ms (default 20000). Option requests are refused and kept out of the input.
 */
public class Telnet implements ACLTransport {
	private AddressInfo address;
	private String host;
	private Socket socket;
	private InputStream in;
	private OutputStream out;
	private boolean exceptions;

	/** Opened later through open(). */
	public Telnet(AddressInfo address) {
		this.address = address;
	}

	/** Connects at once; isConnected() tells whether it did. */
	public Telnet(String host) {
		this.host = host;
		// nm.telnet.timeout serves as the connect timeout as well as the read timeout.
		open(Integer.getInteger("nm.telnet.timeout", 20000).intValue());
	}

	public boolean open(int timeout) {
		// Opening again drops any earlier connection first.
		close();
		String h = address != null ? address.getHost() : host;
		try {
			Socket s = new Socket();
			s.connect(new InetSocketAddress(h, Integer.getInteger("nm.telnet.port", 23).intValue()), timeout);
			s.setSoTimeout(Integer.getInteger("nm.telnet.timeout", 20000).intValue());
			out = s.getOutputStream();
			in = new Input(s.getInputStream());
			// socket is set last, so a failure leaves the object unconnected.
			socket = s;
			return true;
		} catch (Exception e) {
			Trace.warning(this, "telnet " + h + ": " + e);
			return false;
		}
	}

	public boolean isConnected() {
		return socket != null;
	}

	/** The box's output without telnet commands (reads fail when not connected). */
	public InputStream getInputStream() {
		return in != null ? in : new Input(null);
	}

	public boolean send(String s) {
		try {
			if (out == null)
				throw new IOException("not connected");
			// ISO-8859-1 writes each char as one byte; chars above 255 become '?'.
			out.write(s.getBytes("ISO-8859-1"));
			out.flush();
			return true;
		} catch (IOException e) {
			if (exceptions)
				throw new RuntimeException(e.toString());
			return false;
		}
	}

	public char readChar() throws IOException {
		int c = getInputStream().read();
		if (c < 0)
			throw new EOFException();
		return (char)c;
	}

	public boolean close() {
		boolean ok = true;
		if (socket != null)
			try {
				socket.close();
			} catch (IOException e) {
				ok = false;
			}
		socket = null;
		in = null;
		out = null;
		return ok;
	}

	/** Whether a failed send throws (a RuntimeException) instead of returning false. */
	public void setExceptionEnabled(boolean b) {
		exceptions = b;
	}

	// the data bytes of the connection: IAC sequences dropped, DO/WILL answered WONT/DONT
	class Input extends FilterInputStream {
		Input(InputStream in) {
			super(in);
		}

		public int read() throws IOException {
			if (in == null)
				throw new IOException("not connected");
			int c = in.read();
			// 255 is IAC; IAC followed by IAC stands for the data byte 255.
			while (c == 255) {
				int cmd = in.read();
				if (cmd == 255)
					return 255;
				// 251 to 254 (WILL, WONT, DO, DONT) carry one option byte. WILL is answered DONT
				// and DO is answered WONT, which refuses the option.
				if (cmd >= 251 && cmd <= 254) {
					int opt = in.read();
					if (cmd == 251 || cmd == 253)
						out.write(new byte[] {(byte)255, (byte)(cmd == 251 ? 254 : 252), (byte)opt});
				} else if (cmd == 250)
					for (int p = 0, a = in.read(); a >= 0 && !(p == 255 && a == 240); p = a, a = in.read());
				c = in.read();
			}
			return c;
		}

		public int read(byte[] b, int off, int len) throws IOException {
			if (len == 0)
				return 0;
			int c = read(), n = 0;
			for (; c >= 0; c = read()) {
				b[off + n++] = (byte)c;
				// Returns the bytes at hand instead of waiting to fill b.
				if (n == len || super.available() == 0)
					break;
			}
			// -1 only when the stream ends before any byte is read.
			return n == 0 ? -1 : n;
		}
	}
}
