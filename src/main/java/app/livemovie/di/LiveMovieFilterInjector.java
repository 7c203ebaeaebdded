/*
 * Declares the single call that fills a LiveMovieFilterTabsFragment's dependencies.
 */
package app.livemovie.di;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.LiveMovieFilterTabsFragment;

public interface LiveMovieFilterInjector {

  void inject(LiveMovieFilterTabsFragment fragment);

}
