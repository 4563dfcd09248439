package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class Game extends Canvas implements Runnable
{
	public static Assets assets = null;
	// The value typed with the number keys.
	private int value = 0;

	public void start()
	{
		new Thread(this).start();
	}

	// Repaints about 20 times a second.
	public void run()
	{
		while(true)
		{
			repaint();
			try
			{
				Thread.sleep(50);
			}
			catch(InterruptedException e)
			{
				// Interrupting ends the thread.
				return;
			}
		}
	}

	protected void paint(Graphics g)
	{
		g.setColor(0x000020);
		g.fillRect(0, 0, getWidth(), getHeight());
		DigitParticle.updateAndDraw(g);
	}

	// 0 to 9 type a value, FIRE and # spawn it in the first and second row, * clears.
	protected void keyPressed(int keyCode)
	{
		if(keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9)
		{
			// Shifts in a digit: 3, 0, 5 give 305; past the int range it wraps.
			value = value*10+keyCode-KEY_NUM0;
		}
		else if(keyCode == KEY_STAR)
		{
			DigitParticle.clearParticles();
		}
		else if(keyCode == KEY_POUND || getGameAction(keyCode) == FIRE)
		{
			// # picks row 1: 305 draws frames 13, 10, 15 instead of 3, 0, 5.
			DigitParticle.spawn(0, value, getWidth()/2, getHeight()/2, keyCode == KEY_POUND ? 1 : 0, 0);
			value = 0;
		}
	}
}
