package com.zensarel.game.mop.ads;

/**
 * Runs on the UI thread. It shows the loaded interstitial.
 */
class InterstitialShower implements Runnable
{
	public void run()
	{
		AdManager.interstitialAd.show();
	}
}
