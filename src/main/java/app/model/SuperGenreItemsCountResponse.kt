/*
 * Wraps a JSON response's list of per-super-genre item counts as a Parcelable. It writes the list
 * size followed by each entry and rebuilds the list with SuperGenreItemCount's CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperGenreItemsCountResponse(

	@field:SerializedName("superGenres") val superGenres: List<SuperGenreItemCount>
):Parcelable {
	constructor(parcel: Parcel) : this(
			mutableListOf<SuperGenreItemCount>().apply {
				// Runs once per stored entry, so a stored size of 0 gives an empty list, and each
				// entry must be read completely before the next begins.
				repeat(parcel.readInt()) {
					this.add(SuperGenreItemCount.CREATOR.createFromParcel(parcel))
				}
			}) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(superGenres.size)
		for(i in superGenres){
			i.writeToParcel(dest, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SuperGenreItemsCountResponse> = object : Parcelable.Creator<SuperGenreItemsCountResponse> {
			override fun createFromParcel(parcel: Parcel): SuperGenreItemsCountResponse {
				return SuperGenreItemsCountResponse(parcel)
			}

			override fun newArray(size: Int): Array<SuperGenreItemsCountResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
