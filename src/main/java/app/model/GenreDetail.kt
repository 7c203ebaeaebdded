/*
 * Holds the detail of one genre: its code and names, item lists, tag sections, topics, categories
 * and two staff sections, filled by Gson from the annotated keys and passed between Android
 * components as a Parcelable. Each list goes into the Parcel as a count followed by that many
 * nested records, while the two staff sections are written inline with no count. createFromParcel
 * reads the values back in exactly the order writeToParcel writes them, so adding, removing or
 * reordering a field means changing both methods together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GenreDetail(
    @SerializedName("pickUpTagSections")
    val pickUpTagSections: List<SuperGenreTagSection>,
    @SerializedName("newItems")
    val newItems: List<SuperGenreItem>,
    @SerializedName("code")
    val code: String,
    @SerializedName("recentStaffMovieSection")
    val recentStaffMovieSection: SuperGenreStaffMovieSection,
    @SerializedName("topics")
    val topics: List<SuperGenreTopic>,
    @SerializedName("name")
    val name: String,
    @SerializedName("itemSearchGenreCode")
    val itemSearchGenreCode: String,
    @SerializedName("trendTagSections")
    val trendTagSections: List<SuperGenreTagSection>,
    @SerializedName("categories")
    val categories: List<CategoryInSuperGenreDetail>,
    @SerializedName("recentStaffStylingSection")
    val recentStaffStylingSection: SuperGenreStaffStylingSection,
    @SerializedName("preOrderItems")
    val preOrderItems: List<SuperGenreItem>
) : Parcelable {

    /**
     * Compares all eleven fields; lists and nested sections rely on the equals of their element
     * and section classes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenreDetail) return false
        if (pickUpTagSections != other.pickUpTagSections) return false
        if (newItems != other.newItems) return false
        if (code != other.code) return false
        if (recentStaffMovieSection != other.recentStaffMovieSection) return false
        if (topics != other.topics) return false
        if (name != other.name) return false
        if (itemSearchGenreCode != other.itemSearchGenreCode) return false
        if (trendTagSections != other.trendTagSections) return false
        if (categories != other.categories) return false
        if (recentStaffStylingSection != other.recentStaffStylingSection) return false
        if (preOrderItems != other.preOrderItems) return false
        return true
    }

    override fun toString(): String {
        return "GenreInSuperGenreDetail(" +
            "pickUpTagSections=$pickUpTagSections, " +
            "newItems=$newItems, " +
            "code=$code, " +
            "recentStaffMovieSection=$recentStaffMovieSection, " +
            "topics=$topics, " +
            "name=$name, " +
            "itemSearchGenreCode=$itemSearchGenreCode, " +
            "trendTagSections=$trendTagSections, " +
            "categories=$categories, " +
            "recentStaffStylingSection=$recentStaffStylingSection, " +
            "preOrderItems=$preOrderItems)"
    }

    /**
     * Folds the eleven fields in the same order as equals, multiplying by 31 before each add, so
     * equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = pickUpTagSections.hashCode()
        result = 31 * result + newItems.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + recentStaffMovieSection.hashCode()
        result = 31 * result + topics.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + itemSearchGenreCode.hashCode()
        result = 31 * result + trendTagSections.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + recentStaffStylingSection.hashCode()
        result = 31 * result + preOrderItems.hashCode()
        return result
    }

    /**
     * Parcel layout in order: count and pickUp sections, count and new items, code, movie section,
     * count and topics, name, search genre code, count and trend sections, count and categories,
     * styling section, count and pre-order items. For example, two pickUp sections write the int 2
     * followed by the two section bodies.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pickUpTagSections.size)
        pickUpTagSections.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(newItems.size)
        newItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(code)
        // Written inline with no count or null marker, so the movie section's own writeToParcel
        // decides how many values it uses.
        recentStaffMovieSection.writeToParcel(parcel, flags)
        parcel.writeInt(topics.size)
        topics.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(name)
        parcel.writeString(itemSearchGenreCode)
        parcel.writeInt(trendTagSections.size)
        trendTagSections.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        // Also written inline; it sits between the categories and the pre-order items, and
        // createFromParcel reads it at the same point.
        recentStaffStylingSection.writeToParcel(parcel, flags)
        parcel.writeInt(preOrderItems.size)
        preOrderItems.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenreDetail> {
        override fun createFromParcel(parcel: Parcel): GenreDetail {
            // Reads the count first, then loops that many times. A count of 2 gives two calls to
            // SuperGenreTagSection.CREATOR, each taking one section's values off the Parcel.
            val pickUpTagSectionsSize = parcel.readInt()
            val pickUpTagSections = ArrayList<SuperGenreTagSection>(pickUpTagSectionsSize)
            repeat(pickUpTagSectionsSize) {
                pickUpTagSections.add(SuperGenreTagSection.CREATOR.createFromParcel(parcel))
            }
            val newItemsSize = parcel.readInt()
            val newItems = ArrayList<SuperGenreItem>(newItemsSize)
            repeat(newItemsSize) {
                newItems.add(SuperGenreItem.CREATOR.createFromParcel(parcel))
            }
            // The !! throws if the code was written as null; name and itemSearchGenreCode below
            // behave the same way.
            val code = parcel.readString()!!
            // No count is read here because writeToParcel writes this section directly after the
            // code.
            val recentStaffMovieSection = SuperGenreStaffMovieSection.CREATOR.createFromParcel(parcel)
            val topicsSize = parcel.readInt()
            val topics = ArrayList<SuperGenreTopic>(topicsSize)
            repeat(topicsSize) {
                topics.add(SuperGenreTopic.CREATOR.createFromParcel(parcel))
            }
            val name = parcel.readString()!!
            val itemSearchGenreCode = parcel.readString()!!
            // Trend sections use the same CREATOR as the pickUp sections, but they are read at
            // their own position, after itemSearchGenreCode.
            val trendTagSectionsSize = parcel.readInt()
            val trendTagSections = ArrayList<SuperGenreTagSection>(trendTagSectionsSize)
            repeat(trendTagSectionsSize) {
                trendTagSections.add(SuperGenreTagSection.CREATOR.createFromParcel(parcel))
            }
            val categoriesSize = parcel.readInt()
            val categories = ArrayList<CategoryInSuperGenreDetail>(categoriesSize)
            repeat(categoriesSize) {
                categories.add(CategoryInSuperGenreDetail.CREATOR.createFromParcel(parcel))
            }
            val recentStaffStylingSection = SuperGenreStaffStylingSection.CREATOR.createFromParcel(parcel)
            // Pre-order items reuse SuperGenreItem.CREATOR like newItems and are the last values
            // read, matching the end of writeToParcel.
            val preOrderItemsSize = parcel.readInt()
            val preOrderItems = ArrayList<SuperGenreItem>(preOrderItemsSize)
            repeat(preOrderItemsSize) {
                preOrderItems.add(SuperGenreItem.CREATOR.createFromParcel(parcel))
            }
            // Arguments follow the constructor's parameter order, which differs from the read
            // order only in name, so each value must be matched by position.
            return GenreDetail(
                pickUpTagSections, newItems, code, recentStaffMovieSection, topics, name, itemSearchGenreCode,
                trendTagSections, categories, recentStaffStylingSection, preOrderItems)
        }

        override fun newArray(size: Int): Array<GenreDetail?> {
            return arrayOfNulls(size)
        }
    }
}
