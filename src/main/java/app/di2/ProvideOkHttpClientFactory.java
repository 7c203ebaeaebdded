package app.di2;

import app.di.CombinedConfig;

public abstract class ProvideOkHttpClientFactory implements se.c_2 {
    /**
     * Produces the op.z_2 instance type that the API factories here take as input.
     */
    public static op.z_2 provideOkHttpClient(ApiModule module, CombinedConfig config) {
        return (op.z_2) se.b_2.e(module.provideOkHttpClient(config));
    }
}
