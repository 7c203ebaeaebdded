/*
 * Carries the outcome of a favorite-item action and an optional error through a Parcel, and turns
 * them into snack bar text. The parcel holds the status as its enum name, then the error as a
 * Serializable. createFromParcel must read them in that same order.
 */
package app.dpo

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult

data class FavoriteItemSnackBarDpo(
    private val status: FavoriteItemResult,
    private val error: Throwable?
) : Parcelable {

    /**
     * Uses the status's string resource when it has one that resolves, else the error's localized
     * message. Returns null when both are missing.
     */
    fun resolveMessage(context: Context): String? {
        return status.messageResId?.let { StringResources.getStringOrNull(it, context) } ?: error?.localizedMessage
    }

    companion object CREATOR : Parcelable.Creator<FavoriteItemSnackBarDpo> {
        override fun createFromParcel(parcel: Parcel): FavoriteItemSnackBarDpo {
            // valueOf throws if the stored name matches no constant, and the non-null assertion
            // throws if no string was written.
            return FavoriteItemSnackBarDpo(
                FavoriteItemResult.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Throwable?
            )
        }

        override fun newArray(size: Int): Array<FavoriteItemSnackBarDpo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeSerializable(error)
    }
}
