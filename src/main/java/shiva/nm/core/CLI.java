package shiva.nm.core;

import java.io.IOException;

import shiva.nm.utilities.Trace;

/**
 * A character-level session over an ACLTransport. Every read goes through readChar, so registered
 * listeners see each char.
 */
public class CLI extends ClientObject {
  private boolean debug = false;
  private boolean enableException = false;

  protected ACLTransport transport;

  private java.util.Vector listeners;

  /**
   * Consumes chars until the whole pattern has been seen and returns true. On a read error it
   * returns false, or throws when exceptions are enabled. An empty pattern fails on the first char
   * read.
   */
  public boolean lookFor(String pattern) {
    char    in;
    int     index = 0;

    try {
      while (true) {
        in = readChar();
        if(debug) System.out.print(in);
        if (in == pattern.charAt(index)) {
          ++index;
          if (index == pattern.length()) {
            if(debug) System.out.flush();
            return(true);
          }
        }
        else {
          if(index != 0) {          // Fall back to the longest pattern prefix ending the input
            String sequence = pattern.substring(0,index) + in;
            int seqLen = sequence.length();
            index = 0;
            // Example: with pattern "aab", after matching "aa" a further 'a' gives sequence "aaa".
            // The longest suffix that is also a pattern prefix is "aa", so index stays 2 and
            // "aaab" still matches.
            for(int i=1; i < seqLen; i++)
              if (sequence.substring(seqLen-i).equals(pattern.substring(0,i)))
                index = i;
          }
        }
      }
    }
    catch (Exception e) {
      Trace.warning(this, e.toString());
      // With exceptions enabled, the failure is rethrown unchecked instead of returning false.
      if (enableException) throw new RuntimeException(e.toString());
      if(debug) System.out.flush();
      return(false);
    }
  }

  /**
   * Works like lookFor but returns every char read, the pattern included. Returns null on failure
   * unless exceptions are enabled.
   */
  public String responseUntil(String pattern) {
    char in;
    String response = new String();
    int index = 0;

    try {
      while (true) {
        in = readChar();
        if(debug) System.out.print(in);
        response = response + in;
        if (in == pattern.charAt(index)) {
          ++index;
          if (index == pattern.length()) {
            if(debug) System.out.flush();
            return(response);
          }
        }
        else {
          if(index != 0) {          // Fall back to the longest pattern prefix ending the input
            String sequence = pattern.substring(0,index) + in;
            int seqLen = sequence.length();
            index = 0;
            for(int i=1; i < seqLen; i++)
              if (sequence.substring(seqLen-i).equals(pattern.substring(0,i)))
                index = i;
          }
        }
      }
    }
    catch (Exception e) {
      Trace.warning(this, e.toString());
      if (enableException) throw new RuntimeException(e.toString());
      if(debug) System.out.flush();
      return(null);
    }
  }

  /**
   * When on, each received char is echoed to standard output.
   */
  public void setTrace(boolean traceON) {
    debug = traceON;
  }

  public void setExceptionEnabled(boolean enableException) {
    this.enableException = enableException;
  }

  /**
   * Registers the listener to receive incoming chars & events for any String send
   *
   * @param listener The listener to be notified of any events (null not accepted)
   */
  public synchronized void addTransportListener(CLITransportListener listener){
    if (listener == null)  {
      return;
    }
    // The Vector is created lazily, so getListeners() stays null until the first registration.
    // readChar uses that to skip building events.
    if (listeners == null) {
      listeners = new java.util.Vector(5);
    }
    listeners.addElement(listener);
  }

  /**
   * Unregisters the listener for receiving any events including incoming chars
   *
   * @param listener The listener to registered to received events (null not accepted)
   */
  public synchronized void removeTransportListener(CLITransportListener listener){
    if (listener == null) {
      return;
    }
    // Removing before any add, or removing an unregistered listener, does nothing.
    if (listeners != null) {
      listeners.removeElement(listener);
    }
  }

  /**
   * Every char read, including those consumed by lookFor and responseUntil, is reported to the
   * listeners.
   */
  public char readChar() throws IOException {
    char c = transport.readChar();

    // notify any listeners.
    if (getListeners() != null) {
        // After all listeners are removed, the empty Vector is still non-null, so an event is
        // still built for each char.
        notifyListenersForReceive(new CLITransportEvent(this, new Character(c)));
    }
    return c;
  }

  protected synchronized java.util.Vector getListeners() {
    return listeners;
  }

  /**
   * Notify all the listeners that a character has been received from Transport
   *
   * @exclude
   */
  protected synchronized void notifyListenersForReceive(CLITransportEvent event) {
    // Iterate over all the listeners
    java.util.Enumeration listenerList = getListeners().elements();
    // Listeners run while this object's lock is held, so a listener that blocks also stalls add
    // and remove.
    while (listenerList.hasMoreElements()) {
      // Notify this listener
      CLITransportListener listener =
          (CLITransportListener) listenerList.nextElement();
        listener.charReceived(event);
    }
  }
}
