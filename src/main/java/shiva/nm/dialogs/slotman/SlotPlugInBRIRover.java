package shiva.nm.dialogs.slotman;

/** Slots of a BRI Rover. */
public class SlotPlugInBRIRover extends SlotPlugIn {
}
