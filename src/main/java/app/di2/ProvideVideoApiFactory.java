package app.di2;

import app.di.CombinedConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideVideoApiFactory implements Factory {
    /**
     * Takes OkHttpClient and returns AccessBeaconApi, which is the input to provideBeaconTracker.
     */
    public static AccessBeaconApi provideVideoApi(ApiModule module, OkHttpClient resources, CombinedConfig config) {
        return (AccessBeaconApi) Preconditions.checkNotNullFromProvides(module.provideVideoApi(resources, config));
    }
}
