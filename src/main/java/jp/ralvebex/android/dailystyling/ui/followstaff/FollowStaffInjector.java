/*
 * Static setters that FollowStaffComponent calls to fill FollowStaffFragment's four injected
 * fields, one per field, each writing the field directly with no checks.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.recycler.NavMenuHandler;

public abstract class FollowStaffInjector {

	public static void setNavigator(FollowStaffFragment instance,
			MainView navigator) {
		// The MainView given here becomes transitionManager, which the fragment uses to open the
		// coupon screen on a staff tap.
		instance.transitionManager = navigator;
	}

	public static void setAppStore(FollowStaffFragment instance,
			AnalyticsTracker appStore) {
		instance.tracker = appStore;
	}

	public static void setFollowStaffProps(FollowStaffFragment instance,
			NavMenuHandler followStaffProps) {
		instance.menuHandler = followStaffProps;
	}

	public static void setFollowStaffPresenter(FollowStaffFragment instance,
			FollowStaffViewModel.FollowStaffViewModelFactory followStaffPresenter) {
		instance.factory = followStaffPresenter;
	}
}
