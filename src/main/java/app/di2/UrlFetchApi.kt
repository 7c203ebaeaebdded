package app.di2

import bg.Completable
import kq.GET
import kq.Url

/**
 * The annotation gives no path, so each call supplies the whole target URL.
 */
interface UrlFetchApi {

    /**
     * 任意のURLにGETリクエストを送る
     */
    @GET
    fun fetchUrl(@Url url: String): Completable
}
