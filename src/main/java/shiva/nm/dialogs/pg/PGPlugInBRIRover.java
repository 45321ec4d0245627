package shiva.nm.dialogs.pg;

/** Phone groups of a BRI Rover. */
public class PGPlugInBRIRover extends PGPlugIn {
}
