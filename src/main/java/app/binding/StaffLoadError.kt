/*
 * Pairs a staff with the error from loading it and makes the pair Parcelable.
 */
package app.binding

import android.os.Parcel
import android.os.Parcelable
import app.model.Staff

class StaffLoadError(
    val staff: Staff,
    private val throwable: Throwable
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(staff, flags)
        // The staff is written first and then the throwable, and createFromParcel reads them back
        // in this same order.
        dest.writeSerializable(throwable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffLoadError> = object : Parcelable.Creator<StaffLoadError> {
            override fun createFromParcel(source: Parcel): StaffLoadError {
                return StaffLoadError(
                    source.readParcelable<Staff>(StaffLoadError::class.java.classLoader)!!,
                    source.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<StaffLoadError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
