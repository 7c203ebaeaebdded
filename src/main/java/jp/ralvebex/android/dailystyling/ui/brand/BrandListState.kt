/*
 * Holds the brand list's data in three Parcelable states: a standard state, a loading state that
 * adds an isRefresh flag, and an error state that adds the Throwable. All three write the same six
 * shared fields in the same order, then their own extra field. Each Creator reads the fields back
 * in that exact order, so any change on one side must be mirrored on the other. The shared
 * abstract properties let callers read the genre position, code and responses without knowing
 * which state they hold.
 */
package jp.ralvebex.android.dailystyling.ui.brand

import android.os.Parcel
import android.os.Parcelable
import app.model.LiveMoviesOnAirResponse
import app.model.NewsResponse
import java.io.Serializable

sealed class BrandListState : Parcelable {
    abstract val selectedGenrePosition: Int
    abstract val code: String?
    abstract val response: BrandItem?
    abstract val newsResponse: NewsResponse?
    abstract val liveMoviesResponse: LiveMoviesOnAirResponse?
    abstract val secretSales: List<Serializable?>

    /**
     * Every parameter has a default, so StandardState() with no arguments gives position 0, no
     * code, no responses and an empty secretSales list.
     */
    data class StandardState(
        override val selectedGenrePosition: Int = 0,
        override val code: String? = null,
        override val response: BrandItem? = null,
        override val newsResponse: NewsResponse? = null,
        override val liveMoviesResponse: LiveMoviesOnAirResponse? = null,
        override val secretSales: List<Serializable?> = emptyList()
    ) : BrandListState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(selectedGenrePosition)
            out.writeString(code)
            // response is a BrandItem, so writeParcelable records which case it is, Brand or
            // SubBrand, and the reader uses that to find the matching CREATOR. A null writes a
            // null marker that reads back as null.
            out.writeParcelable(response, flags)
            out.writeParcelable(newsResponse, flags)
            out.writeParcelable(liveMoviesResponse, flags)
            // secretSales is length-prefixed: a two-item list writes 2 and then each item, an
            // empty list writes only 0, and null entries go through writeSerializable as nulls.
            out.writeInt(secretSales.size)
            secretSales.forEach {
                out.writeSerializable(it)
            }
        }

        override fun describeContents(): Int = 0

        class StandardStateCreator : Parcelable.Creator<StandardState> {
            override fun createFromParcel(parcel: Parcel): StandardState {
                return StandardState(
                    selectedGenrePosition = parcel.readInt(),
                    code = parcel.readString(),
                    response = parcel.readParcelable(StandardState::class.java.classLoader),
                    newsResponse = parcel.readParcelable(StandardState::class.java.classLoader),
                    liveMoviesResponse = parcel.readParcelable(StandardState::class.java.classLoader),
                    secretSales = mutableListOf<Serializable?>().apply {
                        // The count must be read before the items because it was written before
                        // them; a count of 0 leaves the list empty.
                        val count = parcel.readInt()
                        repeat(count) {
                            add(parcel.readSerializable())
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<StandardState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StandardState> = StandardStateCreator()
        }
    }

    /**
     * Unlike StandardState, this state has no defaults, so every shared field must be given when
     * it is built.
     */
    data class LoadingState(
        override val selectedGenrePosition: Int,
        override val code: String?,
        override val response: BrandItem?,
        override val newsResponse: NewsResponse?,
        override val liveMoviesResponse: LiveMoviesOnAirResponse?,
        override val secretSales: List<Serializable?>,
        val isRefresh: Boolean
    ) : BrandListState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(selectedGenrePosition)
            out.writeString(code)
            out.writeParcelable(response, flags)
            out.writeParcelable(newsResponse, flags)
            out.writeParcelable(liveMoviesResponse, flags)
            out.writeInt(secretSales.size)
            secretSales.forEach {
                out.writeSerializable(it)
            }
            // isRefresh is stored as 1 or 0 after the list, and the reader turns any non-zero int
            // back into true.
            out.writeInt(if (isRefresh) 1 else 0)
        }

        override fun describeContents(): Int = 0

        class LoadingStateCreator : Parcelable.Creator<LoadingState> {
            override fun createFromParcel(parcel: Parcel): LoadingState {
                return LoadingState(
                    selectedGenrePosition = parcel.readInt(),
                    code = parcel.readString(),
                    response = parcel.readParcelable(LoadingState::class.java.classLoader),
                    newsResponse = parcel.readParcelable(LoadingState::class.java.classLoader),
                    liveMoviesResponse = parcel.readParcelable(LoadingState::class.java.classLoader),
                    secretSales = mutableListOf<Serializable?>().apply {
                        val count = parcel.readInt()
                        repeat(count) {
                            add(parcel.readSerializable())
                        }
                    },
                    isRefresh = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LoadingState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoadingState> = LoadingStateCreator()
        }
    }

    /**
     * Only selectedGenrePosition and error are required. The other fields default to empty, so
     * ErrorState(position, error) keeps only the genre selection.
     */
    data class ErrorState(
        override val selectedGenrePosition: Int,
        override val code: String? = null,
        override val response: BrandItem? = null,
        override val newsResponse: NewsResponse? = null,
        override val liveMoviesResponse: LiveMoviesOnAirResponse? = null,
        override val secretSales: List<Serializable?> = emptyList(),
        val error: Throwable
    ) : BrandListState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(selectedGenrePosition)
            out.writeString(code)
            out.writeParcelable(response, flags)
            out.writeParcelable(newsResponse, flags)
            out.writeParcelable(liveMoviesResponse, flags)
            out.writeInt(secretSales.size)
            secretSales.forEach {
                out.writeSerializable(it)
            }
            // The error goes through Java serialization after the list, so parcelling succeeds
            // only if the Throwable and everything it references can be serialized.
            out.writeSerializable(error)
        }

        override fun describeContents(): Int = 0

        class ErrorStateCreator : Parcelable.Creator<ErrorState> {
            override fun createFromParcel(parcel: Parcel): ErrorState {
                return ErrorState(
                    selectedGenrePosition = parcel.readInt(),
                    code = parcel.readString(),
                    response = parcel.readParcelable(ErrorState::class.java.classLoader),
                    newsResponse = parcel.readParcelable(ErrorState::class.java.classLoader),
                    liveMoviesResponse = parcel.readParcelable(ErrorState::class.java.classLoader),
                    secretSales = mutableListOf<Serializable?>().apply {
                        val count = parcel.readInt()
                        repeat(count) {
                            add(parcel.readSerializable())
                        }
                    },
                    error = parcel.readSerializable() as Throwable,
                )
            }

            override fun newArray(size: Int): Array<ErrorState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorState> = ErrorStateCreator()
        }
    }
}
