package jp.ralvebex.android.dailystyling.ui.search.category;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** D2: category search shows the genre's categories with item counts; a category leads to its sub-categories. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class ItemCategoryFragmentTest extends AppTest {
    @Test
    public void categoriesShowWithCountsAndOpenSubCategories() {
        startSignedIn();
        link("category", 4);
        assertTrue(has(ItemCategoryFragment.class));
        assertTrue(idleUntil(8, () -> shows("Tops") && shows("Bottoms") && texts().stream().filter("(2)"::equals).count() == 2));

        tap("Tops", 3);
        assertTrue(idleUntil(8, () -> has(ItemSubCategoryFragment.class) && shows("Tops (all)")));
    }

    private boolean has(Class<?> screen) {
        return fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> screen.isInstance(f) && f.isAdded());
    }
}
