/*
 * From a signed-in start, a deep link opens brand B001's sub-brand list, and tapping one sub-brand
 * must list only that sub-brand's items. has() checks that a fragment of the given class is added
 * in the activity's support fragment manager.
 */
package jp.ralvebex.android.dailystyling.ui.subbrand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchFragment;
import org.junit.Test;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** C3: a brand's sub-brand list shows the backend's sub-brands; a tap lists that sub-brand's items. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class SubBrandFragmentTest extends AppTest {
    @Test
    public void subBrandListShowsSubBrandsAndOpensTheirItems() {
        startSignedIn();
        link("subBrandList?brandCode=B001", 4);
        assertTrue(idleUntil(30, () -> has(SubBrandFragment.class)));
        assertTrue(idleUntil(30, () -> shows("Aurora Denim") && shows("Aurora Linen")));

        tap("Aurora Denim", 3);
        assertTrue(idleUntil(30, () -> shows("Wide denim pants")));
        // The other sub-brand's shirt must be absent, so the list is narrowed to Aurora Denim.
        assertTrue(!shows("Linen blend shirt"));
    }

    private boolean has(Class<?> screen) {
        return fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> screen.isInstance(f) && f.isAdded());
    }
}
