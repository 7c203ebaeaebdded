/*
 * Wraps one ActionScore under the JSON name "pickupAction" and makes it Parcelable by handing both
 * directions to ActionScore's own parcel code, so the wrapper adds no bytes of its own to the
 * stream.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActionScoresPickUpResponse(
    @SerializedName ("pickupAction")
    val pickupAction: ActionScore
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        pickupAction.writeToParcel(out, flags)
    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<ActionScoresPickUpResponse> = ActionScoresPickUpResponseCreator()
    }
    class ActionScoresPickUpResponseCreator: Parcelable.Creator<ActionScoresPickUpResponse>{
        override fun createFromParcel(parcel: Parcel): ActionScoresPickUpResponse {
           // Reads with ActionScore.CREATOR from the current parcel position, matching the single
           // delegated write in writeToParcel.
           return ActionScoresPickUpResponse(
               pickupAction = ActionScore.CREATOR.createFromParcel(parcel)
           )
        }

        override fun newArray(size: Int): Array<ActionScoresPickUpResponse?> = arrayOfNulls(size)

    }
}
