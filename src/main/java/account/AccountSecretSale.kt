/*
 * Keeps a cached secret-sales response together with the time it was stored, exposes only the
 * sales that pass ListUtils.isValid, and judges staleness from the response's own updateFrequency.
 * It is Parcelable: writeToParcel writes lastUpdate and then the response, and the nested creator
 * reads them back in that same order, so the two must change together.
 */
package account

import android.os.Parcel
import android.os.Parcelable
import app.model.SecretSalesResponse
import app.pricing.ListUtils
import com.google.gson.annotations.SerializedName

data class AccountSecretSale(
    @SerializedName("lastUpdate")
    private val lastUpdate: Long,
    @SerializedName("accountSecretSalesResponse")
    private val accountSecretSalesResponse: SecretSalesResponse?
) : Parcelable {
    /**
     * Yields an empty list when either the response or its secretSales is null.
     */
    val validSales
        get() = accountSecretSalesResponse?.secretSales?.filter { ListUtils.isValid(it) }.orEmpty()

    /**
     * A missing response always counts as expired. Otherwise updateFrequency is read as minutes: a
     * frequency of 5 expires once more than 300000 ms have passed since lastUpdate.
     */
    val isExpired
        get() = when (accountSecretSalesResponse) {
            null -> true
            else -> (System.currentTimeMillis() - lastUpdate) > accountSecretSalesResponse.updateFrequency * 60000
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(lastUpdate)
            writeParcelable(accountSecretSalesResponse, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountSecretSale> = AccountSecretSaleCreator()
    }

    class AccountSecretSaleCreator : Parcelable.Creator<AccountSecretSale> {
        override fun newArray(size: Int): Array<AccountSecretSale?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): AccountSecretSale {
            return AccountSecretSale(
                lastUpdate = parcel.readLong(),
                accountSecretSalesResponse = parcel.readParcelable(AccountSecretSale::class.java.classLoader)
            )
        }

    }
}
