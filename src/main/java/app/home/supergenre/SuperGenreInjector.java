/*
 * Contract for filling a SuperGenreFragment's injected fields from a component.
 */
package app.home.supergenre;

import jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreFragment;

public interface SuperGenreInjector {
    void injectSuperGenreFragment(SuperGenreFragment fragment);
}
