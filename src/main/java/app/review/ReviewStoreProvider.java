package app.review;

import app.styling.BoxSkuDpo;

import se.Preconditions;

public abstract class ReviewStoreProvider implements se.c_2 {
    /**
     * Returns the SKU from the post arguments, passed through Preconditions.e.
     */
    public static BoxSkuDpo provideStore(ReviewPostArgs args) {
        return Preconditions.e(args.getSku());
    }
}
