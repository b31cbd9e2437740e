/*
 * Can be called from any thread, because the AlertDialog is built on the UI thread. It reports to
 * one DialogCallback: onShown right after the dialog appears, onButtonClicked for either button,
 * and then onClosed from the dismiss listener.
 */
package com.zensarel.game.mop.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zensarel.game.activity.RGame;

/**
 * Shows a DialogData item on the running game with a confirm and a cancel button. A click is
 * reported as BUTTON_CONFIRM or BUTTON_CANCEL, then the dialog closes.
 */
public class Dialog
{
	/**
	 * These are this class's own codes, not Android's BUTTON_POSITIVE or BUTTON_NEGATIVE, because
	 * ButtonListener ignores the which value it receives.
	 */
	public static final int BUTTON_CONFIRM = 5;
	public static final int BUTTON_CANCEL = 6;

	public interface DialogCallback
	{
		void onShown(Dialog dialog);

		void onButtonClicked(Dialog dialog, int button);

		void onClosed(Dialog dialog);
	}

	private final DialogData data;
	private final DialogCallback callback;

	public Dialog(DialogData data, DialogCallback callback)
	{
		this.data = data;
		this.callback = callback;
	}

	public void show()
	{
		RGame.getInstance().runOnUiThread(new Runnable()
		{
			public void run()
			{
				new AlertDialog.Builder(RGame.getInstance())
						.setTitle(data.title)
						.setMessage(data.message)
						.setPositiveButton(android.R.string.ok, new ButtonListener(BUTTON_CONFIRM))
						.setNegativeButton(android.R.string.cancel, new ButtonListener(BUTTON_CANCEL))
						.setOnDismissListener(new DialogInterface.OnDismissListener()
						{
							public void onDismiss(DialogInterface dialog)
							{
								// Runs on every dismissal, including back presses or touches
								// outside the dialog, and not only after a button.
								callback.onClosed(Dialog.this);
							}
						})
						.show();
				// Called after show, so the dialog is already on screen when the callback runs.
				callback.onShown(Dialog.this);
			}
		});
	}

	private class ButtonListener implements DialogInterface.OnClickListener
	{
		private final int button;

		ButtonListener(int button)
		{
			this.button = button;
		}

		public void onClick(DialogInterface dialog, int which)
		{
			callback.onButtonClicked(Dialog.this, button);
		}
	}
}
