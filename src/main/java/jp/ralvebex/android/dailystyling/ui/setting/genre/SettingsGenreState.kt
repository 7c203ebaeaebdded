/*
 * Holds the genre settings screen state and makes it Parcelable. writeToParcel and
 * GenreStateCreator must keep one field order: the nested RegisterGenre, then the two flags, then
 * the error as a Serializable.
 */
package jp.ralvebex.android.dailystyling.ui.setting.genre

import android.os.Parcel
import android.os.Parcelable
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenre

data class GenreState(
    val registerState: RegisterGenre,
    val isLoading: Boolean,
    val isComplete: Boolean,
    val error: Throwable?
) : Parcelable {
    /**
     * Derived from registerState rather than stored, so it is never written to the parcel.
     */
    val isSubmitting: Boolean
        get() = registerState.hasGenreCode()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        registerState.writeToParcel(out, flags)
        // Flags are written as 1 or 0, and the creator reads any non-zero int back as true.
        out.writeInt(if (isLoading) 1 else 0)
        out.writeInt(if (isComplete) 1 else 0)
        out.writeSerializable(error)
    }

    companion object {
        fun initial() = GenreState(RegisterGenre.empty(), false, false, null)

        @JvmField
        val CREATOR: Parcelable.Creator<GenreState> = GenreStateCreator()
    }
}

class GenreStateCreator: Parcelable.Creator<GenreState> {
    override fun createFromParcel(parcel: Parcel): GenreState {
        return GenreState(
            RegisterGenre.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as Throwable?
        )
    }

    override fun newArray(i: Int): Array<GenreState?> {
        return arrayOfNulls(i)
    }
}
