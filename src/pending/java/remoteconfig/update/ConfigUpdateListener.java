/*
 * Callback for config updates: onUpdate receives a ConfigUpdate, and onError receives a Remote
 * Config failure.
 */
package remoteconfig.update;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface ConfigUpdateListener {

    public void onUpdate(ConfigUpdate configUpdate);

    public void onError(FirebaseRemoteConfigException error);
}
