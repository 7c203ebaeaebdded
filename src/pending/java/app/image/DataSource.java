/*
 * Four constants naming where an image came from; getEntries returns $ENTRIES, built once from
 * values() when the class initializes.
 */
package app.image;

import org.jetbrains.annotations.NotNull;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK;

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }

    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());
}
