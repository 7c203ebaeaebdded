/*
 * Holds the immutable input state of the question posting screen: loading flag, the account, the
 * user's selections, the choice lists loaded for the pickers, and any attention notice or error.
 * Derived properties turn the choice lists into display strings and decide whether posting is
 * allowed. The class writes itself to a Parcel by hand. QuestionPostInputStateCreator must read
 * the fields back in exactly the order writeToParcel writes them, so any field change has to be
 * made in both places.
 */
package jp.ralvebex.android.dailystyling.ui.qa.question.post

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import app.model.Account
import app.model.Attention
import app.model.QaMasterAge
import app.model.QaMasterCategory
import app.model.QaMasterWeight
import app.util.errorMessage

data class QuestionPostInputState(
    val isLoading: Boolean = false,
    val response: Account? = null,
    val selectedCategory: QaMasterCategory? = null,
    val content: String? = null,
    val height: Long? = null,
    val gender: Gender = Gender.UNSELECTED,
    val categoryChoices: List<QaMasterCategory> = emptyList(),
    val weightChoices: List<QaMasterWeight> = emptyList(),
    val ageChoices: List<QaMasterAge> = emptyList(),
    val attention: Attention? = null,
    val error: Throwable? = null
) : Parcelable {

    companion object {
        /**
         * Every field takes its default: not loading, no selections, UNSELECTED gender, empty
         * choice lists.
         */
        fun empty() = QuestionPostInputState()

        @JvmField
        val CREATOR = QuestionPostInputStateCreator()
    }

    /**
     * Gender, weight and age are not checked. An empty content string fails just like null.
     */
    val isSubmittable: Boolean
        get() = !content.isNullOrEmpty() &&
                (height != null) &&
                response != null &&
                selectedCategory != null

    val categoryChoiceValues: List<String>
        get() = categoryChoices.map { it.name }

    val weightChoiceValues: List<String?>
        get() = weightChoices.map { it.weightRange }

    val ageChoiceValues: List<String?>
        get() = ageChoices.map { it.ageRange }

    // The weight choice whose range contains the account's weight, if any.
    fun findMatchingWeightChoice(): QaMasterWeight? {
        // The range check includes both ends and the first matching choice wins. With choices
        // 50..59 and 59..69, a weight of 59 picks the first one. The result is null when there is
        // no account or it has no weight.
        return response?.weight?.let { weight ->
            weightChoices.firstOrNull { weight in it.min..it.max }
        }
    }

    // The age choice whose range contains the account's age, if any.
    fun findMatchingAgeChoice(): QaMasterAge? {
        return response?.age?.let { age ->
            ageChoices.firstOrNull { age in it.min..it.max }
        }
    }

    fun getErrorMessage(context: Context): CharSequence? {
        return error?.let { it.errorMessage(context) }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isLoading) 1 else 0)
        out.writeParcelable(response, flags)
        out.writeParcelable(selectedCategory, flags)
        out.writeString(content)
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(height)
        }
        // Gender is stored by constant name and restored with valueOf, so renaming a constant
        // breaks restoring saved states.
        out.writeString(gender.name)
        // Each list is written as its size followed by its elements. The reader uses that size to
        // build a list of the same length.
        out.writeInt(categoryChoices.size)
        categoryChoices.forEach { out.writeParcelable(it, flags) }
        out.writeInt(weightChoices.size)
        weightChoices.forEach { out.writeParcelable(it, flags) }
        out.writeInt(ageChoices.size)
        ageChoices.forEach { out.writeParcelable(it, flags) }
        out.writeParcelable(attention, flags)
        // The error travels through Java serialization.
        out.writeSerializable(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    class QuestionPostInputStateCreator : Parcelable.Creator<QuestionPostInputState> {
        override fun createFromParcel(parcel: Parcel): QuestionPostInputState {
            // Nested parcelables are read with this class's loader.
            val classLoader = QuestionPostInputState::class.java.classLoader
            val isLoading = parcel.readInt() != 0
            val response = parcel.readParcelable<Account>(classLoader)
            val selectedCategory = parcel.readParcelable<QaMasterCategory>(classLoader)
            val content = parcel.readString()
            val height = if (parcel.readInt() != 0) parcel.readLong() else null
            val gender = Gender.valueOf(parcel.readString()!!)
            @Suppress("UNCHECKED_CAST")
            val categoryChoices = List(parcel.readInt()) {
                parcel.readParcelable<QaMasterCategory>(classLoader)
            } as List<QaMasterCategory>
            @Suppress("UNCHECKED_CAST")
            val weightChoices = List(parcel.readInt()) {
                parcel.readParcelable<QaMasterWeight>(classLoader)
            } as List<QaMasterWeight>
            @Suppress("UNCHECKED_CAST")
            val ageChoices = List(parcel.readInt()) {
                parcel.readParcelable<QaMasterAge>(classLoader)
            } as List<QaMasterAge>
            val attention = parcel.readParcelable<Attention>(classLoader)
            val error = parcel.readSerializable() as Throwable?

            return QuestionPostInputState(
                isLoading, response, selectedCategory, content, height, gender,
                categoryChoices, weightChoices, ageChoices, attention, error
            )
        }

        override fun newArray(size: Int): Array<QuestionPostInputState?> {
            return arrayOfNulls(size)
        }
    }
}
