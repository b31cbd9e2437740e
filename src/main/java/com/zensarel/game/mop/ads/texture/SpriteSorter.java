package com.zensarel.game.mop.ads.texture;

import java.util.Comparator;

/**
 * Puts packed sprites of the library back in input order, by the index its pack sets.
 */
class SpriteSorter implements Comparator<PackedSprite>
{
	public int compare(PackedSprite a, PackedSprite b)
	{
		return a.index - b.index;
	}
}
