package app.time;

import android.content.Context;

import app.prefs.AppPreferences;

public abstract class GatewayModule implements se.c_2 {
    // Provides the preferences built by the module; the provided value must not be null.
    public static AppPreferences provideGateway(ScanModule gateway, Context context) {
        // The context is passed to the module on each call. This method keeps no copy.
        return (AppPreferences) se.b_2.e(gateway.createRepository(context));
    }
}
