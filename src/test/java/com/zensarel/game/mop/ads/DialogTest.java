/*
 * Robolectric tests of DialogController's three dialogs on a launched game. They check which
 * button runs the handler, when flag_2 is saved, and that each closed dialog's item reaches the
 * EventBus.
 */
package com.zensarel.game.mop.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.zensarel.game.gmop.GGMOP;
import com.zensarel.game.gmop.RestoredData;
import com.zensarel.game.mop.dialog.DialogData;
import com.zensarel.game.mop.event.EventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    @Rule
    public final RestoredData restoredData = new RestoredData();

    private final List<Object> posted = new ArrayList<Object>();
    private final DialogController controller = new DialogController();

    @Before
    public void launch() {
        Robolectric.buildActivity(GGMOP.class).setup();
        // posted is a field of this test instance, so any listeners from earlier tests left on the
        // static bus fill their own lists, not this one.
        EventBus.getInstance().register(new EventBus.Listener() {
            @Override
            public void onEvent(Object event) {
                posted.add(event);
            }
        });
    }

    /**
     * Clicks one button of the newest dialog and checks that it was showing before the click and
     * closed after it.
     */
    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // AlertDialog dismisses through a posted message, so the looper must idle before isShowing
        // turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmCallsHandlerSetsFlagAndPostsItemOnClose() {
        final boolean[] confirmed = {false};
        controller.handler = new DialogController.ConfirmHandler() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }
        };
        DialogData exit = new DialogData("Exit", "Leave the game?");
        controller.showExitDialog(exit);
        click(DialogInterface.BUTTON_POSITIVE);

        assertTrue(confirmed[0]);
        // Confirming with a handler saves 1 under flag_2, the key Config.setFlag builds for id 2.
        assertEquals(1, Prefs.getInt("flag_2", 0));
        // Only the exit item is posted, and only once.
        assertEquals(Arrays.<Object>asList(exit), posted);
    }

    @Test
    public void cancelOrMissingHandlerOnlyPostsItem() {
        controller.handler = new DialogController.ConfirmHandler() {
            @Override
            public void onConfirm() {
                fail("cancel confirmed");
            }
        };
        DialogData pause = new DialogData("Paused", "Go on?");
        controller.showPauseDialog(pause);
        click(DialogInterface.BUTTON_NEGATIVE);

        // Confirming with no handler only closes the dialog and posts its item.
        controller.handler = null;
        DialogData reward = new DialogData("Reward", "Take it?");
        controller.showRewardDialog(reward);
        click(DialogInterface.BUTTON_POSITIVE);

        // Neither the cancel nor the handler-less confirm sets the flag, and both items are posted
        // in order.
        assertEquals(0, Prefs.getInt("flag_2", 0));
        assertEquals(Arrays.<Object>asList(pause, reward), posted);
    }
}
