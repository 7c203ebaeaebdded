/*
 * Static provider for the DailyStylingApi gateway: it hands the Devstapi client, preferences,
 * session actions, account session, flavor config, coroutine schedulers and renderer to the
 * module's provideApiGateway in that order and returns the result as a DailyStylingApi.
 */
package app.di2;

import account.AccountSession;
import app.di.ProductFlavorConfig;
import app.di.SessionActions;
import coroutines.CoroutineSchedulers;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient;
import app.prefs.AppPreferences;
import app.render.Renderer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiGatewayFactory implements Factory {
    public static DailyStylingApi provideApiGateway(ApiModule module, DevstapiClient client, AppPreferences appPreferences, SessionActions actions, AccountSession sessionManager, ProductFlavorConfig resources, CoroutineSchedulers coroutineSchedulers, Renderer renderer) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return (DailyStylingApi) Preconditions.checkNotNullFromProvides(module.provideApiGateway(client, appPreferences, actions, sessionManager, resources, coroutineSchedulers, renderer));
    }
}
