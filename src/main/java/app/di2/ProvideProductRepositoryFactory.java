/*
 * Static provider turning the UrlFetchApi from provideProductApi into the ApiSingles repository,
 * null-checked.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideProductRepositoryFactory implements Factory {
    public static ApiSingles provideProductRepository(ApiModule module, UrlFetchApi productApi) {
        return (ApiSingles) Preconditions.checkNotNullFromProvides(module.provideProductRepository(productApi));
    }
}
