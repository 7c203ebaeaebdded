/*
 * Runs a signed-in user from the category screen into brand search, checks the brand list and its
 * genres against the backend's seed names, then opens one brand's items and returns to pick brands
 * by a genre. has() is the test's screen check: some fragment of the given class is present in the
 * activity's support fragment manager and added.
 */
package jp.ralvebex.android.dailystyling.ui.search.brand;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchFragment;
import org.junit.Test;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** C4: brand search, from category search, lists the brands by name with their genres; picking one lists its items. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class SearchBrandFragmentTest extends AppTest {
    @Test
    public void brandSearchListsBrandsAndOpensTheItemsOfOne() {
        startSignedIn();
        link("category", 4);
        tap("Search by brand", 3);
        assertTrue(texts().toString(), idleUntil(30, () -> has(SearchBrandFragment.class) && shows("Brisk") && shows("Cobalt") && shows("Mens")));

        tap("Aurora", 3);
        assertTrue(idleUntil(30, () -> has(ItemSearchFragment.class) && shows("Linen blend shirt")));
        // The other brand's item must be absent, so the item list is narrowed to Aurora rather
        // than showing the whole catalogue.
        assertFalse(shows("Canvas sneakers"));

        // Brisk sells the ladies' shoes
        back(3);
        tap("ladies shoes", 3);
        assertTrue(texts().toString(), idleUntil(30, () -> shows("Brisk") && !shows("Aurora") && !shows("Cobalt")));
    }

    // isAdded leaves out a fragment that the manager still lists but that is no longer attached to
    // the activity.
    private boolean has(Class<?> screen) {
        return fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> screen.isInstance(f) && f.isAdded());
    }
}
