/*
 * Immutable title and message that Dialog sets on its AlertDialog.
 */
package com.zensarel.game.mop.dialog;

/**
 * What a dialog shows.
 */
public class DialogData
{
	public final String title;
	public final String message;

	public DialogData(String title, String message)
	{
		this.title = title;
		this.message = message;
	}
}
