package tryonhistoryinjection;

import jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryFragment;

/**
 * Fills the @Inject fields of the screens that TryOnHistoryComponent builds; one overload per screen.
 */
public interface TryOnHistoryMemberInjector {
    void inject(TryOnHistoryFragment instance);
}
