/*
 * Owns one ProfileData, created with the profile and never replaced.
 */
package com.zensarel.game.mop.profile;

public class Profile
{
	private final ProfileData data = new ProfileData();

	public ProfileData getData()
	{
		return data;
	}
}
