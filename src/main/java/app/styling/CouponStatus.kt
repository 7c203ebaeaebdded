package app.styling

/** A coupon's couponStatusText: usable now or later, or no longer usable. */
enum class CouponStatus(val value: String) {
    AVAILABLE("AVAILABLE"),
    BEFORE_AVAILABLE("BEFORE_AVAILABLE"),
    USED("USED"),
    EXPIRED("EXPIRED")
}
