package com.zensarel.game.mop.config;

import com.zensarel.game.mop.ads.Prefs;

public class Config
{
	public static final String ADS_ENABLED = "ads_enabled";

	public static boolean isAdsEnabled()
	{
		return Prefs.getBoolean(ADS_ENABLED, true);
	}

	/** A flag is saved as 1 (set) or 0 under "flag_" and its id. */
	public static void setFlag(int id, boolean value)
	{
		Prefs.putInt("flag_" + id, value ? 1 : 0, true);
	}
}
