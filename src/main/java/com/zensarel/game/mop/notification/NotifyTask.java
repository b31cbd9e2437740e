package com.zensarel.game.mop.notification;

import com.zensarel.game.mop.AppResources;

import java.util.TimerTask;

/**
 * Posts the reminder under the app_name id, the id that NotifyService.onDestroy cancels.
 */
class NotifyTask extends TimerTask
{
	private final NotifyService service;

	NotifyTask(NotifyService service)
	{
		this.service = service;
	}

	@Override
	public void run()
	{
		service.showNotification(AppResources.string.app_name, "Come back and play!", service.timer);
	}
}
