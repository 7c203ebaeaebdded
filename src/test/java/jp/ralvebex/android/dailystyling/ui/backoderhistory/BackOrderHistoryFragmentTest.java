package jp.ralvebex.android.dailystyling.ui.backoderhistory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment;
import org.junit.Test;
import start.AppTest;

/** F6: the member's back-order history shows the backend's back orders, and no try-on. */
public class BackOrderHistoryFragmentTest extends AppTest {
    @Test
    public void theBackOrderHistoryShowsTheBackOrders() {
        startSignedIn();
        getActivity().transitionManager.showRefresh(); // what the member card's back-order icon calls
        idleUntil(30, () -> shows("Wide denim pants"));
        assertTrue(shows("Arrived at the store"));
        assertFalse(shows("Canvas sneakers"));
    }

    @Test
    public void aBackOrderOpensItsItemInTheColourOrdered() {
        startSignedIn();
        getActivity().transitionManager.showRefresh();
        idleUntil(30, () -> shows("Linen blend shirt"));
        tap("Linen blend shirt", 3);

        // the back order of I001 is for Navy (67); the item's default colour is White (01)
        assertTrue(idleUntil(30, () -> fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f ->
            f instanceof ItemDetailFragment && f.isResumed() && "67".equals(f.requireArguments().getString("KEY_COLOR_CODE")))));
    }
}
