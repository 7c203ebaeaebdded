/*
 * Signs in, taps the Search tab and waits for the search screen, its three sub-tab labels and the
 * item category screen, then taps the staff sub-tab and waits for the staff search screen.
 */
package app.inject;

import static org.junit.Assert.assertTrue;

import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryFragment;
import jp.ralvebex.android.dailystyling.ui.search.staff.SearchStaffFragment;
import org.junit.Test;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** D1: the Search tab holds the item, styling and staff sub-tabs, the item tab first. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class SearchFragmentTest extends AppTest {
    @Test
    public void searchTabShowsItsThreeSubTabs() {
        startSignedIn();
        tap("Search", 3);
        assertTrue(idleUntil(30, () -> has(SearchFragment.class)));
        assertTrue(idleUntil(30, () -> shows("Search tab item") && shows("Search tab styling") && shows("Search tab staff")));
        assertTrue(idleUntil(30, () -> has(ItemCategoryFragment.class)));

        tap("Search tab staff", 3);
        assertTrue(idleUntil(30, () -> has(SearchStaffFragment.class)));
    }

    // True when any fragment that fragments lists for the activity's support manager is an
    // instance of the given class and is still added, so an instance that is listed but removed
    // does not count.
    private boolean has(Class<?> screen) {
        return fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> screen.isInstance(f) && f.isAdded());
    }
}
