/*
 * Bundles the staff boards and recent item stylings from one Gson-parsed response and passes them
 * between components as a Parcelable. recentItemStylings is private, so other code can read only
 * staffBoards, but that list still takes part in parceling, equality and toString.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffBoardsResponse(
    @SerializedName("staffBoards") val staffBoards: List<StaffBoard>,
    @SerializedName("recentItemStylings") private val recentItemStylings: List<StaffBoardStyling>
) : Parcelable {

    // Each list is stored as its size followed by the elements written one after another
    constructor(parcel: Parcel) : this(List(parcel.readInt()) { StaffBoard.CREATOR.createFromParcel(parcel) },
                                       List(parcel.readInt()) { StaffBoardStyling.CREATOR.createFromParcel(parcel) })

    /**
     * Writes staffBoards before recentItemStylings, which is the order the Parcel constructor
     * reads them. Each element serializes itself into the same parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(staffBoards.size)
        for (staffBoard in staffBoards) {
            staffBoard.writeToParcel(parcel, flags)
        }
        parcel.writeInt(recentItemStylings.size)
        for (styling in recentItemStylings) {
            styling.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the generated toString, and both lists are printed through their elements' own
     * toString.
     */
    override fun toString(): String {
        return "StaffsBoardResponse(staffBoards=$staffBoards, recentItemStylings=$recentItemStylings)"
    }

    companion object CREATOR : Parcelable.Creator<StaffBoardsResponse> {
        override fun createFromParcel(parcel: Parcel): StaffBoardsResponse {
            return StaffBoardsResponse(parcel)
        }

        override fun newArray(size: Int): Array<StaffBoardsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
