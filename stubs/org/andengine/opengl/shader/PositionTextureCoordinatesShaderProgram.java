/* Stand-in for AndEngine (a game engine, not rebuilt here): only the members this game calls; it draws nothing. */
package org.andengine.opengl.shader;

import org.andengine.opengl.util.GLState;

public class PositionTextureCoordinatesShaderProgram {
    private static final PositionTextureCoordinatesShaderProgram INSTANCE = new PositionTextureCoordinatesShaderProgram();

    public static PositionTextureCoordinatesShaderProgram getInstance() {
        return INSTANCE;
    }

    public void bind(GLState pGLState, float[] pVertices) {
    }

    public void unbind(GLState pGLState) {
    }
}
