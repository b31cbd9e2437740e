package com.zensarel.game.mop.ads;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zensarel.game.activity.RGame;

/**
 * Runs on the UI thread. It builds the banner, starts its first load and adds it hidden at
 * top-left, so showing it later only repositions it. It also builds the interstitial for
 * interstitialUnitId and starts its first load.
 */
class BannerCreator implements Runnable
{
	private final RGame game;
	private final AdSize size;
	private final String adUnitId;
	private final String interstitialUnitId;

	BannerCreator(RGame game, AdSize size, String adUnitId, String interstitialUnitId)
	{
		super();
		this.game = game;
		this.size = size;
		this.adUnitId = adUnitId;
		this.interstitialUnitId = interstitialUnitId;
	}

	public void run()
	{
		AdView view = new AdView(game);
		view.setAdUnitId(adUnitId);
		view.setAdSize(size);
		AdRequest adRequest = new AdRequest.Builder().build();
		view.loadAd(adRequest);
		AdManager.bannerView = view;
		AdManager.interstitialAd = new InterstitialAd(game);
		AdManager.interstitialAd.setAdUnitId(interstitialUnitId);
		AdManager.interstitialAd.loadAd(adRequest);
		// setLayerType exists only from Honeycomb on, so older devices skip the call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			AdManager.bannerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		AdManager.bannerView.setLayoutParams(params);
		game.getLayout().addView(AdManager.bannerView);
		// The banner stays hidden until BannerShower makes it visible.
		AdManager.bannerView.setVisibility(View.INVISIBLE);
	}
}
