/*
 * Holds the question list screen's state and derives the rows it shows. It also writes itself to
 * and reads itself from a Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order: an int flag goes before the optional item, and a count goes
 * before the list. displayItems, nextPage and hasMore are computed once, when an instance is
 * built, so every copied state recomputes them from its own fields.
 */
package jp.ralvebex.android.dailystyling.ui.questionlist

import android.os.Parcel
import android.os.Parcelable
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult
import jp.ralvebex.android.dailystyling.ui.qa.list.QaListItem
import app.styling.BoxItemDpo
import kotlinx.parcelize.parcelableCreator

data class QuestionListState(
        val isLoading: Boolean = false,
        val itemDpo: BoxItemDpo? = null,
        val noteText: String? = null,
        val items: List<QaListItem> = listOf(),
        val currentPage: Long = 0,
        val error: Throwable? = null,
        val favoriteItemSnackBarDisplayStatus: FavoriteItemResult = FavoriteItemResult.NONE,
        val totalCount: Long = 0,
        val brandCode: String = ""
) : Parcelable {
    companion object {
        /**
         * Returns an instance with every field at its default: not loading, no items, page 0.
         */
        fun createDefault() = QuestionListState()

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionListState> = object : Parcelable.Creator<QuestionListState> {

            override fun createFromParcel(parcel: Parcel): QuestionListState {
                // The boolean is stored as an int, and any nonzero value reads back as true.
                val isLoading = parcel.readInt() != 0
                // writeToParcel puts a 0 or 1 flag first, and 0 means no BoxItemDpo data follows.
                val itemDpo = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<BoxItemDpo>().createFromParcel(parcel)
                }
                val noteText = parcel.readString()
                val items = mutableListOf<QaListItem>()
                // The count written before the items tells the loop exactly how many items to
                // read.
                val itemSize = parcel.readInt()
                for (i in 0 until itemSize) {
                    items.add(parcel.readParcelable<QaListItem>(QuestionListState::class.java.classLoader)!!)
                }
                val currentPage = parcel.readLong()
                val error = parcel.readSerializable() as Throwable?
                val favoriteResult = FavoriteItemResult.valueOf(parcel.readString()!!)
                val totalCount = parcel.readLong()
                // The !! holds for parcels from writeToParcel, because brandCode is non-null and
                // is always written.
                val brandCode = parcel.readString()!!
                return QuestionListState(isLoading, itemDpo, noteText, items, currentPage, error, favoriteResult, totalCount, brandCode)
            }

            override fun newArray(size: Int): Array<QuestionListState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isLoading) 1 else 0)
        if (itemDpo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            itemDpo.writeToParcel(out, flags)
        }
        out.writeString(noteText)
        out.writeInt(items.size)
        items.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeLong(currentPage)
        out.writeSerializable(error)
        // The enum is written by name so that createFromParcel can restore it with valueOf.
        out.writeString(favoriteItemSnackBarDisplayStatus.name)
        out.writeLong(totalCount)
        out.writeString(brandCode)
    }

    // Leading item info and note, followed by the items and a loading, error or empty row
    val displayItems = buildLeadingItems() +
            listOf<QaListItem?>().toMutableList().apply {
                addAll(items)
                if (isLoading) add(QaListItem.Separator)
                // The error row is skipped while loading, so the loading separator and the error
                // row never appear together.
                if (error != null && !isLoading) add(QaListItem.Error(error))

                // The list is empty here only when there are no items, no loading and no error. In
                // that case one Index row shows the zero-question text, after an ItemInfo row if
                // itemDpo is set.
                if (isEmpty()) {
                    add(
                            QaListItem.Index(R.string.qa_post_history_zero_question)
                    )
                }
            }

    /**
     * The error is returned only once some items exist. With an empty list the error appears as a
     * row in displayItems instead.
     */
    val visibleError: Throwable?
        get() = if (error != null && items.isNotEmpty()) error else null

    val nextPage = currentPage + 1

    /**
     * For example, totalCount 25 with 20 items gives true when not loading, and false while
     * loading.
     */
    val hasMore = !isLoading and hasUnloadedItems()

    private fun hasUnloadedItems() = totalCount > items.size

    /**
     * ItemInfo comes first when itemDpo is present. Note is added only when items exist, and nulls
     * are dropped.
     */
    private fun buildLeadingItems() = listOfNotNull(
            itemDpo?.let { QaListItem.ItemInfo(dpo = it) },
            if (items.isNotEmpty()) QaListItem.Note(text = noteText) else null
    )
}
