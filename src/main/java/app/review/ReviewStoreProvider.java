package app.review;

import app.styling.BoxSkuDpo;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ReviewStoreProvider implements Factory {
    /**
     * Returns the SKU from the post arguments, passed through Preconditions.checkNotNullFromProvides.
     */
    public static BoxSkuDpo provideStore(ReviewPostArgs args) {
        return Preconditions.checkNotNullFromProvides(args.getSku());
    }
}
