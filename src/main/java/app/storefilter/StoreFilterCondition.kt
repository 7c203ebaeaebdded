/*
 * Store search filter made of an optional area, an optional prefecture and a brand list, with
 * display helpers and hand-written Parcelable support. writeToParcel writes area, prefecture,
 * brand count and then each brand. StoreFilterConditionCreator reads them back in that same order,
 * so the two must change together.
 */
package app.storefilter

import android.os.Parcel
import android.os.Parcelable
import app.model.Area
import app.model.MasterBrand
import app.model.Prefecture

data class StoreFilterCondition constructor(val area: Area? = null,
                                            val prefecture: Prefecture? = null,
                                            val brands: List<MasterBrand> = emptyList()) : Parcelable {
    /**
     * Area name wins over prefecture name; with area null and a prefecture set, the prefecture's
     * name is returned; null when both are unset.
     */
    fun getDisplayName(): String? {
        return area?.name ?: prefecture?.name
    }

    /**
     * Label names are joined with the default ", " separator; no brands gives an empty string.
     */
    fun getBrandNames(): String {
        return brands.joinToString(
                transform = {it.labelName})
    }

    override fun toString(): String {
        return "Condition(area=$area, prefecture=$prefecture, brands=$brands)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(area, flags)
        out.writeParcelable(prefecture, flags)
        out.writeInt(brands.size)
        brands.forEach {
            out.writeParcelable(it, flags)
        }
    }

    override fun describeContents() = 0

    class StoreFilterConditionCreator : Parcelable.Creator<StoreFilterCondition> {
        override fun createFromParcel(parcelIn: Parcel): StoreFilterCondition {
            val areaIn = parcelIn.readParcelable<Area>(StoreFilterCondition::class.java.classLoader)
            val prefectureIn = parcelIn.readParcelable<Prefecture>(StoreFilterCondition::class.java.classLoader)
            val brandsInCount = parcelIn.readInt()
            val brandsIn = ArrayList<MasterBrand>(brandsInCount)
            repeat(brandsInCount) {
                // A null brand entry throws here because of !!.
                brandsIn.add(parcelIn.readParcelable<MasterBrand>(StoreFilterCondition::class.java.classLoader)!!)
            }
            return StoreFilterCondition(areaIn, prefectureIn, brandsIn)
        }

        override fun newArray(size: Int) =
                arrayOfNulls<StoreFilterCondition>(size)
    }

    companion object {
        @JvmField val CREATOR = StoreFilterConditionCreator()
    }
}
