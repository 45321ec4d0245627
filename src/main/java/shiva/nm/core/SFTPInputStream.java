/*
 * Provides a DataInputStream for SFTP replies. readString gathers bytes up to a zero byte,
 * getLength and lookFor each interpret one such reply, and readData reads a raw body of known
 * size. A ThreadDeath during a read is rethrown as SFTPTimeoutException.
 */
package shiva.nm.core;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 *  Input stream for the SFTP protocol. Reads data in 1k chunks
 *  and zero-terminated response strings.
 */
class SFTPInputStream extends DataInputStream {
  protected final int CHUNK = 1024;

  public SFTPInputStream(InputStream in) {
    super(in);
  }

  public byte [] readData( int length )
    throws IOException, EOFException, SFTPTimeoutException {

    byte  []  dataBuf = new byte [ length ];
    int       offset = 0;

    try {
      for ( ; length > 0; length -= CHUNK ) {
        // For 2500 bytes this reads 1024 at offset 0, then 1024 at 1024, then 452 at 2048.
        // readFully throws EOFException if the stream ends early.
        readFully( dataBuf, offset, ( length > CHUNK ? CHUNK : length ) );
        offset += CHUNK;
      }
    }
    catch ( ThreadDeath td ) {
      throw new SFTPTimeoutException("SFTPOutputStream sendCommand: timeout");
    }
    return dataBuf;
  }

  public String readString()
    throws IOException, SFTPTimeoutException {
    String   text = new String();
    byte     value;

    try {
      // Each byte becomes one char with no charset decoding, and the terminating zero is not kept.
      while ( ( value = readByte() ) != (byte)0 ) {
        text = text + (char)value;
      }
    }
    catch ( ThreadDeath td ) {
      throw
        new SFTPTimeoutException("SFTPOutputStream sendCommand: timeout");
    }
    return text;
  }

  public int getLength() throws IOException, SFTPTimeoutException {
    String text = readString();
    int    length;

    try {
      length = Integer.parseInt( text, 10 );
    }
    catch ( NumberFormatException nfe ) {
      // A non-numeric reply maps to -1, which loadData handles the same way as a zero length.
      length = -1;
    }
    return length;
  }

  public boolean lookFor( String response )
    throws SFTPTimeoutException {
    String text;

    try {
      text = readString();
    }
    catch( IOException ioe ) {
      // An I/O failure counts as no match. The check is a prefix test, so + matches any reply that
      // begins with +.
      return false;
    }
    return text.startsWith( response );
  }
}
