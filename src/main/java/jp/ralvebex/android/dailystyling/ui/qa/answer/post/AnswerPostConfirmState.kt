/*
 * Holds the confirm screen's UI state: a loading flag, a success message, an attention value and
 * an error. It is parcelled by hand with an explicit CREATOR. writeToParcel writes the fields in a
 * fixed order and createFromParcel reads them back in that same order, so a change to one must be
 * matched in the other.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import android.os.Parcel
import android.os.Parcelable
import app.model.Attention

internal data class AnswerPostConfirmState(
    val isLoading: Boolean = false,
    val postSuccessMessage: String? = null,
    val attention: Attention? = null,
    val error: Throwable? = null,
) : Parcelable {

    companion object {

        /**
         * Returns all defaults: not loading, with no message, attention or error.
         */
        fun empty(): AnswerPostConfirmState {
            return AnswerPostConfirmState()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AnswerPostConfirmState> =
            object : Parcelable.Creator<AnswerPostConfirmState> {

                override fun createFromParcel(parcel: Parcel): AnswerPostConfirmState {
                    // The read order here must match the write order: boolean as int, string,
                    // parcelable, serializable.
                    return AnswerPostConfirmState(
                        isLoading = parcel.readInt() != 0,
                        postSuccessMessage = parcel.readString(),
                        attention = parcel.readParcelable<Attention>(AnswerPostConfirmState::class.java.classLoader),
                        error = parcel.readSerializable() as Throwable?
                    )
                }

                override fun newArray(size: Int): Array<AnswerPostConfirmState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeString(postSuccessMessage)
        dest.writeParcelable(attention, flags)
        // The error goes through Java serialization and is cast back to Throwable? when read.
        dest.writeSerializable(error)
    }
}
