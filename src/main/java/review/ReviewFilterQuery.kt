/*
 * Holds the chosen review filters and turns their codes into display text by matching them against
 * a Master or against enum values. Most lookups follow one pattern: filter a master list or the
 * enum values by membership in a code list, then join the matches with commas. The Parcel
 * constructor must read the fields in exactly the order that writeToParcel writes them.
 */
package review

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ext.StringResources
import app.master2.Master
import app.model.HeightRange
import app.model.QaMasterReviewType
import app.recycler.StringJoinUtil
import jp.ralvebex.android.dailystyling.gateways.enums.ImageFilter
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize
import jp.ralvebex.android.dailystyling.gateways.enums.ReviewStarRating

data class ReviewFilterQuery(
    val colorNames: List<String>,
    val colorName: String?,
    val sizeNames: List<String>,
    val sizeName: String?,
    val ageCodes: List<String>,
    val heightCode: String?,
    val categoryCode: String?,
    val weightCodes: List<String>,
    val stars: List<Int>,
    val shoesCodes: List<String>,
    val fitCodes: List<Int>,
    val imageFilter: Boolean?,
    val reviewCategoryIds: List<String>
) : Parcelable {

    /**
     * Each read mirrors writeToParcel. Each int list arrives as a count followed by that many
     * ints. Each !! throws if a string list was parceled as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        MutableList(parcel.readInt()) { parcel.readInt() },
        parcel.createStringArrayList()!!,
        MutableList(parcel.readInt()) { parcel.readInt() },
        (parcel.readInt() != 0b0).let {
            // A flag of 0 means null, and no further int is read. Any other flag means the next
            // int holds the value, where non-zero is true.
            when (it) {
                false -> null
                true -> parcel.readInt() != 0b0
            }
        },
        parcel.createStringArrayList()!!
    ) {
    }

    /**
     * 表示用のImageFilterTag
     */
    val imageFilterLabel: String?
        get() = if (imageFilter == true) ImageFilter.IMAGE_ONLY.label else null

    // カテゴリコードに一致するレビュータイプを取得
    fun findCategory(master: Master): QaMasterReviewType? =
        master.qaReviewTypes.orEmpty().find { it.categoryCode == this.categoryCode }

    // 絞り込み中のレビューカテゴリ名を取得
    fun findReviewCategoryName(master: Master): String {
        // Throws if qaReviewCategories is null. Only the first id is looked up, and it returns ""
        // when no category is chosen or none matches.
        val qaReviewCategory = master.qaReviewCategories!!.find {
            it.id == this.reviewCategoryIds.firstOrNull()
        }
        return qaReviewCategory?.name ?: ""
    }

    // アパレルかシューズかの判定
    fun isApparelOrShoes(master: Master): Boolean {
        return isApparel(master) || isShoes(master)
    }

    /**
     * Returns false when no review type matches categoryCode, so isApparel and isShoes can both be
     * false.
     */
    fun isApparel(master: Master): Boolean {
        val reviewType = findCategory(master)?.reviewType
        return reviewType == QaMasterReviewType.ReviewType.APPAREL
    }

    fun isShoes(master: Master): Boolean {
        val reviewType = findCategory(master)?.reviewType
        return reviewType == QaMasterReviewType.ReviewType.SHOES
    }

    // 身長を取得
    fun findHeight(master: Master): HeightRange? {
        // Returns the first height whose code equals heightCode, or null when none matches.
        return master.heights.find { it.code == heightCode }
    }

    // 表示用のAgeRangeを取得
    fun ageNames(master: Master): String {
        // The names follow the order of master.qaAges, not the order of ageCodes. The !! throws
        // when qaAges is null.
        val list = master.qaAges!!.filter { it.masterId in ageCodes }
        return StringJoinUtil.joinWithComma(list, transform = { it.ageRange })
    }

    /**
     * Yields the same list that ageNames joins.
     */
    fun filterByAge(master: Master) = master.qaAges!!.filter { it.masterId in ageCodes }

    // 表示用のMasterSize(フィット感)を取得
    fun fitLabels(context: Context): String {
        // Labels follow the declaration order of MasterSize. Fit codes with no matching size are
        // dropped, and a repeated code still gives only one label.
        return MasterSize.values()
            .filter { size -> fitCodes.any { it == size.value } }
            .let {
                StringJoinUtil.joinWithComma(it) { x -> StringResources.getString(x.nameResId, context) }
            }
    }

    // 表示用のFootを取得
    fun shoesNames(master: Master): String {
        val list = master.feet.filter { it.code in shoesCodes }
        return StringJoinUtil.joinWithComma(list, transform = { it.name })
    }

    fun filterShoes(master: Master) = master.feet.filter { it.code in shoesCodes }

    // 表示用のStar(星の数)を取得
    fun starLabels(context: Context): String {
        // The labels are sorted by ascending value, so stars [5, 3] show the label for 3 before
        // the label for 5. Values with no matching rating are dropped.
        return ReviewStarRating.values()
            .filter { star -> stars.any { it == star.value } }
            .sortedWith { o1, o2 -> compareValues(o1.value, o2.value) }
            .let {
                StringJoinUtil.joinWithComma(it) { x -> StringResources.getString(x.nameResId, context) }
            }
    }

    // 表示用の体重を取得
    fun weightLabels(master: Master): String {
        // The labels follow the order of master.qaWeights. The !! throws when qaWeights is null.
        val list = master.qaWeights!!.filter { it.id in weightCodes }
        return StringJoinUtil.joinWithComma(list, transform = { it.weightRange })
    }

    /**
     * Keeps each weight whose id equals some entry in weightCodes, which is the same set that
     * weightLabels joins.
     */
    fun filterWeights(master: Master) = master.qaWeights!!.filter { !weightCodes.filter { code -> it.id.equals(code) }.isNullOrEmpty() }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(colorNames)
        parcel.writeString(colorName)
        parcel.writeStringList(sizeNames)
        parcel.writeString(sizeName)
        parcel.writeStringList(ageCodes)
        parcel.writeString(heightCode)
        parcel.writeString(categoryCode)
        parcel.writeStringList(weightCodes)
        // The size is written first so that the constructor knows how many ints to read back.
        parcel.writeInt(stars.size)
        for (star in stars) {
            parcel.writeInt(star)
        }
        parcel.writeStringList(shoesCodes)
        parcel.writeInt(fitCodes.size)
        for (fit in fitCodes) {
            parcel.writeInt(fit)
        }
        val imageFilter = this.imageFilter
        // For a non-null value, the presence flag 1 is written inside the when, before this outer
        // call writes the value. A null value writes only 0. So true gives 1,1, false gives 1,0
        // and null gives 0.
        parcel.writeInt(
            when (imageFilter) {
                null -> false
                else -> {
                    parcel.writeInt(1)
                    imageFilter
                }
            }.let {
                if (it) 1 else 0
            }
        )
        parcel.writeStringList(reviewCategoryIds)
    }

    /**
     * No file descriptors or other special objects are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field that a companion object named
     * CREATOR produces.
     */
    companion object CREATOR : Parcelable.Creator<ReviewFilterQuery> {
        override fun createFromParcel(parcel: Parcel): ReviewFilterQuery {
            return ReviewFilterQuery(parcel)
        }

        override fun newArray(size: Int): Array<ReviewFilterQuery?> {
            return arrayOfNulls(size)
        }
    }


}
