package coupons

/**
 * Supplies CouponHistoryComponent with the id that tags the coupon history actions of one screen.
 */
class CouponHistoryModule(private val accountId: Int) {
    fun provideAccountId(): Int = accountId
}
