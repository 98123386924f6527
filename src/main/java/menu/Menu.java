/*
 * Main menu form with five items. Choosing Start creates a MireVik game and shows it. Exit
 * vibrates for 10 ms and then destroys the MIDlet through Main's static instance.
 */
package menu;

import com.dratelor.gui.MenuForm;

import mireVik.MireVik;

import javax.microedition.midlet.MIDlet;

import main.Main;

public class Menu extends MenuForm {

	MireVik game;
	
	public void punktActive(String punkt) {
		if(punkt.equals("Start")){
			game = new MireVik(main);
			setPaint(game);

		}
		if(punkt.equals("Exit")){
			try {
				display.vibrate(10);
				Main.main.destroyApp(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	public Menu(String title, MIDlet main) {
		super(title, main);
		addPunkt("Start");
		addPunkt("Records");
		addPunkt("Help");
		addPunkt("About");
		addPunkt("Exit");
	}
}
