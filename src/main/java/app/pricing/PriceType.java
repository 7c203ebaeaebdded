/*
 * Four price kinds built from two independent flags. isDiscount is true for DISCOUNT and
 * DISCOUNT_AND_POINT_UP, and isPointUp for POINT_UP and DISCOUNT_AND_POINT_UP. So only the
 * combined value answers true to both, and NORMAL answers false to both.
 */
package app.pricing;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriceType {

    /** 割引、ポイント加算無し */
    NORMAL,

    /** 割引のみ */
    DISCOUNT,

    /** ポイント加算のみ */
    POINT_UP,

    /** 割引、ポイント加算両方 */
    DISCOUNT_AND_POINT_UP;

    /**
     * Built once from values() at class load and returned as is by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isDiscount() {
        return (this == DISCOUNT) || (this == DISCOUNT_AND_POINT_UP);
    }

    public final boolean isPointUp() {
        return (this == POINT_UP) || (this == DISCOUNT_AND_POINT_UP);
    }
}
