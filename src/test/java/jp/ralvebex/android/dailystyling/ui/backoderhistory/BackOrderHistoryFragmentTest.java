package jp.ralvebex.android.dailystyling.ui.backoderhistory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import start.AppTest;

/** F6: the member's back-order history shows the backend's back orders, and no try-on. */
public class BackOrderHistoryFragmentTest extends AppTest {
    @Test
    public void theBackOrderHistoryShowsTheBackOrders() {
        startSignedIn();
        getActivity().transitionManager.showRefresh(); // what the member card's back-order icon calls
        idleUntil(8, () -> shows("Wide denim pants"));
        assertTrue(shows("Arrived at the store"));
        assertFalse(shows("Canvas sneakers"));
    }
}
