/*
 * Checks the main menu shown at MIDlet start: its items, and how key codes move its highlight,
 * wrapping at both ends, and fire the highlighted item.
 */
package menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratelor.gui.Phone;

import java.util.function.Supplier;

import mireVik.MireVik;

import org.junit.Test;

public class MenuTest
{
	@Test
	public void startShowsTheMainMenu()
	{
		assertTrue(Phone.first instanceof Menu);
		assertEquals("Start,Records,Help,About,Exit,", Phone.items((Menu) Phone.first));
	}

	@Test
	public void keysMoveTheHighlightAndFirePicksStart()
	{
		final Menu menu = (Menu) Phone.first;
		Supplier highlight = () -> Phone.highlight(menu);
		// a press held for half a second moves it once
		new Thread(() -> menu.keyPressed(-2)).start();
		// About 100 checks at 5 ms apart show that the held key never moves the highlight past 1,
		// so a press does not repeat.
		for(int i = 0; i < 100; i++, Phone.sleep(5))
			assertTrue(Phone.highlight(menu) <= 1);
		menu.keyReleased(-2);
		assertEquals(1, Phone.highlight(menu));
		assertEquals(0, Phone.key(menu, -1, highlight));
		// From item 0, code -1 wraps to the last of the five items, 4.
		assertEquals(4, Phone.key(menu, -1, highlight));
		assertEquals(0, Phone.key(menu, -2, highlight));
		assertTrue(Phone.key(menu, -5, Phone::current) instanceof MireVik);
	}
}
