/*
 * Robolectric tests of local and promote ads on a launched game, with randomness pinned in setUp.
 * They check that a forced show needs a saved preference, that taps open market links, and that
 * closing a promotion counts a dismissal. They also check that promotions closed four times are
 * skipped, that a missing image shows nothing, and when the interstitial runs instead.
 */
package com.zensarel.game.mop.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;
import com.zensarel.game.gmop.GGMOP;
import com.zensarel.game.gmop.RestoredData;
import com.zensarel.game.mop.promote.PromoteManager;

import org.andengine.entity.scene.Scene;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    @Rule
    public final RestoredData restoredData = new RestoredData();

    private GGMOP game;
    private RelativeLayout layout;

    @Before
    public void launch() {
        // every ratio check passes and the weighted pick takes the first showable promotion
        MathUtils.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        game = Robolectric.buildActivity(GGMOP.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // At this point the layout's only child is the banner, so the view counts below start at
        // 1.
        layout = game.getLayout();
    }

    @After
    public void restoreRandom() {
        // MathUtils.random is static, so the replacement must be undone for later tests.
        MathUtils.random = new RandomXS128();
    }

    private void allowForcedShows() {
        // The forced shows below need this key saved as false;
        // forcedLocalAdNeedsTheScenePreference shows that they refuse when it is unset.
        PreferenceManager.getDefaultSharedPreferences(game).edit().putBoolean("CAPTAIN_SCENE_NOTIFICATION", false).commit();
    }

    /** Taps the newest promotion and returns the market link it opened. */
    private String tapNewestPromotion() {
        ((ViewGroup) layout.getChildAt(layout.getChildCount() - 1)).getChildAt(0).performClick();
        // The image tap above launches nothing here, because the shadow records the started Intent
        // so it can be inspected.
        Intent market = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        return market.getDataString();
    }

    @Test
    public void forcedLocalAdOpensMarketOnTapAndCountsItsClose() {
        allowForcedShows();
        assertTrue(com.zensarel.game.ads.AdManager.showLocalAd(game, new Scene(), true));
        ViewGroup promotion = (ViewGroup) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals("market://details?id=com.example.publisher.clan", tapNewestPromotion());

        // Child 1 is the close button: it removes the promotion, and its callback counts one
        // pandajump_dimiss.
        promotion.getChildAt(1).performClick();
        assertNull(promotion.getParent());
        assertEquals(1, Prefs.getInt("pandajump_dimiss", 0));
    }

    @Test
    public void promotionClosedFourTimesIsSkippedAndFallbackRunsWhenNoneIsLeft() {
        allowForcedShows();
        AdManager.setInterstitialEnabled(true);
        // Four saved closes make pandajump unshowable, so the pick moves on to the train
        // promotion.
        Prefs.putInt("pandajump_dimiss", 4, true);
        assertTrue(com.zensarel.game.ads.AdManager.showLocalAd(game, new Scene(), true));
        assertEquals("market://details?id=com.example.publisher.train", tapNewestPromotion());

        // Marking every promotion as closed four times leaves none to show.
        for (String[] promotion : com.zensarel.game.ads.AdManager.promotions) {
            Prefs.putInt(promotion[0] + "_dimiss", 4, true);
        }
        int views = layout.getChildCount();
        assertTrue(com.zensarel.game.ads.AdManager.showLocalAd(game, new Scene(), true));
        // showLocalAd still returns true but adds no view; the consumed interstitial shows that
        // the fallback ran.
        assertEquals(views, layout.getChildCount());
        assertFalse("the fallback showed the interstitial", AdManager.interstitialAd.isLoaded());
    }

    @Test
    public void forcedLocalAdNeedsTheScenePreference() {
        assertFalse(com.zensarel.game.ads.AdManager.showLocalAd(game, new Scene(), true));
        // Without the saved preference, nothing is added.
        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void missingImageShowsNothing() {
        // Opening the asset fails, so showPromotion returns false before posting any view.
        assertFalse(PromoteManager.getInstance().showPromotion(new Scene(), "apppromote/missing.png", "market://details?id=x", null));
        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void secondForcedPromoteAdShowsTheInterstitial() {
        allowForcedShows();
        AdManager.setInterstitialEnabled(true);
        com.zensarel.game.ads.AdManager.showPromoteAd(game, true);
        // The first forced call leaves the interstitial loaded; only the second call shows it.
        assertTrue(AdManager.interstitialAd.isLoaded());
        com.zensarel.game.ads.AdManager.showPromoteAd(game, true);
        assertFalse(AdManager.interstitialAd.isLoaded());
    }
}
