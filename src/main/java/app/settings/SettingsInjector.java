/*
 * Member-injection contract for the two settings fragments, one overload each.
 */
package app.settings;

import app.genre.settings.SettingsGenreFragment;

public interface SettingsInjector {
    void inject(SettingsFragment settingsFragment);

    void inject(SettingsGenreFragment settingsGenreFragment);
}
