/*
 * Draws a white box with a black outline around a text. When the text is wider than the box, at
 * ten pixels per character, the constructor splits it into fixed-size chunks, and elementDraw
 * stacks those chunks ten pixels apart.
 */
package com.dratelor.gui;

import javax.microedition.lcdui.Graphics;

public class FormText extends GuiElement
{
	String[] strings;
	boolean wrapped = false;

	public void elementDraw(Graphics g)
	{
		g.setColor(255, 255, 255);
		g.fillRect(x-xx/2, y-yy/2, xx, wrapped ? (strings.length)*10 : yy);
		g.setColor(0);
		g.drawRect(x-xx/2, y-yy/2, xx, yy);
		if(wrapped == true)
		{
			for(int i = 0; i < strings.length; i++)
			{
				g.drawString(strings[i], x-xx/2, y-yy/2+i*10, 0);
			}
		}
		else
		{
			g.drawString(elementText, x-xx/2, y-yy/2, 0);
		}
	}

	public FormText(int x, int y, int xx, int yy, String elementText, TouchCanvas canv)
	{
		super(x, y, xx, yy, elementText, canv);
		name = "text";
		if(elementText.length()*10 > xx)
		{
			// Ceiling division: a width of 100 fits 10 characters per line, so a 25-character text
			// needs (25+9)/10 = 3 lines.
			strings = new String[(elementText.length()+xx/10-1)/(xx/10)];

			for(int i = 0; i < strings.length; i++)
			{
				strings[i] = elementText.substring(i*(xx/10), Math.min(i*(xx/10)+xx/10, elementText.length()));
			}
			wrapped = true;
		}
		else
		{
			wrapped = false;
		}
	}
}
