/* Stand-in for the platform's sign-in services, which are not rebuilt here: it signs nobody in and takes no activity result. */
package com.zensarel.game.mop.platform;

import android.app.Activity;
import android.content.Intent;

import com.zensarel.game.ads.PlatformHost;

public class PlatformSdk implements PlatformHost
{
	private static PlatformSdk instance;

	public static void init(Activity activity)
	{
		instance = new PlatformSdk();
	}

	public static PlatformSdk getInstance()
	{
		return instance;
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		return false;
	}
}
