package app.pricing;

import org.jetbrains.annotations.NotNull;

public enum PriceType {

    /** 割引、ポイント加算無し */
    NORMAL,

    /** 割引のみ */
    DISCOUNT,

    /** ポイント加算のみ */
    POINT_UP,

    /** 割引、ポイント加算両方 */
    DISCOUNT_AND_POINT_UP;

    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * True for DISCOUNT and DISCOUNT_AND_POINT_UP; NORMAL and POINT_UP carry no discount.
     */
    public final boolean isDiscount() {
        return (this == DISCOUNT) || (this == DISCOUNT_AND_POINT_UP);
    }

    /**
     * True for POINT_UP and DISCOUNT_AND_POINT_UP, so the combined type answers true to both
     * checks.
     */
    public final boolean isPointUp() {
        return (this == POINT_UP) || (this == DISCOUNT_AND_POINT_UP);
    }
}
