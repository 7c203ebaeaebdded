/*
 * Describes one SKU of a favorite item: its code, sizes, image URL and name. Gson maps it from
 * JSON, writeToParcel flattens it to a Parcel, and the Parcel constructor reads it back field by
 * field in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class FavoriteItemSku(

	@field:SerializedName("code") val code: String,
	@field:SerializedName("sizes") val sizes: List<FavoriteSkuSize>,
	@field:SerializedName("imageUrl") val imageUrl: String,
	@field:SerializedName("name") val name: String
):Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			mutableListOf<FavoriteSkuSize>().apply { repeat(parcel.readInt()) { this.add(parcelableCreator<FavoriteSkuSize>().createFromParcel(parcel)) } },
			parcel.readString()!!,
			parcel.readString()!!) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(code)
		// Writing the count before the entries tells the Parcel constructor how many
		// FavoriteSkuSize records to read, so an empty list writes just 0 and reads back empty.
		dest.writeInt(sizes.size)
		for(i in sizes) {
			i.writeToParcel(dest, flags)
		}
		dest.writeString(imageUrl)
		dest.writeString(name)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FavoriteItemSku> = object : Parcelable.Creator<FavoriteItemSku> {
			override fun createFromParcel(parcel: Parcel): FavoriteItemSku {
				return FavoriteItemSku(parcel)
			}

			override fun newArray(size: Int): Array<FavoriteItemSku?> {
				return arrayOfNulls(size)
			}
		}
	}
}
