package ui.favorite.summaries;

import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.StylingSummariesFragment;

/**
 * Fills the @Inject fields of the screens that StylingSummariesComponent builds; one overload per screen.
 */
public interface StylingSummariesComponentInterface {
    void inject(StylingSummariesFragment instance);
}
