/*
 * Runnable that AdManager.showBanner posts to the UI thread once the banner exists. It moves the
 * shared banner view within its RelativeLayout parent to one of the six AdManager position codes
 * and then makes it visible. It also writes a debug line and calls GGMOP.showfull() on every show,
 * before placing the banner.
 */
package com.zensarel.game.mop.ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.zensarel.game.gmop.GGMOP;

class BannerShower implements Runnable
{
	/**
	 * One of AdManager's POSITION_ codes, 0 to 5.
	 */
	private final int position;

	BannerShower(int position)
	{
		this.position = position;
	}

	public void run()
	{
		Log.d("fu", "test show");
		GGMOP.showfull();
		// Each case builds fresh WRAP_CONTENT params with one vertical and one horizontal rule.
		// For example, 4 (POSITION_BOTTOM_CENTER) pins the banner to the parent's bottom and
		// centers it. A code outside 0 to 5 matches no case, so the banner keeps its current
		// params: top-left as BannerCreator added it, or wherever the last show put it.
		switch (position)
		{
		case AdManager.POSITION_TOP_LEFT:
			RelativeLayout.LayoutParams topLeftParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			topLeftParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			topLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			AdManager.bannerView.setLayoutParams(topLeftParams);
			break;
		case AdManager.POSITION_TOP_CENTER:
			RelativeLayout.LayoutParams topCenterParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			topCenterParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			topCenterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			AdManager.bannerView.setLayoutParams(topCenterParams);
			break;
		case AdManager.POSITION_TOP_RIGHT:
			RelativeLayout.LayoutParams topRightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			topRightParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			topRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			AdManager.bannerView.setLayoutParams(topRightParams);
			break;
		case AdManager.POSITION_BOTTOM_LEFT:
			RelativeLayout.LayoutParams bottomLeftParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bottomLeftParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bottomLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			AdManager.bannerView.setLayoutParams(bottomLeftParams);
			break;
		case AdManager.POSITION_BOTTOM_CENTER:
			RelativeLayout.LayoutParams bottomCenterParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bottomCenterParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bottomCenterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			AdManager.bannerView.setLayoutParams(bottomCenterParams);
			break;
		case AdManager.POSITION_BOTTOM_RIGHT:
			RelativeLayout.LayoutParams bottomRightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bottomRightParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bottomRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			AdManager.bannerView.setLayoutParams(bottomRightParams);
			break;
		}
		// This runs for every code, unmatched ones included, and undoes the INVISIBLE state set at
		// creation.
		AdManager.bannerView.setVisibility(View.VISIBLE);
	}
}
