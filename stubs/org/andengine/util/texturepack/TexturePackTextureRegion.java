/* Stand-in for AndEngine (a game engine, not rebuilt here): only the members this game calls; it draws nothing. */
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.ITextureRegion;

public class TexturePackTextureRegion implements ITextureRegion {
    private final ITexture texture;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final int id;
    private final String source;
    private final boolean trimmed;
    private final int sourceX;
    private final int sourceY;
    private final int sourceWidth;
    private final int sourceHeight;

    /**
     * pRotated is dropped, so there is no isRotated and the U and V values ignore rotation.
     * AndEngine's region keeps the flag and maps its coordinates for rotated regions.
     */
    public TexturePackTextureRegion(ITexture pTexture, int pX, int pY, int pWidth, int pHeight, int pID, String pSource,
            boolean pRotated, boolean pTrimmed, int pSourceX, int pSourceY, int pSourceWidth, int pSourceHeight) {
        texture = pTexture;
        x = pX;
        y = pY;
        width = pWidth;
        height = pHeight;
        id = pID;
        source = pSource;
        trimmed = pTrimmed;
        sourceX = pSourceX;
        sourceY = pSourceY;
        sourceWidth = pSourceWidth;
        sourceHeight = pSourceHeight;
    }

    public ITexture getTexture() {
        return texture;
    }

    public int getTextureX() {
        return x;
    }

    public int getTextureY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getU() {
        return (float) x / texture.getWidth();
    }

    public float getV() {
        return (float) y / texture.getHeight();
    }

    public float getU2() {
        return (float) (x + width) / texture.getWidth();
    }

    public float getV2() {
        return (float) (y + height) / texture.getHeight();
    }

    public int getID() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public boolean isTrimmed() {
        return trimmed;
    }

    public int getSourceX() {
        return sourceX;
    }

    public int getSourceY() {
        return sourceY;
    }

    public int getSourceWidth() {
        return sourceWidth;
    }

    public int getSourceHeight() {
        return sourceHeight;
    }
}
