/*
 * Starts the game: sets the shared assets, shows a new Game canvas, then starts its repaint
 * thread.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet
{
	protected void startApp()
	{
		// Set before the Game is created or painted.
		Game.assets = new Assets();
		Game game = new Game();
		Display.getDisplay(this).setCurrent(game);
		game.start();
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
	}
}
