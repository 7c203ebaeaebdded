package tryonapplyinjection;

import jp.ralvebex.android.dailystyling.ui.tryon.apply.TryOnApplyConfirmFragment;

/**
 * Fills the @Inject fields of the screen that TryOnApplyConfirmComponent builds.
 */
public interface TryOnApplyConfirmMemberInjector {
    void inject(TryOnApplyConfirmFragment instance);
}
