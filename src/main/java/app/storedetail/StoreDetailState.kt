/*
 * Holds the store-detail screen's state, from which the near-store items and the open-now flag are
 * derived again on each read. It is parcelled by hand, so writeToParcel and
 * StoreDetailStateCreator must keep the same field order.
 */
package app.storedetail

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.model.StoreDetailResponse
import app.pricing.isOpen
import app.storefilter.StoreDpo
import app.util.errorMessage
import java.util.Date
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult
import jp.ralvebex.android.dailystyling.ui.search.shop.StoreView

data class StoreDetailState(
  val isLoading: Boolean = false,
  val response: StoreDetailResponse? = null,
  val isFavorited: Boolean = false,
  val favoritedNearStoreCodeList: List<String> = emptyList(),
  val error: Throwable? = null,
  val favoriteSnackBarDisplayStatus: FavoriteStoreResult? = null
) : Parcelable {
  val nearStoreCodes: List<String>
    get() = response?.storeGenres?.map { it.name } ?: emptyList()

  /**
   * Builds one item per near store, flagged as favorited when its code is in
   * favoritedNearStoreCodeList; the list is empty when there is no response.
   */
  val storeViews: List<StoreView.Item>
    get() =
      response?.nearStores?.map { store ->
        StoreView.Item(
          StoreDpo(
            store,
            favoritedNearStoreCodeList.contains(store.code)
          )
        )
      } ?: emptyList()

  /**
   * Checks the current time on every read, so the value can change while the state stays the same;
   * it is false when there is no response.
   */
  val isOpenNow: Boolean
    get() = response?.let { store -> store.isOpen(Date()) } ?: false

  fun getErrorMessage(context: Context) =
    error?.errorMessage(context)

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoreDetailState> = StoreDetailStateCreator()
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) =
    with(dest) {
      // Writes fields in constructor order, with booleans as 1 or 0; createFromParcel reads them
      // back in this exact order, so the two methods must change together.
      writeInt(if (isLoading) 1 else 0)
      writeParcelable(response, flags)
      writeInt(if (isFavorited) 1 else 0)
      writeStringList(favoritedNearStoreCodeList)
      writeSerializable(error)
      // Writes a flag first so that a null status survives the round trip; otherwise the enum name
      // is stored and restored with valueOf.
      if (favoriteSnackBarDisplayStatus == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeString(favoriteSnackBarDisplayStatus.name)
      }
    }

  class StoreDetailStateCreator() : Parcelable.Creator<StoreDetailState> {
    override fun createFromParcel(source: Parcel) =
      with(source) {
        StoreDetailState(
          readInt() != 0,
          readParcelable(StoreDetailState::class.java.classLoader),
          readInt() != 0,
          createStringArrayList()!!,
          readSerializable() as Throwable?,
          if (readInt() != 0) FavoriteStoreResult.valueOf(readString()!!) else null
        )
      }

    override fun newArray(size: Int) = arrayOfNulls<StoreDetailState>(size)
  }
}
