/*
 * Static setters that put one dependency each into a LiveMovieFilterListFragment field. The
 * injector calls them while it fills the fragment.
 */
package livemoviefilter;

import app.filter2.FilterViewModel2;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.LiveMovieFilterListFragment;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterActionCreator;

/**
 * Each method assigns its field directly, with no check on the value.
 */
public abstract class LiveMovieFilterFieldInjector {
  /**
   * Each setter writes a different field, so the calls can come in any order, and one called twice
   * keeps the last value.
   */
  public static void injectActionCreator(LiveMovieFilterListFragment liveMovieFilterListFragment,
      LiveMovieFilterActionCreator liveMovieFilterActionCreator) {
    liveMovieFilterListFragment.actionCreator = liveMovieFilterActionCreator;
  }

  public static void injectTransitionManager(LiveMovieFilterListFragment liveMovieFilterListFragment,
      MainView transitionManager) {
    liveMovieFilterListFragment.transitionManager = transitionManager;
  }

  public static void injectViewModelFactory(LiveMovieFilterListFragment liveMovieFilterListFragment,
      FilterViewModel2.Factory factory) {
    liveMovieFilterListFragment.viewModelFactory = factory;
  }

  public static void injectTracker(LiveMovieFilterListFragment liveMovieFilterListFragment,
      AnalyticsTracker tracker) {
    liveMovieFilterListFragment.tracker = tracker;
  }
}
