package start;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Play services measurement that FirebaseAnalytics asks for the app instance id: the host has
 * none, so the real call waits two minutes before it answers null. A device without it gets no id: this answers
 * null at once.
 */
@Implements(value = FirebaseAnalytics.class, isInAndroidSdk = false)
public class ShadowFirebaseAnalytics {
    @Implementation
    protected Task<String> getAppInstanceId() {
        return Tasks.forResult(null);
    }
}
