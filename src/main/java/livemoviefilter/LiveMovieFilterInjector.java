package livemoviefilter;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinActivity;

/**
 * Item implements this interface, so its subclasses must supply injectActivity.
 */
public interface LiveMovieFilterInjector {
  /**
   * Injects dependencies into the injected type.
   */
  void injectActivity(RalteLinActivity liveMovieFilterActivity);
}
