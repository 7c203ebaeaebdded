/*
 * Injection entry point that fills the fields of a StoreStockFragment.
 */
package ui.storestock.di;

import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockFragment;

public interface StoreStockView {
    void inject(StoreStockFragment storeStockFragment);
}
