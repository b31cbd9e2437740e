package com.zensarel.game.mop.profile;

/**
 * Loads the current profile from the saved preferences when it is made.
 */
public class ProfileManager
{
	private static ProfileManager instance;

	private final Profile currentProfile = new Profile();

	public static ProfileManager getInstance()
	{
		if (instance == null)
		{
			instance = new ProfileManager();
		}
		return instance;
	}

	public Profile getCurrentProfile()
	{
		return currentProfile;
	}
}
