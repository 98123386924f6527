/*
 * Base canvas that stores device key and pointer events in package-visible fields, which
 * GuiElement, KeyPad and MenuForm poll while painting. It also supplies drawing helpers:
 * nearest-neighbour image scaling, distance, a frame counter, segment intersection, random
 * integers and a paint-then-sleep frame step. hideNotify clears pending presses so they do not
 * carry over while the canvas is hidden.
 */
package com.dratelor.gui;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public abstract class TouchCanvas extends Canvas
{
	boolean mousePressed;
	int dragMouseX, dragMouseY, presMouseX, presMouseY, relMouseX, relMouseY;

	int presKeyCode, repKeyCode, relKeyCode;
	boolean pressKey;

	public void keyPressed(int code)
	{
		presKeyCode = code;
		pressKey = true;
		sleep(100);
	}

	public void keyRepeated(int code)
	{
		repKeyCode = code;
	}

	public void keyReleased(int code)
	{
		pressKey = false;
		// Releasing clears presKeyCode, so painters see a code only while the key is held, unless
		// they consume it first.
		presKeyCode = 0;
	}

	public void pointerPressed(int x, int y)
	{
		mousePressed = true;
		presMouseX = x;
		presMouseY = y;
	}

	public void pointerDragged(int x, int y)
	{
		dragMouseX = x;
		dragMouseY = y;

	}

	public void pointerReleased(int x, int y)
	{
		mousePressed = false;
		relMouseX = x;
		relMouseY = y;
	}

	protected void hideNotify()
	{
		mousePressed = false;
		presKeyCode = 0;
	}

	public Image resize(Image image, int width, int height)
	{
		int oldWidth = image.getWidth();
		int oldHeight = image.getHeight();

		int rgb1[] = new int[oldWidth * oldHeight];
		int rgb2[] = new int[width * height];

		image.getRGB(rgb1, 0, oldWidth, 0, 0, oldWidth, oldHeight);

		for (int y = 0; y < height; y++)
		{
			for (int x = 0; x < width; x++)
			{
				// Nearest-neighbour sampling: scaling 100 pixels wide down to 50 makes target x=7
				// read source x=14.
				rgb2[x + width * y] = rgb1[(x * oldWidth / width) + oldWidth * ((y * oldHeight / height))];
			}
		}
		return Image.createRGBImage(rgb2, width, height, true);
	}

	public int dist(int x1, int y1, int x2, int y2)
	{
		return (int) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	long FPS;
	long FPS_Count;
	long FPS_Start;
	public String getFPS()
	{
		FPS_Count++;
		if (FPS_Start == 0) {FPS_Start = System.currentTimeMillis();}
		// FPS is the number of getFPS calls in the last full one-second window, so it must be
		// called once per frame.
		if (System.currentTimeMillis()-FPS_Start >= 1000)
		{
			FPS = FPS_Count;
			FPS_Count = 0;
			FPS_Start = System.currentTimeMillis();
		}
		return Long.toString(FPS);
	}

	public boolean pointCross(int x1, int x2, int x3, int x4, int y1, int y2, int y3, int y4)
	{
		// parallel segments have no single crossing point
		if((y1-y2)*(x4-x3) == (y3-y4)*(x2-x1)) return false;
		int crossX = crossPointX(x1, x2, x3, x4, y1, y2, y3, y4);
		int crossY = crossPointY(x1, x2, x3, x4, y1, y2, y3, y4);
		// The range checks assume each segment's endpoints are ordered, with x1<=x2, x3<=x4,
		// y1<=y2 and y3<=y4.
		return (x1 <= crossX && x2 >= crossX && x3 <= crossX && x4 >= crossX && y1 <= crossY && y2 >= crossY && y3 <= crossY && y4 >= crossY);
	}

	public int crossPointX(int x1, int x2, int x3, int x4, int y1, int y2, int y3, int y4)
	{
		// Intersection of the infinite lines through both point pairs, computed with integer
		// division, so the result is truncated.
		return 0-((x1*y2-x2*y1)*(x4-x3)-(x3*y4-x4*y3)*(x2-x1))/((y1-y2)*(x4-x3)-(y3-y4)*(x2-x1));
	}

	public int crossPointY(int x1, int x2, int x3, int x4, int y1, int y2, int y3, int y4)
	{
		int crossX = crossPointX(x1, x2, x3, x4, y1, y2, y3, y4);
		// When the second line is vertical, its slope is undefined, so y is taken from the first
		// line instead.
		if(x4 == x3) return ((y2-y1)*crossX-(x1*y2-x2*y1))/(x2-x1);
		return ((y4-y3)*crossX-(x3*y4-x4*y3))/(x4-x3);
	}

	protected static Random generator = new Random();
	public int random(int min, int max)
	{
		// The >>>1 clears the sign bit, so the remainder is non-negative and the result lies in
		// [min, max).
		return min + (generator.nextInt()>>>1) % (max - min);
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

	public void repaintAndSleep()
	{
		super.repaint();
		sleep(40);
	}
}
