/*
 * Enum with one constant, I, whose code is the string "i"; getEntries yields that single entry.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemKind {
    I("i");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String code;

    ItemKind(String code) {
        this.code = code;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }
}
