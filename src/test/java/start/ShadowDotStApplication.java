package start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.location.provider.ProviderProperties;
import android.os.SystemClock;
import com.google.firebase.FirebaseApp;
import jp.ralvebex.android.dailystyling.DotStApplication;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The one step a device takes before Application.onCreate that Robolectric leaves out (robolectric/robolectric#8461):
 * the manifest's FirebaseInitProvider, which starts FirebaseApp from the google_app_id settings. Then the real
 * DotStApplication.onCreate runs.
 */
@Implements(value = DotStApplication.class, isInAndroidSdk = false)
public class ShadowDotStApplication extends ShadowApplication {
    @RealObject private DotStApplication application;

    @Implementation
    protected void onCreate() {
        // A device's runtime has a default handler for uncaught throws (it ends the app); the JVM has none, and
        // Crashlytics, finding none to hand on to, ends the whole JVM. The host's handler prints the throw instead.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
        FirebaseApp.initializeApp(application);
        // The device's location, where one is given (-Ddevice.location=LATITUDE,LONGITUDE): the last fix of a test
        // provider of the platform's location service, which the user has allowed the app to use.
        String at = System.getProperty("device.location");
        if (at != null) {
            grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = application.getSystemService(LocationManager.class);
            manager.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false, true, true, true,
                    ProviderProperties.POWER_USAGE_LOW, ProviderProperties.ACCURACY_FINE);
            manager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(at.split(",")[0]));
            location.setLongitude(Double.parseDouble(at.split(",")[1]));
            location.setAccuracy(10f);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            org.robolectric.Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
        reflector(ApplicationReflector.class, application).onCreate();
    }

    @ForType(DotStApplication.class)
    interface ApplicationReflector {
        @Direct
        void onCreate();
    }
}
