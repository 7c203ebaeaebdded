/*
 * Enum of three variance kinds. The Kotlin EnumEntries list is built once from values() in the
 * static initializer, and getEntries returns that same list.
 */
package app.reflect.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final EnumEntries<Variance> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<Variance> getEntries() {
        return $ENTRIES;
    }
}
