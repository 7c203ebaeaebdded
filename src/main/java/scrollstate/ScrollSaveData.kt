/*
 * A Parcelable record that pairs a scroll id with an int hash and a nested layout manager state,
 * so it can be stored in a Bundle. writeToParcel and createFromParcel must handle id, hash and
 * parcelable in the same order. The CREATOR field is what Android parceling looks up to rebuild
 * instances.
 */
package scrollstate

import android.os.Parcel
import android.os.Parcelable

class ScrollSaveData(
    val id: String,
    val hash: Int,
    val parcelable: Parcelable,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeInt(hash)
        out.writeParcelable(parcelable, i)
    }

    class Creator : Parcelable.Creator<ScrollSaveData> {
        /**
         * Throws a NullPointerException if the id or the nested parcelable reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): ScrollSaveData = ScrollSaveData(
            id = parcel.readString()!!,
            hash = parcel.readInt(),
            parcelable = parcel.readParcelable(ScrollSaveData::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<ScrollSaveData?> = arrayOfNulls(size)
    }

    /**
     * Equality covers all three fields. Two records with the same id but a different hash or state
     * are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollSaveData) return false
        if (id != other.id) return false
        if (hash != other.hash) return false
        return parcelable == other.parcelable
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + hash.hashCode()
        result = 31 * result + parcelable.hashCode()
        return result
    }

    override fun toString(): String = "ScrollSaveData(id=$id, hash=$hash, parcelable=$parcelable)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScrollSaveData> = Creator()
    }
}
