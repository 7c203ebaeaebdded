/*
 * Models the states of a stock lookup: idle, empty, a loaded StoreStock, or one of three error
 * kinds. fromThrowable routes a caught exception to the matching error kind. Each concrete state
 * is Parcelable with its own CREATOR. The two singletons write a placeholder int, which their
 * creators read and discard before returning the same object. StockedState turns the stock's
 * status string into a drawable through StockLevel. getDisplayName gives a short label for any
 * state.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import android.os.Parcel
import android.os.Parcelable
import jp.ralvebex.android.dailystyling.R
import app.model.StoreStock

sealed class StockState : Parcelable {

    object IdleState : StockState() {
        @JvmField
        val CREATOR: Parcelable.Creator<IdleState> = IdleStateCreator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder int; IdleStateCreator reads exactly one int back, so writer and reader
            // must stay in step.
            dest.writeInt(1)
        }
    }

    object EmptyState : StockState() {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyState> = EmptyStateCreator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Paired with EmptyStateCreator, which reads and drops this int.
            dest.writeInt(1)
        }
    }

    data class StockedState(val stock: StoreStock) : StockState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StockedState> = StockedStateCreator

            /**
             * The constant names must equal the stockStatus strings, because levelValue looks them
             * up with valueOf; value holds a drawable resource id.
             */
            enum class StockLevel(val value: Int) {
                GOOD(R.drawable.ic_circle),
                SHORTAGE(R.drawable.ic_triangle),
                NONE(R.drawable.ic_none)
            }
        }

        /**
         * valueOf throws IllegalArgumentException for any status that is not exactly GOOD,
         * SHORTAGE or NONE, such as a lowercase "good".
         */
        val levelValue: Int
            get() = StockLevel.valueOf(stock.stockStatus).value

        /**
         * クイックピック可能かつ在庫状況がNONEでない場合 true
         */
        fun isAvailable(): Boolean {
            // Compares the raw string rather than StockLevel, so SHORTAGE with quick pick enabled
            // still counts as available.
            return stock.isQuickPickAvailable && stock.stockStatus != "NONE"
        }

        override fun toString(): String {
            return "Stock(stock=$stock)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the StoreStock is written; createFromParcel reads it back with this class's
            // loader and requires it to be non-null.
            dest.writeParcelable(stock, flags)
        }

        private object StockedStateCreator : Parcelable.Creator<StockedState> {
            override fun createFromParcel(parcel: Parcel): StockedState {
                return StockedState(parcel.readParcelable(StockedState::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<StockedState?> = arrayOfNulls(size)
        }
    }

    /**
     * Each subclass stores its exception with writeSerializable and casts it back when read, which
     * works because Throwable is Serializable.
     */
    sealed class ErrorState : StockState() {

        data class LocationErrorState(val error: LocationUnavailableException) : ErrorState() {
            override fun toString(): String {
                return "Location(error=$error)"
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(error)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LocationErrorState> = LocationErrorStateCreator
            }

            private object LocationErrorStateCreator : Parcelable.Creator<LocationErrorState> {
                override fun createFromParcel(parcel: Parcel): LocationErrorState {
                    // A null or wrongly typed value read here makes this cast throw instead of
                    // building the state.
                    return LocationErrorState(parcel.readSerializable() as LocationUnavailableException)
                }

                override fun newArray(size: Int): Array<LocationErrorState?> = arrayOfNulls(size)
            }
        }

        data class RequireLoginErrorState(val error: NotLoggedInException) : ErrorState() {
            override fun toString(): String {
                return "RequireLogin(error=$error)"
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(error)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RequireLoginErrorState> = RequireLoginErrorStateCreator
            }

            private object RequireLoginErrorStateCreator : Parcelable.Creator<RequireLoginErrorState> {
                override fun createFromParcel(parcel: Parcel): RequireLoginErrorState {
                    return RequireLoginErrorState(parcel.readSerializable() as NotLoggedInException)
                }

                override fun newArray(size: Int): Array<RequireLoginErrorState?> = arrayOfNulls(size)
            }
        }

        data class OtherErrorState(val error: Throwable) : ErrorState() {
            override fun toString(): String {
                return "Other(error=$error)"
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(error)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OtherErrorState> = OtherErrorStateCreator
            }

            private object OtherErrorStateCreator : Parcelable.Creator<OtherErrorState> {
                override fun createFromParcel(parcel: Parcel): OtherErrorState {
                    return OtherErrorState(parcel.readSerializable() as Throwable)
                }

                override fun newArray(size: Int): Array<OtherErrorState?> = arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Example: a NotLoggedInException becomes RequireLoginErrorState, while an
             * IllegalStateException falls through to OtherErrorState.
             */
            fun fromThrowable(e: Throwable): ErrorState {
                return when (e) {
                    is LocationUnavailableException -> LocationErrorState(e)
                    is NotLoggedInException -> RequireLoginErrorState(e)
                    else -> OtherErrorState(e)
                }
            }
        }
    }

    fun getDisplayName(): String {
        // A StockedState gives its store code; any other state gives its runtime class's simple
        // name, such as IdleState or OtherErrorState.
        return if (this is StockedState) this.stock.storeCode else this::class.java.simpleName
    }

    private object IdleStateCreator : Parcelable.Creator<IdleState> {
        override fun createFromParcel(parcel: Parcel): IdleState {
            // Discards the placeholder from IdleState.writeToParcel; returning the object itself
            // keeps a single IdleState instance after unparcelling.
            parcel.readInt()
            return IdleState
        }

        override fun newArray(size: Int): Array<IdleState?> = arrayOfNulls(size)
    }

    private object EmptyStateCreator : Parcelable.Creator<EmptyState> {
        override fun createFromParcel(parcel: Parcel): EmptyState {
            // Same pattern as IdleStateCreator: one int consumed, then the singleton is returned.
            parcel.readInt()
            return EmptyState
        }

        override fun newArray(size: Int): Array<EmptyState?> = arrayOfNulls(size)
    }
}
