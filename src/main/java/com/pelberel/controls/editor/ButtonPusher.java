/*
 * Thread that passes a tool button's name to its owner, so the press handling runs off the calling
 * thread.
 */
package com.pelberel.controls.editor;

public class ButtonPusher extends Thread {
	String myName;
	ToolButtonOwner toolButtonOwner;

	public ButtonPusher(String name, ToolButtonOwner tbo) {
		myName = name;
		toolButtonOwner = tbo;
	}

	public void run() {
		toolButtonOwner.toolButtonPressed(myName);
	}
}
