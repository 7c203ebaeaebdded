/*
 * Declares the Syte beacon POST calls. Each @Url value is resolved against syteBaseUrl from
 * ApiModule, and a full URL replaces the base entirely. Request bodies are serialized by the Gson
 * converter registered there. Completable means the response body is discarded and only success or
 * an error reaches the caller.
 */
package app.di2

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every method takes its url from the caller and returns Completable.
 */
interface BeaconApi {

    /**
     * This call has no body, so everything it reports has to be encoded in the url.
     */
    @POST
    fun sendItemBeacon(@Url url: String): Completable

    @POST
    fun sendDiscoveryButtonBeacon(
        @Url url: String,
        @Body body: DiscoveryButtonSyteBeaconRequestBody,
    ): Completable

    @POST
    fun sendAddToCartBeacon(
        @Url url: String,
        @Body body: AddToCartBeaconRequestBody,
    ): Completable

    @POST
    fun sendResultsCountBeacon(
        @Url url: String,
        @Body body: FeBbSyteBeaconRequestBody,
    ): Completable

    @POST
    fun sendPageVisitBeacon(
        @Url url: String,
        @Body body: PageVisitSyteBeaconRequestBody,
    ): Completable

    @POST
    fun sendCameraBeacon(
        @Url url: String,
        @Body body: CameraSyteBeaconRequestBody,
    ): Completable
}
