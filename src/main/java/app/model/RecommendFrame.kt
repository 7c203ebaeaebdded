/*
 * Describes a recommendation frame by its id, its kind of content and its row layout. Gson parses
 * it from JSON, and Android parcels it with each enum stored as its constant name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendFrame (
    @SerializedName("frameId")
    val frameId: String,
    @SerializedName("recommendType")
    val recommendType: RecommendType,
    @SerializedName("layoutType")
    val layoutType: LayoutType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by name, so TWO_ROWS goes into the parcel as the string "TWO_ROWS" and
     * createFromParcel turns it back into the constant with valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.frameId)
        out.writeString(this.recommendType.name)
        out.writeString(this.layoutType.name)
    }

    enum class RecommendType {
        @SerializedName("ITEM")
        ITEM,
        @SerializedName("STYLING")
        STYLING,
        @SerializedName("STAFF")
        STAFF
    }

    enum class LayoutType {
        @SerializedName("ONE_ROW")
        ONE_ROW,
        @SerializedName("TWO_ROWS")
        TWO_ROWS
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RecommendFrame> = object : Parcelable.Creator<RecommendFrame> {

            // valueOf throws IllegalArgumentException for a name that matches no constant, so
            // renaming a constant breaks reading of parcels written under the old name.
            override fun createFromParcel(`in`: Parcel): RecommendFrame {
                return RecommendFrame(`in`.readString()!!,
                        RecommendType.valueOf(`in`.readString()!!),
                        LayoutType.valueOf(`in`.readString()!!))
            }

            override fun newArray(size: Int): Array<RecommendFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

}
