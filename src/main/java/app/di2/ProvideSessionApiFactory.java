package app.di2;

import app.di.CombinedConfig;

public abstract class ProvideSessionApiFactory implements se.c_2 {
    /**
     * Passes its arguments to the module unchanged and casts the result to InformationApi.
     */
    public static InformationApi provideSessionApi(ApiModule module, op.z_2 resources, CombinedConfig config) {
        return (InformationApi) se.b_2.e(module.provideSessionApi(resources, config));
    }
}
