/*
 * A listener whose four callbacks do nothing, so a subclass overrides only the events it needs.
 */
package shiva.nm.core;

public class CLITransportListenerAdapter implements CLITransportListener {

  public void stringSent(CLITransportEvent event) { }

  public void charReceived(CLITransportEvent event) { }

  public void sessionOpened(CLITransportEvent event) { }

  public void sessionClosed(CLITransportEvent event) { }

}
