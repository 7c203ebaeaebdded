package subbrandinjection;

import jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandFragment;

/**
 * Fills the @Inject fields of the screens that SubBrandComponent builds; one overload per screen.
 */
public interface SubBrandMemberInjector {
    void inject(SubBrandFragment instance);
}
