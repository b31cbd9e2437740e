/* Stand-in for AndEngine (a game engine, not rebuilt here): only the members this game calls; it draws nothing. */
package org.andengine.util.color;

public class Color {
    /**
     * Holds no channel values, unlike AndEngine's Color.
     */
    public static final Color TRANSPARENT = new Color();
}
