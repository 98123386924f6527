/*
 * Holds the state shared by on-screen elements: a centre point, a width and height, a text, an RGB
 * colour and a pressed flag tied to a TouchCanvas. Subclasses implement elementDraw. Callers run
 * elementCreated before drawing, so the pressed flag matches the current pointer state. keyDrag
 * and keyReleased let key-driven code set that flag directly.
 */
package com.dratelor.gui;

import javax.microedition.lcdui.Graphics;

public abstract class GuiElement
{
	/**
	 * x and y are the centre; drawing and hit tests span x-xx/2 to x+xx/2 and y-yy/2 to y+yy/2.
	 */
	protected int x;
	protected int y;

	protected int xx;
	protected int yy;

	/**
	 * Only the square constructors set this, and there it equals both xx and yy.
	 */
	protected int elementSize;

	protected String elementText;

	TouchCanvas canv;

	public String name;

	protected int red = 33;
	protected int green = 152;
	protected int blue = 33;

	protected boolean pressKey = false;

	public void elementCreated()
	{
		// The bounds are strict, so a press exactly on an edge does not count; for example, x=100
		// and xx=50 accept presMouseX from 76 to 124.
		if(canv.mousePressed == true && canv.presMouseX > (x-xx/2) && canv.presMouseX < (x+xx/2) && canv.presMouseY > (y-yy/2) && canv.presMouseY < (y+yy/2)) pressKey = true;
		else pressKey = false;
	}

	public abstract void elementDraw(Graphics g);

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getWidth()
	{
		return xx;
	}

	public int getHeight()
	{
		return yy;
	}

	public String getElementText()
	{
		return elementText;
	}

	public void addText(String text)
	{
		elementText += text;
	}

	public void setText(String text)
	{
		elementText = text;
	}

	public void clearAllText()
	{
		elementText = "";
	}

	public void setNewColor(int r, int g, int b)
	{
		red = r;
		green = g;
		blue = b;
	}

	public void keyDrag()
	{
		pressKey = true;
	}

	public void keyReleased()
	{
		pressKey = false;
	}

	public int getColorRed()
	{
		return red;
	}

	public int getColorGreen()
	{
		return green;
	}

	public int getColorBlue()
	{
		return blue;
	}

	public boolean getPressKey()
	{
		return pressKey;
	}


	/**
	 * With zero width and height, the strict bounds in elementCreated can never register a press.
	 */
	public GuiElement(int x, int y, TouchCanvas canv)
	{
		this.x = x;
		this.y = y;
		xx = 0;
		yy = 0;
		elementText = "";

		this.canv = canv;
	}

	public GuiElement(int x, int y, int xx, int yy, TouchCanvas canv)
	{
		this.x = x;
		this.y = y;
		this.xx = xx;
		this.yy = yy;
		elementText = "";

		this.canv = canv;
	}

	public GuiElement(int x, int y, int xx, int yy, String elementText, TouchCanvas canv)
	{
		this.x = x;
		this.y = y;
		this.xx = xx;
		this.yy = yy;
		this.elementText = elementText;

		this.canv = canv;
	}

	public GuiElement(int x, int y, int elementSize, TouchCanvas canv)
	{
		this.x = x;
		this.y = y;
		this.elementSize = elementSize;
		xx = elementSize;
		yy = elementSize;
		elementText = "";

		this.canv = canv;
	}

	public GuiElement(int x, int y, int elementSize, String elementText, TouchCanvas canv)
	{
		this.x = x;
		this.y = y;
		this.xx = elementSize;
		this.yy = elementSize;
		this.elementSize = elementSize;
		this.elementText = elementText;

		this.canv = canv;
	}
}
