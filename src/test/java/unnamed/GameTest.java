/*
 * Runs the MIDlet in a headless emulator and drives its one shared Game with keys and recorded
 * paints; each test starts its keys with * to clear what earlier tests left.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GameTest
{
	private static Display display;
	private static Game game;

	@BeforeClass
	public static void start() throws Exception
	{
		Headless.main(new String[] {"--usesystemclassloader", "unnamed.GameMIDlet"});
		display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
		// Polls for up to 5 seconds for the game to become current.
		for(int i=0; i<100 && !(display.getCurrent() instanceof Game); i++)
			Thread.sleep(50);
		game = (Game)display.getCurrent();
	}

	// Records each frame drawn, at its place from the middle of the screen; "|" ends a paint.
	private static class Recorder extends Graphics
	{
		StringBuffer drawn = new StringBuffer();

		public void setColor(int rgb)
		{
		}

		public void fillRect(int x, int y, int w, int h)
		{
		}

		public void drawRegion(Image src, int xs, int ys, int w, int h, int t, int x, int y, int anchor)
		{
			// Turns paint's sheet offsets back into a frame index: frame 13 with 12 by 16 frames
			// gives 36/12 + 16/16*10 = 13.
			drawn.append(xs/w + ys/h*10 + "@" + (x-game.getWidth()/2) + "," + (y-game.getHeight()/2) + " ");
		}
	}

	// Presses the keys (F is FIRE) then paints, on the event thread, so the game's loop can't race it.
	private static String play(final String keys, final int paints) throws Exception
	{
		final Recorder g = new Recorder();
		FutureTask task = new FutureTask(() -> {
			// Digit and * keys pass as their characters, equal to their MIDP key codes.
			for(char c : keys.toCharArray())
				game.keyPressed(c == 'F' ? game.getKeyCode(Canvas.FIRE) : c);
			for(int i=0; i<paints; i++)
			{
				game.paint(g);
				g.drawn.append("|");
			}
		}, null);
		display.callSerially(task);
		// Blocks until the event thread has run the task, surfacing its failures.
		task.get(5, TimeUnit.SECONDS);
		return g.drawn.toString();
	}

	@Test
	public void startShowsGame()
	{
		assertNotNull(game);
		assertNotNull(Game.assets);
	}

	@Test
	public void typedValueRisesAsDigits() throws Exception
	{
		// Expects the digits 15 pixels apart and one pixel higher each paint; # adds 10 to each
		// frame, the sheet's second row.
		assertEquals("3@0,-1 0@15,-1 5@30,-1 |3@0,-2 0@15,-2 5@30,-2 |", play("*305F", 2));
		assertEquals("13@0,-1 10@15,-1 15@30,-1 |", play("*305#", 1));
	}

	@Test
	public void nothingTypedDrawsNothing() throws Exception
	{
		assertEquals("|", play("*F", 1));
	}

	@Test
	public void digitsEndAfterTheirSteps() throws Exception
	{
		// The 20th paint still shows the 7, 20 pixels up; the 21st draws nothing.
		assertTrue(play("*7F", 21).endsWith("7@0,-20 ||"));
	}

	@Test
	public void starClears() throws Exception
	{
		assertEquals("|", play("*7F*", 1));
	}
}
