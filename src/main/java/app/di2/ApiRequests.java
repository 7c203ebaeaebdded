package app.di2;

import io.reactivex.Completable;
import java.util.List;

/**
 * The access-log beacons: item and SKU favorites (access5), styling favorites (access4), views
 * (access, access2), SKU tags (access3) and cart additions. TrackingRepositoryImpl sends them.
 */
public interface ApiRequests {
    Completable sendSkuFavoriteAdded(String itemCode, String colorCode, String sizeCode);

    Completable sendSkuFavoriteRemoved(String itemCode, String colorCode, String sizeCode);

    Completable beaconStyling(String stylingId);

    Completable postSkuBeacon(List<String> skuCodes);

    Completable trackStylingAccessList(String stylingId);

    Completable addItemToCart(String itemCode);

    Completable postItemBeacon(String itemCode);

    Completable sendFavoriteRemoved(String itemCode);

    Completable sendFavoriteAdded(String itemCode);

    Completable getMovie(String movieId);

    Completable beaconRecommend(String stylingId);
}
