package shiva.nm.core.tftp;

import com.pelberel.nm.frontend.dialogs.upgrade.TftpProgressDialog;
import com.pelberel.nm.frontend.dialogs.upgrade.TftpProgressParent;
import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import shiva.nm.dialogs.utils.MessageBox;
import shiva.nm.dialogs.utils.OurDialog;
import shiva.nm.utilities.Trace;

/**
 *
 *Splits the .pkg into vrom and image files.
 *<p>
 *Takes a .pkg file and splits it into its constituent parts.
 */

public class PKGSplitter {

	/** The filename of the .Pkg file*/
	String filename;

	/** The working directory*/
	String directory;

	/** Set when the conversion is cancelled*/
	boolean canceled = false;

	/** The input file*/
	FileInputStream fileIn;

	/** The output file*/
	FileOutputStream fileOut;

	/** output file1*/
	FileOutputStream image1out;

	/** output file2 */
	FileOutputStream image2out;

	/** file selection dialog*/
	FileDialog fileSelectDialog;

	/** whether we are reading a file whose type is not valid for this platform **/
	boolean skip = false;

	/** type of device being converted to **/
	long devType;

	/** total length of the data section currently being converted */
	int totalLength;

	/** progressbar parent*/
	Frame showProg;

	/** progress dialog*/
	TftpProgressDialog progress;

	/** progress message thread*/
	PKGprogThread progressThread;

	/** current point in the data that is being converted */
	int ConvertProgress;

	/** amount of data that remains to be converted */
	int dataLength;


/**
Thread that reads the input-file.
*/

public static class SplitterThread extends Thread {
	private PKGSplitter splitter;

/**
Reads the package section by section and writes out the data sections.
*/
	public void run () {
	// Large enough for the longest fixed read: the 8-byte section prefix or the 21 SDAT header
	// bytes.
	byte[] bytes = new byte[21];
	int bytesRead=0;
	boolean Finished = false;
	int curIndex = 0;
		sectionLoop:
		while(!Finished) {
		String sectionType,subType,length;
		String hardware,version;
			try {
				// Every section starts with 8 ASCII bytes: a 4-character type, a 2-character
				// subtype and 2 hex digits giving the whole header length.
				bytesRead = splitter.fileIn.read(bytes,0,8);
			} catch (IOException e) {
				MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
				 return;
				}
			/** Stop at the end of the file. */
			if (bytesRead <= 0) return;
			sectionType = new String(bytes,0,4);
			subType = new String(bytes,4,2);
			length = new String(bytes,6,2);
			int hdrLen=0;
			try {
				// For example, "2D" gives a 45-byte header. Two hex digits limit a header to 255
				// bytes.
				hdrLen = (int)(Integer.valueOf(length,16).intValue());
			} catch (NumberFormatException e) {
				MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
				return;
			}
			// The header must be at least as long as the 8-byte prefix already read into it.
			if (hdrLen < 8 || hdrLen < bytesRead) {
				MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
				return;
			}
			byte[] headerbuf = new byte[hdrLen];
			int i;
			curIndex = 0;
			// headerbuf gathers the complete header so it can be written out unchanged ahead of
			// the data.
			for (i = 0; i < bytesRead; ++i) {
				headerbuf[curIndex]=bytes[i];
				++curIndex;
				}
			if (sectionType.equalsIgnoreCase("SDIR"))
				{
				// The rest of a directory header is read and dropped, and no output is produced.
				byte[] morebytes = new byte[hdrLen-8];
				try {
					bytesRead = splitter.fileIn.read(morebytes,0,morebytes.length);
				} catch (IOException e) {
					MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
					return;
				}
			}
			else if (sectionType.equalsIgnoreCase("SDAT"))	{
				String ext = "";
				try {
					// The SDAT fields are 1 type character, 8 hex digits of data length, 1
					// version, 1 subtype, 4 hex digits of hardware and 6 check characters. That
					// gives a header of at least 8 + 21 = 29 bytes.
					bytesRead = splitter.fileIn.read(bytes,0,21);
				} catch (IOException e) {
					MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
					return;
					}
				// This stops headerbuf overflowing when the declared header is shorter than the
				// fields just read.
				if (curIndex + bytesRead > hdrLen) {
					MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
					return;
				}
				for (i = 0;i < bytesRead; ++i) {
					headerbuf[curIndex]=bytes[i];
					++curIndex;
					}
				/** Read the data length from the section header. */
				byte type = bytes[0];
				length = new String(bytes,1,8);
				// For example, "00010000" gives 65536 data bytes. totalLength keeps this starting
				// value for the progress percentage.
				splitter.dataLength = (int)(Integer.valueOf(length,16).intValue());
				splitter.totalLength = splitter.dataLength;
				version = new String(bytes,9,1);
				subType = new String(bytes,10,1);
				hardware = new String(bytes,11,4);
				String checkType = new String(bytes,15,6);
				String confPrefix = "";
				String vromPrefix = "";
				String imagePrefix = "";
				/** Choose the output file extension from the section type. */
					switch (type) {
						case 'V':
							ext = ".vrom";
							break;
						case 'v':
							ext = ".vrom";
							break;
						case 'B':
							ext = ".vrom";
							break;
						case 'P':
							ext = ".vrom";
							break;
						case 'I':
							ext = ".imag";
							break;
						case 'U':
							ext = ".vrom";
							break;
						default:
							break;
						}
				int hw = 0;
				try {
					hw = (int)(Integer.valueOf(hardware,16).intValue());
				} catch (NumberFormatException e) {
					MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
					return;
				}
				/** Skip sections whose hardware type does not match the device. */
				switch (hw) {
					case 0x1cc:
					case 0x56a:
						if (splitter.devType == 7)
							splitter.skip = false;
						else
							splitter.skip = true;
						break;
					case 0x1cd:
					case 0x56b:
						if (splitter.devType == 8)
							splitter.skip = false;
						else
							splitter.skip = true;
						break;
					case 0x56c:
					case 0x752:
						if (splitter.devType == 9 || splitter.devType == 11 || splitter.devType == 20)
							splitter.skip = false;
						else
							splitter.skip = true;
						break;
					case 0x56d:
					case 0x751:
						if (splitter.devType == 10 || splitter.devType == 12 || splitter.devType == 21)
							splitter.skip = false;
						else
							splitter.skip = true;
						break;
					case 0x79b:
					case 0x79d:
						if (splitter.devType == 5 || splitter.devType == 13)
							splitter.skip = false;
						else
							splitter.skip = true;
						break;
					case 0x79c:
					case 0x79e:
						if (splitter.devType == 6 || splitter.devType == 14)
							splitter.skip = false;
						else
							splitter.skip = true;
						break;
					default:
						splitter.skip = false;
						break;
					}
				/** For these device types the data is hex text that is converted to binary,
				and the section header is not written. */
				boolean lras;
				lras = false;
				// For these device types the data is hex text that is turned into binary, and the
				// header is not written.
				if (splitter.devType == 22 ||
						splitter.devType == 23 ||
						splitter.devType == 24 ||
						splitter.devType == 28 ||
						splitter.devType == 30 ||
						splitter.devType == 31)
					lras = true;
				/** Open the output file unless this section is skipped. */
				String outFileName = splitter.filename + ext;
				try {
					if (!splitter.skip)
						splitter.fileOut = new FileOutputStream(splitter.directory + outFileName);
				} catch (IOException e) {
					Trace.debug("Scuppered 'cos we can't open a file name "+outFileName);
					MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
					return;
					}
				// The rest of the header after the 8-byte prefix and the 21 field bytes. For
				// example, hdrLen 45 leaves 16 bytes.
				byte[] morebytes = new byte[hdrLen-(bytesRead+8)];
				int ii;
				try {
					bytesRead = splitter.fileIn.read(morebytes,0,morebytes.length);
				} catch (IOException e) {
					MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
					return;
				}
				// The whole buffer is copied, whatever count the read returned.
				for (ii = 0; ii < morebytes.length; ++ii) {
					headerbuf[curIndex]=morebytes[ii];
					++curIndex;
					}
				try {
					if (!lras && !splitter.skip)
						splitter.fileOut.write(headerbuf,0,headerbuf.length);
				} catch (IOException e) {
					MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
					return;
				}
				// The progress dialog is shown only for converted sections, and only when a parent
				// frame was given.
				if (lras && splitter.showProg != null)
					{
					splitter.progressThread = new PKGprogThread(splitter);
					splitter.progress = new TftpProgressDialog((Frame)splitter.showProg,splitter.progressThread,ResUtil.get("IDS_Converting"),true);
					splitter.progressThread.start();
					AWTUtil.centerOnParent(splitter.progress);
					splitter.progress.setLabel(ResUtil.get("IDS_Converting")+" : "+outFileName,"");
					((OurDialog)splitter.progress).setVisible(true);
					splitter.progress.update(0);
					}
				byte[] dataBytes = new byte[512];
				// Holds a hex digit left unpaired at the end of a read. Zero means none, which
				// works because no hex digit character is byte 0.
				byte pendingHex = 0;
				do	{
					int readLength = 0;
					// This section's data is used up. After the cleanup, the next section header
					// is read.
					if (splitter.dataLength <= 0) {
						/** Section finished: close the progress dialog and the output file. */
						if (lras && splitter.showProg != null)
							{
							//Get rid of our conversion thread
							splitter.progressThread.stop();
							//hide dialog
							((OurDialog)splitter.progress).setVisible(false);
							((Window)splitter.progress).dispose();
							splitter.progress = null;
							}
						try {
							if (!splitter.skip)
								splitter.fileOut.close();
						} catch (IOException e) {}
						continue sectionLoop;
						}
					// Reads are capped at 512 bytes and never run past this section's data, so the
					// next header is not consumed.
					if (splitter.dataLength < dataBytes.length) {
						readLength = splitter.dataLength;
					}
					else {
						readLength = dataBytes.length;
					}
					try {
						bytesRead = splitter.fileIn.read(dataBytes,0,readLength);
					} catch (IOException e) {
						MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
						return;
					}
					if (bytesRead < 0) {
						MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
						return;
					}
						// Counts raw bytes read, which for converted sections are hex text
						// characters.
						splitter.dataLength -= bytesRead;
					if (lras) {
						int jj;
						Integer binNum = new Integer(0);
						StringBuffer check = new StringBuffer("ABCDEF");
						StringBuffer lb = new StringBuffer("00");
						int outputindex = 0;
						int startjj = 0;
						/** Complete a hex pair left over from the previous read. */
						if (pendingHex != 0) {
							while (startjj < bytesRead && Character.digit((char)dataBytes[startjj],16) < 0) {
								++startjj;
							}
							if (startjj < bytesRead) {
								// Binary output is written over dataBytes in place. outputindex
								// always stays behind the input position because every output byte
								// uses at least one input character that has already been read.
								dataBytes[outputindex++] = (byte)(Character.digit((char)pendingHex,16)*16 + Character.digit((char)dataBytes[startjj],16));
								pendingHex = 0;
								++startjj;
							}
						}
						/** Convert pairs of hex digits to bytes, skipping other characters. */
						for (jj = startjj;jj < bytesRead; jj += 2) {
							while (jj < bytesRead &&
								   ((dataBytes[jj] < '0' ||
									 dataBytes[jj] > '9') &&
								   (dataBytes[jj] < 'A' ||
									dataBytes[jj] > 'F') &&
								   (dataBytes[jj] < 'a' ||
									dataBytes[jj] > 'f'))) {
								++jj;
							}
							// A digit in the last position has no partner yet and is kept for the
							// next read. For example, "A1B" gives 0xA1 and leaves 'B' pending.
							if (jj < bytesRead-1) {
								if (dataBytes[jj] >= '0' && dataBytes[jj] <= '9') {
									lb.setCharAt(0, Character.forDigit(dataBytes[jj]-'0',10));
								}
								else if (dataBytes[jj] >= 'A' && dataBytes[jj] <= 'F') {
									lb.setCharAt(0, check.charAt(dataBytes[jj]-'A'));
								}
								else if (dataBytes[jj] >= 'a' && dataBytes[jj] <= 'f') {
									lb.setCharAt(0, check.charAt(dataBytes[jj]-'a'));
								}
									if (dataBytes[jj+1] >= '0' && dataBytes[jj+1] <= '9') {
										lb.setCharAt(1, Character.forDigit(dataBytes[jj+1]-'0',10));
									}
									else if (dataBytes[jj+1] >= 'A' && dataBytes[jj+1] <= 'F') {
										lb.setCharAt(1, check.charAt(dataBytes[jj+1]-'A'));
									}
									else if (dataBytes[jj+1] >= 'a' && dataBytes[jj+1] <= 'f') {
										lb.setCharAt(1, check.charAt(dataBytes[jj+1]-'a'));
									}
								// Lowercase digits were mapped to uppercase, so "3f" parses as
								// "3F" = 63.
								binNum = Integer.valueOf(lb.toString(),16);
								dataBytes[outputindex++] = (byte)binNum.intValue();
							} else if (jj == bytesRead-1) {
								pendingHex = dataBytes[jj];
							}
						}
						// From here on, bytesRead is the number of binary bytes, about half the
						// text read.
						bytesRead = outputindex;
					}
					try {
						if (!splitter.skip)
							splitter.fileOut.write(dataBytes,0,bytesRead);
					} catch (IOException e) {
						MessageBox.DoModal (splitter.showProg,ResUtil.get("IDS_CouldNotCompress"),ResUtil.get("IDS_UPGRADE"),2);
						return;
					}
					} while (!splitter.canceled);
					//Get rid of our conversion thread
					splitter.progressThread.stop();
					//hide dialog
					((OurDialog)splitter.progress).setVisible(false);
					((Window)splitter.progress).dispose();
					splitter.progress = null;
					// A cancel ends the whole split, and no later sections are read.
					return;
				}
		}
		try {
			splitter.fileIn.close();
		} catch (IOException e) {}
	}

	/**
	Construct the reader component of the package splitter.
	*/

	public SplitterThread(PKGSplitter splitter) {
		this.splitter = splitter;
	}
}

/**
* Thread that periodically updates the conversion progress dialog.
*/
public static class PKGprogThread extends Thread implements TftpProgressParent, Runnable {
	private PKGSplitter splitter;

	public PKGprogThread( PKGSplitter splitter) {
		this.splitter = splitter;
	}

	public void run() {
		while (true) {
			try {
				// The progress dialog is refreshed about every 50 ms until the thread is stopped.
				Thread.currentThread().sleep(50);
			} catch (Exception e) {}
			// For example, a total of 10000 with 2500 remaining shows 75.
			splitter.progress.update(100*(splitter.totalLength - splitter.dataLength)/splitter.totalLength);
		}
	}

	public void UpgradeCancelled() {
		// The splitter loop checks this flag after each block is written.
		splitter.canceled = true;
	}

}

/**
   Construct a PKGSplitter object from the full path and the filename.
  <b>Parameters:</b><br>
  <ul>
  <li>directory - The directory holding the .pkg file.
  <li>filename - The name of the firmware .pkg file.
  </ul>
 *
 */
	public PKGSplitter(String directory, String filename) {
		this.filename=filename;
		this.directory=directory;
		try {
			this.fileIn = new FileInputStream(directory+filename);
		} catch (FileNotFoundException e) {
		}
	}


/**
* Starts splitting the package in a background thread.
*  <b>Parameters:</b>
* <ul>
* <li>device - The type of the device being managed.
* </ul>
* <b>Returns:</b><br>
* Always true.
*/
	public boolean decodeFiles(long device) {
		return decodeFiles(device,null);
		}

	/**
	 * The method returns at once, before any file is written, so true says nothing about the
	 * result. The work runs at minimum thread priority.
	 */
	public boolean decodeFiles(long device,Frame parent) {
		devType = device;
		showProg = parent;

		/**  Start the composite package splitter. */
		SplitterThread tftpDecompress = new SplitterThread(this);
		tftpDecompress.setPriority(Thread.MIN_PRIORITY);
		tftpDecompress.start();

		return true;
	}


}
