/*
 * Three constants for LazyKt.lazyWithMode; getEntries returns one object built once from values()
 * and then shared.
 */
package result;

import org.jetbrains.annotations.NotNull;

public enum LazyMode {

    SYNCHRONIZED,

    PUBLICATION,

    NONE;

    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }
}
