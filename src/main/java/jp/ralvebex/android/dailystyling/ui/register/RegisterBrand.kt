/*
 * Holds the brand-registration screen state as an immutable value: the brands on offer, the chosen
 * codes, the registering and registered flags and the last error. It can be written to a Parcel
 * and rebuilt from one, and writeToParcel and CREATOR.createFromParcel must use the same field
 * order: brand count, then each brand, the code list, the two flags as ints, then the error as a
 * Serializable.
 */
package jp.ralvebex.android.dailystyling.ui.register

import android.os.Parcel
import android.os.Parcelable

data class RegisterBrand(
    val brands: List<Parcelable>,
    val selectedBrandCodes: List<String>,
    val registering: Boolean,
    val registered: Boolean,
    val error: Throwable?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many parcelables follow; three brands write
        // 3 and then three entries.
        dest.writeInt(brands.size)
        for (brand in brands) {
            dest.writeParcelable(brand, flags)
        }
        dest.writeStringList(selectedBrandCodes)
        dest.writeInt(if (registering) 1 else 0)
        dest.writeInt(if (registered) 1 else 0)
        dest.writeSerializable(error)
    }

    companion object {
        fun empty() = RegisterBrand(
            emptyList(),
            emptyList(),
            false,
            false,
            null)

        fun create(
            brands: List<Parcelable>,
            selectedBrandCodes: List<String>
        ): RegisterBrand =
            empty().copy(brands = brands, selectedBrandCodes = selectedBrandCodes)

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterBrand> {
            override fun createFromParcel(source: Parcel): RegisterBrand {
                val brandCount = source.readInt()
                val brandList = ArrayList<Parcelable>(brandCount)
                for (i in 0 until brandCount) {
                    // The !! makes a null entry read back throw instead of being stored in the
                    // list.
                    brandList.add(source.readParcelable<Parcelable>(RegisterBrand::class.java.classLoader)!!)
                }

                // A null list read from the parcel becomes an empty list.
                val selectedBrandCodes = source.createStringArrayList().orEmpty()
                val registering = source.readInt() != 0
                val registered = source.readInt() != 0
                val throwable = source.readSerializable() as Throwable?
                return RegisterBrand(brandList, selectedBrandCodes, registering, registered, throwable)
            }

            override fun newArray(size: Int): Array<RegisterBrand?> = arrayOfNulls(size)
        }
    }

    fun hasSelectedBrands(): Boolean = selectedBrandCodes.isNotEmpty()
}
