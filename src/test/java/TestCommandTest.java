/*
 * Starts the headless emulator with an in-memory record store on a background thread, then checks
 * the MIDlet's first form and its reported platform versions. It then pauses and restarts the
 * MIDlet, expecting a new screen, and finally destroys it, expecting the launcher to take over.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

public class TestCommandTest {

	/**
	 * Polls every 100 ms, at most 300 times (about 30 seconds); on timeout it returns old, so the
	 * caller's assertion fails rather than hanging.
	 */
	private static Displayable waitForScreen(Displayable old) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			MIDletAccess access = MIDletBridge.getMIDletAccess();
			DisplayAccess display = access == null ? null : access.getDisplayAccess();
			if (display != null && display.getCurrent() != old) {
				return display.getCurrent();
			}
			Thread.sleep(100);
		}
		return old;
	}

	@Test
	public void startPauseResumeAndClose() throws Exception {
		System.setProperty("java.awt.headless", "true");
		System.setProperty("bluetooth.version", "1.1");
		System.clearProperty("wireless.messaging.version");
		new Thread(() -> Headless.main(new String[] { "--rms", "memory", "TestCommand" })).start();
		Form form = (Form) waitForScreen(null);
		assertEquals("Test JAVA Platform from Marlo & Teodin", form.getTitle());
		String text = ((StringItem) form.get(0)).getText();
		// Relies on the properties set above: the cleared messaging property is reported as null.
		assertTrue(text, text.contains("jsr-82: 1.1 ") && text.endsWith("jsr-120: null"));

		MIDletAccess access = MIDletBridge.getMIDletAccess();
		access.pauseApp();
		access.startApp();
		assertNotSame(form, waitForScreen(form));

		access.destroyApp(true);
		assertNull(access.getDisplayAccess());
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
	}
}
