/*
 * Carries one brand-genre block of a brand detail payload, with its JSON keys bound by
 * SerializedName, and makes it Parcelable by hand. writeToParcel flattens the fifteen properties
 * in declaration order. The Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order, so both sides must be edited together. Nested entries are written with their
 * own writeToParcel rather than writeParcelable. No class name goes into the parcel, so the reader
 * must pick the matching creator for each slot.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class BrandGenreInBrandDetailV2 (
        @SerializedName("pickUpTagSections")
        val pickUpTagSections: List<BrandDetailTagSection>,
        @SerializedName("smallBanners")
        val smallBanners: List<BrandSmallBanner>,
        @SerializedName("newItems")
        val newItems: List<BrandItem>,
        @SerializedName("code")
        val code: String,
        @SerializedName("topics")
        val topics: List<BrandTopic>,
        @SerializedName("recommendedBrands")
        val recommendedBrands: List<RecommendedBrandInfo>,
        @SerializedName("recentStaffStylings")
        val recentStaffStylings: List<StaffBoardStyling>,
        @SerializedName("trendTagSections")
        val trendTagSections: List<BrandDetailTagSection>?,
        @SerializedName("recentItemStylings")
        val recentItemStylings: List<StaffBoardStyling>,
        @SerializedName("reviewMovies")
        val reviewMovies: List<ReviewMovie>,
        @SerializedName("mostPopularStaffs")
        val mostPopularStaffs: List<Staff>,
        @SerializedName("preOrderItems")
        val preOrderItems: List<BrandItem>,
        @SerializedName("subBrand")
        val subBrand: SubBrandInfoInBrandDetail,
        @SerializedName("rankingItems")
        val rankingItems: List<BrandItem>,
        @SerializedName("categories")
        val categories: List<BrandCategory>
) : Parcelable {
    // Lists are stored as a size followed by the elements; a nullable list is preceded by a presence flag.
    constructor(source: Parcel) : this(
            List(source.readInt()) { parcelableCreator<BrandDetailTagSection>().createFromParcel(source) },
            List(source.readInt()) { BrandSmallBanner.CREATOR.createFromParcel(source) },
            List(source.readInt()) { BrandItem.CREATOR.createFromParcel(source) },
            source.readString()!!,
            List(source.readInt()) { BrandTopic.CREATOR.createFromParcel(source) },
            List(source.readInt()) { RecommendedBrandInfo.CREATOR.createFromParcel(source) },
            List(source.readInt()) { StaffBoardStyling.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else List(source.readInt()) { parcelableCreator<BrandDetailTagSection>().createFromParcel(source) },
            List(source.readInt()) { StaffBoardStyling.CREATOR.createFromParcel(source) },
            List(source.readInt()) { ReviewMovie.CREATOR.createFromParcel(source) },
            List(source.readInt()) { Staff.CREATOR.createFromParcel(source) },
            List(source.readInt()) { BrandItem.CREATOR.createFromParcel(source) },
            parcelableCreator<SubBrandInfoInBrandDetail>().createFromParcel(source),
            List(source.readInt()) { BrandItem.CREATOR.createFromParcel(source) },
            List(source.readInt()) { BrandCategory.CREATOR.createFromParcel(source) }
    )

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents() = 0

    /**
     * Every write here has a matching read at the same position in the Parcel constructor.
     * Inserting, dropping or reordering a line on one side only shifts every later read onto the
     * wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // An empty list writes just the size 0 and reads back as an empty list; a list of three
        // writes 3 and then three entries.
        writeInt(pickUpTagSections.size)
        pickUpTagSections.forEach { it.writeToParcel(this, flags) }
        writeInt(smallBanners.size)
        smallBanners.forEach { it.writeToParcel(this, flags) }
        writeInt(newItems.size)
        newItems.forEach { it.writeToParcel(this, flags) }
        // The constructor reads this back with readString()!!, so a value must be present for
        // unparcelling to succeed.
        writeString(code)
        writeInt(topics.size)
        topics.forEach { it.writeToParcel(this, flags) }
        writeInt(recommendedBrands.size)
        recommendedBrands.forEach { it.writeToParcel(this, flags) }
        writeInt(recentStaffStylings.size)
        recentStaffStylings.forEach { it.writeToParcel(this, flags) }
        // Presence flag for the only nullable list: null writes a single 0, while a list of two
        // writes 1, then 2, then the two entries. The reader therefore consumes the flag before
        // the size.
        if (trendTagSections == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(trendTagSections.size)
            trendTagSections.forEach { it.writeToParcel(this, flags) }
        }
        writeInt(recentItemStylings.size)
        recentItemStylings.forEach { it.writeToParcel(this, flags) }
        writeInt(reviewMovies.size)
        reviewMovies.forEach { it.writeToParcel(this, flags) }
        writeInt(mostPopularStaffs.size)
        mostPopularStaffs.forEach { it.writeToParcel(this, flags) }
        writeInt(preOrderItems.size)
        preOrderItems.forEach { it.writeToParcel(this, flags) }
        // No size or presence flag is written because the property is non-null; the reader takes
        // exactly one entry at this position through parcelableCreator.
        subBrand.writeToParcel(this, flags)
        writeInt(rankingItems.size)
        rankingItems.forEach { it.writeToParcel(this, flags) }
        writeInt(categories.size)
        categories.forEach { it.writeToParcel(this, flags) }
    }

    /**
     * Android locates the creator through the static CREATOR field, which JvmField exposes on the
     * class.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandGenreInBrandDetailV2> = object : Parcelable.Creator<BrandGenreInBrandDetailV2> {
            override fun createFromParcel(source: Parcel): BrandGenreInBrandDetailV2 = BrandGenreInBrandDetailV2(source)
            // Array slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<BrandGenreInBrandDetailV2?> = arrayOfNulls(size)
        }
    }
}
