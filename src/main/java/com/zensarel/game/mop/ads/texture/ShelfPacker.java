package com.zensarel.game.mop.ads.texture;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;

/**
 * Lays sprites out in shelves, tallest first: each shelf is filled left to right, and the next
 * starts above the tallest sprite of the one before. A sprite that does not fit is left out.
 */
public class ShelfPacker
{
	public static class Result
	{
		public final Array<PackedSprite> packed = new Array<PackedSprite>();
	}

	private final int width;
	private final int height;

	public ShelfPacker(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public Result pack(Array<PackedSprite> sprites)
	{
		Result result = new Result();
		sprites.sort(new Comparator<PackedSprite>()
		{
			public int compare(PackedSprite a, PackedSprite b)
			{
				return b.height - a.height;
			}
		});
		int x = 0;
		int y = 0;
		int shelfHeight = 0;
		for (PackedSprite sprite : sprites)
		{
			if (sprite.width > width)
			{
				continue;
			}
			if (x + sprite.width > width)
			{
				x = 0;
				y += shelfHeight;
				shelfHeight = 0;
			}
			if (y + sprite.height > height)
			{
				continue;
			}
			sprite.x = x;
			sprite.y = y;
			x += sprite.width;
			shelfHeight = Math.max(shelfHeight, sprite.height);
			result.packed.add(sprite);
		}
		return result;
	}
}
