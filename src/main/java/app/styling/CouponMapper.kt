/*
 * Formats Coupon fields for display. The public extensions delegate to private helpers that
 * rewrite date separators, build a discount label from the service type and decide from the status
 * text whether a coupon counts as usable, while formatValidityPeriod joins both ends of the
 * validity range.
 */
package app.styling

import app.ext.DateUtils
import app.model.Coupon

fun Coupon.grantedDate(): String {
    return replaceDateSeparators()
}

fun Coupon.formatDiscount(): String {
    return buildDiscountText()
}

fun Coupon.isAvailableCoupon(): Boolean {
    return checkAvailableStatus()
}

private fun Coupon.replaceDateSeparators(): String {
    // Only hyphens change; any other text in createdOn passes through as it is.
    return createdOn.replace("-", ".")
}

private fun Coupon.buildDiscountText(): String {
    // A serviceType matching neither value gives an empty label.
    return when (serviceType) {
        DiscountType.PRICE.value -> "¥${discountPrice}off"
        DiscountType.PERCENT.value -> "${discountRate}%off"
        else -> ""
    }
}

/**
 * Both ends are parsed and re-rendered with the same pattern and then joined with a tilde.
 */
internal fun Coupon.formatValidityPeriod(format: String = "yyyy.MM.dd"): String {
    val dateTimeStartAt = DateUtils.parseDateTime(availableStartAt)
    val startAt = DateUtils.format2(dateTimeStartAt, format)
    val dateTimeEndfAt = DateUtils.parseDateTime(availableEndAt)
    val endAt = DateUtils.format2(dateTimeEndfAt, format)
    return "$startAt~$endAt"
}

private fun Coupon.checkAvailableStatus(): Boolean {
    // Null or unknown status text falls to false.
    return when (couponStatusText) {
        CouponStatus.AVAILABLE.value -> true
        CouponStatus.BEFORE_AVAILABLE.value -> true
        CouponStatus.USED.value -> false
        CouponStatus.EXPIRED.value -> false
        else -> false
    }
}
