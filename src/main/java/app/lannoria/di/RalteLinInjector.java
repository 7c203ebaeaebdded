package app.lannoria.di;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinTabsFragment;

public interface RalteLinInjector {

  /**
   * Fills the fragment's navigator, action creator, app store and store factory.
   */
  void inject(RalteLinTabsFragment fragment);

}
