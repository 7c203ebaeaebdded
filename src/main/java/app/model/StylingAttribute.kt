/*
 * Groups three optional sections of a styling, each of them Parcelable itself, and parcels them as
 * a fixed sequence of optional blocks. For each section, writeToParcel emits an int flag and, when
 * the section is present, delegates to that section's own writeToParcel. The private constructor
 * reads each flag and calls the matching creator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class StylingAttribute(
        @SerializedName("menuDetailSection") val menuDetailSection: StylingMenuDetailSection?,
        @SerializedName("menuSection") val menuSection: StylingMenuSection?,
        @SerializedName("typeSection") val typeSection: StylingTypeSection?
): Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The flag lets a null section travel: 0 means absent and nothing follows, while 1 means the
    // section's own data follows directly in the parcel.
    if (menuDetailSection == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      menuDetailSection.writeToParcel(out, flags)
    }

    if (menuSection == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      menuSection.writeToParcel(out, flags)
    }

    if (typeSection == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      typeSection.writeToParcel(out, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<StylingAttribute> {
    override fun createFromParcel(parcel: Parcel): StylingAttribute {
      return StylingAttribute(parcel)
    }

    override fun newArray(size: Int): Array<StylingAttribute?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads in the order menuDetailSection, menuSection, typeSection to match the writes.
   * menuSection is rebuilt through parcelize's parcelableCreator, and the other two through their
   * CREATOR. Each section must consume exactly what its writeToParcel wrote, or every later field
   * is misread.
   */
  private constructor(parcel: Parcel) : this(
          menuDetailSection = 
      if (parcel.readInt() == 0) {
          null
      } else {
          StylingMenuDetailSection.CREATOR.createFromParcel(parcel)
      }
              ,
          menuSection = 
      if (parcel.readInt() == 0) {
          null
      } else {
          parcelableCreator<StylingMenuSection>().createFromParcel(parcel)
      }
              ,
          typeSection = 
      if (parcel.readInt() == 0) {
          null
      } else {
          StylingTypeSection.CREATOR.createFromParcel(parcel)
      }
              )
}
