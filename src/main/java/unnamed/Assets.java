package unnamed;

public class Assets
{
	// Sprite definitions by id: frame width, frame height, ticks per animation step.
	public int[][] spriteData = new int[40][];
	// The sprite sheet that the sprites share.
	public String sharedResource = "/sprites.png";

	/**
	 * Only id 39 is defined; other ids stay null.
	 */
	public Assets()
	{
		// Digits: 10 columns by 2 rows of frames on the sheet.
		spriteData[39] = new int[] {12, 16, 5};
	}
}
