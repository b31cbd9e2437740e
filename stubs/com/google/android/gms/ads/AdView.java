/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): nothing comes from the network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty view in the banner's place: it loads and shows no ad. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
