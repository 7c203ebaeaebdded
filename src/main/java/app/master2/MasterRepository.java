package app.master2;

import androidx.annotation.NonNull;

import app.prefs.AppPreferences;

/**
 * Hands out the master data that MasterUpdater downloads at start-up and stores in the app
 * preferences. Every read goes to the preferences, so a refresh is seen at once.
 */
public class MasterRepository {

    @NonNull
    private final AppPreferences appPreferences;

    public MasterRepository(@NonNull AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    @NonNull
    public AppPreferences getAppPreferences() {
        return appPreferences;
    }

    /**
     * Reads the stored master. Throws IllegalStateException while none is stored, that is before
     * the splash screen's first successful update.
     */
    @NonNull
    public Master load() {
        Master master = appPreferences.getSession();
        if (master == null) {
            throw new IllegalStateException("No master data is stored yet.");
        }
        return master;
    }

    @NonNull
    public Master getMaster() {
        return load();
    }

    @NonNull
    public Master getMasterData() {
        return load();
    }

    @NonNull
    public Master master() {
        return load();
    }

    @NonNull
    public Master masterData() {
        return load();
    }
}
