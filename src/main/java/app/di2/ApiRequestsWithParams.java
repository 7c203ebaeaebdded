/*
 * Beacon calls that each return a Completable; most take an action or component name plus a typed
 * request body, while the two screen-view calls take id strings instead. provideBeaconRepository
 * builds the implementation from BeaconApi, preferences and config.
 */
package app.di2;

import io.reactivex.Completable;

public interface ApiRequestsWithParams {
    Completable sendScreenView(String itemSyteId);

    Completable sendEvent(String componentName, FeBbSyteBeaconRequestBody requestBody);

    Completable sendItemEvent(String actionName, DiscoveryButtonSyteBeaconRequestBody requestBody);

    Completable sendCustomEvent(String actionName, DiscoveryButtonSyteBeaconRequestBody requestBody);

    Completable sendSearch(String action, AddToCartBeaconRequestBody requestBody);

    Completable sendPurchase(String actionName, CameraSyteBeaconRequestBody requestBody);

    Completable sendCheckout(String actionName, CameraSyteBeaconRequestBody requestBody);

    Completable sendScreenViewWithItem(String actionName, String imageId, String itemSyteId);
}
