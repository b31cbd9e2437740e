/*
 * Timer task that asks NotifyService to show the boss reminder each time it runs.
 */
package com.zensarel.game.mop.notification;

import java.util.TimerTask;

/**
 * Posts the boss reminder under its own id.
 */
class BossNotifyTask extends TimerTask
{
	/**
	 * A fixed id, kept distinct from the resource id that NotifyTask passes.
	 */
	static final int NOTIFICATION_ID = 2;

	private final NotifyService service;

	BossNotifyTask(NotifyService service)
	{
		this.service = service;
	}

	@Override
	public void run()
	{
		service.showNotification(NOTIFICATION_ID, "A boss is waiting for you!", service.bossTimer);
	}
}
