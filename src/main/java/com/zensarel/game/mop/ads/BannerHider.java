package com.zensarel.game.mop.ads;

import android.view.View;

/**
 * Runs on the UI thread. It hides the banner and keeps its place in the layout.
 */
class BannerHider implements Runnable
{
	public void run()
	{
		AdManager.bannerView.setVisibility(View.INVISIBLE);
	}
}
