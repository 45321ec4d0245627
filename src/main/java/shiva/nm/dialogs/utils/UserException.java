package shiva.nm.dialogs.utils;

import java.awt.Component;

/** An error to show the user, with the component it concerns. */
public class UserException extends Exception {
	private Component component;

	public UserException(String error, Component component) {
		super(error);
		this.component = component;
	}

	public String getError() {
		return getMessage();
	}

	public Component getComponent() {
		return component;
	}
}
