/*
 * Holds an immutable snapshot of a web view's loading progress, URL, error, saved Bundle and touch
 * flag, and parcels it by hand so it can be written to and rebuilt from a Parcel.
 */
package app.webview

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.util.errorMessage

data class WebViewState(
    val isLoading: Boolean,
    val url: String,
    val isLoadUrlCompleted: Boolean,
    val error: Throwable?,
    val webViewState: Bundle?,
    val webViewTouchable: Boolean,
) : Parcelable {

    fun getErrorMessage(context: Context): String? {
        return error?.errorMessage(context)
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order, with
     * booleans as 1 or 0 and the error as a Serializable, so changing one side without the other
     * corrupts restored state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeString(url)
        dest.writeInt(if (isLoadUrlCompleted) 1 else 0)
        dest.writeSerializable(error)
        dest.writeBundle(webViewState)
        dest.writeInt(if (webViewTouchable) 1 else 0)
    }

    companion object {
        fun createInitial(): WebViewState {
            return WebViewState(
                isLoading = false,
                url = "",
                isLoadUrlCompleted = false,
                error = null,
                webViewState = null,
                webViewTouchable = true
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<WebViewState> {
            override fun createFromParcel(source: Parcel): WebViewState {
                // url is written unconditionally and its type is non-null, so the non-null
                // assertion holds for parcels produced by writeToParcel.
                return WebViewState(
                    isLoading = source.readInt() != 0,
                    url = source.readString()!!,
                    isLoadUrlCompleted = source.readInt() != 0,
                    error = source.readSerializable() as Throwable?,
                    webViewState = source.readBundle(WebViewState::class.java.classLoader),
                    webViewTouchable = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WebViewState?> = Array(size) { null }
        }
    }
}
