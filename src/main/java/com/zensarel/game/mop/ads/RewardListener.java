/*
 * Links a DialogController and its DialogData to the dialog's events. A confirm runs the
 * controller's handler and then sets config flag 2, and onShown ignores the showing.
 */
package com.zensarel.game.mop.ads;

import com.zensarel.game.mop.config.Config;
import com.zensarel.game.mop.dialog.Dialog;
import com.zensarel.game.mop.dialog.DialogData;
import com.zensarel.game.mop.event.EventBus;

/**
 * Only BUTTON_CONFIRM confirms, through the owner's handler. Every close posts the item, whatever
 * button was pressed.
 */
class RewardListener implements Dialog.DialogCallback
{
	final DialogController owner;
	private final DialogData item;

	RewardListener(DialogController owner, DialogData item)
	{
		super();
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onShown(Dialog dialog)
	{
	}

	@Override
	public void onButtonClicked(Dialog dialog, int button)
	{
		// Other buttons, or a controller whose handler is null at click time, change nothing here.
		if (button == Dialog.BUTTON_CONFIRM && this.owner.handler != null)
		{
			this.owner.handler.onConfirm();
			Config.setFlag(2, true);
		}
	}

	@Override
	public void onClosed(Dialog dialog)
	{
		EventBus.getInstance().post(this.item);
	}
}
