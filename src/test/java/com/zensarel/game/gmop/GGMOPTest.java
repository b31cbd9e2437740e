/*
 * Robolectric test that launches GGMOP through its full lifecycle and prints the toast and the
 * layout's children. It then checks the toast text, a single hidden AdView, and that the data
 * archive is restored only on the first launch.
 */
package com.zensarel.game.gmop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Launches the game as Android does and prints what it shows: the README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class GGMOPTest {
    @Rule
    public final RestoredData restoredData = new RestoredData();

    @Test
    public void launchShowsToastHiddenBannerAndRestoresArchiveOnce() throws Exception {
        // setup drives create, start and resume before it returns the activity.
        GGMOP game = Robolectric.buildActivity(GGMOP.class).setup().get();

        String toast = ShadowToast.getTextOfLatestToast();
        System.out.println("toast: " + toast);
        RelativeLayout layout = game.getLayout();
        // Prints each child with its visibility, so the run shows what is on screen.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            System.out.println("view: " + view.getClass().getSimpleName()
                    + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden"));
        }

        assertEquals("Ch\u0456a s\u1ebb b\u1edfi mods.example", toast);
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof AdView);
        // The banner is INVISIBLE rather than GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, layout.getChildAt(0).getVisibility());
        File restored = new File(RestoredData.DATA, "ya/ya.txt");
        assertEquals("restored from the bundled data archive\n", new String(Files.readAllBytes(restored.toPath()), "UTF-8"));

        // Overwrites the restored file, relaunches, and expects the edit to survive, because a
        // second launch must not restore over existing data.
        Files.write(restored.toPath(), "mine".getBytes("UTF-8"));
        Robolectric.buildActivity(GGMOP.class).setup();
        assertEquals("mine", new String(Files.readAllBytes(restored.toPath()), "UTF-8"));
    }
}
