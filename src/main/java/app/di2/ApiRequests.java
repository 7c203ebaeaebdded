package app.di2;

import bg.b_2;
import java.util.List;

/**
 * Item actions take a syte id, brand actions a brand slug, and order actions a purchase-ready id.
 */
public interface ApiRequests {
    b_2 setPreference(String id, String key, String value);

    b_2 removePreference(String id, String key, String value);

    b_2 deleteItem(String itemSyteId);

    b_2 deleteItems(List<String> syteIds);

    b_2 cancelOrder(String purchaseReadyId);

    b_2 markRead(String purchaseReadyId);

    b_2 removeFavorite(String itemSyteId);

    b_2 addFavorite(String itemSyteId);

    b_2 unfollow(String brandSlug);

    b_2 follow(String brandSlug);

    b_2 hide(String itemSyteId);
}
