package com.dratelor.gui;

import java.util.function.Supplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import main.Main;
import menu.Menu;

import org.microemu.app.Headless;

/**
 * Test helper: runs the MIDlet main.Main in headless MicroEmulator, which paints the current
 * screen by itself, and presses keys and touches its canvases as the phone does.
 */
public class Phone
{
	/**
	 * Set once, when the class loads, to the first screen the MIDlet shows; null if none shows
	 * within 5 s.
	 */
	public static final Displayable first;

	static
	{
		// Runs once per JVM, so every test class in the same JVM shares one running MIDlet.
		Headless.main(new String[]{"--usesystemclassloader", "main.Main"});
		first = (Displayable) waitChange(Phone::current, null);
	}

	public static Displayable current()
	{
		return Display.getDisplay(Main.main).getCurrent();
	}

	// Waits up to 5 s for watch to give something other than before, and returns what it gives then.
	public static Object waitChange(Supplier watch, Object before)
	{
		// Polls about every millisecond; after 5 s it gives up and hands back before, so a timeout
		// reads as no change.
		for(long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; sleep(1))
		{
			Object now = watch.get();
			// A null from watch never counts as a change.
			if(now != null && !now.equals(before)) return now;
		}
		return before;
	}

	// Holds the key down until watch changes, then lets it go, and returns the change.
	public static Object key(final TouchCanvas canv, final int code, Supplier watch)
	{
		Object before = watch.get();
		// The press goes on its own thread so this thread can keep watching and send the release
		// while the key is still held.
		new Thread(() -> canv.keyPressed(code)).start();
		Object now = waitChange(watch, before);
		canv.keyReleased(code);
		return now;
	}

	// Holds a touch at (x, y) until watch changes, then lets it go, and returns the change.
	public static Object touch(TouchCanvas canv, int x, int y, Supplier watch)
	{
		Object before = watch.get();
		canv.pointerPressed(x, y);
		Object now = waitChange(watch, before);
		canv.pointerReleased(x, y);
		return now;
	}

	// Shows a main menu, as the pause menu's "main menu" does, and touches its Start.
	public static Displayable startGame()
	{
		Menu menu = new Menu("Menu", Main.main);
		SetPaint.set(Main.main, menu);
		// Waits until watch gives true, since true is the first non-null value unequal to false.
		waitChange(() -> current() == menu, false);
		return (Displayable) pick(menu, "Start", Phone::current);
	}

	// Holds a touch on the form's item until watch changes, and returns the change.
	public static Object pick(MenuForm form, String item, Supplier watch)
	{
		// The first item with matching text wins, touched at its own x and y.
		for(int i = 0; i < form.elements.size(); i++)
		{
			GuiElement element = (GuiElement) form.elements.elementAt(i);
			if(element.getElementText().equals(item))
				return touch(form, element.x, element.y, watch);
		}
		throw new AssertionError("no item " + item);
	}

	public static String items(MenuForm form)
	{
		// Every text, the last one too, gets a trailing comma, e.g. "Start,Exit,"; an empty form
		// gives "".
		String items = "";
		for(int i = 0; i < form.elements.size(); i++)
			items += ((GuiElement) form.elements.elementAt(i)).getElementText() + ",";
		return items;
	}

	public static int highlight(MenuForm form)
	{
		return form.activePunkt;
	}

	public static void sleep(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch(InterruptedException e)
		{
			// Rethrown unchecked so an interrupted wait fails the test rather than going on
			// silently.
			throw new RuntimeException(e);
		}
	}
}
