package jp.ralvebex.android.dailystyling.ui.search.category;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchFragment;
import jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemSearchListFragment;
import jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory.SuperGenreItemSubCategoryFragment;
import org.junit.Test;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** D2: category search shows the genre's categories with item counts; a category leads to its sub-categories, a sub-category to its items. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class ItemCategoryFragmentTest extends AppTest {
    @Test
    public void categoriesShowWithCountsAndOpenSubCategories() {
        startSignedIn();
        link("category", 4);
        assertTrue(idleUntil(30, () -> has(ItemCategoryFragment.class)));
        // the counts are of the items the lists show: Tops' knit cardigan is out of stock
        assertTrue(texts().toString(), idleUntil(30, () -> shows("Tops") && shows("Bottoms") && shows("(1)") && shows("(2)")));

        tap("Tops", 3);
        assertTrue(idleUntil(30, () -> has(ItemSubCategoryFragment.class) && shows("Tops (all)")));
        // its title is the category's name; the row of the whole category reads All, with the count
        assertTrue(texts().toString(), idleUntil(30, () -> "Tops".equals(String.valueOf(((Toolbar) view("tool_bar")).getTitle())) && texts().contains("All")));
        tap("Tops (all)", 3);
        assertTrue(texts().toString(), idleUntil(30, () -> has(ItemSearchFragment.class) && shows("Linen blend shirt")));
        assertFalse(shows("Wide denim pants"));
    }

    /** D5: a super genre's sub-category page offers the whole category ("All", with its count) and its sub-categories. */
    @Test
    public void superGenreSubCategoryPageOpensTheCategorysItems() {
        startSignedIn();
        link("superGenreSubcategory?superGenre=101001&genre=001001&category=C01", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> has(SuperGenreItemSubCategoryFragment.class) && shows("Tops (all)") && shows("(1)")));

        tap("All", 3);
        assertTrue(texts().toString(), idleUntil(30, () -> has(SuperGenreItemSearchListFragment.class) && shows("Linen blend shirt")));
        assertFalse(shows("Wide denim pants"));
    }

    private boolean has(Class<?> screen) {
        return fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> screen.isInstance(f) && f.isAdded());
    }
}
