package app.styling

/** A coupon's serviceType: a fixed amount off (discountPrice) or a rate off (discountRate). */
enum class DiscountType(val value: String) {
    PRICE("1"),
    PERCENT("2")
}
