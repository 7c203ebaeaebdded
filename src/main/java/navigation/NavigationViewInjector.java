/*
 * Two inject overloads, one per navigation view type; the argument's compile-time type selects
 * which one runs.
 */
package navigation;

import jp.ralvebex.android.dailystyling.ui.main.view.DotStBottomNavigationView;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;

public interface NavigationViewInjector {
    void inject(DotStBottomNavigationView dotStBottomNavigationView);
    void inject(DotStNavigationView dotStNavigationView);
}
