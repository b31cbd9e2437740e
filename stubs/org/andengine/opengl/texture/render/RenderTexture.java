/* Stand-in for AndEngine (a game engine, not rebuilt here): only the members this game calls; it draws nothing. */
package org.andengine.opengl.texture.render;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class RenderTexture implements ITexture {
    private final int width;
    private final int height;
    private boolean loadedToHardware;

    public RenderTexture(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
        width = pWidth;
        height = pHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isLoadedToHardware() {
        return loadedToHardware;
    }

    public void bind(GLState pGLState) {
    }

    /**
     * Only sets the flag; AndEngine's load creates a GL texture.
     */
    public void load(GLState pGLState) {
        loadedToHardware = true;
    }

    public void begin(GLState pGLState, Color pClearColor) {
    }

    public void begin(GLState pGLState, boolean pFlipped, boolean pPremultiplyAlpha) {
    }

    public void end(GLState pGLState) {
    }
}
