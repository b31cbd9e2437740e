/*
 * Copies texture-pack regions that may live in several textures into one render texture and serves
 * them as regions of that texture. pack lays the regions out with ShelfPacker and replaces the
 * library's mappings with regions pointing into renderTexture. render, called later with the GL
 * state, redraws each source region into its packed slot. The two share pendingRegions and
 * packedSprites, so pack must run before render, which does nothing until then.
 */
package com.zensarel.game.mop.ads.texture;

import android.opengl.GLES20;

import com.badlogic.gdx.utils.Array;
import com.zensarel.util.Scale;

import org.andengine.opengl.shader.PositionTextureCoordinatesShaderProgram;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.render.RenderTexture;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.DrawType;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.texturepack.TexturePackTextureRegion;
import org.andengine.util.texturepack.TexturePackTextureRegionLibrary;

public class PackedTextureLibrary extends TexturePackTextureRegionLibrary
{

	private SpriteBatch spriteBatch;
	private PositionTextureCoordinatesShaderProgram shader;
	private RenderTexture renderTexture;
	private Array<TexturePackTextureRegion> pendingRegions;
	private Array<PackedSprite> packedSprites;

	public PackedTextureLibrary(BaseGameActivity activity, int width, int height)
	{
		super(10);

		spriteBatch = new SpriteBatch(activity.getVertexBufferObjectManager(), DrawType.STATIC, true);
		shader = PositionTextureCoordinatesShaderProgram.getInstance();
		renderTexture = new RenderTexture(activity.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	}

	private void drawRegion(ITextureRegion region, float pX, float pY, GLState pGLState)
	{
		// Vertices are sized by the current Scale, with the same division pack uses to size each
		// slot.
		spriteBatch.updateVertices(region, Scale.getScale());
		spriteBatch.updateTextureCoordinates(region);
		pGLState.pushModelViewGLMatrix();
		pGLState.translateModelViewGLMatrixf(pX, pY, 0);
		spriteBatch.bind(pGLState, shader);
		spriteBatch.draw(GLES20.GL_TRIANGLE_STRIP, 4);
		spriteBatch.unbind(pGLState, shader);
		pGLState.popModelViewGLMatrix();
	}

	private void clearRenderTexture(GLState pGLState)
	{
		renderTexture.begin(pGLState, Color.TRANSPARENT);
		renderTexture.end(pGLState);
	}

	private void beginRender(GLState pGLState)
	{
		renderTexture.begin(pGLState, false, true);
	}

	private void endRender(GLState pGLState)
	{
		renderTexture.end(pGLState);
	}

	public RenderTexture getRenderTexture()
	{
		return renderTexture;
	}

	public void pack(Array<TexturePackTextureRegion> regions)
	{
		pendingRegions = regions;

		final float scale = Scale.getScale();

		Array<PackedSprite> pendingSprites = new Array<PackedSprite>();
		ShelfPacker sp = new ShelfPacker(renderTexture.getWidth(), renderTexture.getHeight());
		for (int i = 0; i < regions.size; i++)
		{
			// Slots are sized in unscaled units: at scale 2 a 100x50 region gets a 50x25 slot, and
			// the int cast drops any fraction.
			PackedSprite packedSprite = new PackedSprite(String.valueOf(i), (int) (regions.get(i).getWidth() / scale), (int) (regions.get(i).getHeight() / scale));
			// The name and index both carry i, the region's position in regions, so the link
			// survives the sort below.
			packedSprite.index = i;
			pendingSprites.add(packedSprite);
		}
		// Only sprites in the packer's packed list get a region or are drawn. The list is then
		// ordered by SpriteSorter, and that order gives each new region its id.
		packedSprites = sp.pack(pendingSprites).packed;
		packedSprites.sort(new SpriteSorter());

		// Clearing both mappings first makes this pack replace any earlier one instead of adding
		// to it.
		getIDMapping().clear();
		getSourceMapping().clear();

		for (int i = 0; i < packedSprites.size; i++)
		{
			final PackedSprite packedSprite = packedSprites.get(i);
			// the sprite name holds the index of its source region
			final TexturePackTextureRegion sourceRegion = regions.get(Integer.parseInt(packedSprite.name));

			TexturePackTextureRegion region = new TexturePackTextureRegion(
					renderTexture,
					packedSprite.x,
					packedSprite.y,
					packedSprite.width,
					packedSprite.height,
					i,
					sourceRegion.getSource(),
					false,
					sourceRegion.isTrimmed(),
					sourceRegion.getSourceX(), sourceRegion.getSourceY(), sourceRegion.getSourceWidth(), sourceRegion.getSourceHeight()
					);
			put(region);
		}
	}

	public void render(GLState pGLState)
	{
		if (pendingRegions == null)
		{
			return;
		}
		// The texture is first cleared to transparent in its own begin/end pair, then opened again
		// for drawing.
		clearRenderTexture(pGLState);
		ITexture texture = null;
		beginRender(pGLState);
		for (int i = 0; i < packedSprites.size; i++)
		{
			PackedSprite packedSprite = packedSprites.get(i);
			TexturePackTextureRegion region = pendingRegions.get(Integer.parseInt(packedSprite.name));
			try
			{
				// Binding happens only when a sprite's texture differs from the previous sprite's.
				// A texture not yet on the hardware is loaded instead of bound.
				if (texture == null || !region.getTexture().equals(texture))
				{
					texture = region.getTexture();
					if (texture.isLoadedToHardware())
					{
						texture.bind(pGLState);
					} else
					{
						texture.load(pGLState);
					}
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			
			drawRegion(region, packedSprite.x, packedSprite.y, pGLState);
		}
		endRender(pGLState);
	}

}
