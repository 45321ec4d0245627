/*
 * Holds one SFTP session on port 115. connect waits for the service greeting, sends the user name
 * and the password passed through Encryption.bertPhil, and sets the connected flag only on a
 * logged-in reply. The load, save and kill methods return null or false at once unless connected.
 * Each exchange sends a command and then reads zero-terminated replies through SFTPInputStream, so
 * calls must stay in request-reply order on the one socket.
 */
package shiva.nm.core;

import java.awt.Frame;
import java.io.IOException;
import java.net.Socket;
import java.util.Vector;

/*
 * A class that handles SFTP information exchange with a Shiva box.
 */
public class SFTP {
  private Socket                    sock;
  private SFTPInputStream           in;
  private SFTPOutputStream          out;
  private boolean                   connected;
  private boolean                   wrongPassword;
  public final int                  PORT = 115;
  public static final String        CONFIG_FILE = new String("CONFIG");
  public static final String        USER_LIST = new String("ALL_USER");

  public static final int           MAX_ARGS_LEN = 60;
  public static final int           MAX_NUM_GET_CONFIG_ATTEMPTS = 3;

  public SFTP() {
  }

  public SFTP(String host, String userName, String passWord) {
    this.connect(host, userName, passWord);
  }

  public boolean connect(String host, String userName, String passWord) {
    connected = false;
    wrongPassword = false;
    try {
      sock = new Socket(host, PORT);
      // Each read blocks for at most 8000 ms; a timeout raises an IOException, which connect
      // swallows, leaving the session unconnected.
      sock.setSoTimeout( 8000 );

      // Create SFTP data suport
      in = new SFTPInputStream(sock.getInputStream());
      out = new SFTPOutputStream(sock.getOutputStream());
      String encPassWord = Encryption.bertPhil(passWord, 19);
      // Replies accumulate in one buffer, so each indexOf check searches every reply so far, not
      // just the latest one.
      StringBuffer Responses = new StringBuffer();
      Responses.append(in.readString());
      if ( Responses.toString().indexOf("+Shiva SFTP Service") != -1 ) {
        out.sendCommand("USER " + userName);
        Responses.append( in.readString() );
        if ( Responses.toString().indexOf("+Password?") != -1 ) {
          out.sendCommand("PASS " + encPassWord);
          Responses.append( in.readString() );
          // wrongPassword is set only when the server asked for a password and then did not log
          // in; a missing greeting leaves both flags false.
          if ( Responses.toString().indexOf("!Logged in") != -1 )
            connected = true;
          else
            wrongPassword = true;
        }
      }
    }
    catch ( Exception e ) {
    }
    return isConnected();
  }

  public boolean isConnected() {
    return connected;
  }

  public boolean isWrongPassword() {
    return this.wrongPassword;
  }

  public byte [] loadData( String fileName ) {
    if ( !connected ) { return null; }
    int       length;
    byte  [] dataBuf = null;

    try {
      out.sendRetrFile( fileName );

      // Read data back from the server.
      if ( ( length = in.getLength() ) > 0 ) {
        // A positive length means a body follows; sendSend requests it, and readData reads exactly
        // that many bytes.
        out.sendSend();
        dataBuf = in.readData( length );
      }
      else {
        // A zero length, or -1 from an unparsable reply, declines the transfer. The stop reply is
        // consumed so that the next command reads a fresh reply, and null is returned.
        out.sendStop();
        in.lookFor("+");
      }
      return dataBuf;
    }
    catch ( IOException e ) {
      return null;
    }
    catch ( SFTPTimeoutException se ) {
      return null;
    }
  }

  /**
   * Runs a three-step handshake in which the store request must draw a reply starting with +will,
   * the size must draw +, and the written data must draw +saved. Any other reply returns false.
   */
  public boolean saveData( String filename, byte [] data, int length ) {
    if ( !connected ) { return false; }
    try {

      // Announce the store and wait for the server to accept it
      out.sendStore(filename); if ( !in.lookFor("+will") ) { return false; }
      out.sendSize(length);    if ( !in.lookFor("+") )     { return false; }
      out.writeData(data, length);
      if ( !in.lookFor("+saved") ) { return false; }
      return true;
    }
    catch ( IOException e ) {
      return false;
    }
    catch ( SFTPTimeoutException se ) {
      return false;
    }
  }

  public boolean saveData( String filename, String data, int length,
                           byte [] header, Frame frame ) {
    if ( !connected ) { return false; }
    try {
      // Announce the store and wait for the server to accept it
      out.sendStore(filename); if ( !in.lookFor("+will") ) { return false; }

      // The announced size covers header plus data: a 100-character string with a 16-byte header
      // announces 116, and writeData receives that combined length.
      if ( header != null ) {
        length += header.length;
      }
      out.sendSize(length);    if ( !in.lookFor("+") )     { return false; }
      out.writeData(data, length, header, frame);
      if ( !in.lookFor("+saved") ) { return false; }
      return true;
    }
    catch ( IOException e ) {
      return false;
    }
    catch ( SFTPTimeoutException se ) {
      return false;
    }
  }

  /**
   * section chooses between the section and file kill commands, and success means the reply starts
   * with +.
   */
  private boolean kill( String name, boolean section ) {
    if ( !connected ) { return false; }
    try {
      if ( section ) {
        out.sendKillSection(name);
      } else {
        out.sendKillFile(name);
      }
      if ( !in.lookFor("+") ) { return false; }
      return true;
    }
    catch ( IOException e ) {
      return false;
    }
    catch ( SFTPTimeoutException se ) {
      return false;
    }
  }

  public boolean killSection( String name ) {
    return kill(name, true);
  }

  public boolean killSections( Vector names ) {
    // &= keeps looping after a failure, so every name is tried. The result is true only if all
    // succeed, and an empty Vector gives true.
    boolean success = true;
    for ( int i = 0; i < names.size(); i++ ) {
      String name = (String)names.elementAt( i );
      success &= this.killSection( name );
    }
    return success;
  }

  public boolean killFile( String name ) {
    return kill(name, false);
  }

  public void close() {
    // Clearing connected first makes a second close do nothing, and an IOException from one close
    // skips the ones after it.
    if ( connected ) {
      connected = false;
      try {
        in.close();
        out.close();
        sock.close();
      }
      catch ( IOException e ) { }
    }
  }

  protected void finalize() throws Throwable {
    super.finalize();
    this.close();
  }

  public void sendCommand(String s)
  {
    try {
      out.sendCommand(s);
    }
    catch ( Exception e ) {}
  }

  /**
   * Returns true only if the next reply starts with s; any exception, including a timeout, yields
   * false.
   */
  public boolean lookFor(String s)
  {
    boolean ret = false;

    try
    {
      ret = in.lookFor(s);
    }
    catch ( Exception e ) {}
    return ret;
  }
}
