package app.di2;

import io.reactivex.Completable;

/**
 * The action or component name selects the event, and the body carries its data. Discovery button
 * and image share one body type, as do camera and camera result.
 */
public interface ApiRequestsWithParams {
    Completable sendItemBeacon(String itemSyteId);

    Completable sendFeBbBeacon(String componentName, FeBbSyteBeaconRequestBody requestBody);

    Completable sendDiscoveryButtonBeacon(String actionName, DiscoveryButtonSyteBeaconRequestBody requestBody);

    Completable sendDiscoveryButtonImageBeacon(String actionName, DiscoveryButtonSyteBeaconRequestBody requestBody);

    Completable sendAddToCartBeacon(String action, AddToCartBeaconRequestBody requestBody);

    Completable sendCameraBeacon(String actionName, CameraSyteBeaconRequestBody requestBody);

    Completable sendCameraResultBeacon(String actionName, CameraSyteBeaconRequestBody requestBody);

    Completable sendPageVisitBeacon(String actionName, String imageId, String itemSyteId);
}
