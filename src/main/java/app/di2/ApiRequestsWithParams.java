package app.di2;

import bg.b_2;

/**
 * The action or component name selects the event, and the body carries its data. Discovery button
 * and image share one body type, as do camera and camera result.
 */
public interface ApiRequestsWithParams {
    b_2 sendItemBeacon(String itemSyteId);

    b_2 sendFeBbBeacon(String componentName, FeBbSyteBeaconRequestBody requestBody);

    b_2 sendDiscoveryButtonBeacon(String actionName, DiscoveryButtonSyteBeaconRequestBody requestBody);

    b_2 sendDiscoveryButtonImageBeacon(String actionName, DiscoveryButtonSyteBeaconRequestBody requestBody);

    b_2 sendAddToCartBeacon(String action, AddToCartBeaconRequestBody requestBody);

    b_2 sendCameraBeacon(String actionName, CameraSyteBeaconRequestBody requestBody);

    b_2 sendCameraResultBeacon(String actionName, CameraSyteBeaconRequestBody requestBody);

    b_2 sendPageVisitBeacon(String actionName, String imageId, String itemSyteId);
}
