package app.time;

import android.content.Context;

import app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GatewayModule implements Factory {
    // Provides the preferences built by the module; the provided value must not be null.
    public static AppPreferences provideGateway(ScanModule gateway, Context context) {
        // The context is passed to the module on each call. This method keeps no copy.
        return (AppPreferences) Preconditions.checkNotNullFromProvides(gateway.provideRepository(context));
    }
}
