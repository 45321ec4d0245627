package com.pelberel.nm.rasmon.slotsummary;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: slot, line and port status; reset, activate, busy-out a line (SetLineMode/SetPortMode). */
public class SlotSummaryPlugin extends StatsWindow.Plugin {
	/**
	 * A line action uses a SlotLineTable row's slot and line, or a SerialLineTable row's slot and
	 * channel, or its port.
	 */
	public SlotSummaryPlugin() {
		super("IDM_SLOTSUMMARY", "Slot Summary", new String[] {"SlotLineTable", "SerialLineTable"},
			new String[] {StatsWindow.RESET, StatsWindow.ACTIVATE, StatsWindow.BUSYOUT, StatsWindow.IDLEBUSYOUT});
	}
}
