/*
 * Declares a Retrofit GET to /common/collections that returns the response body as a String.
 */
package app.di2

import io.reactivex.Single
import jp.ralvebex.android.dailystyling.gateways.enums.ClientIdentifier
import jp.ralvebex.android.dailystyling.gateways.enums.ItemKind
import retrofit2.http.GET
import retrofit2.http.Query

interface InformationApi {

    /**
     * cid and fc default to enum codes; Retrofit leaves uid and inflow2 out of the query while
     * they are null.
     */
    @GET("/common/collections")
    fun postInformation(
        @Query("cid") cid: String = ClientIdentifier.CID.code,
        @Query("place") place: String,
        @Query("fc") fc: String = ItemKind.I.code,
        @Query("iid") iid: String,
        @Query("mark") mark: String,
        @Query("uid") uid: String? = null,
        @Query("inflow2") inflow2: String? = null
    ): Single<String>
}
