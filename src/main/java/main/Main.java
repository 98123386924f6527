/*
 * MIDlet entry point that builds the main menu and shows it, and stores itself in a static field
 * so other classes can reach it.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import menu.Menu;

public class Main extends MIDlet {
    
	Display display;
	Menu menu;
	public static Main main;
	
    public void startApp() {
    	 main=this;
         // The null check keeps a resume after pause from building a second menu.
         if (display == null) {
             display = Display.getDisplay(this);
             menu= new Menu("Menu", this);
             display.setCurrent(menu);
         }
    }
    
    public void pauseApp() {
    }
    
    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

}
