package app.di2;

import app.di.CombinedConfig;

public abstract class ProvideRecommendationApiFactory implements se.c_2 {
    /**
     * Takes the op.z_2 type that provideOkHttpClient produces, and returns PutGifApi.
     */
    public static PutGifApi provideRecommendationApi(ApiModule module, op.z_2 resources, CombinedConfig config) {
        return (PutGifApi) se.b_2.e(module.provideRecommendationApi(resources, config));
    }
}
