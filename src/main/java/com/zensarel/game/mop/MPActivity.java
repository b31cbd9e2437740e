/*
 * Adds platform setup and then ad setup to RGame's creation, so both run with the instance and
 * layout already set.
 */
package com.zensarel.game.mop;

import android.os.Bundle;

import com.zensarel.game.activity.RGame;
import com.zensarel.game.ads.AdManager;
import com.zensarel.game.ads.PlatformHost;

public abstract class MPActivity extends RGame
{
	public abstract PlatformHost getPlatformHost();

	public abstract void initPlatform();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initPlatform();
		AdManager.initAds(this);
	}
}
