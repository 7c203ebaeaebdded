/*
 * Models the states of a staff list as a sealed hierarchy that Android can write into a Parcel and
 * restore from it. The two singleton states carry no data, while the data classes hold a search
 * keyword and, where relevant, an error or the loaded staff. Each subtype pairs writeToParcel with
 * a creator that reads the same fields in the same order, so a field added on one side must be
 * added on the other at the same position.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff

import android.os.Parcel
import android.os.Parcelable
import app.model.Staff

sealed class StaffListState : Parcelable {

    object InitialState : StaffListState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Writes a placeholder int, which the creator reads back so the write and read sides
            // stay the same length.
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<InitialState> {
            override fun createFromParcel(source: Parcel): InitialState {
                source.readInt()
                // Returns the existing singleton rather than a new object, so equality checks and
                // when-branches against InitialState still match after a restore.
                return InitialState
            }

            override fun newArray(size: Int): Array<InitialState?> = arrayOfNulls(size)
        }
    }

    object LoadingState : StaffListState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoadingState> {
            override fun createFromParcel(source: Parcel): LoadingState {
                source.readInt()
                return LoadingState
            }

            override fun newArray(size: Int): Array<LoadingState?> = arrayOfNulls(size)
        }
    }

    data class NotMatchState(
        val keyword: String?
    ) : StaffListState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(keyword)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<NotMatchState> {
            override fun createFromParcel(source: Parcel): NotMatchState = NotMatchState(
                source.readString()
            )

            override fun newArray(size: Int): Array<NotMatchState?> = arrayOfNulls(size)
        }
    }

    data class ErrorState(
        val error: Throwable?,
        val keyword: String?
    ) : StaffListState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // The Throwable goes in through Java serialization and must come before the keyword,
            // because the creator reads it first.
            dest.writeSerializable(error)
            dest.writeString(keyword)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<ErrorState> {
            override fun createFromParcel(source: Parcel): ErrorState = ErrorState(
                source.readSerializable() as Throwable?,
                source.readString()
            )

            override fun newArray(size: Int): Array<ErrorState?> = arrayOfNulls(size)
        }
    }

    data class StandardState(
        val staffList: List<Staff>,
        val keyword: String?
    ) : StaffListState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // The count goes first so the creator knows how many Parcelable entries to read before
            // the keyword; for example, two staff give the int 2, then two entries, then the
            // keyword.
            dest.writeInt(staffList.size)
            staffList.forEach { dest.writeParcelable(it, flags) }
            dest.writeString(keyword)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<StandardState> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): StandardState {
                val size = source.readInt()
                val list = ArrayList<Staff?>(size)
                repeat(size) {
                    // Uses this class's class loader to locate the Staff class while unparcelling.
                    list.add(
                        source.readParcelable<Staff>(
                            StandardState::class.java.classLoader
                        )
                    )
                }
                return StandardState(
                    list as List<Staff>,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<StandardState?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Builds a new StandardState with no staff and a null keyword on each access.
         */
        val empty: StandardState
            get() = StandardState(emptyList(), null)
    }
}
