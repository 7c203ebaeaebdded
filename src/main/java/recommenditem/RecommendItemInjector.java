package recommenditem;

import jp.ralvebex.android.dailystyling.ui.home.recommendlist.item.RecommendItemListFragment;

/**
 * Fills the @Inject fields of the screens that RecommendItemComponent builds; one overload per screen.
 */
public interface RecommendItemInjector {
    void inject(RecommendItemListFragment instance);
}
