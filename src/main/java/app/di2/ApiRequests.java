package app.di2;

import io.reactivex.Completable;
import java.util.List;

/**
 * Item actions take a syte id, brand actions a brand slug, and order actions a purchase-ready id.
 */
public interface ApiRequests {
    Completable setPreference(String id, String key, String value);

    Completable removePreference(String id, String key, String value);

    Completable deleteItem(String itemSyteId);

    Completable deleteItems(List<String> syteIds);

    Completable cancelOrder(String purchaseReadyId);

    Completable markRead(String purchaseReadyId);

    Completable removeFavorite(String itemSyteId);

    Completable addFavorite(String itemSyteId);

    Completable unfollow(String brandSlug);

    Completable follow(String brandSlug);

    Completable hide(String itemSyteId);
}
