/*
 * Draws a push-button with a bevelled, raised look, a centred label and an optional image at its
 * top-left. When pressKey is set, a lighter face with swapped bevel shades is painted over the
 * raised one, and the image is shifted one pixel right and down.
 */
package com.dratelor.gui;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Key extends GuiElement
{
	/**
	 * Only setImage makes this true, so keyImage is set whenever it is drawn.
	 */
	boolean drawImage;

	Image keyImage;

	public void elementDraw(Graphics g)
	{
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

		//Draw Section
		g.setColor(100, 100, 100);
		g.fillRect(x-xx/2, y-yy/2, xx, yy);
		g.setColor(0);
		// The half-size terms cancel, leaving a top-centre anchor at (x+1, y+1-fontHeight/2),
		// which puts the label's middle near the key's centre.
		g.drawString(elementText, x+xx/2+1-xx/2, y+yy/2+1-g.getFont().getHeight()/2-yy/2, Graphics.TOP | Graphics.HCENTER);
		g.setColor(100);
		g.drawLine(x+1-xx/2, y+1-yy/2, x+xx-xx/2, y+1-yy/2);
		g.drawLine(x+1-xx/2, y+1-yy/2, x+1-xx/2, y+yy/2);

		g.setColor(160, 160, 160);
		g.drawLine(x+xx-2-xx/2, y-yy/2, x+xx-2-xx/2, y+yy-yy/2);
		g.drawLine(x-xx/2, y+yy-2-yy/2, x+xx-xx/2, y+yy-2-yy/2);
		g.setColor(255, 255, 255);
		g.drawLine(x-xx/2, y-yy/2, x+xx-xx/2, y-yy/2);
		g.drawLine(x-xx/2, y-yy/2, x-xx/2, y+yy-yy/2);

		g.setColor(103, 103, 103);
		g.drawLine(x+xx-1-xx/2, y-yy/2, x+xx-1-xx/2, y+yy-yy/2);
		g.drawLine(x-xx/2, y+yy-1-yy/2, x+xx-xx/2, y+yy-1-yy/2);

		if(drawImage == true)
		{
			g.drawImage(keyImage, x-xx/2, y-yy/2, 0);
		}

		// The pressed face is painted over the whole raised drawing rather than replacing it.
		if(pressKey == true)
		{
			//Press Section
			g.setColor(240, 240, 240);
			g.fillRect(x-xx/2, y-yy/2, xx, yy);
			g.setColor(0);
			g.drawString(elementText, x+xx/2+1-xx/2, y+yy/2+1-g.getFont().getHeight()/2-yy/2, Graphics.TOP | Graphics.HCENTER);
			g.setColor(103, 103, 103);
			g.drawLine(x+1-xx/2, y+1-yy/2, x+xx-xx/2, y+1-yy/2);
			g.drawLine(x+1-xx/2, y+1-yy/2, x+1-xx/2, y+yy-yy/2);

			g.setColor(227, 227, 226);
			g.drawLine(x-xx/2, y+yy-yy/2-2, x+xx-xx/2, y+yy-yy/2-2);
			g.drawLine(x+xx-xx/2-2, y-yy/2, x+xx/2, y+yy-yy/2);

			g.setColor(160, 160, 160);
			g.drawLine(x-xx/2, y-yy/2, x-xx/2, y+yy-yy/2);
			g.drawLine(x-xx/2, y-yy/2, x+xx-xx/2, y-yy/2);

			g.setColor(255, 255, 255);
			g.drawLine(x-xx/2, y+yy-yy/2-1, x+xx/2, y+yy-yy/2-1);
			g.drawLine(x+xx-xx/2-1, y-yy/2, x+xx-xx/2-1, y+yy-yy/2);


			if(drawImage == true)
			{
				g.drawImage(keyImage, x+1-xx/2, y+1-yy/2, 0);
			}
		}
	}

	public void setImage(Image keyImage)
	{
		this.keyImage = keyImage;
		// The key takes the image's size, so hit testing and bevels follow the image; for example,
		// a 32x16 image gives xx=32 and yy=16 and moves the left edge to x-16.
		xx = keyImage.getWidth();
		yy = keyImage.getHeight();
		drawImage = true;
	}

	public Key(int x, int y, int elementSize, TouchCanvas canv)
	{
		super(x, y, elementSize, canv);
		name = "key";
		drawImage = false;
	}

	public Key(int x, int y, int elementSize, String elementText, TouchCanvas canv)
	{
		super(x, y, elementSize, elementText, canv);
		name = "key";
		drawImage = false;
	}

	public Key(int x, int y, int xx, int yy, String elementText, TouchCanvas canv)
	{
		super(x, y, xx, yy, elementText, canv);
		name = "key";
		drawImage = false;
	}
}
