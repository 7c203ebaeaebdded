package jp.ralvebex.android.dailystyling.ui.itemsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** D4: the item list of a search shows the backend's items for its conditions; the price, colour and size filters narrow them. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class ItemSearchFragmentTest extends AppTest {
    @Test
    public void itemsOfAGenreShowAndThePriceFilterNarrowsThem() {
        startSignedIn();
        link("items?genre=001001", 4);
        assertTrue(idleUntil(30, () -> has(ItemSearchFragment.class)));
        assertTrue(idleUntil(30, () -> shows("Linen blend shirt") && shows("Wide denim pants")));
        assertFalse(shows("Oxford shirt"));

        // the price slider's thumbs let go at 6,000 and 10,000
        PriceFilterSlider slider = find(getActivity().getWindow().getDecorView(), PriceFilterSlider.class);
        slider.getOnSliderStopListener().invoke(6000L, 10000L, PriceFilterSlider.ThumbPosition.LOWER);
        assertTrue(idleUntil(30, () -> shows("Wide denim pants") && !shows("Linen blend shirt")));
    }

    /** the Size and Color buttons open their sheets, where a choice narrows the list */
    @Test
    public void sizeAndColourSheetsNarrowTheItems() {
        startSignedIn();
        link("items?genre=001001", 4);
        assertTrue(idleUntil(30, () -> shows("Linen blend shirt") && shows("Wide denim pants")));

        tap("Size", 3);
        tap("L", 3);
        assertTrue(texts().toString(), idleUntil(30, () -> shows("Linen blend shirt") && !shows("Wide denim pants")));
        tap("Color", 3);
        assertTrue(texts().toString(), shows("Navy"));
        tap("Red", 3);
        assertTrue(texts().toString(), idleUntil(30, () -> !shows("Linen blend shirt") && shows("● Red")));
    }

    /** the list says how many items it found; the sort button (and only it) opens the orders, and one reorders the list */
    @Test
    public void theSortButtonReordersTheItems() {
        startSignedIn();
        link("items?genre=001001", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> shows("3 items") && shows("Linen blend shirt")));

        assertEquals("New", ((TextView) view("sort")).getText().toString());
        tapId("sort", 2);
        ViewGroup orders = (ViewGroup) Shadows.shadowOf(getActivity().getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < orders.getChildCount(); i++) if (((TextView) orders.getChildAt(i)).getText().toString().equals("Price high")) orders.getChildAt(i).performClick();
        assertTrue(texts().toString(), idleUntil(30, () -> texts().indexOf("Wide denim pants") < texts().indexOf("Linen blend shirt")));
        assertEquals("Price high", ((TextView) view("sort")).getText().toString());
    }

    /** the lower Filter button opens the list of filters, also after another filter's sheet */
    @Test
    public void theFilterButtonListsTheFilters() {
        startSignedIn();
        link("items?genre=001001", 4);
        assertTrue(idleUntil(30, () -> shows("Linen blend shirt")));
        tap("Color", 3);
        tap("Navy", 3);

        tap("Filter", 3);
        assertTrue(texts().toString(), idleUntil(30, () -> shows("Clear") && shows("Price")));
    }

    private <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private boolean has(Class<?> screen) {
        return fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> screen.isInstance(f) && f.isAdded());
    }
}
