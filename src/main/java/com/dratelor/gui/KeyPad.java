/*
 * Draws an on-screen pad of seven Keys in a 120-pixel strip at the bottom of the screen and
 * records the pressed key, from touch or from a device key code, in keyText and pressKey. Key 4
 * toggles the pad between fully shown and collapsed; when collapsed, only keys 4 and 5 are drawn.
 * paint must run every frame: it polls the shared TouchCanvas press fields, then listenKeys
 * applies the last raw key code on top.
 */
package com.dratelor.gui;

import javax.microedition.lcdui.Graphics;

public class KeyPad
{
	/**
	 * Order is 0 up, 1 down, 2 left, 3 right, 4 toggle, 5 pause, 6 "+"; listenKeys and the toggle
	 * checks rely on these indexes.
	 */
	Key keys[] = new Key[7];
	public boolean paint;
	int screenWidth;
	int screenHeight;
	public boolean pressKey = false;
	public String keyText;
	TouchCanvas canv;

	public void paint(Graphics g)
	{
		if(paint == true)
		{
			g.setColor(33, 152, 33);
			g.fillRect(0, screenHeight-120, screenWidth, 120);
			g.setColor(0);
			g.drawRect(0, screenHeight-120, screenWidth, 120);
			for(int i = 0; i < keys.length; i++)
			{
				Key key = keys[i];
				key.elementCreated();
				key.elementDraw(g);
				if(key.getPressKey() == true)
				{
					keyText = key.getElementText();
				}
				// Toggling clears the canvas press state and waits 250 ms, so the same touch or -6
				// code does not flip the pad again on the next frame.
				if(i == 4 && (key.getPressKey() == true || canv.presKeyCode == -6))
				{
					paint = false;
					canv.mousePressed = false;
					canv.presKeyCode = 0;
					sleep(250);
				}
			}
		}
		else
		{
			for(int i = 4; i < keys.length-1; i++)
			{
				Key key = keys[i];
				key.elementCreated();
				key.elementDraw(g);
				if(i == 4 && (key.getPressKey() == true || canv.presKeyCode == -6))
				{
					paint = true;
					canv.mousePressed = false;
					canv.presKeyCode = 0;
					sleep(250);
				}
				if(key.getPressKey() == true)
				{
					keyText = key.getElementText();
				}
			}
		}
		// The count covers flags set by elementCreated; listenKeys below can still force pressKey
		// true from a key code.
		if(countPressedKeys(this)>0) pressKey = true;
		else pressKey = false;
		listenKeys(this);
	}

	// Maps raw device key codes (arrows, fire, soft keys) to the on-screen keys
	static void listenKeys(KeyPad parent)
	{
		if(parent.canv.presKeyCode == -1)
		{
			parent.keys[0].keyDrag();
			parent.keyText = parent.keys[0].getElementText();
			parent.pressKey = true;
		}

		if(parent.canv.presKeyCode == -2)
		{
			parent.keys[1].keyDrag();
			parent.keyText = parent.keys[1].getElementText();
			parent.pressKey = true;
		}

		if(parent.canv.presKeyCode == -3)
		{
			parent.keys[2].keyDrag();
			parent.keyText = parent.keys[2].getElementText();
			parent.pressKey = true;
		}

		if(parent.canv.presKeyCode == -4)
		{
			parent.keys[3].keyDrag();
			parent.keyText = parent.keys[3].getElementText();
			parent.pressKey = true;
		}

		// Key code -5 maps to key 6, and -6 and -7 map to keys 4 and 5, out of index order.
		if(parent.canv.presKeyCode == -5)
		{
			parent.keys[6].keyDrag();
			parent.keyText = parent.keys[6].getElementText();
			parent.pressKey = true;
		}

		if(parent.canv.presKeyCode == -6)
		{
			parent.keys[4].keyDrag();
			parent.keyText = parent.keys[4].getElementText();
			parent.pressKey = true;
		}

		if(parent.canv.presKeyCode == -7)
		{
			parent.keys[5].keyDrag();
			parent.keyText = parent.keys[5].getElementText();
			parent.pressKey = true;
		}
	}

	static int countPressedKeys(KeyPad parent)
	{
		int count = 0;
		for(int i = 0; i<parent.keys.length; i++)
			if(parent.keys[i].getPressKey() == true)
				count++;
		return count;
	}

	public void sleep(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public KeyPad(int screenWidth, int screenHeight, TouchCanvas canv)
	{
		this.canv = canv;
		paint = true;
		keyText = "";
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		// Each key is centred on its position; for example, a 240x320 screen puts up at (120,220),
		// left at (60,250), and the two bottom halves at (60,310) and (180,310), each 120 wide.
		keys[0] = new Key(screenWidth/2, screenHeight-100, 50, 20, "up", canv);
		keys[1] = new Key(screenWidth/2, screenHeight-40, 50, 20, "down", canv);
		keys[2] = new Key(screenWidth/2-60, screenHeight-70, 50, 25, "left", canv);
		keys[3] = new Key(screenWidth/2+60, screenHeight-70, 50, 25, "right", canv);
		keys[4] = new Key(screenWidth/4, screenHeight-10, screenWidth/2, 20, "^", canv);
		keys[5] = new Key(screenWidth/4*3, screenHeight-10, screenWidth/2, 20, "pause", canv);
		keys[6] = new Key(screenWidth/2, screenHeight-70, 25, 25, "+", canv);
	}
}
