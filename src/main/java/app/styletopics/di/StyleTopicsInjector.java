/*
 * Injects the fields of a StyleTopicsFragment through its single inject method.
 */
package app.styletopics.di;

import jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsFragment;

public interface StyleTopicsInjector {
    void inject(StyleTopicsFragment styleTopicsFragment);
}
