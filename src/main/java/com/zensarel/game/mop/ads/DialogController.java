package com.zensarel.game.mop.ads;

import com.zensarel.game.mop.dialog.Dialog;
import com.zensarel.game.mop.dialog.DialogData;

/**
 * Shows the exit, pause and reward dialogs. Their listeners call the handler when a dialog is
 * confirmed; with no handler a confirm only closes the dialog.
 */
public class DialogController
{
	public interface ConfirmHandler
	{
		void onConfirm();
	}

	public ConfirmHandler handler;

	public void showExitDialog(DialogData item)
	{
		new Dialog(item, new ExitListener(this, item)).show();
	}

	public void showPauseDialog(DialogData item)
	{
		new Dialog(item, new PauseListener(this, item)).show();
	}

	public void showRewardDialog(DialogData item)
	{
		new Dialog(item, new RewardListener(this, item)).show();
	}
}
