package shiva.nm.dialogs.lantolan;

/** LAN-to-LAN remote sites of a BRI Rover. */
public class BRIRoverLtoLPlugIn extends LtoLPlugIn {
}
