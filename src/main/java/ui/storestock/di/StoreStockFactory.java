/*
 * Static provider that asks the StoreStockModule for its destination and returns it as a non-null
 * StoreStockDestination.
 */
package ui.storestock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StoreStockFactory implements Factory {
    public static StoreStockDestination provideStoreStockDestination(StoreStockModule viewModel) {
        return (StoreStockDestination) Preconditions.checkNotNullFromProvides(viewModel.getDestination());
    }
}
