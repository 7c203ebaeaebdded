/*
 * Describes a store with optional location, event and genre data plus a nested Brand, for Gson
 * parsing and Parcelable transfer. The Parcel constructor consumes fields in the exact order
 * writeToParcel produces them, and CREATOR hands reading to that constructor. Nullable numbers and
 * the genre list are each preceded by an int flag, 0 for null and 1 for present, while nullable
 * strings rely on writeString carrying null itself. Brand and StoreGenre items are embedded
 * through their own writeToParcel and CREATOR, so their layouts sit inside this one.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Store(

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
    val prefectureName: String?,

    @SerializedName("latitude")
    val latitude: Float?,

    @SerializedName("storeGenres")
    val storeGenres: MutableList<StoreGenre>?,

    @SerializedName("businessHours")
    val businessHours: String?,

    @SerializedName("coreStoreCode")
    val coreStoreCode: String?,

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
    val longitude: Float?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            // distance, latitude and longitude each take one flag int, followed by the value only
            // when the flag is non-zero.
            if (readInt() == 0) null else readLong()
        },
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) null else readFloat()
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<StoreGenre>(size).apply {
                var remaining = size
                // With size 2 the post-decrement test passes for remaining 2 and 1 and stops at 0,
                // so exactly two genres are read.
                while (remaining-- != 0) {
                    add(StoreGenre.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        Brand.CREATOR.createFromParcel(parcel),
        parcel.run {
            if (readInt() == 0) null else readFloat()
        }
    )

    /**
     * dest.let binds the parcel to it, so the inner lambdas name their own parameters to keep it
     * pointing at the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.let {
        it.writeString(zipCode)
        it.writeString(code)
        it.writeString(address)
        it.writeString(beginEventAt)
        distance.let { distance ->
            if (distance == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeLong(distance)
            }
        }
        it.writeString(prefectureName)
        latitude.let { latitude ->
            if (latitude == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(latitude)
            }
        }
        // Writes the flag, then the size, then the items, matching the constructor's two int reads
        // before the loop.
        storeGenres.let { storeGenres ->
            if (storeGenres == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(storeGenres.size)
                storeGenres.forEach { storeGenre -> storeGenre.writeToParcel(it, flags) }
            }
        }
        it.writeString(businessHours)
        it.writeString(coreStoreCode)
        it.writeInt(if (isNew) 1 else 0)
        it.writeInt(if (isStoreStockVisible) 1 else 0)
        it.writeString(endEventAt)
        it.writeString(eventInfo)
        it.writeString(areaName)
        it.writeString(name)
        it.writeString(tel)
        // Brand is written straight into the stream between tel and longitude. The constructor
        // must read it at that same point.
        brand.writeToParcel(it, flags)
        longitude.let { longitude ->
            if (longitude == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(longitude)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(parcel)
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
