/*
 * Wraps API-layer failures in one runtime exception that carries a kind, an optional error code
 * and a 401 flag. fromCause sorts a Throwable into a kind. For an AmazonServiceException it checks
 * the inner cause first, then the status code, then tries to parse the error body as an
 * ErrorResponse. Only that parsed path uses the ErrorResponse constructor; every other path uses
 * the kind-plus-cause one.
 */
package jp.ralvebex.android.dailystyling.gateways.api

import android.os.Build
import com.amazonaws.AmazonServiceException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.net.HttpURLConnection
import model.ErrorResponse

class DotStApiException private constructor(
    val errorType: ErrorKind,
    val errorCode: String?,
    val unauthorized: Boolean,
    message: String?,
    cause: Throwable?
) : RuntimeException(message, cause) {

    /**
     * Leaves errorCode null and unauthorized false, and copies the message from the cause.
     */
    constructor(
        type: ErrorKind,
        cause: Throwable
    ) : this(type, errorCode = null, unauthorized = false, cause.message, cause)

    /**
     * This is the only constructor that can set unauthorized to true, and it does so only when the
     * service status is 401.
     */
    constructor(
        errorResponse: ErrorResponse,
        cause: AmazonServiceException
    ) : this(
        ErrorKind.API,
        errorCode = errorResponse.code,
        unauthorized = cause.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED,
        errorResponse.message, cause
    )

    enum class ErrorKind {
        NETWORK,
        API,
        UNKNOWN,
        SIGNATURE
    }

    companion object {
        private val gson = Gson()

        fun fromCause(cause: Throwable, deviceId: String): DotStApiException {
            return when (cause) {
                is AmazonServiceException -> {
                    when {
                        // This check runs first, so a body that failed JSON parsing yields UNKNOWN
                        // even when the status is 403 or zero.
                        cause.cause is JsonSyntaxException -> {
                            DotStApiException(ErrorKind.UNKNOWN, cause)
                        }
                        // A status of zero maps to NETWORK.
                        cause.statusCode == 0 -> {
                            DotStApiException(ErrorKind.NETWORK, cause)
                        }
                        // On 403, the device model and the deviceId argument are recorded in
                        // Crashlytics before SIGNATURE is returned.
                        cause.statusCode == HttpURLConnection.HTTP_FORBIDDEN -> {
                            FirebaseCrashlytics.getInstance().apply {
                                setCustomKey("Model", Build.MODEL)
                                setCustomKey("deviceId", deviceId)
                                log("InvalidTerminalTimeError")
                            }
                            DotStApiException(ErrorKind.SIGNATURE, cause)
                        }
                        else -> {
                            // Any other status, such as 401 or 500, goes to Gson. A null parse
                            // result or a JsonParseException falls back to UNKNOWN.
                            try {
                                val response: ErrorResponse =
                                    gson.fromJson(cause.getErrorMessage(), ErrorResponse::class.java)
                                        ?: return DotStApiException(ErrorKind.UNKNOWN, cause)
                                DotStApiException(response, cause)
                            } catch (ignored: JsonParseException) {
                                DotStApiException(ErrorKind.UNKNOWN, cause)
                            }
                        }
                    }
                }
                else -> DotStApiException(ErrorKind.UNKNOWN, cause)
            }
        }
    }
}
