package com.pelberel.controls.editor;

import java.util.Hashtable;

/** Maps keystrokes (modifiers as in InputEvent.getModifiers(), key code) to the names of editor actions. */
public class KeyMap {
	protected Hashtable keyhash = new Hashtable();

	public void setKeyAction(String action, int modifiers, int keyCode) {
		keyhash.put(modifiers + ":" + keyCode, action);
	}

	public String getKeyAction(int modifiers, int keyCode) {
		return (String) keyhash.get(modifiers + ":" + keyCode);
	}
}
