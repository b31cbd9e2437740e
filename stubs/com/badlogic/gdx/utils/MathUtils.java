/* Stand-in: the game imports MathUtils from com.badlogic.gdx.utils; libGDX holds it in com.badlogic.gdx.math. This hands on to it. */
package com.badlogic.gdx.utils;

public final class MathUtils {
    public static int random(int start, int end) {
        return com.badlogic.gdx.math.MathUtils.random(start, end);
    }
}
