/*
 * Describes a search filter for staff stylings as one immutable value that can be saved and
 * restored through Android's Parcel. SearchType names each filter dimension the UI offers, and
 * getValueFor picks the matching field. The find and filter methods resolve stored codes against a
 * Master lookup. writeToParcel and QueryCreator share one fixed field order, so a field added to
 * one must be added at the same position in the other.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.ext.StringResources
import app.master2.Master
import app.model.BodyShape
import app.model.HeightRange
import app.model.MasterBrand
import app.model.QaMasterAge
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import java.util.Locale

/**
 * sizeColorRequired is derived from itemCode only when the constructor is called without it;
 * copy() passes the current value, so changing itemCode through copy leaves sizeColorRequired
 * unchanged.
 */
data class StyleStylingQuery(
    val genreCode: String? = null,
    val labelCodes: List<String> = emptyList(),
    val heightCode: String? = null,
    val ofFollowingStaffs: Boolean = false,
    val ageCodes: List<String> = emptyList(),
    val sortType: ListSortType = ListSortType.NEWER,
    val itemCode: String? = null,
    val staffId: String? = null,
    val sizeColorRequired: Boolean = itemCode != null,
    val tag: String? = null,
    val tagId: String? = null,
    val maxHeight: Long? = null,
    val minHeight: Long? = null,
    val colorCode: String? = null,
    val sizeCode: String? = null,
    val bodyShapeCode: String? = null,
    val stylingCategoryId: String? = null,
) : Parcelable {
    enum class SearchType(
        @StringRes val labelStringId: Int,
        val screen: AppScreen,
    ) {
        COLOR(R.string.item_detail_color, AppScreen.COLOR_SELECT),
        SIZE(R.string.item_detail_size, AppScreen.SIZE_SELECT),
        HEIGHT(R.string.filter_label_height, AppScreen.HEIGHT_SELECT),
        AGE(R.string.filter_label_age, AppScreen.AGE_SELECT),
        BRAND(R.string.filter_label_brand, AppScreen.BRAND_SELECT),
        GENRE(R.string.filter_label_genre, AppScreen.GENRE_SELECT),
        BODY_SHAPE(R.string.filter_label_body_shape, AppScreen.BODY_SHAPE_SELECT),
        THEME(R.string.filter_label_theme, AppScreen.THEME_SELECT);

        /**
         * Turns the constant name into camel case: BODY_SHAPE splits into "body" and "shape", each
         * is capitalised, and the result is "BodyShape"; COLOR becomes "Color".
         */
        val gaLabel = name.split("_").joinToString("") { part ->
            part.lowercase(Locale.ROOT).replaceFirstChar {
                it.uppercase(Locale.ROOT)
            }
        }

        /**
         * An overload taking a Context, not an override of Any.toString(); it resolves
         * labelStringId through StringResources.
         */
        fun toString(context: Context) = StringResources.getString(labelStringId, context)
    }

    /**
     * Multi-valued filters report only their first code, so AGE or BRAND give null when the list
     * is empty.
     */
    fun getValueFor(searchType: SearchType): String? {
        return when (searchType) {
            SearchType.COLOR -> colorCode
            SearchType.SIZE -> sizeCode
            SearchType.HEIGHT -> heightCode
            SearchType.AGE -> ageCodes.firstOrNull()
            SearchType.BRAND -> labelCodes.firstOrNull()
            SearchType.GENRE -> genreCode
            SearchType.BODY_SHAPE -> bodyShapeCode
            SearchType.THEME -> stylingCategoryId
        }
    }

    /**
     * A null qaAges list yields an empty result; matches keep the master's order, not the order of
     * ageCodes.
     */
    fun filterAgeMatches(master: Master): List<QaMasterAge> {
        return master.qaAges?.filter { it.masterId in ageCodes } ?: emptyList()
    }

    /**
     * Compares with ==, so a null heightCode finds only an entry whose code is also null.
     */
    fun findHeightEntry(master: Master): HeightRange? {
        return master.heights.firstOrNull { it.code == heightCode }
    }

    fun findBodyShape(master: Master): BodyShape? {
        return master.bodyShapes.firstOrNull { it.code == bodyShapeCode }
    }

    /**
     * The result follows the master's brand order, and a duplicated code in labelCodes does not
     * duplicate a brand.
     */
    fun filterBrands(master: Master): List<MasterBrand> {
        return master.brands.filter { it.labelCode in labelCodes }
    }

    /**
     * Resets every field, including itemCode, staffId and tag, not just the user-chosen filters.
     */
    fun cleared(): StyleStylingQuery = createDefault()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(genreCode)
        parcel.writeStringList(labelCodes)
        parcel.writeString(heightCode)
        // Booleans are written as 1 or 0, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (ofFollowingStaffs) 1 else 0)
        parcel.writeStringList(ageCodes)
        // The enum is stored by name and read back with valueOf, which throws on a name the enum
        // lacks.
        parcel.writeString(sortType.name)
        parcel.writeString(itemCode)
        parcel.writeString(staffId)
        parcel.writeInt(if (sizeColorRequired) 1 else 0)
        parcel.writeString(tag)
        parcel.writeString(tagId)
        // A nullable Long goes out as a presence flag (0 absent, 1 present) followed by the value
        // only when present; the reader checks the flag before reading a long.
        if (maxHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(maxHeight)
        }
        if (minHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(minHeight)
        }
        parcel.writeString(colorCode)
        parcel.writeString(sizeCode)
        parcel.writeString(bodyShapeCode)
        parcel.writeString(stylingCategoryId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StyleStylingQuery> = QueryCreator()

        fun createDefault(): StyleStylingQuery = StyleStylingQuery()
    }

    class QueryCreator : Parcelable.Creator<StyleStylingQuery> {
        /**
         * Reads in exactly the write order; the !! on the lists and sortType hold because the
         * writer always writes them as non-null.
         */
        override fun createFromParcel(parcel: Parcel): StyleStylingQuery {
            return StyleStylingQuery(
                genreCode = parcel.readString(),
                labelCodes = parcel.createStringArrayList()!!,
                heightCode = parcel.readString(),
                ofFollowingStaffs = parcel.readInt() != 0,
                ageCodes = parcel.createStringArrayList()!!,
                sortType = ListSortType.valueOf(parcel.readString()!!),
                itemCode = parcel.readString(),
                staffId = parcel.readString(),
                sizeColorRequired = parcel.readInt() != 0,
                tag = parcel.readString(),
                tagId = parcel.readString(),
                maxHeight = if (parcel.readInt() == 0) null else parcel.readLong(),
                minHeight = if (parcel.readInt() == 0) null else parcel.readLong(),
                colorCode = parcel.readString(),
                sizeCode = parcel.readString(),
                bodyShapeCode = parcel.readString(),
                stylingCategoryId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StyleStylingQuery?> = arrayOfNulls(size)
    }
}
