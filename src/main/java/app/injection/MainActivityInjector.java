/*
 * Declares one method, inject, that takes a MainActivity and returns nothing.
 */
package app.injection;

import jp.ralvebex.android.dailystyling.ui.MainActivity;

public interface MainActivityInjector {
    public void inject(MainActivity mainActivity);
}
