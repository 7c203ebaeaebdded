package app.di2

import bg.Completable
import kq.GET
import kq.Url

/**
 * The caller supplies the full URL, including its query string.
 */
interface PutGifApi {
    /**
     * 任意のURLにGETリクエストを送る
     */
    @GET
    fun sendPutGif(@Url url: String): Completable
}
