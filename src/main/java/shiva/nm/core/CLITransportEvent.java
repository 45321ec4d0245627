/*
 * An event that carries one of three payloads from a CLI transport: a received character, a sent
 * string, or an open or close result. Each constructor sets only its own payload plus a hint
 * label, so the getters for the other two payloads return null.
 */
package shiva.nm.core;

public class CLITransportEvent extends java.util.EventObject {

  private Character _recChar;
  private String _sentString;
  private Boolean _success;
  private String _hint;

  protected CLITransportEvent(Object source, Character receivedChar) {
    super(source);
    this._recChar = receivedChar;
    this._hint = "(Char Received)";
  }

  protected CLITransportEvent(Object source, String sentString) {
    super(source);
    this._sentString = sentString;
    this._hint = "(String Sent)";
  }

  /**
   * The flag is stored boxed, so getResult can return null for char and string events.
   */
  protected CLITransportEvent(Object source, boolean success) {
    super(source);
    this._success =  new Boolean(success);
    this._hint = "(Session opened/closed)";
  }

  public Character getReceivedChar() {
    return _recChar;
  }

  public String getSentString() {
    return _sentString;
  }

  public Boolean getResult() {
    return _success;
  }

  public String toString() {
    return this.getClass().getName() + " [source = " + source +
                                       ", recChar = " + _recChar +
                                       ", sent = " + _sentString +
                                       ", success = " + _success +
                                       ", hint = " + _hint;
  }
}
