package app.di2;

import app.di.CombinedConfig;

public abstract class ProvideVideoApiFactory implements se.c_2 {
    /**
     * Takes op.z_2 and returns AccessBeaconApi, which is the input to provideBeaconTracker.
     */
    public static AccessBeaconApi provideVideoApi(ApiModule module, op.z_2 resources, CombinedConfig config) {
        return (AccessBeaconApi) se.b_2.e(module.provideVideoApi(resources, config));
    }
}
