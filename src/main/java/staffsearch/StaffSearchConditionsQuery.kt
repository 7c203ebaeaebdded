/*
 * Holds an immutable set of staff search conditions, every one optional, that can travel between
 * screens inside a Bundle. Equality and hashing cover all eight fields, so two queries with the
 * same selections compare equal. writeToParcel and QueryCreator.createFromParcel must visit the
 * fields in the same order and with the same types. CREATOR exposes the creator under the static
 * name the Parcelable framework looks for.
 */
package staffsearch

import android.os.Parcel
import android.os.Parcelable
import app.model.BodyCharacteristic
import app.model.HeightRange
import app.model.QaMasterAge
import app.model.QaMasterWeight
import app.model.Store

class StaffSearchConditionsQuery(
    val brandCode: String? = null,
    val labelCode: String? = null,
    val store: Store? = null,
    val genderCode: String? = null,
    val height: HeightRange? = null,
    val weight: QaMasterWeight? = null,
    val age: QaMasterAge? = null,
    val bodyCharacteristic: BodyCharacteristic? = null,
) : Parcelable {
  /**
   * Compares field by field with Kotlin ==, so nested values such as store and height use their
   * own equals, and two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StaffSearchConditionsQuery) return false
    if (brandCode != other.brandCode) return false
    if (labelCode != other.labelCode) return false
    if (store != other.store) return false
    if (genderCode != other.genderCode) return false
    if (height != other.height) return false
    if (weight != other.weight) return false
    if (age != other.age) return false
    if (bodyCharacteristic != other.bodyCharacteristic) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Null fields hash to 0 through Kotlin's nullable hashCode, so an all-null query hashes to 0.
    // With only brandCode set, the result is brandCode.hashCode() times 31 to the seventh power,
    // wrapping on Int overflow.
    var result = brandCode.hashCode()
    result = 31 * result + labelCode.hashCode()
    result = 31 * result + store.hashCode()
    result = 31 * result + genderCode.hashCode()
    result = 31 * result + height.hashCode()
    result = 31 * result + weight.hashCode()
    result = 31 * result + age.hashCode()
    result = 31 * result + bodyCharacteristic.hashCode()
    return result
  }

  override fun toString(): String {
    return "StaffSearchConditionsQuery(brandCode=$brandCode, labelCode=$labelCode, store=$store, " +
        "genderCode=$genderCode, height=$height, weight=$weight, age=$age, " +
        "bodyCharacteristic=$bodyCharacteristic)"
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here must match the read order in createFromParcel. Changing one without the
   * other would shift every later field.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(brandCode)
    out.writeString(labelCode)
    out.writeParcelable(store, flags)
    out.writeString(genderCode)
    out.writeParcelable(height, flags)
    out.writeParcelable(weight, flags)
    out.writeParcelable(age, flags)
    out.writeParcelable(bodyCharacteristic, flags)
  }

  class QueryCreator : Parcelable.Creator<StaffSearchConditionsQuery> {
    override fun createFromParcel(parcel: Parcel): StaffSearchConditionsQuery {
      // Every parcelable field is read with this class's class loader, which must be able to load
      // Store and the other nested types.
      return StaffSearchConditionsQuery(
          brandCode = parcel.readString(),
          labelCode = parcel.readString(),
          store = parcel.readParcelable(StaffSearchConditionsQuery::class.java.classLoader),
          genderCode = parcel.readString(),
          height = parcel.readParcelable(StaffSearchConditionsQuery::class.java.classLoader),
          weight = parcel.readParcelable(StaffSearchConditionsQuery::class.java.classLoader),
          age = parcel.readParcelable(StaffSearchConditionsQuery::class.java.classLoader),
          bodyCharacteristic = parcel.readParcelable(
              StaffSearchConditionsQuery::class.java.classLoader,
          ),
      )
    }

    override fun newArray(size: Int): Array<StaffSearchConditionsQuery?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StaffSearchConditionsQuery> = QueryCreator()

    /**
     * Returns a query with every field null, which is equal to any other all-null query.
     */
    fun empty(): StaffSearchConditionsQuery {
      return StaffSearchConditionsQuery()
    }
  }
}
