package app.di2;

import app.di.CombinedConfig;

public abstract class ProvideProductApiFactory implements se.c_2 {
    /**
     * Takes the same op.z_2 type that provideOkHttpClient produces, and returns UrlFetchApi.
     */
    public static UrlFetchApi provideProductApi(ApiModule module, op.z_2 resources, CombinedConfig config) {
        return (UrlFetchApi) se.b_2.e(module.provideProductApi(resources, config));
    }
}
