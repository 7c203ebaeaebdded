package tryoninjection;

import jp.ralvebex.android.dailystyling.ui.tryon.TryOnShopListFragment;

/**
 * Fills the @Inject fields of the screens that TryOnComponent builds; one overload per screen.
 */
public interface TryOnShopListMemberInjector {
    void inject(TryOnShopListFragment instance);
}
