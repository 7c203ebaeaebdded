/*
 * Retrofit GET to a full URL chosen per call, completing with no result.
 */
package app.di2

import io.reactivex.Completable
import retrofit2.http.GET
import retrofit2.http.Url

interface PutGifApi {
    /**
     * 任意のURLにGETリクエストを送る
     */
    @GET
    fun sendPutGif(@Url url: String): Completable
}
