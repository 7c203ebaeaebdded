/*
 * Holds form input for posting an answer as an immutable value: an account, typed content and
 * height, gender, weight and age choice lists, an attention, photos and the last error. Derived
 * members turn the choice lists into range strings, pick the choice whose min..max holds the
 * account's age or weight, and decide whether the input may be submitted. Parceling is
 * hand-written, so writeToParcel and CREATOR must handle the fields in exactly the same order and
 * with the same encoding.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import android.net.Uri
import app.util.errorMessage
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import app.model.Account
import app.model.Attention
import app.model.QaMasterAge
import app.model.QaMasterWeight

data class AnswerPostInputState(
    val isLoading: Boolean = false,
    val response: Account? = null,
    val content: String? = null,
    val height: Long? = null,
    val gender: Gender = Gender.UNSELECTED,
    val weightChoices: List<QaMasterWeight> = listOf(),
    val ageChoices: List<QaMasterAge> = listOf(),
    val attention: Attention? = null,
    val selectedPhoto: Pair<Int, Uri?>? = null,
    val photos: Map<Int, Parcelable> = mapOf(),
    val error: Throwable? = null,
) : Parcelable {
    /**
     * The ageRange strings, in the same order as ageChoices.
     */
    val ageChoiceIds: List<String> get() = ageChoices.map { it.ageRange }

    val weightChoiceIds: List<String> get() = weightChoices.map { it.weightRange }

    // First age choice whose range contains the response's age; null when there is no age.
    @Suppress("ComplexCondition")
    fun findMatchingAgeChoice(): QaMasterAge? {
        return ageChoices.firstOrNull {
            // Both ends of the range are inclusive: with choices 20..29 and 30..39, age 29 matches
            // the first and age 30 the second, and overlapping ranges go to the earlier one.
            val age = response?.age
            age != null && age in it.min..it.max
        }
    }

    // First weight choice whose range contains the response's weight; null when there is no weight.
    @Suppress("ComplexCondition")
    fun findMatchingWeightChoice(): QaMasterWeight? {
        return weightChoices.firstOrNull {
            val weight = response?.weight
            weight != null && weight in it.min..it.max
        }
    }

    /**
     * Null when there is no error; otherwise the text comes from the Throwable's errorMessage
     * extension.
     */
    fun errorMessage(context: Context): CharSequence? {
        return error?.errorMessage(context)
    }

    /**
     * Gender, attention and photos are not checked here, and content made only of spaces still
     * counts as non-empty.
     */
    val isSubmittable: Boolean get() = !content.isNullOrEmpty() && height != null && response != null

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(if (isLoading) 1 else 0)
            writeParcelable(response, flags)
            writeString(content)
            // A flag int of 0 or 1 comes first so the reader can rebuild a null height;
            // createFromParcel reads the long only after a non-zero flag.
            if (height == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(height)
            }
            // Gender is stored by its enum name, and Gender.valueOf on read throws if that name no
            // longer exists.
            writeString(gender.name)
            // Each list is written as its size followed by its elements, and the reader loops that
            // many times.
            writeInt(weightChoices.size)
            weightChoices.forEach { writeParcelable(it, flags) }
            writeInt(ageChoices.size)
            ageChoices.forEach { writeParcelable(it, flags) }
            writeParcelable(attention, flags)
            // Like height, a null pair is a single 0; otherwise the flag is followed by the Int
            // key and then the Uri.
            if (selectedPhoto == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(selectedPhoto.first)
                writeParcelable(selectedPhoto.second, flags)
            }
            // Each map entry is a key int followed by its parcelable value, after the entry count.
            writeInt(photos.size)
            photos.entries.forEach {
                writeInt(it.key)
                writeParcelable(it.value, flags)
            }
            // Throwable implements Serializable, so the error goes through Java serialization and
            // is cast back on read.
            writeSerializable(error)
        }
    }

    companion object {
        /**
         * Gives every default: not loading, no account or content, Gender.UNSELECTED and empty
         * lists and map.
         */
        fun initial() = AnswerPostInputState()

        @JvmField
        val CREATOR: Parcelable.Creator<AnswerPostInputState> = object : Parcelable.Creator<AnswerPostInputState> {
            override fun createFromParcel(parcel: Parcel): AnswerPostInputState {
                return AnswerPostInputState(
                    isLoading = parcel.readInt() != 0,
                    response = parcel.readParcelable(AnswerPostInputState::class.java.classLoader),
                    content = parcel.readString(),
                    height = if (parcel.readInt() == 0) null else parcel.readLong(),
                    gender = Gender.valueOf(parcel.readString()!!),
                    weightChoices = run {
                        // The !! inside the loop throws if an element comes back null, so a list
                        // never holds null entries.
                        val size = parcel.readInt()
                        mutableListOf<QaMasterWeight>().also {
                            repeat(size) { _ ->
                                it.add(parcel.readParcelable(AnswerPostInputState::class.java.classLoader)!!)
                            }
                        }
                    },
                    ageChoices = run {
                        val size = parcel.readInt()
                        mutableListOf<QaMasterAge>().also {
                            repeat(size) { _ ->
                                it.add(parcel.readParcelable(AnswerPostInputState::class.java.classLoader)!!)
                            }
                        }
                    },
                    attention = parcel.readParcelable(AnswerPostInputState::class.java.classLoader),
                    selectedPhoto = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The Uri is read with Uri's own class loader and may come back null,
                        // matching the nullable second half of the pair.
                        Pair(parcel.readInt(), parcel.readParcelable<Uri>(Uri::class.java.classLoader))
                    },
                    photos = run {
                        val mutableMap = mutableMapOf<Int, Parcelable>()
                        // Keys are read in written order, so a key repeated in the parcel would
                        // keep only its last value.
                        repeat(parcel.readInt()) { _ ->
                            mutableMap[parcel.readInt()] =
                                parcel.readParcelable(AnswerPostInputState::class.java.classLoader)!!
                        }
                        mutableMap
                    },
                    error = parcel.readSerializable() as Throwable?,
                )
            }

            override fun newArray(size: Int): Array<AnswerPostInputState?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means none of the written contents are flagged as file descriptors.
     */
    override fun describeContents(): Int = 0
}
