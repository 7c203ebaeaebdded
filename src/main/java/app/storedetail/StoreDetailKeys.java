/*
 * Turns a StoreCodeHolder into the store code key used by the store and the favorite controller; a
 * null code fails immediately.
 */
package app.storedetail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public abstract class StoreDetailKeys implements Factory {

    public static String keyOf(StoreCodeHolder storeDetailArgs) {
        return (String) Preconditions.checkNotNullFromProvides(storeDetailArgs.getStoreCode());
    }
}
