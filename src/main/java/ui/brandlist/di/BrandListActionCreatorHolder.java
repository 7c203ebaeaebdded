/*
 * Injection entry point that fills the fields of a BrandListFragment.
 */
package ui.brandlist.di;

import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListFragment;

public interface BrandListActionCreatorHolder {
    void injectBrandList(BrandListFragment brandListFragment);
}
