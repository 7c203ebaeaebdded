/*
 * Declares Retrofit GET calls that report access-log events to two image paths through query
 * parameters; each returns a Completable, so callers see only completion or an error.
 */
package app.di2

import io.reactivex.Completable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * accessBeacon repeats item_id once per array element, and Retrofit leaves num out of the query
 * while it is null.
 */
interface AccessBeaconApi {

    /**
     * アクセスログの削除を通知する
     */
    @GET("/logdelete.gif")
    fun deleteLog(
        @Query("log") log: String,
        @Query("user_id") userId: String,
        @Query("item_id") itemId: String,
        @Query("tracking_id") trackingId: String
    ): Completable

    /**
     * アクセスログを通知する
     */
    @GET("/beacon.gif")
    fun accessBeacon(
        @Query("log") log: String,
        @Query("user_id") userId: String,
        @Query("item_id") itemId: Array<String>,
        @Query("num") num: String? = null,
        @Query("tracking_id") trackingId: String
    ): Completable
}
