package menu;

import com.dratelor.gui.MenuForm;
import com.dratelor.gui.TouchCanvas;

import javax.microedition.midlet.MIDlet;

public class PauseMenu extends MenuForm {

	Menu mainMenu;
	
	/**
	 * Only Resume and main menu act. Instruction has no handler.
	 */
	public void punktActive(String punkt){
		if(punkt.equals("Resume"))
			setPaintBack();
		if(punkt.equals("main menu")){
		   // Builds a fresh main menu. The game's thread ends as the game is hidden.
		   mainMenu= new Menu("Menu", main);
		   setPaint(mainMenu);
		}
	}
	
	
	public PauseMenu(String title, MIDlet main,TouchCanvas back) {
		super(title, main, back);
		addPunkt("Resume");
		addPunkt("instruction");
		addPunkt("main menu");
	}
}
