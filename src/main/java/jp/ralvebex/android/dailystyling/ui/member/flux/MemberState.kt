/*
 * Holds the member screen's state as an immutable data class and makes it Parcelable by hand, so
 * it can be written into a Parcel and rebuilt later. writeToParcel writes the fields in one fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so adding, removing
 * or reordering a field means changing both. Booleans travel as ints, Parcelable models as
 * parcelables, and the review pair and errors through Java serialization. empty() supplies the
 * starting state.
 */
package jp.ralvebex.android.dailystyling.ui.member.flux

import android.os.Parcel
import android.os.Parcelable
import app.model.Account
import app.model.ActionScoresPickUpResponse
import app.model.HistoriesV2Response
import app.model.OrderSkuV2
import app.model.OrderV2

data class MemberState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isLoggedIn: Boolean?,
    val account: Account?,
    val histories: HistoriesV2Response?,

    val reviewTransitionParams: Pair<OrderV2, OrderSkuV2>?,
    val reviewCheckError: Throwable?,

    val isSuccessBarcodeReissue: Boolean,
    val barcodeError: Throwable?,

    val isAnimatedRankScoreIndicator: Boolean,
    val actionScorePickup: ActionScoresPickUpResponse?,
    val actionScoreError: Throwable?

) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0 and read back as "!= 0".
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isRefreshing) 1 else 0)
        // nullable flag: 0 for null, otherwise 1 followed by the value
        isLoggedIn.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // A null account or histories is written as a null marker and read back as null.
        parcel.writeParcelable(account, flags)
        parcel.writeParcelable(histories, flags)
        // Kotlin's Pair is Serializable, but writing it succeeds only if OrderV2 and OrderSkuV2
        // are serializable as well.
        parcel.writeSerializable(reviewTransitionParams)
        // Throwable is Serializable, so each stored error is restored by readSerializable and a
        // cast.
        parcel.writeSerializable(reviewCheckError)
        parcel.writeInt(if (isSuccessBarcodeReissue) 1 else 0)
        parcel.writeSerializable(barcodeError)
        parcel.writeInt(if (isAnimatedRankScoreIndicator) 1 else 0)
        parcel.writeParcelable(actionScorePickup, flags)
        parcel.writeSerializable(actionScoreError)
    }

    companion object {
        /**
         * isLoggedIn starts as null rather than false, so "not yet known" stays distinct from
         * "logged out".
         */
        fun empty(): MemberState = MemberState(
            isLoading = false,
            isRefreshing = false,
            isLoggedIn = null,
            account = null,
            histories = null,
            reviewTransitionParams = null,
            reviewCheckError = null,
            isSuccessBarcodeReissue = false,
            barcodeError = null,
            isAnimatedRankScoreIndicator = false,
            actionScorePickup = null,
            actionScoreError = null
        )

        @JvmField
        val CREATOR: Parcelable.Creator<MemberState> = object : Parcelable.Creator<MemberState> {
            override fun createFromParcel(parcel: Parcel): MemberState {
                // Reads must mirror writeToParcel one for one: for example, a null isLoggedIn was
                // written as [0] and a true one as [1, 1], so a second int is read only when the
                // flag is non-zero.
                return MemberState(
                    isLoading = parcel.readInt() != 0,
                    isRefreshing = parcel.readInt() != 0,
                    isLoggedIn = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    account = parcel.readParcelable(MemberState::class.java.classLoader),
                    histories = parcel.readParcelable(MemberState::class.java.classLoader),
                    reviewTransitionParams = parcel.readSerializable() as Pair<OrderV2, OrderSkuV2>?,
                    reviewCheckError = parcel.readSerializable() as Throwable?,
                    isSuccessBarcodeReissue = parcel.readInt() != 0,
                    barcodeError = parcel.readSerializable() as Throwable?,
                    isAnimatedRankScoreIndicator = parcel.readInt() != 0,
                    actionScorePickup = parcel.readParcelable(MemberState::class.java.classLoader),
                    actionScoreError = parcel.readSerializable() as Throwable?
                )
            }

            override fun newArray(size: Int): Array<MemberState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
