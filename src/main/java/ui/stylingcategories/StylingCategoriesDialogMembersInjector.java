/*
 * Static setters that write the actions object, the AnalyticsTracker and the MainView straight
 * into StylingCategoriesBottomSheetDialogFragment's fields. injectAppComponent fills tracker and
 * injectTracker fills transitionManager, so choose by parameter type.
 */
package ui.stylingcategories;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.dialog.StylingCategoriesActions;

public abstract class StylingCategoriesDialogMembersInjector {
    public static void injectDispatcher(StylingCategoriesBottomSheetDialogFragment instance, StylingCategoriesActions dispatcher) {
        instance.actionCreator = dispatcher;
    }

    public static void injectAppComponent(StylingCategoriesBottomSheetDialogFragment instance, AnalyticsTracker appComponent) {
        instance.tracker = appComponent;
    }

    public static void injectTracker(StylingCategoriesBottomSheetDialogFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
