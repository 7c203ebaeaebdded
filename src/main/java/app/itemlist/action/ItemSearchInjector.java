/*
 * Declares one method through which an ItemSearchFragment is handed over for injection.
 */
package app.itemlist.action;

import jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchFragment;

public interface ItemSearchInjector {

    void inject(ItemSearchFragment fragment);

}
