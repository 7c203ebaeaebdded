/*
 * Three constants in declaration order; getEntries() returns one object built from values() once,
 * at class initialization.
 */
package ko;

import org.jetbrains.annotations.NotNull;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }
}
