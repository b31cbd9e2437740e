/*
 * Robolectric tests check what NotifyService posts to the notification manager after the static
 * NotifyService.startService call. Before each test, launch sets up the game activity and keeps
 * the shadow notification manager that the asserts read. Each test either takes the intent that
 * startService recorded or builds the service with a null intent, posting through create and
 * waiting with await. destroyServices then destroys every controller that create recorded.
 */
package com.zensarel.game.mop.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zensarel.game.gmop.GGMOP;
import com.zensarel.game.gmop.RestoredData;
import com.zensarel.game.gmop.R;
import com.zensarel.game.mop.AppResources;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest {
    @Rule
    public final RestoredData restoredData = new RestoredData();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built by create is added here, so destroyServices can destroy it after the
     * test.
     */
    private final List<ServiceController<NotifyService>> services = new ArrayList<ServiceController<NotifyService>>();
    private ShadowNotificationManager notifications;

    @Before
    public void launch() {
        Robolectric.buildActivity(GGMOP.class).setup();
        // Robolectric's shadow of the system NotificationManager reports what was posted, by id
        // (getNotification) and by count (size).
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void destroyServices() {
        for (ServiceController<NotifyService> service : services) {
            service.destroy();
        }
    }

    /**
     * Only onCreate runs; no onStartCommand is delivered, so these tests expect the service to
     * post from creation alone.
     */
    private ServiceController<NotifyService> create(Intent intent) {
        ServiceController<NotifyService> service = Robolectric.buildService(NotifyService.class, intent).create();
        services.add(service);
        return service;
    }

    /**
     * Polls at most 100 times with 20 ms sleeps, about 2 s in all. It returns the last lookup, so
     * null means nothing with that id was posted in time.
     */
    private Notification await(int id) throws InterruptedException {
        for (int i = 0; i < 100 && notifications.getNotification(id) == null; i++) {
            Thread.sleep(20);
        }
        return notifications.getNotification(id);
    }

    @Test
    public void startedServicePostsReminderThatDestroyCancels() throws Exception {
        NotifyService.startService(50, 0, 0, 0);
        // Robolectric only records the intent sent by startService and runs no service, so create
        // is given that intent to run it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotifyService.class.getName(), started.getComponent().getClassName());
        ServiceController<NotifyService> service = create(started);

        // The reminder is posted under the app_name string resource id, which the lookup below
        // also uses.
        Notification reminder = await(AppResources.string.app_name);
        assertNotNull(reminder);
        assertEquals("GMOP", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back and play!", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.notifyicon, reminder.getSmallIcon().getResId());
        // Masking keeps only the auto-cancel bit, so the assertion holds whatever other flags are
        // set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, reminder.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(GGMOP.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        service.destroy();
        // Cleared so that destroyServices does not destroy this controller a second time.
        services.clear();
        assertNull(notifications.getNotification(AppResources.string.app_name));
    }

    @Test
    public void positiveMaxDropsBossTimerAndZeroMaxKeepsIt() throws Exception {
        NotifyService.startService(0, 2, 50, 3);
        create(null);
        // A fixed 300 ms window: nothing posted within it counts as no boss notification. Both
        // services stay alive until destroyServices.
        Thread.sleep(300);
        assertEquals(0, notifications.size());

        NotifyService.startService(0, 0, 50, 3);
        create(null);
        Notification boss = await(BossNotifyTask.NOTIFICATION_ID);
        assertNotNull(boss);
        assertEquals("A boss is waiting for you!", boss.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void noPositiveDelayStartsNothing() {
        // startService itself declines to send an intent here, so Robolectric records no started
        // service.
        NotifyService.startService(0, 0, -1, 0);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
