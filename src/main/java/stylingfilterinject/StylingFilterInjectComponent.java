package stylingfilterinject;

import jp.ralvebex.android.dailystyling.ui.search.styling.filter.StyleStylingFilterFragment;

/**
 * Fills the @Inject fields of the screens that StylingFilterComponent builds; one overload per screen.
 */
public interface StylingFilterInjectComponent {
    void inject(StyleStylingFilterFragment instance);
}
