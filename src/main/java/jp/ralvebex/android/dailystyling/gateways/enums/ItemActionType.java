/*
 * Two item action kinds, each exposing a lowercase code string through getCode.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemActionType {
    /**
     * DETAIL maps to "detail" and CLICK to "click"; use getCode, not name(), when the string is
     * needed.
     */
    DETAIL("detail"),
    CLICK("click");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String code;

    ItemActionType(String code) {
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
