package app.di2;

import app.di.CombinedConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideBeaconApiFactory implements Factory {
    /**
     * Takes OkHttpClient and returns BeaconApi, which is the input to provideBeaconRepository.
     */
    public static BeaconApi provideBeaconApi(ApiModule module, OkHttpClient resources, CombinedConfig config) {
        return (BeaconApi) Preconditions.checkNotNullFromProvides(module.provideBeaconApi(resources, config));
    }
}
