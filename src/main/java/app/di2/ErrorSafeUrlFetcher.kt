/*
 * Wraps UrlFetchApi so a failed GET completes normally and callers never receive the error.
 */
package app.di2

import io.reactivex.Completable

/**
 * エラーを握りつぶす実装。
 */
class ErrorSafeUrlFetcher(private val apiClient: UrlFetchApi) : ApiSingles {

    override fun fetchSingle(url: String): Completable {
        return apiClient.fetchUrl(url).onErrorComplete()
    }
}
