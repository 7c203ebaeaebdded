/*
 * Describes one review movie from the server, mapped field by field through Gson SerializedName
 * keys, and flattens it into an Android Parcel for intents or saved state. The parcel layout is
 * positional: writeToParcel writes the fields in a fixed order and the private constructor reads
 * them back in that same order, so the two must be changed together. Nested StaffStylingItem
 * records are written with that type's writeToParcel and read with its CREATOR, inside the same
 * parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewMovieDetailResponse(
    @SerializedName("staffHeight")
    val staffHeight: Long?,
    @SerializedName("releaseDate")
    val releaseDate: String,
    @SerializedName("coreStoreCode")
    val coreStoreCode: String,
    @SerializedName("videoTitle")
    val videoTitle: String,
    @SerializedName("videoHeight")
    val videoHeight: Long,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("videoWidth")
    val videoWidth: Long,
    @SerializedName("isHallOfFame")
    val isHallOfFame: Boolean,
    @SerializedName("staffImageUrl")
    val staffImageUrl: String,
    @SerializedName("isStoreAccount")
    val isStoreAccount: Boolean,
    @SerializedName("staffName")
    val staffName: String,
    @SerializedName("html")
    val html: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("labelName")
    val labelName: String,
    @SerializedName("items")
    val items: List<StaffStylingItem>,
    @SerializedName("staffId")
    val staffId: String,
    @SerializedName("labelCode")
    val labelCode: String
) : Parcelable {
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) {
            null
        } else {
            source.readLong()
        },
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readLong(),
        source.createStringArrayList()!!,
        source.readLong(),
        source.readInt() != 0,
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt().let { readInt ->
            ArrayList<StaffStylingItem>(readInt).apply {
                // The item list is prefixed by its size. With a size of 3, this loop calls
                // StaffStylingItem.CREATOR three times, and each call consumes one item record.
                var i = 0
                while (i != readInt) {
                    add(StaffStylingItem.CREATOR.createFromParcel(source))
                    ++i
                }
            }
        },
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For a staffHeight of 170 this writes 1 and then 170. For null it writes only 0, which
        // matches the flag check in the reader.
        if (staffHeight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(staffHeight)
        }
        writeString(releaseDate)
        writeString(coreStoreCode)
        writeString(videoTitle)
        writeLong(videoHeight)
        // The constructor reads this back with createStringArrayList, which rebuilds the list as
        // an ArrayList.
        writeStringList(tags)
        writeLong(videoWidth)
        // Booleans are written as 1 or 0 and restored by comparing the int with 0.
        writeInt((if (isHallOfFame) 1 else 0))
        writeString(staffImageUrl)
        writeInt((if (isStoreAccount) 1 else 0))
        writeString(staffName)
        writeString(html)
        writeString(comment)
        writeString(storeName)
        writeString(id)
        writeString(labelName)
        // The size must come before the items, because the reader allocates the list from it and
        // loops on it.
        writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        writeString(staffId)
        writeString(labelCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewMovieDetailResponse> =
            object : Parcelable.Creator<ReviewMovieDetailResponse> {
                override fun createFromParcel(source: Parcel): ReviewMovieDetailResponse =
                    ReviewMovieDetailResponse(source)

                override fun newArray(size: Int): Array<ReviewMovieDetailResponse?> =
                    arrayOfNulls(size)
            }
    }
}
