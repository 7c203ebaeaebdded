/*
 * Declares one member-injection entry point, which receives a SuperGenreItemSearchListFragment to
 * fill with its dependencies.
 */
package app.search2;

import jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemSearchListFragment;

public interface SuperGenreItemsInjector {
    void injectSuperGenreItemSearchListFragment(SuperGenreItemSearchListFragment superGenreItemSearchListFragment);
}
