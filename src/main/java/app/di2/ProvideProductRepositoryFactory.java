package app.di2;

public abstract class ProvideProductRepositoryFactory implements se.c_2 {
    /**
     * Builds ApiSingles on UrlFetchApi, which is the type provideProductApi returns.
     */
    public static ApiSingles provideProductRepository(ApiModule module, UrlFetchApi productApi) {
        return (ApiSingles) se.b_2.e(module.provideProductRepository(productApi));
    }
}
