package shiva.nm.core;

import com.pelberel.awt.ProgressDialog;

import java.awt.Frame;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import shiva.nm.dialogs.utils.OurDialog;

//--------------------------------------------------------------//
//    A simple protocol stream to act as a protocol layer        //
//    over I/O Streams. Handles communication to server          //
//    Uses the following protocol commands to server:            //
//                                                               //
//    RETR [filename]                                            //
//    RETR SECTION [section filename]                            //
//    SEND                                                       //
//    STOR APP [filename]                                        //
//    SIZE [size]                                                //
//    KILL [filename]                                            //
//    KILL SECTION [section filename]                            //
//    STOP                                                       //
//--------------------------------------------------------------//
class SFTPOutputStream extends DataOutputStream
{
	/**
	 * Commands and data are both written in blocks of at most this many bytes.
	 */
	protected final int CHUNK = 1024;
	public static final int MAXDATALENGTH = 1024;
	ProgressDialog progressDialog;

	// Constructor    
	public SFTPOutputStream(OutputStream outputStream)
	{
		super(outputStream);
	}

	// send a command to server.. just a simple string converted to bytes
	public void sendCommand(String s)
	throws IOException, SFTPTimeoutException
	{
		try
		{
			// Each command ends with one NUL byte. writeBytes keeps only the low byte of each
			// char, so characters above 0xFF in a filename are not sent intact.
			writeBytes(s + "\000");
		}
		catch (ThreadDeath e)
		{
			// Stopping the writing thread raises ThreadDeath here. It is reported as a timeout so
			// callers handle one checked exception.
			throw (new SFTPTimeoutException("SFTPOutputStream sendCommand: timeout"));
		}
	}

	// send data in chunks of CHUNK bytes
	public void writeData(byte data[], int length)
	throws IOException, SFTPTimeoutException
	{
		try
		{
			int pos = 0;

			while (length > 0)
			{
				// The last write carries the remainder: a length of 2500 is sent as 1024, 1024 and
				// 452 bytes.
				write(data, pos, (length > CHUNK) ? CHUNK : length);
				pos += CHUNK;
				length -= CHUNK;
			}
		}
		catch (ThreadDeath e)
		{
			throw (new SFTPTimeoutException("SFTPOutputStream writeData: timeout"));
		}
	}

	//send data from a file
	public void writeData(String fname, int length, byte[] optionalHeader, Frame parentFrame)
	throws IOException, SFTPTimeoutException
	{
		int lengthWritten = 0;
		// TotalLen keeps the length from before the header is subtracted, and progress is measured
		// against it. For example, 512 of 2048 shows 25.
		int TotalLen = length;
		File f = new File(fname);
		FileInputStream fin = new FileInputStream(f);
		byte data[] = new byte[CHUNK];
		progressDialog = new ProgressDialog(parentFrame);

		progressDialog.setLabel(fname);
		((OurDialog) progressDialog).setVisible(true);

		/* The application header, if we have one is written straight away */
		if (optionalHeader != null)
		{
			// The header counts towards length, so length is the total number of bytes sent,
			// header included.
			write(optionalHeader, 0, optionalHeader.length);
			length -= optionalHeader.length;
		}

		progressDialog.update(0);

		try
		{
			while (length > 0)
			{
				// Each read takes up to CHUNK bytes from the file, and the loop ends once length
				// bytes in all have been written.
				int thisTime = fin.read(data, 0, CHUNK);

				length -= thisTime;
				lengthWritten += thisTime;
				write(data, 0, thisTime);
				progressDialog.update((int)((float)lengthWritten / TotalLen * 100.0f));
			}
		}
		catch (ThreadDeath e)
		{
			throw (new SFTPTimeoutException("SFTPOutputStream writeData: timeout"));
		}
		finally
		{
			// The file is closed on every exit path, including a write failure or a timeout.
			fin.close();
		}

		((OurDialog) progressDialog).setVisible(false);
	}

	// send command to retrieve a file from server
	public void sendRetrFile(String filename)
	throws IOException, SFTPTimeoutException
	{
		sendCommand("RETR " + filename);
	}

	// send command to retrieve a section file from server
	public void sendRetrSection(String filename)
	throws IOException, SFTPTimeoutException
	{
		sendCommand("RETR SECTION " + filename);
	}

	// send command to send a files to server
	public void sendSend()
	throws IOException, SFTPTimeoutException
	{
		sendCommand("SEND");
	}

	// send command to store a file on server
	public void sendStore(String filename)
	throws IOException, SFTPTimeoutException
	{
		sendCommand("STOR APP " + filename);
	}

	// send command to send the SIZE of an incoming file
	public void sendSize(int l)
	throws IOException, SFTPTimeoutException
	{
		sendCommand("SIZE " + l);
	}

	// kill a file
	public void sendKillFile(String filename)
	throws IOException, SFTPTimeoutException
	{
		sendCommand("KILL " + filename);
	}

	// kill a section file
	public void sendKillSection(String filename)
	throws IOException, SFTPTimeoutException
	{
		sendCommand("KILL SECTION " + filename);
	}

	// STOP - abort FTP session
	public void sendStop()
	throws IOException, SFTPTimeoutException
	{
		sendCommand("STOP");
	}
}
