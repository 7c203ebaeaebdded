/*
 * Static setters that write each dependency straight into a field of AvatarSelectionFragment, so
 * those fields must be reachable from this package. Pick a method by its parameter type rather
 * than its name. injectNavigator sets mySchedulers, injectAppComponent sets tracker with the
 * AnalyticsTracker, and injectTracker sets transitionManager with the MainView. The others write
 * the field their name suggests.
 */
package app.avatar;

import androidscheduler.SchedulerPair;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarSelectionActionCreator;
import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarSelectionStore;

public abstract class AvatarSelectionFragmentMembersInjector {
  public static void injectActionCreator(AvatarSelectionFragment instance,
      AvatarSelectionActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectHelper(AvatarSelectionFragment instance, NavMenuHandler helper) {
    instance.menuHandler = helper;
  }

  public static void injectNavigator(AvatarSelectionFragment instance, SchedulerPair navigator) {
    instance.mySchedulers = navigator;
  }

  public static void injectStore(AvatarSelectionFragment instance, AvatarSelectionStore store) {
    instance.store = store;
  }

  public static void injectAppComponent(AvatarSelectionFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectTracker(AvatarSelectionFragment instance, MainView transitionManager) {
    instance.transitionManager = transitionManager;
  }
}
