/*
 * Holds a tag id, frame id and tag name in private fields, serialised by Gson under those JSON
 * keys and passed between Android components as a Parcelable. The three strings are written and
 * read back in the fixed order tagId, frameId, tagName. equals and hashCode use all three, so
 * instances with the same strings are interchangeable as map or set keys.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ViewedTagParams(
    @field:SerializedName("tagId") private val tagId: String,
    @field:SerializedName("frameId") private val frameId: String,
    @field:SerializedName("tagName") private val tagName: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewedTagParams> =
            object : Parcelable.Creator<ViewedTagParams> {
                override fun createFromParcel(parcel: Parcel): ViewedTagParams {
                    // Reads the strings in the order writeToParcel wrote them. The !! throws if a
                    // slot holds null, and writeToParcel never writes null because all three
                    // fields are non-null.
                    return ViewedTagParams(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ViewedTagParams?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tagId)
        dest.writeString(frameId)
        dest.writeString(tagName)
    }

    override fun hashCode(): Int {
        // The field order matters. Swapping the tagId and frameId values usually changes the hash,
        // which matches equals comparing the fields one by one.
        var result = tagId.hashCode()
        result = 31 * result + frameId.hashCode()
        result = 31 * result + tagName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewedTagParams) return false
        val that: ViewedTagParams = other
        if (tagId != that.tagId) return false
        if (frameId != that.frameId) return false
        if (tagName != that.tagName) return false
        return true
    }

    override fun toString(): String {
        return "RecommendsItemsFromViewedTagViewAllParams(" +
                "tagId=" + tagId +
                ", frameId=" + frameId +
                ", tagName=" + tagName +
                ')'
    }
}
