package com.pelberel.util;

import java.awt.Choice;
import java.awt.Panel;

/**
 * A panel offering one choice among the given options.
 */
public class UniqueChoice extends Panel
{
	protected Choice choice = new Choice();

	public UniqueChoice(String[] options)
	{
		for (int i = 0; i < options.length; i++) choice.addItem(options[i]);
		add(choice);
	}

	/** The index of the chosen option. */
	public int getChoice()
	{
		return choice.getSelectedIndex();
	}
}
