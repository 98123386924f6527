package mireVik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dratelor.gui.Phone;

import java.util.function.Supplier;

import menu.Menu;
import menu.PauseMenu;

import org.junit.Test;

public class MireVikTest
{
	/**
	 * JUnit makes a new instance per test, so each test starts its own game from a new main menu.
	 */
	final MireVik game = (MireVik) Phone.startGame();
	final Supplier head = () -> game.snake.snake.elementAt(0);
	final Supplier direction = () -> game.snake.direction;

	// Waits for the head's next step and returns it as {dx, dy}.
	int[] step()
	{
		PartSnake from = (PartSnake) head.get();
		PartSnake to = (PartSnake) Phone.waitChange(head, from);
		// In pixels; one step is 10 px, so {0, -10} is one cell up.
		return new int[]{to.x-from.x, to.y-from.y};
	}

	@Test
	public void leftKeysTurnTheSnake()
	{
		assertArrayEquals(new int[]{0, -10}, step());
		// the on-screen "left" key
		Phone.touch(game, game.width/2-60, game.height-70, direction);
		assertArrayEquals(new int[]{-10, 0}, step());
		// the on-screen "up" key, then the phone's left key
		Phone.touch(game, game.width/2, game.height-100, direction);
		Phone.key(game, -3, direction);
		// Both turns land before the next step, so only the last, left, shows in it.
		assertArrayEquals(new int[]{-10, 0}, step());
	}

	@Test
	public void caretHidesAndShowsTheKeypad()
	{
		Supplier shown = () -> game.keypad.paint;
		assertEquals(false, Phone.touch(game, game.width/4, game.height-10, shown));
		assertEquals(true, Phone.touch(game, game.width/4, game.height-10, shown));
		// a touch held for 5 s hides it once; the left soft key shows it again
		game.pointerPressed(game.width/4, game.height-10);
		// The second wait gives back false only if the keypad stays hidden all 5 s.
		assertEquals(false, Phone.waitChange(shown, true));
		assertEquals(false, Phone.waitChange(shown, false));
		game.pointerReleased(game.width/4, game.height-10);
		assertEquals(true, Phone.key(game, -6, shown));
	}

	@Test
	public void snakeEatsTheBaitAndItsTrailIsCleared()
	{
		PartSnake from = (PartSnake) head.get();
		// Rounds down onto the 10 px grid, e.g. 57 to 50, two cells ahead of the head moving up.
		game.bait = new Bait(from.x/10*10, from.y/10*10-20);
		assertEquals(1, Phone.waitChange(() -> game.score, 0));
		assertEquals(4, game.snake.snake.size());
		assertTrue(game.bait.x%10 == 0 && game.bait.x >= 0 && game.bait.x < 240);
		assertTrue(game.bait.y%10 == 0 && game.bait.y >= 0 && game.bait.y < 320);
		// Taken before the next step, which moves the tail off this cell.
		final PartSnake tail = (PartSnake) game.snake.snake.lastElement();
		step();
		int[] pixel = new int[1];
		Supplier cell = () -> {
			// Samples the cell's middle, 5 px in; the mask drops the alpha byte.
			game.gameImage.getRGB(pixel, 0, 1, tail.x+5, tail.y+5, 1, 1);
			return pixel[0] & 0xFFFFFF;
		};
		// Any colour other than 0x219821 ends the wait, and it must be 0xFFFFFF.
		assertEquals(0xFFFFFF, Phone.waitChange(cell, 0x219821));
	}

	// Holds the on-screen "pause" key until the pause menu shows, and lets it go there.
	PauseMenu pause()
	{
		game.pointerPressed(game.width/4*3, game.height-10);
		PauseMenu pause = (PauseMenu) Phone.waitChange(Phone::current, game);
		// The release goes to the pause menu, as it is the screen showing when the touch lifts.
		pause.pointerReleased(game.width/4*3, game.height-10);
		return pause;
	}

	@Test
	public void pauseMenuResumesAndGoesToTheMainMenu()
	{
		PauseMenu pause = pause();
		// the snake stands still while paused, and moves again once resumed
		Phone.sleep(300);
		Object still = head.get();
		Phone.sleep(1000);
		assertSame(still, head.get());
		assertSame(game, Phone.pick(pause, "Resume", Phone::current));
		assertNotSame(still, Phone.waitChange(head, still));
		Phone.sleep(1000);
		assertSame(game, Phone.current());
		// the game's thread ends once it is left for the main menu
		Thread thread = game.game;
		assertTrue(Phone.pick(pause(), "main menu", Phone::current) instanceof Menu);
		Phone.sleep(1000);
		assertTrue(Phone.current() instanceof Menu);
		assertFalse(thread.isAlive());
	}
}
