/*
 * Holds one question the user has posted in a form ready for display, and carries it across a
 * Parcel. Factory.create formats the date and looks up the brand code the same way the answer type
 * does. It also maps a missing category to an empty string. The private Parcel constructor reads
 * fields in the order writeToParcel writes them. hasAnswers exists as both a function and a
 * property with the same test.
 */
package app.qa.answer

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ext.DateUtils
import app.ext.StringResources
import app.model.MasterBrand
import app.model.QuestionAsUser
import app.styling.BoxItemDpo
import kotlinx.parcelize.parcelableCreator
import jp.ralvebex.android.dailystyling.R

data class QaPostHistoryQuestionDpo internal constructor(
    val questionId: Long,
    val createdAt: String,
    val category: String,
    val answerCount: Long,
    val item: BoxItemDpo,
    val text: String,
    val brandCode: String?
) : Parcelable {

    /**
     * Re-evaluated on each call. A count of zero or less yields false.
     */
    fun hasAnswers(): Boolean = answerCount > 0

    companion object Factory {
        /**
         * question.category with no name yields "", so category is never null. brandCode stays
         * null when there is no labelCode or no master brand matches it.
         */
        fun create(
            context: Context,
            question: QuestionAsUser,
            masterBrands: List<MasterBrand>
        ) =
            QaPostHistoryQuestionDpo(
                questionId = question.questionId,
                category = question.category?.name ?: "",
                answerCount = question.answerCount,
                text = question.text,
                item = question.item.let {
                    // imageUrl and brandName default to empty strings when the item has no
                    // attribute data.
                    BoxItemDpo(
                        itemName = it.name,
                        imageUrl = it.attribute?.imageLink ?: "",
                        brandName = it.attribute?.brand?.labelName ?: "",
                        itemCode = it.itemCode
                    )
                },
                createdAt = DateUtils.format2(
                    DateUtils.parseDateOnly(question.createdAt),
                    StringResources.getString(R.string.com_format_date, context)
                ),
                brandCode = question.item.attribute?.brand?.labelCode?.let { labelCode ->
                    masterBrands.find { it.labelCode == labelCode }?.code
                }
            )

        @JvmField
        val CREATOR: Parcelable.Creator<QaPostHistoryQuestionDpo> = object : Parcelable.Creator<QaPostHistoryQuestionDpo> {
            override fun createFromParcel(parcel: Parcel) = QaPostHistoryQuestionDpo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<QaPostHistoryQuestionDpo>(size)
        }
    }

    /**
     * Computed once at construction with the same comparison as hasAnswers().
     */
    val hasAnswers = this.answerCount > 0

    /**
     * Field order mirrors writeToParcel. brandCode is the only field read as nullable.
     */
    private constructor(parcel: Parcel) : this(
        questionId = parcel.readLong(),
        createdAt = parcel.readString()!!,
        category = parcel.readString()!!,
        answerCount = parcel.readLong(),
        item = parcelableCreator<BoxItemDpo>().createFromParcel(parcel),
        text = parcel.readString()!!,
        brandCode = parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(questionId)
        parcel.writeString(createdAt)
        parcel.writeString(category)
        parcel.writeLong(answerCount)
        // Written inline with no class header, matching the parcelableCreator read on the other
        // side.
        item.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeString(brandCode)
    }

}
