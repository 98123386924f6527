package mireVik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dratelor.gui.Phone;

import java.util.function.Supplier;

import org.junit.Test;

public class MireVikTest
{
	final MireVik game = (MireVik) Phone.startGame();
	final Supplier head = () -> game.snake.snake.elementAt(0);
	final Supplier direction = () -> game.snake.direction;

	// Waits for the head's next step and returns it as {dx, dy}.
	int[] step()
	{
		PartSnake from = (PartSnake) head.get();
		PartSnake to = (PartSnake) Phone.waitChange(head, from);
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
		assertArrayEquals(new int[]{-10, 0}, step());
	}

	@Test
	public void caretHidesAndShowsTheKeypad()
	{
		Supplier shown = () -> game.keypad.paint;
		assertEquals(false, Phone.touch(game, game.width/4, game.height-10, shown));
		assertEquals(true, Phone.touch(game, game.width/4, game.height-10, shown));
	}
}
