/*
 * Price categories mapped to single-digit string codes through getCode.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriceType {
    /**
     * The codes are strings; "0", "1" and "2" happen to follow declaration order, but getCode is
     * the value to compare.
     */
    NORMAL_PRICE("0"),
    RESERVED("1"),
    SALE_PRICE("2");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String code;

    PriceType(String code) {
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
