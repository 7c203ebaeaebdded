package livemoviefilter;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinActivity;

/**
 * LiveMovieFilterActivityBase casts its activity component to this type and injects the activity through
 * it; the application's activity component (DaggerAppComponent) implements it.
 */
public interface LiveMovieFilterActivityInjector {
    void injectActivity(RalteLinActivity activity);
}
