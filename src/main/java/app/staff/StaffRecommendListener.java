/*
 * Declares one call that injects dependencies into a RecommendStaffListFragment.
 */
package app.staff;

import jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff.RecommendStaffListFragment;

public interface StaffRecommendListener {

    void inject(RecommendStaffListFragment fragment);
}
