/*
 * Carries one store's detail, with Gson JSON names on each field, together with its nearby stores,
 * genres and brand, and serializes it to and from a Parcel. writeToParcel writes strings directly
 * because Parcel.writeString accepts null, but every nullable number or list is preceded by a 1/0
 * presence int, booleans become 1/0 ints, and lists are written as size then items.
 * StoreDetailResponseCreator.createFromParcel reads the values positionally as constructor
 * arguments in that same order, so the argument order and the write sequence must stay in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class  StoreDetailResponse(
    @SerializedName("zipCode")
    val zipCode: String?,
    @SerializedName("code")
    val code: String,
    @SerializedName("address")
    val address: String?,
    @SerializedName("beginEventAt")
    val beginEventAt: String?,
    @SerializedName("distance")
    val distance: Long?,
    @SerializedName("prefectureName")
    val prefectureName: String? ,
    @SerializedName("nearStores")
    val nearStores: List<Store>,
    @SerializedName("latitude")
    val latitude: Float?,
    @SerializedName("storeGenres")
    val storeGenres: List<StoreGenre>?,
    @SerializedName("businessHours")
    val businessHours: String?,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("isStoreStockVisible")
    val isStoreStockVisible: Boolean,
    @SerializedName("endEventAt")
    val endEventAt: String?,
    @SerializedName("eventInfo")
    val eventInfo: String?,
    @SerializedName("areaName")
    val areaName: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("tel")
    val tel: String?,
    @SerializedName("brand")
    val brand: Brand,
    @SerializedName("longitude")
    val longitude: Float?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zipCode)
        out.writeString(code)
        out.writeString(address)
        out.writeString(beginEventAt)
        // For a distance of 1200 the stream gets 1 then the long 1200; for null only 0 is written
        // and the reader skips readLong.
        distance?.let {
            out.writeInt(1)
            out.writeLong(distance)
        }?: out.writeInt(0)
        out.writeString(prefectureName)
        out.writeInt(nearStores.size)
        nearStores.forEach { item: Store -> item.writeToParcel(out, flags) }
        // Latitude and longitude use the same flag-then-float pattern, so a null coordinate comes
        // back as null rather than 0.0.
        latitude?.let {
            out.writeInt(1)
            out.writeFloat(latitude)
        }?: out.writeInt(0)
        storeGenres?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item: StoreGenre -> item.writeToParcel(out,flags) }
        }?: out.writeInt(0)
        out.writeString(businessHours)
        // Booleans are stored as ints; the reader maps any non-zero value to true.
        out.writeInt(if (isNew) 1 else 0)
        out.writeInt(if(isStoreStockVisible) 1 else 0)
        out.writeString(endEventAt)
        out.writeString(eventInfo)
        out.writeString(areaName)
        out.writeString(name)
        out.writeString(tel)
        brand.writeToParcel(out, flags)
        longitude?.let {
            out.writeInt(1)
            out.writeFloat(it)
        }?: out.writeInt(0)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreDetailResponse> = StoreDetailResponseCreator()
    }
    class StoreDetailResponseCreator : Parcelable.Creator<StoreDetailResponse> {
        override fun createFromParcel(parcel: Parcel): StoreDetailResponse {
            // Kotlin evaluates the arguments left to right, so each read takes the next value in
            // write order; code and name use !! and throw if a null string was read.
            return StoreDetailResponse(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<Store>(
                        size
                    ).apply {
                        for (i in 0 until size){
                            add(
                                Store.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<StoreGenre>(
                        size
                    ).apply {
                        for (i in 0 until size){
                            add(
                                StoreGenre.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                Brand.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<StoreDetailResponse?> = arrayOfNulls(size)
    }
}
