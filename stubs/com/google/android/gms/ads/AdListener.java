/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): nothing comes from the network. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdLeftApplication() {
    }
}
