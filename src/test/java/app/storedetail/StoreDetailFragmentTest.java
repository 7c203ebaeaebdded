package app.storedetail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import start.AppTest;
import start.BackendKt;

/** F2: a store's link shows the store; its favorite button keeps the store among the member's favorites on the backend. */
public class StoreDetailFragmentTest extends AppTest {
    @Test
    public void theStoreLinkShowsTheStoreAndTheFavoriteIsKept() {
        startSignedIn();
        link("store?storeId=S001", 2);
        idleUntil(8, () -> shows("Aurora Shibuya"));
        assertTrue(shows("1-1 Shibuya, Tokyo") && shows("03-0000-0001") && shows("Brisk Yokohama")); // its address, phone and a store near it

        tapId("favorite_button", 1);
        assertTrue(idleUntil(8, () -> favoriteStores().contains("\"S001\"")));
    }

    static String favoriteStores() {
        return String.valueOf(BackendKt.backendDb().getAsJsonObject("account").getAsJsonObject("favorites").get("stores"));
    }
}
