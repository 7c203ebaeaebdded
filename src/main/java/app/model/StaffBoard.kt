/*
 * Holds a genre's board of stylings, staff review movies, popular staff and summaries, with Gson
 * JSON names on each field, and flattens it into a Parcel and back. writeToParcel and
 * StaffBoardCreator.createFromParcel must visit the fields in the same order: each list is its
 * size followed by its items, the nullable review-movie list gets a leading 1/0 presence flag, and
 * genreCode is a string between the first two lists. Changing one side without the other shifts
 * every later read to the wrong offset.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffBoard(
    @SerializedName("trendStylings")
    val trendStylings: List<TrendStyling>,
    @SerializedName("genreCode")
    val genreCode: String,
    @SerializedName("recentStylings")
    val recentStylings: List<StaffBoardStyling>,
    @SerializedName("recentStaffReviewMovies")
    val recentStaffReviewMovies: List<ReviewMovie>?,
    @SerializedName("mostPopularStaffs")
    val mostPopularStaffs: List<Staff>,
    @SerializedName("stylingSummaries")
    val stylingSummaries: List<StylingSummary>
):Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // An empty list writes only a size of 0, which the reader turns back into an empty list;
        // each element writes its own fields through its writeToParcel.
        out.writeInt(trendStylings.size)
        trendStylings.forEach { item: TrendStyling -> item.writeToParcel(out,flags) }
        out.writeString(genreCode)
        out.writeInt(recentStylings.size)
        recentStylings.forEach { item: StaffBoardStyling -> item.writeToParcel(out,flags) }
        // For a null list only the single 0 is written; for three movies the stream is 1, 3, then
        // the three movies.
        recentStaffReviewMovies?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item: ReviewMovie -> item.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        out.writeInt(mostPopularStaffs.size)
        mostPopularStaffs.forEach { item: Staff -> item.writeToParcel(out, flags) }
        out.writeInt(stylingSummaries.size)
        stylingSummaries.forEach { item: StylingSummary -> item.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffBoard> = StaffBoardCreator()
    }

    class StaffBoardCreator : Parcelable.Creator<StaffBoard> {
        override fun createFromParcel(parcel: Parcel): StaffBoard {
            val sizeOfTrendStylings = parcel.readInt()
            val trendStylings = arrayListOf<TrendStyling>()
            for (i in 0 until sizeOfTrendStylings){
               trendStylings.add(TrendStyling.CREATOR.createFromParcel(parcel))
            }
            val genreCode = parcel.readString()
            val sizeOfRecentStylings = parcel.readInt()
            val recentStylings = arrayListOf<StaffBoardStyling>()
            for (i in 0 until sizeOfRecentStylings){
                recentStylings.add(StaffBoardStyling.CREATOR.createFromParcel(parcel))
            }
            // The flag is consumed first and the size is read only when the flag is 1, mirroring
            // the write of 1 then size.
            val recentStaffReviewMovies: ArrayList<ReviewMovie>? = if (parcel.readInt()== 0) null else{
                val recentStaffReviewMovies = arrayListOf<ReviewMovie>()
                 val sizeOfRecentStaffReviewMovie = parcel.readInt()
                for (i in 0 until sizeOfRecentStaffReviewMovie){
                    recentStaffReviewMovies.add(ReviewMovie.CREATOR.createFromParcel(parcel))
                }
                recentStaffReviewMovies
            }
            val sizeOfMostPopularStaffs = parcel.readInt()
            val mostPopularStaffs = arrayListOf<Staff>()
            for (i in 0 until sizeOfMostPopularStaffs){
                mostPopularStaffs.add(Staff.CREATOR.createFromParcel(parcel))
            }
            val sizeOfStylingSummaries = parcel.readInt()
            val stylingSummaries = arrayListOf<StylingSummary>()
            for (i in 0 until sizeOfStylingSummaries){
                stylingSummaries.add(StylingSummary.CREATOR.createFromParcel(parcel))
            }
            // genreCode!! throws NullPointerException if the parcel held a null string, because
            // the constructor takes a non-null String.
            return StaffBoard(trendStylings,
                genreCode!!,
                recentStylings,
                recentStaffReviewMovies,
                mostPopularStaffs,
                stylingSummaries)
        }

        override fun newArray(size: Int): Array<StaffBoard?> = arrayOfNulls(size)
    }
}
