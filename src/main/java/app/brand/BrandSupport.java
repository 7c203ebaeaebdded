package app.brand;

import se.Preconditions;
import se.Provider;

public abstract class BrandSupport implements Provider {
    /**
     * Returns the key's brand code as a String; brandKey itself must be non-null.
     */
    public static String invoke(BrandKey brandKey) {
        return (String) Preconditions.checkNotNullFromProvides(brandKey.getBrandCode());
    }
}
