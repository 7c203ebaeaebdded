/*
 * Holds one of the user's posted answers in a ready-to-display form and carries it between Android
 * components as a Parcel. The Factory builds it from an Answer model. It formats the creation date
 * with a localized date pattern and resolves a brand code from the master brand list. The Parcel
 * constructor and writeToParcel must keep the same field order, because a Parcel stores no field
 * names.
 */
package app.qa.answer

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ext.DateUtils
import app.ext.StringResources
import app.model.Answer
import app.model.MasterBrand
import app.model.QaImage
import app.model.QaQuestion
import app.styling.BoxItemDpo
import kotlinx.parcelize.parcelableCreator
import jp.ralvebex.android.dailystyling.R

data class QaPostHistoryAnswerDpo internal constructor(
    val answerId: Long,
    val createdAt: String,
    val images: List<QaImage>,
    val question: QaQuestion,
    val isHelpful: Boolean,
    val item: BoxItemDpo,
    val text: String,
    val helpfulCount: Long,
    val brandCode: String?
) : Parcelable {

    companion object Factory {
        /**
         * A null isUseful becomes false. brandCode is null when the item lacks an attribute, brand
         * or labelCode, or when no master brand has that labelCode. find returns the first match,
         * so a duplicate labelCode takes the earlier brand's code.
         */
        fun create(context: Context, answer: Answer, masterBrands: List<MasterBrand>) =
            QaPostHistoryAnswerDpo(
                answerId = answer.answerId,
                images = answer.images,
                question = answer.question,
                isHelpful = answer.isUseful ?: false,
                item = answer.question.item.let {
                    // A missing attribute gives empty strings for imageUrl and brandName rather
                    // than nulls.
                    BoxItemDpo(
                        itemName = it.name,
                        imageUrl = it.attribute?.imageLink ?: "",
                        brandName = it.attribute?.brand?.labelName ?: "",
                        itemCode = it.itemCode
                    )
                },
                text = answer.text,
                helpfulCount = answer.usefulCount,
                createdAt = DateUtils.format2(
                    DateUtils.parseDateOnly(answer.createdAt),
                    StringResources.getString(R.string.com_format_date, context)
                ),
                brandCode = answer.question.item.attribute?.brand?.labelCode?.let { labelCode ->
                    masterBrands.find { it.labelCode == labelCode }?.code
                }
            )

        @JvmField
        val CREATOR: Parcelable.Creator<QaPostHistoryAnswerDpo> = object : Parcelable.Creator<QaPostHistoryAnswerDpo> {
            override fun createFromParcel(parcel: Parcel) = QaPostHistoryAnswerDpo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<QaPostHistoryAnswerDpo>(size)
        }
    }

    /**
     * Reads follow exactly the order that writeToParcel writes.
     */
    private constructor(parcel: Parcel) : this(
        answerId = parcel.readLong(),
        createdAt = parcel.readString()!!,
        images = mutableListOf<QaImage>().also {
            // The count written before the images sets how many reads follow. For example, a
            // stored 2 reads two QaImage entries.
            repeat(parcel.readInt()) { _ ->
                it += parcel.readParcelable<QaImage>(QaPostHistoryAnswerDpo::class.java.classLoader)!!
            }
        },
        question = parcel.readParcelable<QaQuestion>(QaPostHistoryAnswerDpo::class.java.classLoader)!!,
        isHelpful = parcel.readInt() != 0,
        item = parcelableCreator<BoxItemDpo>().createFromParcel(parcel),
        text = parcel.readString()!!,
        helpfulCount = parcel.readLong(),
        brandCode = parcel.readString(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(answerId)
        parcel.writeString(createdAt)
        // The size prefix lets the reader rebuild the list without knowing its length in advance.
        parcel.writeInt(images.size)
        images.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeParcelable(question, flags)
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isHelpful) 1 else 0)
        // The item is written inline without a class name, so the reader uses parcelableCreator
        // directly instead of readParcelable.
        item.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeLong(helpfulCount)
        parcel.writeString(brandCode)
    }
}
