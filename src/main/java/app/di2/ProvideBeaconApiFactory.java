package app.di2;

import app.di.CombinedConfig;

public abstract class ProvideBeaconApiFactory implements se.c_2 {
    /**
     * Takes op.z_2 and returns BeaconApi, which is the input to provideBeaconRepository.
     */
    public static BeaconApi provideBeaconApi(ApiModule module, op.z_2 resources, CombinedConfig config) {
        return (BeaconApi) se.b_2.e(module.provideBeaconApi(resources, config));
    }
}
