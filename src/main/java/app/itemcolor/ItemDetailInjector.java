/*
 * Single-method contract that receives an ItemDetailFragment through handle.
 */
package app.itemcolor;

import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment;

public interface ItemDetailInjector {
    void handle(ItemDetailFragment fragment);
}
