package shiva.nm.dialogs.general;

/** General settings of a BRI Rover (it has no AppleTalk object). */
public class GeneralConfigPluginBRIRover extends GeneralConfigPlugin {
}
