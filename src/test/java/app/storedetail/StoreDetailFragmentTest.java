package app.storedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.google.gson.JsonObject;
import org.junit.Test;
import start.AppTest;
import start.BackendKt;
import start.BackendRecordsKt;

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
        assertTrue(view("tool_bar").getHeight() > 0 && view("map").getHeight() > 0); // the toolbar and the map below them have room

        assertTrue(idleUntil(30, () -> shows("Favorite modal favorite")));
        tapId("favorite_button", 1);
        assertTrue(idleUntil(30, () -> !favoriteStores().contains("\"S001\"")));
        // not a favourite: the button's fill stays clear, so its pink words stand on the screen's white, not on pink
        assertEquals(0, Color.alpha(((GradientDrawable) view("favorite_button").getBackground()).getColor().getDefaultColor()));
        tapId("favorite_button", 1);
        assertTrue(idleUntil(30, () -> favoriteStores().contains("\"S001\"")));
    }

    @Test
    public void aFavoriteStoreWithoutALocationShowsAsAFavorite() {
        for (JsonObject store : BackendRecordsKt.backendRecords("stores")) {
            if (store.get("code").getAsString().equals("S003")) { // a favorite in the seed
                store.remove("latitude");
                store.remove("longitude");
            }
        }
        startSignedIn();
        link("store?storeId=S003", 2);
        idleUntil(30, () -> shows("Aurora Umeda"));
        assertTrue(texts().toString(), idleUntil(10, () -> shows("Favorite modal favorite")));
    }

    static String favoriteStores() {
        return String.valueOf(BackendKt.backendDb().getAsJsonObject("account").getAsJsonObject("favorites").get("stores"));
    }
}
