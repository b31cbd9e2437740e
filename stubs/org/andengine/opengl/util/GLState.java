/* Stand-in for AndEngine (a game engine, not rebuilt here): only the members this game calls; it draws nothing. */
package org.andengine.opengl.util;

public class GLState {
    /**
     * Keeps no matrix stack, unlike AndEngine's GLState.
     */
    public void pushModelViewGLMatrix() {
    }

    public void translateModelViewGLMatrixf(float pX, float pY, float pZ) {
    }

    public void popModelViewGLMatrix() {
    }
}
