/*
 * Holds an immutable snapshot of the edit-profile screen and derives validity checks and the
 * selected foot size from it. writeToParcel and the nested Creator convert it to and from a
 * Parcel, and they must handle fields in exactly the same order.
 */
package jp.ralvebex.android.dailystyling.ui.editprofile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ext.HeightWeightValidator
import app.model.Foot
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.gateways.enums.Gender

data class EditProfileState constructor(
    val isLoading: Boolean = false,
    val isUpdating: Boolean = false,
    val isUpdated: Boolean = false,

    val nickname: String? = null,
    val avatarImageUrl: String? = null,
    val sex: Gender = Gender.UNSELECTED,
    val height: Long? = null,
    val weight: Long? = null,

    private val loadError: Throwable? = null,
    val updateError: Throwable? = null,

    val selectedFootPosition: Int = 0,
    val feetWithPlaceHolder: List<Foot>
) : Parcelable {
    companion object {
        /**
         * Every other field takes its default, so only the foot list has to be supplied.
         */
        fun create(feetWithPlaceHolder: List<Foot>): EditProfileState {
            return EditProfileState(feetWithPlaceHolder = feetWithPlaceHolder)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EditProfileState> = Creator()
    }

    /**
     * Submitting needs an avatar URL and validator-approved height and weight, while
     * isPartiallyValid below needs only a non-blank nickname and some height.
     */
    fun isSubmittable(): Boolean {
        return nickname.isNullOrBlank().not() &&
            avatarImageUrl != null &&
            HeightWeightValidator.isValidHeight(height) &&
            HeightWeightValidator.isValidWeight(weight)
    }

    fun isPartiallyValid(): Boolean {
        return nickname.isNullOrBlank().not() && height != null
    }

    fun hasLoadError() = loadError != null

    fun getLoadErrorMessage(context: Context): CharSequence? = loadError?.errorMessage(context)

    fun getSelectedFootSize(): Float? {
        // Positions 0 to 2 use a foot's max and later positions its min. For example, position 1
        // reads feetWithPlaceHolder[1].max and position 3 reads feetWithPlaceHolder[3].min.
        // Nothing checks bounds, so the position must lie inside the list.
        val selectedFoot = when (selectedFootPosition <= 2) {
            true -> feetWithPlaceHolder[selectedFootPosition].max
            else -> feetWithPlaceHolder[selectedFootPosition].min
        }
        return if (selectedFoot == 0f) null else selectedFoot
    }

    fun getFeetLengths(): List<String> {
        return feetWithPlaceHolder.map { it.name }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Booleans are written as 1 or 0, and the Creator reads any nonzero int as true.
            writeInt(if (isLoading) 1 else 0)
            writeInt(if (isUpdating) 1 else 0)
            writeInt(if (isUpdated) 1 else 0)
            writeString(nickname)
            writeString(avatarImageUrl)
            writeString(sex.name)
            // A 0/1 presence flag comes before each nullable Long, and the Creator reads it to
            // decide whether a Long follows.
            if (height == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(height)
            }
            if (weight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(weight)
            }

            // Throwable is Serializable, but a non-serializable field inside a given error makes
            // this write fail.
            writeSerializable(loadError)
            writeSerializable(updateError)

            writeInt(selectedFootPosition)

            // The count goes first so createFromParcel knows how many Foot entries follow.
            writeInt(feetWithPlaceHolder.size)

            feetWithPlaceHolder.forEach {
                writeParcelable(it, flags)
            }
        }
    }


    class Creator : Parcelable.Creator<EditProfileState> {
        override fun createFromParcel(parcel: Parcel): EditProfileState {
            return parcel.run {
                EditProfileState(
                    isLoading = readInt() != 0,
                    isUpdating = readInt() != 0,
                    isUpdated = readInt() != 0,
                    nickname = readString(),
                    avatarImageUrl = readString(),
                    sex = Gender.valueOf(readString()!!),
                    height = if (readInt() == 0) null else readLong(),
                    weight = if (readInt() == 0) null else readLong(),
                    loadError = readSerializable() as Throwable?,
                    updateError = readSerializable() as Throwable?,
                    selectedFootPosition = readInt(),
                    feetWithPlaceHolder = run {
                        // Reads back the count, then that many Foot parcelables using this class's
                        // loader.
                        val size = readInt()
                        val feet = mutableListOf<Foot>()
                        (0 until size).map {
                            feet.add(readParcelable<Foot>(EditProfileState::class.java.classLoader)!!)
                        }
                        feet
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<EditProfileState?> {
            return arrayOfNulls(size)
        }
    }
}
