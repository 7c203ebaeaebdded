/*
 * Static setters that write each injected dependency straight into a field of a
 * MemberLeaveFragment, one field per method. MemberLeaveComponent calls them during inject.
 */
package app.memberleave.di;

import app.injection.MainView;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux.MemberLeaveActionCreator;

public abstract class MemberLeaveInjections {
  public static void setActionCreator(MemberLeaveFragment instance,
      MemberLeaveActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void setStoreFactory(MemberLeaveFragment instance,
      MemberLeaveViewModel.Factory storeFactory) {
    instance.storeFactory = storeFactory;
  }

  /**
   * Stores the NavMenuHandler in the fragment's viewModel field.
   */
  public static void setViewModel(MemberLeaveFragment instance,
      NavMenuHandler viewModel) {
    instance.viewModel = viewModel;
  }

  public static void setTracker(MemberLeaveFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Stores its MainView argument in the fragment's transitionManager field.
   */
  public static void setContext(MemberLeaveFragment instance, MainView transitionManager) {
    instance.transitionManager = transitionManager;
  }
}
