/*
 * Holds a shared colour for highlighted text.
 */
package com.pelberel.tools;

import java.awt.Color;

/**
 * The program's colours.
 */
public class ShivaColor
{
	public static final Color textHighlight = new Color(0, 0, 128);
}
