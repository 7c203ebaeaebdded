/*
 * Carries a recommendation group made of a type, a title, a type name and its list of
 * RecommendsStaff, decoded by Gson and made Parcelable. The three strings are written first and
 * the staff list after them, as a count plus each element. The private constructor reads them back
 * in that order, so both sides must stay in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RecommendStaffs(
    @SerializedName("recommendType")
    private val recommendType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("recommendTypeName")
    private val recommendTypeName: String,
    @SerializedName("staffs")
    val staffs: List<RecommendsStaff>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RecommendStaffs> {
        override fun createFromParcel(parcel: Parcel): RecommendStaffs {
            return RecommendStaffs(parcel)
        }

        override fun newArray(size: Int): Array<RecommendStaffs?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each !! expects a non-null string here. That holds for parcels made by writeToParcel, since
     * all three strings are non-null properties.
     */
    private constructor(parcel: Parcel) : this(
        recommendType = parcel.readString()!!,
        title = parcel.readString()!!,
        recommendTypeName = parcel.readString()!!,
        staffs = kotlin.run {
            val result = ArrayList<RecommendsStaff>()
            // readInt runs once when the range is built, and each pass lets RecommendsStaff read
            // one element, so a stored count of 3 yields three staff entries.
            for (index in 0 until parcel.readInt()) {
                result += RecommendsStaff.createFromParcel(parcel)
            }
            result
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(recommendType)
        out.writeString(title)
        out.writeString(recommendTypeName)
        out.writeInt(staffs.size)
        for (item in staffs) {
            item.writeToParcel(out, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendStaffs) return false

        if (this.recommendType != other.recommendType) return false
        if (this.title != other.title) return false
        if (this.recommendTypeName != other.recommendTypeName) return false
        if (this.staffs != other.staffs) return false

        return true
    }

    /**
     * Uses the same 31-based combination over the same four properties that equals checks.
     */
    override fun hashCode(): Int {
        var result = this.recommendType.hashCode()
        result = result * 31 + this.title.hashCode()
        result = result * 31 + this.recommendTypeName.hashCode()
        result = result * 31 + this.staffs.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendsStaffsResponse" +
                "(" +
                this::recommendType.name + "=" + this.recommendType + ", " +
                this::title.name + "=" + this.title + ", " +
                this::recommendTypeName.name + "=" + this.recommendTypeName + ", " +
                this::staffs.name + "=" + this.staffs +
                ")"
    }
}
