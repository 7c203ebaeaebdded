package jp.ralvebex.android.dailystyling.ui.brand;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import app.listitem.ListItem;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment;
import org.junit.Test;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** C2: a brand's or sub-brand's page opens from its deep link and shows the backend's brand with its sections. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class BrandDetailFragmentTest extends AppTest {
    @Test
    public void brandPageShowsTheBrand() {
        startSignedIn();
        link("brand?brandCode=B001", 4);
        assertTrue(has(BrandDetailFragment.class));
        assertTrue(idleUntil(30, () -> shows("Aurora") && shows("Ladies")));
    }

    /** a sub-brand's page reads its name and header from the master's brands */
    @Test
    public void subBrandPageShowsTheSubBrand() {
        startSignedIn();
        link("subBrand?brandCode=B001&subBrandCode=SB02", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> has(BrandDetailFragment.class) && shows("Aurora Denim")));
    }

    /** a brand page's item card opens the item; its sub-brand card opens the sub-brand's page */
    @Test
    public void brandPageCardsOpenTheirPages() {
        startSignedIn();
        link("brand?brandCode=B003", 4);
        assertTrue(idleUntil(30, () -> shows("Oxford shirt")));
        tap("Oxford shirt", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> has(ItemDetailFragment.class)));

        link("brand?brandCode=B001", 4);
        assertTrue(idleUntil(30, () -> has(BrandDetailFragment.class) && shows("Aurora")));
        ListItemRecyclerView list = (ListItemRecyclerView) ((ViewGroup) ((ViewGroup) page().requireView()).getChildAt(0)).getChildAt(1);
        assertTrue(idleUntil(30, () -> list.getListItems() != null && list.getListItems().stream().anyMatch(i -> i instanceof ListItem.SubBrandListItem)));
        int card = list.getListItems().indexOf(list.getListItems().stream().filter(i -> i instanceof ListItem.SubBrandListItem).findFirst().get());
        list.scrollToPosition(card);
        idle(1);
        list.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.card_view).performClick();
        assertTrue(texts().toString(), idleUntil(30, () -> page() != null && "SB01".equals(page().requireArguments().getString("subBrandCode")) && shows("Aurora Linen")));
    }

    private BrandDetailFragment page() {
        return (BrandDetailFragment) fragments(getActivity().getSupportFragmentManager()).stream()
            .filter(f -> f instanceof BrandDetailFragment && f.isAdded()).findFirst().orElse(null);
    }

    private boolean has(Class<?> screen) {
        return fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> screen.isInstance(f) && f.isAdded());
    }
}
