package coupons;

import jp.ralvebex.android.dailystyling.ui.couponhistory.CouponHistoryFragment;

/**
 * What CouponHistoryComponent.Builder builds: injects the fields of a CouponHistoryFragment.
 */
public interface CouponHistoryFragmentComponent {

    void inject(CouponHistoryFragment couponHistoryView);
}
