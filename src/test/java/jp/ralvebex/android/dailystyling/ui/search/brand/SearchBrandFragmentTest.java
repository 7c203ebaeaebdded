package jp.ralvebex.android.dailystyling.ui.search.brand;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.stream.Collectors;
import jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchFragment;
import org.junit.Test;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** C4: brand search, from category search, lists the brands; picking one lists its items. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class SearchBrandFragmentTest extends AppTest {
    @Test
    public void brandSearchListsBrandsAndOpensTheItemsOfOne() {
        startSignedIn();
        link("category", 4);
        tap("Search by brand", 3);
        assertTrue(idleUntil(8, () -> has(SearchBrandFragment.class) && brandNames().containsAll(List.of("Aurora", "Brisk", "Cobalt"))));

        // the row of Aurora (its logo)
        SearchBrandRecyclerView list = find(getActivity().getWindow().getDecorView());
        int row = brandRows().indexOf("Aurora");
        list.scrollToPosition(row);
        idle(1);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertTrue(idleUntil(8, () -> has(ItemSearchFragment.class) && shows("Linen blend shirt")));
        assertFalse(shows("Canvas sneakers"));
    }

    /** The list's rows, by brand name (the header has none). */
    private List<String> brandRows() {
        return find(getActivity().getWindow().getDecorView()).getItems().stream()
            .map(i -> i instanceof SearchBrandRecyclerView.Item.Brand ? ((SearchBrandRecyclerView.Item.Brand) i).getSettingBrandDpo().getName() : "")
            .collect(Collectors.toList());
    }

    private List<String> brandNames() {
        SearchBrandRecyclerView list = find(getActivity().getWindow().getDecorView());
        return list == null ? List.of() : brandRows();
    }

    private SearchBrandRecyclerView find(View v) {
        if (v instanceof SearchBrandRecyclerView && v.isShown()) return (SearchBrandRecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            SearchBrandRecyclerView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private boolean has(Class<?> screen) {
        return fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> screen.isInstance(f) && f.isAdded());
    }
}
