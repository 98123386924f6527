package menu;

import static org.junit.Assert.assertEquals;

import com.dratelor.gui.Phone;

import main.Main;

import org.junit.Test;
import org.microemu.MIDletBridge;

// In a class of its own, so in a JVM of its own: after Exit, no other test can run on the MIDlet.
public class ExitTest
{
	@Test
	public void exitEndsTheMidlet()
	{
		// The watch stays true while the MIDlet has a context, so false means Exit ended it.
		Object running = Phone.pick((Menu) Phone.first, "Exit", () -> MIDletBridge.getMIDletContext(Main.main) != null);
		assertEquals(false, running);
	}
}
