package com.zensarel.game.mop.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zensarel.game.activity.RGame;

/**
 * The running game's default SharedPreferences.
 */
public class Prefs
{
	private static SharedPreferences preferences()
	{
		return PreferenceManager.getDefaultSharedPreferences(RGame.getInstance());
	}

	public static boolean getBoolean(String key, boolean def)
	{
		return preferences().getBoolean(key, def);
	}

	public static int getInt(String key, int def)
	{
		return preferences().getInt(key, def);
	}

	/** With commit the value is written before this returns, else in the background. */
	public static void putInt(String key, int value, boolean commit)
	{
		SharedPreferences.Editor editor = preferences().edit().putInt(key, value);
		if (commit)
		{
			editor.commit();
		} else
		{
			editor.apply();
		}
	}
}
