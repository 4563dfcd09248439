package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class DigitParticle
{
	private AnimatedSprite sprite = null;
	private int delayFrames = 0;
	private int holdFrames = 0;
	private int posX = 0;
	private int posY = 0;
	private int velX = 0;
	private int velY = 0;
	private int accX = 0;
	private int accY = 0;
	private static Vector particles = new Vector();

	/**
	 * Spawns one particle per decimal digit, 15 pixels apart. Zero or negative values give no
	 * digits and spawn nothing.
	 */
	private static void spawnDigits(int value, int x, int y, int row)
	{
		int numberOfDigits = 0;
		int divisor = 1;
		int tmp = value;

		// Figure out number of digits.
		while(tmp > 0)
		{
			numberOfDigits++;
			tmp /= 10;
		}

		// Place value of the first digit.
		for(int i=0; i<numberOfDigits-1; i++)
			divisor *= 10;

		// Process each individual digit.
		for(int i=0; i<numberOfDigits; i++)
		{
			// E.g. 305: divisor starts at 100, giving digits 3, 0, 5 at x, x+15, x+30.
			int digit = value/divisor;
			value = value%divisor;
			divisor = divisor/10;

			// Create a new particle.
			DigitParticle particle = new DigitParticle();
			particle.posX = x+i*15;
			particle.posY = y;
			particle.velX = 0;
			particle.velY = -1;
			particle.accX = 0;
			particle.accY = 0;
			particle.delayFrames = 0;
			particle.holdFrames = 0;

			// Initialize sprite.
			if(particle.sprite == null)
			{
				particle.sprite = new AnimatedSprite(Game.assets.spriteData[39]);
				Util.prepare(Game.assets.sharedResource);
				particle.sprite.setPosition(particle.posX, particle.posY);
			}


			// Second row of digit frames starts at 10.
			if(row == 0)
			{
				particle.sprite.frame = digit;
			}
			else
			{
				particle.sprite.frame = digit+10;
			}
			particle.sprite.animTick = 0;
			particle.sprite.animCounter = 0;
			particles.addElement(particle);
		}

	}

	/**
	 * Only type 0 spawns digits; other types do nothing.
	 */
	public static void spawn(int type, int value, int x, int y, int row, int mode)
	{
		if (type==0)
		{
			spawnDigits(value, x, y, row);

		}
	}

	public static final void clearParticles()
	{
		particles.removeAllElements();
	}

	public static void updateAndDraw(Graphics g)
	{
		for(int i=0; i<particles.size(); i++)
		{
			// Get particle.
			DigitParticle particle = (DigitParticle)particles.elementAt(i);

			// Update particle.
			particle.posX += particle.velX;
			// Velocity is applied before acceleration, and position moves even while delayed.
			particle.posY += particle.velY;
			particle.velX += particle.accX;
			particle.velY += particle.accY;

			// Move particle sprite.
			particle.sprite.setPosition(particle.posX, particle.posY);

			// See if it's time to kill the particle.
			if(particle.sprite.hasEnded(4))
			{
				particles.removeElementAt(i);
				// Step back so the element shifted into slot i is not skipped.
				i--;
			}
			else
			{
				// Wait for initial delay.
				if(particle.delayFrames > 0)
				{
					particle.delayFrames--;
					continue;
				}

				// Draw the particle.
				particle.sprite.paint(g);

				// Pause if should pause.
				if(particle.holdFrames > 0)
				{
					// Held particles are drawn but keep their current frame.
					particle.holdFrames--;
					continue;
				}

				// Animate particle.
				particle.sprite.nextFrame();
			}
		}
	}

}
