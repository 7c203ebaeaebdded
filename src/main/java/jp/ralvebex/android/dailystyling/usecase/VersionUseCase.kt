package jp.ralvebex.android.dailystyling.usecase

import io.reactivex.Completable
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

/**
 * The splash's version check (GET /versions): completes when this build is at least the Android version
 * the server asks for, else fails with [NeedForceUpdateException], which the splash shows as
 * ForceUpdateDialog.
 */
class VersionUseCase(private val dotStService: DailyStylingApi) {

    fun checkVersion(): Completable = dotStService.versions.flatMapCompletable { response ->
        if (compareVersions(VERSION_NAME, response.androidVersion) < 0) {
            Completable.error(NeedForceUpdateException(response.androidVersion))
        } else {
            Completable.complete()
        }
    }

    class NeedForceUpdateException(val requiredVersion: String) :
        RuntimeException("version $requiredVersion is required")

    companion object {
        /** This build's version name; the manifest's android:versionName is the same. */
        const val VERSION_NAME = "1.0"

        /** Compares dotted versions part by part as numbers; a missing or non-numeric part counts as 0. */
        fun compareVersions(a: String, b: String): Int {
            val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}
