package tryonapplyinjection;

import jp.ralvebex.android.dailystyling.ui.tryon.apply.TryOnApplyCompleteFragment;

/**
 * Fills the @Inject fields of the screens that TryOnApplyComponent builds; one overload per screen.
 */
public interface TryOnApplyCompleteMemberInjector {
    void inject(TryOnApplyCompleteFragment instance);
}
