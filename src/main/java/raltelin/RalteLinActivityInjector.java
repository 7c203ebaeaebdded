package raltelin;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinActivity;

/**
 * RalteLinActivityBase casts its activity component to this type and injects the activity through
 * it; the application's activity component (DaggerAppComponent) implements it.
 */
public interface RalteLinActivityInjector {
    void injectActivity(RalteLinActivity activity);
}
