/*
 * Switches the MIDlet's display to the given canvas with one static call.
 */
package com.dratelor.gui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class SetPaint
{
	public static void set(MIDlet midlet, Canvas c)
	{
		Display.getDisplay(midlet).setCurrent(c);
	}

	SetPaint(){}
}
