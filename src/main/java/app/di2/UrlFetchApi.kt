/*
 * Retrofit GET to a full URL given per call, completing with no result.
 */
package app.di2

import io.reactivex.Completable
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlFetchApi {

    /**
     * 任意のURLにGETリクエストを送る
     */
    @GET
    fun fetchUrl(@Url url: String): Completable
}
