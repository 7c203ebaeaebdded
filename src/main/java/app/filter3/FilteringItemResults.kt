/*
 * Converts a list of filter results to and from an Android Parcel. Each result has a label, an
 * optional selection code, a list of codes and its own child results. fromItems builds these from
 * FilteringItem values and keeps the tree two levels deep. Reading must follow the same order as
 * writing: a count, then each result, and each result holds its label, its child count and
 * children, then its codes.
 */
package app.filter3

import android.os.Parcel
import android.os.Parcelable

data class FilteringItemResults(val resultList: List<FilteringResult>) : Parcelable {

    data class FilteringResult(
        val label: String,
        val parentResults: List<FilteringResult>,
        val selectionCode: String?,
        val selectionCodes: List<String>,
    ) : Parcelable {
        /**
         * The child count goes before the children so the reader knows how many nested records to
         * read before selectionCode. For example, two children write 2 and then two full records.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
            dest.writeInt(parentResults.count())
            parentResults.forEach { it.writeToParcel(dest, flags) }
            dest.writeString(selectionCode)
            dest.writeStringList(selectionCodes)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<FilteringResult> = FilteringResultCreator()
        }

        class FilteringResultCreator : Parcelable.Creator<FilteringResult> {
            override fun createFromParcel(source: Parcel): FilteringResult {
                // Named arguments are evaluated in the order written, so the reads follow the
                // write order. checkNotNull throws IllegalStateException if label or
                // selectionCodes comes back null.
                return FilteringResult(
                    label = checkNotNull(source.readString()),
                    parentResults = (0 until source.readInt()).map { CREATOR.createFromParcel(source) },
                    selectionCode = source.readString(),
                    selectionCodes = checkNotNull(source.createStringArrayList())
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FilteringResult>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultList.count())
        resultList.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    /**
     * Only top-level results are searched. Returns null both when no label matches and when the
     * match has no code. If labels repeat, the first match wins.
     */
    fun findSelectionCode(label: String): String? {
        return resultList.firstOrNull { it.label == label }?.selectionCode
    }

    companion object {
        /**
         * Child results are built with an empty child list, so the tree never goes deeper than two
         * levels.
         */
        fun fromItems(items: List<FilteringItem>): FilteringItemResults {
            return FilteringItemResults(
                items.map { item ->
                    FilteringResult(
                        item.label, item.filterByParentLabel(items).map { itemByParent ->
                            FilteringResult(itemByParent.label, emptyList(), itemByParent.selectionCode, itemByParent.selectionCodes)
                        }, item.selectionCode, item.selectionCodes
                    )
                }
            )
        }

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<FilteringItemResults> = FilteringItemResultsCreator()
    }

    class FilteringItemResultsCreator : Parcelable.Creator<FilteringItemResults> {
        /**
         * Follows the outer writeToParcel: reads the count, then that many records through
         * FilteringResult.CREATOR.
         */
        override fun createFromParcel(source: Parcel): FilteringItemResults {
            val count = source.readInt()
            val filteringResultList = mutableListOf<FilteringResult>()
            for (i in 0 until count) {
                val filteringResult = FilteringResult.CREATOR.createFromParcel(source)
                filteringResultList.add(filteringResult)
            }

            return FilteringItemResults(filteringResultList)
        }

        override fun newArray(size: Int) = arrayOfNulls<FilteringItemResults>(size)
    }

}
