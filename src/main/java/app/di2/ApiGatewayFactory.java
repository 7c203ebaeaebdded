package app.di2;

import account.AccountSession;
import app.di.ProductFlavorConfig;
import app.di.SessionActions;
import coroutine.CoroutineSchedulers;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient;
import app.prefs.AppPreferences;
import app.render.Renderer;

public abstract class ApiGatewayFactory implements se.c_2 {
    /**
     * Builds the DailyStylingApi gateway from the client, preferences, session, flavor config,
     * schedulers and renderer. All seven dependencies pass to the module unchanged and in this
     * order.
     */
    public static DailyStylingApi provideApiGateway(ApiModule module, DevstapiClient client, AppPreferences appPreferences, SessionActions actions, AccountSession sessionManager, ProductFlavorConfig resources, CoroutineSchedulers coroutineSchedulers, Renderer renderer) {
        return (DailyStylingApi) se.b_2.e(module.provideApiGateway(client, appPreferences, actions, sessionManager, resources, coroutineSchedulers, renderer));
    }
}
