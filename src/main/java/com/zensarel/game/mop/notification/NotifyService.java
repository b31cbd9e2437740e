/*
 * onCreate schedules a fixed-rate timer for each positive delay, with a period equal to that
 * delay. onDestroy cancels both timers and the notification whose id is the app_name resource id.
 * showNotification posts under a given id and stops the timer it is given.
 */
package com.zensarel.game.mop.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.zensarel.game.activity.RGame;
import com.zensarel.game.mop.AppResources;
import com.zensarel.game.mop.ads.Logger;

import java.util.Timer;

/**
 * Posts reminder notifications from two timers. The static delays must be set by startService
 * before the service is created.
 */
public class NotifyService extends Service
{
	static int notifyLimit;
	static int notifyCount;

	private static long bossDelay;
	private static long firstDelay;

	Timer timer = new Timer();
	Timer bossTimer = new Timer();

	private NotificationManager notificationManager;

	public static void stopService()
	{
		RGame.getInstance().stopService(new Intent(RGame.getInstance(), NotifyService.class));
	}

	final void showNotification(int id, String text, Timer timer)
	{
		CharSequence title = getText(AppResources.string.app_name);
		// Tapping the notification opens the package's launch intent, and auto-cancel then removes
		// it.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), 0);
		Notification notification = new Notification.Builder(this).setSmallIcon(AppResources.drawable.notifyicon).setTicker(title).setWhen(System.currentTimeMillis())
				.setAutoCancel(true).setContentTitle(title).setContentText(text).setContentIntent(pendingIntent).build();

		notificationManager.notify(id, notification);
		// Cancelling the timer passed in stops its later runs; a cancelled Timer cannot be
		// scheduled again.
		cancelTimer(timer);
	}

	public static void startService(long first, int max, long boss, int bossMax)
	{
		firstDelay = first;
		bossDelay = boss;
		if (firstDelay > 0 || bossDelay > 0)
		{

			notifyCount = max;
			notifyLimit = bossMax;
			// the boss notification is dropped in these cases
			if (notifyCount == notifyLimit || notifyCount > 0)
			{
				// For example, max 0 with bossMax 2 keeps the boss timer. Max 3, or max and
				// bossMax both 0, set bossDelay to -1, so scheduleTimers skips it.
				bossDelay = -1;
				notifyLimit = -1;
			}

			// This logs the boss parameter, so a dropped boss delay still shows its requested
			// minutes.
			Logger.logError("NotifyService::startService() notify will be appeared in ", firstDelay / (60.0f * 1000), "minutes | Boss notify", boss / (60.0f * 1000), "minutes");
			RGame.getInstance().startService(new Intent(RGame.getInstance(), NotifyService.class));
		} else
		{
			// With neither delay positive, the service is not started.
			Logger.logError("NotifyService::startService() but error timer", firstDelay);
		}
	}

	private void cancelTimer(Timer timer)
	{
		if (timer != null)
		{
			timer.cancel();
		}
	}

	private void scheduleTimers()
	{
		if (firstDelay > 0)
		{
			// A first delay of 60000 posts after one minute and then every minute until the timer
			// is cancelled.
			timer.scheduleAtFixedRate(new NotifyTask(this), firstDelay, firstDelay);
		}
		if (bossDelay > 0)
		{
			bossTimer.scheduleAtFixedRate(new BossNotifyTask(this), bossDelay, bossDelay);
		}
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null means the service can only be started, not bound.
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// This reads the static delays, so startService must assign them before starting the
		// service.
		scheduleTimers();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		cancelTimer(timer);
		cancelTimer(bossTimer);

		notificationManager.cancel(AppResources.string.app_name);
	}

}
