/*
 * Full-screen touch canvas that keeps the MIDlet, a Menu titled Main menu, and an off-screen image
 * sized to the canvas. Its paint method draws nothing.
 */
package miniature;

import com.dratelor.gui.TouchCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import menu.Menu;

public class LogoMiniature extends TouchCanvas{

		Menu menu;
		Display display;
		Image screen;
		MIDlet main;
				
		public LogoMiniature(javax.microedition.midlet.MIDlet main){
			setFullScreenMode(true);
	        this.main=main;
	        menu = new Menu("Main menu", main);
	        screen=Image.createImage(getWidth(),getHeight());
		}

	
	public void paint(Graphics g){
	}
	
}
