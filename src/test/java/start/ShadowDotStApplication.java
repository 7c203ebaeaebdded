package start;

import static org.robolectric.util.reflector.Reflector.reflector;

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
        reflector(ApplicationReflector.class, application).onCreate();
    }

    @ForType(DotStApplication.class)
    interface ApplicationReflector {
        @Direct
        void onCreate();
    }
}
