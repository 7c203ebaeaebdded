/*
 * Static provider whose PutGifApi result becomes the api input of provideStylingRepository.
 */
package app.di2;

import app.di.CombinedConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideRecommendationApiFactory implements Factory {
    /**
     * Takes the OkHttpClient type that provideOkHttpClient produces, and returns PutGifApi.
     */
    public static PutGifApi provideRecommendationApi(ApiModule module, OkHttpClient resources, CombinedConfig config) {
        // The module builds the API from the shared client and config; a null return throws
        // NullPointerException.
        return (PutGifApi) Preconditions.checkNotNullFromProvides(module.provideRecommendationApi(resources, config));
    }
}
