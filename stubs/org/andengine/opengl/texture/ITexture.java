/* Stand-in for AndEngine (a game engine, not rebuilt here): only the members this game calls; it draws nothing. */
package org.andengine.opengl.texture;

import org.andengine.opengl.util.GLState;

public interface ITexture {
    int getWidth();

    int getHeight();

    boolean isLoadedToHardware();

    void bind(GLState pGLState);

    void load(GLState pGLState);
}
