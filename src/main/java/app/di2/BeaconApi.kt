package app.di2

import bg.b_2
import kq.a_2
import kq.o_2
import kq.y_2

/**
 * Every method takes its url from the caller and returns b_2.
 */
interface BeaconApi {

    @o_2
    fun sendItemBeacon(@y_2 url: String): b_2

    @o_2
    fun sendDiscoveryButtonBeacon(
        @y_2 url: String,
        @a_2 body: DiscoveryButtonSyteBeaconRequestBody,
    ): b_2

    @o_2
    fun sendAddToCartBeacon(
        @y_2 url: String,
        @a_2 body: AddToCardSyteBeaconRequestBody,
    ): b_2

    @o_2
    fun sendResultsCountBeacon(
        @y_2 url: String,
        @a_2 body: FeBbSyteBeaconRequestBody,
    ): b_2

    @o_2
    fun sendPageVisitBeacon(
        @y_2 url: String,
        @a_2 body: PageVisitSyteBeaconRequestBody,
    ): b_2

    @o_2
    fun sendCameraBeacon(
        @y_2 url: String,
        @a_2 body: CameraSyteBeaconRequestBody,
    ): b_2
}
