/*
 * Static provider that has the module build an InformationApi from the OkHttpClient and combined
 * config, rejecting a null result.
 */
package app.di2;

import app.di.CombinedConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideSessionApiFactory implements Factory {
    public static InformationApi provideSessionApi(ApiModule module, OkHttpClient resources, CombinedConfig config) {
        return (InformationApi) Preconditions.checkNotNullFromProvides(module.provideSessionApi(resources, config));
    }
}
