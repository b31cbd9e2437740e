/*
 * Owns one Wallet, which reads coins and gems from Prefs when it is constructed.
 */
package com.zensarel.game.mop.profile;

public class ProfileData
{
	private final Wallet wallet = new Wallet();

	public Wallet getWallet()
	{
		return wallet;
	}
}
