package com.zensarel.game.mop.ads.texture;

/**
 * A slot in the packed texture. ShelfPacker sets x and y; index is the sprite's place in the
 * input.
 */
public class PackedSprite
{
	public final String name;
	public final int width;
	public final int height;
	public int x;
	public int y;
	public int index;

	public PackedSprite(String name, int width, int height)
	{
		this.name = name;
		this.width = width;
		this.height = height;
	}
}
