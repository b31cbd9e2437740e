/*
 * Robolectric tests of PackedTextureLibrary on a 256 by 256 target, fed regions cut from one 1024
 * by 1024 RenderTexture. They check that packing keeps fitting regions in input order without
 * overlap and that a new pack replaces the old mappings. They also check that slot size follows
 * Scale and that rendering loads source textures only once something is packed.
 */
package com.zensarel.game.mop.ads.texture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.zensarel.game.gmop.GGMOP;
import com.zensarel.game.gmop.RestoredData;
import com.zensarel.util.Scale;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.render.RenderTexture;
import org.andengine.opengl.util.GLState;
import org.andengine.util.texturepack.TexturePackTextureRegion;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PackedTextureLibraryTest {
    @Rule
    public final RestoredData restoredData = new RestoredData();

    private GGMOP game;
    private RenderTexture source;
    private PackedTextureLibrary library;

    @Before
    public void launch() {
        game = Robolectric.buildActivity(GGMOP.class).setup().get();
        source = new RenderTexture(game.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        library = new PackedTextureLibrary(game, 256, 256);
    }

    @After
    public void resetScale() {
        // Scale is static, so a changed scale must be reset for later tests.
        Scale.setScale(1);
    }

    /**
     * Takes name, width and height triples, and every region starts at 0,0 of the source with id
     * 0, so the placement and ids checked below come from the library.
     */
    private Array<TexturePackTextureRegion> regions(Object... namesAndSizes) {
        Array<TexturePackTextureRegion> regions = new Array<TexturePackTextureRegion>();
        for (int i = 0; i < namesAndSizes.length; i += 3) {
            int width = (Integer) namesAndSizes[i + 1];
            int height = (Integer) namesAndSizes[i + 2];
            regions.add(new TexturePackTextureRegion(source, 0, 0, width, height, 0, (String) namesAndSizes[i],
                    false, false, 0, 0, width, height));
        }
        return regions;
    }

    @Test
    public void packRegistersFittingRegionsInInputOrderWithoutOverlap() {
        // tooWide is 300 wide and tooTall is 300 tall, both over 256, so only the other five
        // regions should be kept.
        library.pack(regions("a", 100, 40, "b", 60, 120, "c", 100, 40, "d", 60, 120, "tooWide", 300, 20, "tooTall", 20, 300, "f", 100, 40));

        String[] expected = {"a", "b", "c", "d", "f"};
        Map<Integer, TexturePackTextureRegion> ids = library.getIDMapping();
        assertEquals(expected.length, ids.size());
        for (int i = 0; i < expected.length; i++) {
            // Ids run from 0 to 4 in input order, skipping the two regions that did not fit, so f
            // gets id 4.
            TexturePackTextureRegion region = ids.get(i);
            assertEquals(expected[i], region.getSource());
            assertSame(region, library.getSourceMapping().get(expected[i]));
            assertSame(library.getRenderTexture(), region.getTexture());
            assertTrue(region.getTextureX() >= 0 && region.getTextureX() + region.getWidth() <= 256);
            assertTrue(region.getTextureY() >= 0 && region.getTextureY() + region.getHeight() <= 256);
            for (int j = 0; j < i; j++) {
                TexturePackTextureRegion other = ids.get(j);
                // Two rectangles overlap only when both their x ranges and their y ranges
                // intersect; shared edges do not count.
                assertFalse(expected[i] + " overlaps " + expected[j],
                        region.getTextureX() < other.getTextureX() + other.getWidth()
                                && other.getTextureX() < region.getTextureX() + region.getWidth()
                                && region.getTextureY() < other.getTextureY() + other.getHeight()
                                && other.getTextureY() < region.getTextureY() + region.getHeight());
            }
        }

        library.pack(regions("g", 10, 10));
        // ids is the map fetched before the second pack, so the library must clear and refill that
        // same map.
        assertEquals(1, ids.size());
        assertEquals(Collections.singleton("g"), library.getSourceMapping().keySet());
    }

    @Test
    public void slotIsRegionSizeDividedByScale() {
        Scale.setScale(1.5f);
        library.pack(regions("big", 151, 151));
        // 151 / 1.5 is about 100.67, and exactly 100 is expected, so the slot width is cut to a
        // whole number.
        assertEquals(100, library.getIDMapping().get(0).getWidth(), 0);
    }

    @Test
    public void renderLoadsSourceTexturesOnlyAfterPack() {
        // Rendering an empty library must not load the source.
        library.render(new GLState());
        library.pack(regions("a", 10, 10));
        // Packing alone loads nothing; the next render does.
        assertFalse(source.isLoadedToHardware());
        library.render(new GLState());
        assertTrue(source.isLoadedToHardware());
    }
}
