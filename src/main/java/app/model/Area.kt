/*
 * Holds an area's code, name and list of prefectures. Gson fills it from JSON through the
 * SerializedName keys, and it can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must agree on the parcel layout: code, then the prefecture count and
 * each prefecture, then name. equals and hashCode use all three fields, so areas with the same
 * values are equal.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class Area(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("prefectures") val prefectures: List<Prefecture>,
    @field:SerializedName("name") val name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Area> =
            object : Parcelable.Creator<Area> {
                override fun createFromParcel(parcel: Parcel): Area {
                    return Area(
                        parcel.readString()!!,
                        ArrayList<Prefecture>().apply {
                            // Reads the count that writeToParcel wrote, then rebuilds that many
                            // prefectures in their original order. A count of 0 gives an empty
                            // list, and the read position then moves on to the name.
                            repeat(parcel.readInt()) {
                                add(Prefecture.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Area?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // The size goes first so the reader knows how many prefectures to read before the trailing
        // name. Each prefecture then writes its own fields inline, which Prefecture.CREATOR must
        // read back exactly.
        dest.writeInt(prefectures.size)
        prefectures.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(name)
    }

    /**
     * Mixes the field hashes with multiplier 31, in the same order that equals compares them, so
     * equal areas get equal hashes.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + prefectures.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Area) return false
        val that: Area = other
        if (code != that.code) return false
        if (prefectures != that.prefectures) return false
        if (name != that.name) return false
        return true
    }

    override fun toString(): String {
        return "Area(" +
                "code=" + code +
                ", prefectures=" + prefectures +
                ", name=" + name +
                ')'
    }
}
