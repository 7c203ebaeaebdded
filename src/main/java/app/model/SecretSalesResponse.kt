/*
 * Holds a list of SecretSale entries and an updateFrequency number from JSON. It makes them
 * Parcelable by writing the list as a size plus elements, followed by the frequency as a long.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SecretSalesResponse(
    @SerializedName("secretSales")
    val secretSales: List<SecretSale>,
    @SerializedName("updateFrequency")
    val updateFrequency: Long
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SecretSalesResponse> {
        override fun createFromParcel(parcel: Parcel): SecretSalesResponse {
            return SecretSalesResponse(parcel)
        }

        override fun newArray(size: Int): Array<SecretSalesResponse?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        secretSales = kotlin.run {
            val result = ArrayList<SecretSale>()
            for (index in 0 until parcel.readInt()) {
                result += SecretSale.CREATOR.createFromParcel(parcel)
            }
            result
        },
        updateFrequency = parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(secretSales.size)
        for (item in secretSales) {
            item.writeToParcel(out, flags)
        }
        out.writeLong(updateFrequency)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecretSalesResponse) return false

        if (this.secretSales != other.secretSales) return false
        if (this.updateFrequency != other.updateFrequency) return false

        return true
    }

    override fun hashCode(): Int {
        // With an updateFrequency of 60 the result is the list hash times 31 plus 60, since a
        // small non-negative Long hashes to itself.
        return this.secretSales.hashCode() * 31 +
                this.updateFrequency.hashCode()
    }

    override fun toString(): String {
        return "AccountSecretSalesResponse" +
                "(" +
                this::secretSales.name + "=" + this.secretSales + ", " +
                this::updateFrequency.name + "=" + this.updateFrequency +
                ")"
    }
}
