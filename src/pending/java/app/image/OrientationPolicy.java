/*
 * The choices ExifUtils.shouldRespectExif switches on: never read orientation, read it only for
 * the listed MIME types, or always read it.
 */
package app.image;

import org.jetbrains.annotations.NotNull;

public enum OrientationPolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL;

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }

    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());
}
