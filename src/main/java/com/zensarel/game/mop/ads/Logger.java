/*
 * Each level method joins its values into one line and writes it at info level under the tag "fu".
 */
package com.zensarel.game.mop.ads;

import android.util.Log;

public class Logger
{
	public static String TAG = "MOP";

	public static void logInfo(Object... msgs)
	{
		joinAndLog(msgs);
	}

	public static void logWarning(Object... msgs)
	{
		joinAndLog(msgs);
	}

	public static void logError(Object... msgs)
	{
		joinAndLog(msgs);
	}

	public static void logDebug(Object... msgs)
	{
		joinAndLog(msgs);
	}

	public static void logVerbose(Object... msgs)
	{
		joinAndLog(msgs);
	}

	private static String joinAndLog(Object... msgs)
	{
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < msgs.length; i++)
		{
			// A null value appends "null". Each value gets three trailing spaces, so no values
			// yield an empty message.
			builder.append(msgs[i]);

			builder.append("   ");
		}
		String msg = builder.toString();
		Log.i("fu", msg);
		return msg;
	}
}
