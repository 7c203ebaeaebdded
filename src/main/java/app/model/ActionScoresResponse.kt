/*
 * Carries a year and a list of action scores, mapped from JSON keys by Gson, and flattens them
 * into an Android Parcel. writeToParcel emits the year, then the list size, then each element. The
 * nested creator reads them back in that same order, so the two methods must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActionScoresResponse(
    @SerializedName("year")
    val year: Long,
    @SerializedName("actions")
    val actions: List<ActionScore>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(year)
            // The size goes ahead of the elements so the reader knows how many ActionScore blocks
            // follow; three scores give 3, then three element blocks, and zero gives an empty
            // list.
            writeInt(actions.size)
            actions.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionScoresResponse> = ActionScoresResponseCreator()
    }

        class ActionScoresResponseCreator : Parcelable.Creator<ActionScoresResponse> {

            override fun createFromParcel(parcel: Parcel): ActionScoresResponse {
                with(parcel) {
                    val year = readLong()
                    val actionsSize = readInt()
                    val actions = ArrayList<ActionScore>(actionsSize)
                    for (i in 0 until actionsSize) {
                        actions.add(ActionScore.CREATOR.createFromParcel(this))
                    }
                    return ActionScoresResponse(year, actions)
                }
            }

            override fun newArray(size: Int): Array<ActionScoresResponse?> {
                return arrayOfNulls(size)
            }
        }

}
