package recommendstyling;

import jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling.RecommendStylingListFragment;

/**
 * Fills the @Inject fields of the screens that RecommendStylingComponent builds; one overload per screen.
 */
public interface RecommendStylingInjector {
    void inject(RecommendStylingListFragment instance);
}
