package com.zensarel.game.mop.profile;

import com.zensarel.game.mop.ads.Prefs;

/**
 * Coins and gems, read from Prefs when the wallet is made.
 */
public class Wallet
{
	private int coins = Prefs.getInt("coins", 0);
	private int gems = Prefs.getInt("gems", 0);

	/** With save the new amounts are committed to Prefs, else they stay in this wallet only. */
	public void addCurrency(int coins, int gems, boolean save)
	{
		this.coins += coins;
		this.gems += gems;
		if (save)
		{
			Prefs.putInt("coins", this.coins, true);
			Prefs.putInt("gems", this.gems, true);
		}
	}
}
