package app.di2;

import app.di.CombinedConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideOkHttpClientFactory implements Factory {
    /**
     * Produces the OkHttpClient instance type that the API factories here take as input.
     */
    public static OkHttpClient provideOkHttpClient(ApiModule module, CombinedConfig config) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(config));
    }
}
