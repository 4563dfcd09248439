package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class AnimatedSprite
{
	public int frame = 0;
	public int animTick = 0;
	public int animCounter = 0;
	private int[] data;
	private int x = 0;
	private int y = 0;

	public AnimatedSprite(int[] data)
	{
		this.data = data;
	}

	public void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public boolean hasEnded(int steps)
	{
		// Compares finished steps, not ticks; nextFrame leaves frame as it is.
		return animCounter >= steps;
	}

	// Draws the current frame of the shared sheet, 10 frames a row.
	public void paint(Graphics g)
	{
		int w = data[0];
		int h = data[1];
		// Frame 13 of a 12 by 16 sprite is read from x 36, y 16 of the sheet.
		g.drawRegion(Util.sheet, frame%10*w, frame/10*h, w, h, Sprite.TRANS_NONE, x, y, Graphics.TOP|Graphics.LEFT);
	}

	// Counts ticks; after one step's ticks, starts again and counts a step.
	public void nextFrame()
	{
		if(++animTick >= data[2])
		{
			animTick = 0;
			animCounter++;
		}
	}
}
