/*
 * Flattens a Coupon into display strings for a coupon list row, using the formatting extensions in
 * CouponMapper for the discount label, dates, validity range and availability flag.
 */
package app.styling

import app.model.Coupon

data class CouponItemDpo(
    val code: String,
    val couponName: String,
    val discountText: String, // ¥999off, 10%off
    val grantDate: String,
    val createdDate: String,
    val expirationDate: String,
    val status: String?,
    val couponMessage: String,
    val isStatusColor: Boolean // 使用可能, 使用前の場合 true
) {
    /**
     * grantDate takes createdOn unchanged, while createdDate takes the same value with hyphens
     * turned into dots.
     */
    constructor(coupon: Coupon) : this(
        code = coupon.code,
        couponName = coupon.name,
        discountText = coupon.formatDiscount(),
        grantDate = coupon.createdOn,
        createdDate = coupon.grantedDate(),
        expirationDate = coupon.formatValidityPeriod(),
        status = coupon.couponStatusText,
        couponMessage = coupon.detail,
        isStatusColor = coupon.isAvailableCoupon(),
    )
}
