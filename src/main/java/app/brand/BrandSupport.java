/*
 * Reads the brand code from a BrandKey and throws NullPointerException through Dagger's
 * Preconditions when that code is null.
 */
package app.brand;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class BrandSupport implements Provider {
    public static String invoke(BrandKey brandKey) {
        return (String) Preconditions.checkNotNullFromProvides(brandKey.getBrandCode());
    }
}
