/*
 * Holds one item record that Gson fills from JSON by the SerializedName keys and that Android can
 * pass between components as a Parcelable. writeToParcel lays the eight fields down in a fixed
 * order. The private Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together. equals, hashCode and toString each cover all eight
 * properties.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LiveItem(
    @SerializedName("brandName")
    private val brandName: String,
    @SerializedName("images")
    private val images: List<String>,
    @SerializedName("skus")
    private val skus: List<ColorSku>,
    @SerializedName("itemCode")
    private val itemCode: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("comment")
    private val comment: String,
    @SerializedName("currency")
    private val currency: String,
    @SerializedName("title")
    private val title: String?
) : Parcelable {

    /**
     * The companion is named CREATOR, the name Android's Parcelable lookup expects.
     * createFromParcel delegates to the private constructor, and newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<LiveItem> {
        override fun createFromParcel(parcel: Parcel): LiveItem {
            return LiveItem(parcel)
        }

        override fun newArray(size: Int): Array<LiveItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads positionally in the order writeToParcel writes. Each !! throws a NullPointerException
     * if a null string is read, so only title may come back null.
     */
    private constructor(parcel: Parcel) : this(
        brandName = parcel.readString()!!,
        images = parcel.createStringArrayList()!!,
        skus = kotlin.run {
            val result = ArrayList<ColorSku>()
            // The range is built once, so readInt runs once and gives the count that writeToParcel
            // stored. A count of 0 leaves the list empty, and each ColorSku consumes its own bytes
            // before the next one is read.
            for (index in 0 until parcel.readInt()) {
                result += ColorSku.createFromParcel(parcel)
            }
            result
        },
        itemCode = parcel.readString()!!,
        name = parcel.readString()!!,
        comment = parcel.readString()!!,
        currency = parcel.readString()!!,
        title = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brandName)
        out.writeStringList(images)
        // The size goes first so the reader knows how many entries follow; two skus write 2, then
        // both entries.
        out.writeInt(skus.size)
        for (item in skus) {
            item.writeToParcel(out, flags)
        }
        out.writeString(itemCode)
        out.writeString(name)
        out.writeString(comment)
        out.writeString(currency)
        out.writeString(title)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveItem) return false

        if (this.brandName != other.brandName) return false
        if (this.images != other.images) return false
        if (this.skus != other.skus) return false
        if (this.itemCode != other.itemCode) return false
        if (this.name != other.name) return false
        if (this.comment != other.comment) return false
        if (this.currency != other.currency) return false
        if (this.title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplies by 31 and adds each field's hash, over the same fields equals compares, so
        // equal items hash alike; Int overflow simply wraps.
        var result = this.brandName.hashCode()
        result = result * 31 + this.images.hashCode()
        result = result * 31 + this.skus.hashCode()
        result = result * 31 + this.itemCode.hashCode()
        result = result * 31 + this.name.hashCode()
        result = result * 31 + this.comment.hashCode()
        result = result * 31 + this.currency.hashCode()
        result = result * 31 +
                (if (title == null) {
                    0
                } else {
                    this.title.hashCode()
                })
        return result
    }

    override fun toString(): String {
        return "LannoRiaLiveItem" +
                "(" +
                this::brandName.name + "=" + this.brandName + ", " +
                this::images.name + "=" + this.images + ", " +
                this::skus.name + "=" + this.skus + ", " +
                this::itemCode.name + "=" + this.itemCode + ", " +
                this::name.name + "=" + this.name + ", " +
                this::comment.name + "=" + this.comment + ", " +
                this::currency.name + "=" + this.currency + ", " +
                this::title.name + "=" + this.title +
                ")"
    }
}
