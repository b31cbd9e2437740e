package com.zensarel.util;

/**
 * The game's current art scale, 1 unless set.
 */
public class Scale
{
	private static float scale = 1;

	public static float getScale()
	{
		return scale;
	}

	public static void setScale(float value)
	{
		scale = value;
	}
}
