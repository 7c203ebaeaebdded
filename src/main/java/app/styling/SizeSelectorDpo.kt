/*
 * Pairs a catalog size with its selected state and implements Parcelable by hand, so the pair can
 * be written to and rebuilt from a Parcel.
 */
package app.styling

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemsCatalogSkusSize

data class SizeSelectorDpo(
        val isSelected: Boolean,
        val size: ItemsCatalogSkusSize
) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
                // The flag is written as 1 or 0 before the size, and createFromParcel reads them
                // back in that same order, treating any nonzero int as true.
                out.writeInt(if (isSelected) 1 else 0)
                out.writeParcelable(size, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<SizeSelectorDpo> {
                override fun createFromParcel(parcel: Parcel): SizeSelectorDpo {
                        // The !! throws if the size reads back as null, so a null size is never
                        // restored.
                        return SizeSelectorDpo(
                                parcel.readInt() != 0,
                                parcel.readParcelable(SizeSelectorDpo::class.java.classLoader)!!
                        )
                }

                override fun newArray(size: Int): Array<SizeSelectorDpo?> {
                        return arrayOfNulls(size)
                }
        }
}
