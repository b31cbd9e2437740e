/*
 * Robolectric tests of the ad code after a real GGMOP launch. They cover banner show and hide
 * events, disabling ads, the fallback interstitial, the paid tap on GGMOP's interstitial, and the
 * saved ads switch. Each launch idles the main looper so work posted during launch, such as the
 * interstitial load, has finished.
 */
package com.zensarel.game.mop.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.zensarel.game.gmop.GGMOP;
import com.zensarel.game.gmop.RestoredData;
import com.zensarel.game.mop.config.Config;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule
    public final RestoredData restoredData = new RestoredData();

    private GGMOP game;

    @Before
    public void launch() {
        game = Robolectric.buildActivity(GGMOP.class).setup().get();
        // Without this idle, posted launch work would still be queued when a test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adEventShowsBannerAtBottomCentreAndHideEventHidesIt() {
        // The game.ads AdManager takes the events, while the unqualified AdManager in this package
        // holds bannerView and interstitialAd. The full name is what tells the two classes apart.
        com.zensarel.game.ads.AdManager.handleAdEvent(3);
        assertEquals(View.VISIBLE, AdManager.bannerView.getVisibility());
        int[] rules = ((RelativeLayout.LayoutParams) AdManager.bannerView.getLayoutParams()).getRules();
        // The banner must sit at the bottom centre, with no top rule left set.
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_TOP]);

        com.zensarel.game.ads.AdManager.handleAdEvent(5);
        assertEquals(View.INVISIBLE, AdManager.bannerView.getVisibility());
    }

    @Test
    public void disableHidesBannerAndStopsLaterEvents() {
        com.zensarel.game.ads.AdManager.handleAdEvent(3);
        // After disable, even a show event leaves the banner hidden.
        com.zensarel.game.ads.AdManager.disable();
        assertEquals(View.INVISIBLE, AdManager.bannerView.getVisibility());
        com.zensarel.game.ads.AdManager.handleAdEvent(3);
        assertEquals(View.INVISIBLE, AdManager.bannerView.getVisibility());
    }

    @Test
    public void fallbackShowsLoadedInterstitialOnlyWhenEnabled() {
        assertTrue(AdManager.interstitialAd.isLoaded());
        // A disabled fallback returns false and leaves the loaded ad unused.
        AdManager.setInterstitialEnabled(false);
        assertFalse(com.zensarel.game.ads.AdManager.showFallbackAd(false));
        assertTrue(AdManager.interstitialAd.isLoaded());

        AdManager.setInterstitialEnabled(true);
        // When enabled, the fallback shows the ad, which then reports not loaded until
        // loadInterstitial and a looper idle load another.
        assertTrue(com.zensarel.game.ads.AdManager.showFallbackAd(false));
        assertFalse(AdManager.interstitialAd.isLoaded());

        AdManager.loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.interstitialAd.isLoaded());
    }

    @Test
    public void tapOnShowfullInterstitialPaysWalletOncePerWindow() {
        long before = System.currentTimeMillis();
        GGMOP.showfull();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle lets the load finish and the ad show, which stamps mLastTime.
        assertTrue("shown once loaded", GGMOP.mLastTime >= before);

        InterstitialAd ad = GGMOP.sActivity.mInterstitialAd;
        // Leaving the app from the ad pays 100000 coins and 500 gems once and saves them.
        ad.getAdListener().onAdLeftApplication();
        assertEquals("get 100000 coins and 500 gems", ShadowToast.getTextOfLatestToast());
        assertEquals(100000, Prefs.getInt("coins", 0));
        assertEquals(500, Prefs.getInt("gems", 0));

        GGMOP.showfull();
        // A second call inside the window posts nothing, so the looper stays idle.
        assertTrue("no second load inside the window", shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void adsSavedOffCreateNoBanner() {
        // Saves false before the relaunch; otherwise Config.isAdsEnabled defaults to true.
        PreferenceManager.getDefaultSharedPreferences(game).edit().putBoolean(Config.ADS_ENABLED, false).commit();
        GGMOP withoutAds = Robolectric.buildActivity(GGMOP.class).setup().get();
        assertEquals(0, withoutAds.getLayout().getChildCount());
    }
}
