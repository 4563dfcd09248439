/*
 * Loads the shared sprite sheet on first use and keeps it for all later calls.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class Util
{
	// The shared sprite sheet, loaded once.
	public static Image sheet = null;

	/**
	 * Any later call returns at once, even with another resource.
	 */
	public static void prepare(String resource)
	{
		if(sheet == null)
		{
			try
			{
				sheet = Image.createImage(resource);
			}
			catch(IOException e)
			{
				throw new RuntimeException(e.getMessage());
			}
		}
	}
}
