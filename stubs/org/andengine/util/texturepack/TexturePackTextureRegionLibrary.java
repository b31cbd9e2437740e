/* Stand-in for AndEngine (a game engine, not rebuilt here): only the members this game calls; it draws nothing. */
package org.andengine.util.texturepack;

import java.util.HashMap;

/**
 * Keeps each region added by put in two maps, keyed by its ID and by its source; a later region
 * with an equal key replaces the earlier one.
 */
public class TexturePackTextureRegionLibrary {
    private final HashMap<Integer, TexturePackTextureRegion> idMapping;
    private final HashMap<String, TexturePackTextureRegion> sourceMapping;

    public TexturePackTextureRegionLibrary(int pInitialCapacity) {
        idMapping = new HashMap<Integer, TexturePackTextureRegion>(pInitialCapacity);
        sourceMapping = new HashMap<String, TexturePackTextureRegion>(pInitialCapacity);
    }

    public HashMap<Integer, TexturePackTextureRegion> getIDMapping() {
        return idMapping;
    }

    public HashMap<String, TexturePackTextureRegion> getSourceMapping() {
        return sourceMapping;
    }

    public void put(TexturePackTextureRegion pRegion) {
        idMapping.put(pRegion.getID(), pRegion);
        sourceMapping.put(pRegion.getSource(), pRegion);
    }
}
