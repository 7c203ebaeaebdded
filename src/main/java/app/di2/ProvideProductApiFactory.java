package app.di2;

import app.di.CombinedConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideProductApiFactory implements Factory {
    /**
     * Takes the same OkHttpClient type that provideOkHttpClient produces, and returns UrlFetchApi.
     */
    public static UrlFetchApi provideProductApi(ApiModule module, OkHttpClient resources, CombinedConfig config) {
        return (UrlFetchApi) Preconditions.checkNotNullFromProvides(module.provideProductApi(resources, config));
    }
}
