package com.zensarel.game.mop;

import com.zensarel.game.gmop.R;

/**
 * The resource ids that the shared game code uses, taken from the game's R.
 */
public class AppResources
{
	public static final class string
	{
		public static final int app_name = R.string.app_name;
	}

	public static final class drawable
	{
		public static final int notifyicon = R.drawable.notifyicon;
	}
}
