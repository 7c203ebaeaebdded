/*
 * Maps failures to user-facing text and detects network errors. API exceptions are matched by
 * error kind, and any other throwable maps to the generic unknown-error string.
 */
@file:JvmName("ErrorMessageKt")

package app.util

import android.content.Context
import app.ext.stringOf
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.api.DotStApiException

/**
 * Returns null whenever context is null, except for API-kind errors, which return the exception's
 * own message.
 */
fun Throwable.errorMessage(context: Context?): String? =
    when (this) {
        is DotStApiException -> {
            // This when names every ErrorKind, so adding a kind breaks compilation here until it
            // is handled.
            when (errorType) {
                DotStApiException.ErrorKind.SIGNATURE -> context?.let { stringOf(R.string.error_invalid_timestamp, it) }
                DotStApiException.ErrorKind.NETWORK -> context?.let { stringOf(R.string.error_network, it) }
                DotStApiException.ErrorKind.API -> message
                DotStApiException.ErrorKind.UNKNOWN -> context?.let { stringOf(R.string.error_unknown, it) }
            }
        }
        // DotStApiException でない場合は
        else -> context?.let { stringOf(R.string.error_unknown, it) }
    }

/**
 * The same as [Throwable.errorMessage], for callers that pass the error.
 */
@JvmName("errorMessageOf")
fun errorMessage(error: Throwable, context: Context?): String? = error.errorMessage(context)

fun Throwable.isNetworkError(): Boolean =
    when (this) {
        is DotStApiException -> {
            // Only the NETWORK kind counts; any other kind or exception type gives false.
            when (errorType) {
                DotStApiException.ErrorKind.NETWORK -> true
                else -> false
            }
        }
        else -> false
    }
