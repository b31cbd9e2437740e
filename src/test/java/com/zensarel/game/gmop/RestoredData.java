/*
 * JUnit rule that finds, before each test, the outermost directory on the data path that launching
 * will create. After the test it deletes that directory recursively.
 */
package com.zensarel.game.gmop;

import org.junit.rules.ExternalResource;

import java.io.File;

/** Launching the game restores its data archive under /data/data: this removes what a test made there. */
public class RestoredData extends ExternalResource {
    public static final File DATA = new File("/data/data/com.zensarel.game.gmop");

    private File made;

    @Override
    protected void before() {
        made = DATA;
        // Climbs while the parent is missing: if /data exists but /data/data does not, made ends
        // as /data/data.
        while (!made.getParentFile().exists()) {
            made = made.getParentFile();
        }
        // If that directory already exists, only the ya folder is removed afterwards.
        if (made.exists()) {
            made = new File(DATA, "ya");
        }
    }

    @Override
    protected void after() {
        delete(made);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
