package com.pelberel.controls.editor;

/** Told which tool button was pressed (by a ButtonPusher thread). */
public interface ToolButtonOwner {
	public void toolButtonPressed(String name);
}
