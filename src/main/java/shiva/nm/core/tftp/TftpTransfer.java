package shiva.nm.core.tftp;

import com.pelberel.nm.frontend.dialogs.upgrade.TftpProgressDialog;
import com.pelberel.nm.frontend.dialogs.upgrade.TftpProgressParent;
import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;

import org.apache.commons.net.tftp.TFTP;
import org.apache.commons.net.tftp.TFTPClient;

/**
 * Sends the files a .pkg split produced to a box by TFTP (write request, octet mode, UDP port 69),
 * showing the upgrade progress window when there is a parent frame. Its Cancel stops the transfer.
 */
public class TftpTransfer implements TftpProgressParent {

	/** progress dialog parent, null for none */
	Frame parent;

	/** Set when the transfer is cancelled */
	volatile boolean canceled = false;

	/** The client of the transfer in progress */
	TFTPClient client;

	public TftpTransfer(Frame parent) {
		this.parent = parent;
	}

	/**
	 * Sends a file to a box under the file's own name.
	 * Returns null when it arrived, else the message naming the box and the file.
	 */
	public String send(String host, String title, File file) {
		final long length = Math.max(1, file.length());
		client = new TFTPClient() {
			public void close() {	// keeps the client usable, so a Cancel ends its wait at once
				if (_socket_ != null) _socket_.close();
			}
		};
		TftpProgressDialog progress = null;
		if (parent != null) {
			progress = new TftpProgressDialog(parent, this, ResUtil.get("IDS_UPGRADE"), false);
			progress.setLabel(file.getName(), title);
			progress.pack();
			AWTUtil.centerOnParent(progress);
			progress.setVisible(true);
			progress.update(0);
		}
		final TftpProgressDialog meter = progress;
		InputStream in = null;
		try {
			client.open(0, InetAddress.getByName(System.getProperty("nm.bind", "127.0.0.1")));
			in = new FilterInputStream(new FileInputStream(file)) {
				long sent = 0;
				public int read(byte[] b, int off, int len) throws IOException {
					if (canceled) throw new IOException("cancelled");
					int n = super.read(b, off, len);
					if (n > 0 && meter != null) meter.update((int)(100 * (sent += n) / length));
					return n;
				}
			};
			client.sendFile(file.getName(), TFTP.BINARY_MODE, in, host);
			if (!canceled) return null;
		} catch (IOException e) {
			if (!canceled) return "Sending " + file.getName() + " to " + title + " failed: " + e.getMessage();
		} finally {
			client.close();
			try { if (in != null) in.close(); } catch (IOException e) {}
			if (progress != null) progress.dispose();
		}
		return "Sending " + file.getName() + " to " + title + " was cancelled.";
	}

	public void UpgradeCancelled() {
		canceled = true;
		client.close();
	}
}
