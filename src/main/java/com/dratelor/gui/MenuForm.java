/*
 * Full-screen menu canvas that tiles a background image or fills green, draws a black title bar,
 * then stacks Key and FormText elements 35 pixels apart. Each paint polls touch presses, moves a
 * highlight with up and down key codes, and calls punktActive with the text of any pressed or
 * fired item. It then schedules its own next repaint, so the menu redraws continuously. setPaint
 * and setPaintBack switch the display to another canvas or to the one given at construction.
 */
package com.dratelor.gui;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MenuForm extends TouchCanvas
{
	Vector elements;
	String title;

	public Canvas canvas;

	protected Image backImg;
	boolean drawBackImg;

	int width;
	int height;

	public MIDlet main;
	public Display display;


	int activePunkt;

	public void paint(Graphics g)
	{
		if(drawBackImg == true)
		{
			// Tiles from the top-left corner; the last tile in each row or column may be cut off
			// at the edge.
			for(int x = 0; x < width; x += backImg.getWidth())
			{
				for(int y = 0; y < height; y += backImg.getHeight())
				{
					g.drawImage(backImg, x, y, 0);
				}
			}
		}
		else
		{
			g.setColor(33, 150, 33);
			g.fillRect(0, 0, width, height);
		}

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, width, height/10);
		g.setColor(255, 255, 255);
		// Approximates centring at two pixels per half character; for example, width 240 and a
		// 10-character title start at x=100.
		g.drawString(title, width/2-title.length()*2, 5, 0);

		for(int i = 0; i < elements.size(); i++)
		{
			GuiElement element = (GuiElement) elements.elementAt(i);
			element.elementCreated();
			element.elementDraw(g);
			if(element.getPressKey() == true)
				punktActive(element.getElementText());
		}

		// Raw key codes: -2 down, -1 up, -5 fire; each press acts once
		int code = super.presKeyCode;
		super.presKeyCode = 0;
		if(code == -2)
			activePunkt++;
		if(code == -1)
			activePunkt--;

		// The highlight wraps at both ends; at least one addPunkt or addText call must come before
		// the first paint, because elementAt needs an element.
		if(activePunkt > elements.size()-1) activePunkt = 0;
		if(activePunkt < 0)activePunkt = elements.size()-1;

		GuiElement element = (GuiElement) elements.elementAt(activePunkt);
		// Fire presses the highlighted item for this frame only; otherwise its flag is cleared,
		// after any touch press on it has already triggered punktActive above.
		if(code == -5)
		{
			element.keyDrag();
			element.elementDraw(g);
			punktActive(element.getElementText());
		}
		else element.keyReleased();

		g.setColor(0, 0, 0);
		g.drawRect(element.getX()-element.getWidth()/2, element.getY()-element.getHeight()/2, element.getWidth(), element.getHeight());

		// Requests the next frame and waits 40 ms, so painting loops for as long as this canvas is
		// shown.
		repaintAndSleep();
	}

	public void setBackground(Image img)
	{
		drawBackImg = true;
		backImg = img;
	}

	public void addPunkt(String name)
	{
		int x, y;
		if(elements.size()==0)
		{
			// The first item is centred horizontally, and width-20 leaves a 10-pixel margin on
			// each side; later items sit 35 pixels below the last one.
			x = width/2;
			y = 60;
		}
		else
		{
			GuiElement element = (GuiElement) elements.elementAt(elements.size()-1);
			x = element.x;
			y = element.y+35;
		}
		Key key = new Key(x, y, width-20, 25, name, this);
		elements.addElement(key);
	}

	public void addText(String text)
	{
		int x, y;
		if(elements.size()==0)
		{
			x = width/2;
			y = 70;
		}
		else
		{
			GuiElement element = (GuiElement) elements.elementAt(elements.size()-1);
			x = element.x;
			y = element.y+35;
		}
		FormText formText = new FormText(x, y, width-20, 25, text, this);
		elements.addElement(formText);
	}

	/**
	 * Hook that receives the pressed item's text; it does nothing here, so subclasses override it
	 * to react.
	 */
	public void punktActive(String name){}

	public void setPaint(Canvas c)
	{
		SetPaint.set(main, c);
	}

	public void setPaintBack()
	{
		SetPaint.set(main, canvas);
	}

	public MenuForm(String title, MIDlet main)
	{
		super.setFullScreenMode(true);
		drawBackImg = false;
		elements = new Vector();
		width = super.getWidth();
		height = super.getHeight();
		this.title = title;
		this.main = main;
		display = Display.getDisplay(main);
		activePunkt = 0;
	}

	/**
	 * The canvas given here is the target of setPaintBack; the other constructor leaves it null.
	 */
	public MenuForm(String title, MIDlet main, Canvas canvas)
	{
		super.setFullScreenMode(true);
		drawBackImg = false;
		elements = new Vector();
		width = super.getWidth();
		height = super.getHeight();
		this.title = title;
		this.canvas = canvas;
		this.main = main;
		display = Display.getDisplay(main);
		activePunkt = 0;
	}
}
