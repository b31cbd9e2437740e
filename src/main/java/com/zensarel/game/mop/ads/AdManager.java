/*
 * Static front for one banner and one interstitial, kept in package fields that BannerCreator
 * fills in on the UI thread. createBanner must run first. Until it stores the activity and the
 * creator has set bannerView, showBanner and hideBanner do nothing and showInterstitial returns
 * false. Each view change is posted to the UI thread as a Runnable.
 */
package com.zensarel.game.mop.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zensarel.game.activity.RGame;

public class AdManager
{
	public final static int POSITION_TOP_LEFT = 0;
	public final static int POSITION_TOP_CENTER = 1;
	public final static int POSITION_TOP_RIGHT = 2;
	public final static int POSITION_BOTTOM_LEFT = 3;
	public final static int POSITION_BOTTOM_CENTER = 4;
	public final static int POSITION_BOTTOM_RIGHT = 5;
	private static Activity activity = null;
	static AdView bannerView = null;
	static InterstitialAd interstitialAd = null;
	static boolean interstitialEnabled = false;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static AdView createBanner(RGame game, AdSize size, String unitId, String interstitialUnitId)
	{
		activity = game;
		game.runOnUiThread(new BannerCreator(game, size, unitId, interstitialUnitId));

		// runOnUiThread runs the creator at once only when called on the UI thread; from another
		// thread it is queued, so this can return null or an earlier banner.
		return bannerView;
	}

	public static void hideBanner()
	{
		if (activity != null && bannerView != null)
		{
			activity.runOnUiThread(new BannerHider());
		}
	}

	public static void showBanner(int position)
	{
		if (activity != null && bannerView != null)
		{
			activity.runOnUiThread(new BannerShower(position));
		}
	}

	public static void setInterstitialEnabled(boolean value)
	{
		interstitialEnabled = value;
	}

	public static boolean showInterstitial()
	{
		boolean success = false;
		// interstitialEnabled starts false, so this returns false until
		// setInterstitialEnabled(true), even after an ad has loaded.
		if (activity != null && interstitialAd != null && interstitialAd.isLoaded() && interstitialEnabled)
		{
			success = true;

			activity.runOnUiThread(new InterstitialShower());
		}

		return success;
	}

	public static void loadInterstitial()
	{
		if (activity != null && interstitialAd != null)
		{
			AdRequest adRequest = buildAdRequest();
			interstitialAd.loadAd(adRequest);
		}
	}

	private static AdRequest buildAdRequest()
	{
		return new AdRequest.Builder().build();
	}

}
