/*
 * Injection entry point for a BrandGenreSelectSheetFragment, whose field setters are in
 * BrandListViewInjector.
 */
package ui.brandlist.di;

import jp.ralvebex.android.dailystyling.ui.brandlist.BrandGenreSelectSheetFragment;

public interface BrandListView {
    void injectBrandGenreSelectSheetFragment(BrandGenreSelectSheetFragment brandGenreSelectSheetFragment);
}
