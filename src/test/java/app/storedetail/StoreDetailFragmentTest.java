package app.storedetail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import start.AppTest;
import start.BackendKt;

/**
 * F2: a store's link shows the store and its genres; its favorite button shows the store as one of the member's
 * favorites (as the seed has it), takes it off the member's favorites on the backend and puts it back.
 */
public class StoreDetailFragmentTest extends AppTest {
    @Test
    public void theStoreLinkShowsTheStoreAndTheFavoriteIsKept() {
        startSignedIn();
        link("store?storeId=S001", 2);
        idleUntil(30, () -> shows("Aurora Shibuya"));
        assertTrue(shows("1-1 Shibuya, Tokyo") && shows("03-0000-0001") && shows("Brisk Yokohama")); // its address, phone and a store near it
        assertTrue(texts().toString(), texts().contains("Mens") && !texts().contains("S002")); // its genres, not the near stores' codes

        assertTrue(idleUntil(30, () -> shows("Favorite modal favorite")));
        tapId("favorite_button", 1);
        assertTrue(idleUntil(30, () -> !favoriteStores().contains("\"S001\"")));
        tapId("favorite_button", 1);
        assertTrue(idleUntil(30, () -> favoriteStores().contains("\"S001\"")));
    }

    static String favoriteStores() {
        return String.valueOf(BackendKt.backendDb().getAsJsonObject("account").getAsJsonObject("favorites").get("stores"));
    }
}
