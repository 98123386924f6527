/*
 * Full-screen canvas that looks up the Display, builds a LogoMiniature, and records the screen
 * size once. Each paint fills that area with packed RGB 255, which is pure blue.
 */
package miniature;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public class StartMiniature extends Canvas {

		Display display;
		javax.microedition.midlet.MIDlet main;
		LogoMiniature logo;
		int width,height;
		

		public StartMiniature(javax.microedition.midlet.MIDlet main){
			setFullScreenMode(true);
	        this.main=main;
	        display=Display.getDisplay(main);
	        logo = new LogoMiniature(main);
	        width=getWidth();
	        height=getHeight();
		}
	
	
	public void paint(Graphics g){
		g.setColor(255);
		g.fillRect(0, 0, width, height);
	}

}
