/*
 * Wraps a Gson-mapped list of SubBrand and parcels it as a count followed by each SubBrand's
 * fields inline. CREATOR reads the count first, then calls SubBrand.CREATOR that many times, so
 * the layout follows the order of the list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SubBrandsResponse(
    @SerializedName("subBrands")
    val subBrands: List<SubBrand>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells the reader where the list ends. An empty list writes just 0 and
        // restores as an empty list.
        out.writeInt(subBrands.size)
        subBrands.forEach { subBrand ->
            subBrand.writeToParcel(out, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubBrandsResponse) return false

        if (subBrands != other.subBrands) return false

        return true
    }

    override fun hashCode(): Int {
        return subBrands.hashCode()
    }

    override fun toString(): String {
        return "SubBrandsResponse(subBrands=$subBrands)"
    }

    companion object CREATOR : Parcelable.Creator<SubBrandsResponse> {
        override fun createFromParcel(parcel: Parcel): SubBrandsResponse {
            val list = parcel.let { p ->
                p.readInt()
                    .let {
                        // The count becomes the initial capacity: a count of 3 sizes the list for
                        // three items, which three reads then fill. A negative count makes this
                        // constructor throw IllegalArgumentException.
                        val tmpList = ArrayList<SubBrand>(it)
                        for (i in 0 until it) {
                            tmpList.add(SubBrand.CREATOR.createFromParcel(p))
                        }
                        tmpList
                    }
            }

            return SubBrandsResponse(
                list
            )
        }

        override fun newArray(size: Int): Array<SubBrandsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
