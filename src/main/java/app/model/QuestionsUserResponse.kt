/*
 * Wraps a count and a list of QuestionAsUser for Gson, and parcels them as the count, the list
 * size, then each question's own data.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionsUserResponse(
    @field:SerializedName("count") val count: Long,
    @field:SerializedName("questions") val questions: List<QuestionAsUser>
) : Parcelable {
  /**
   * count comes from the JSON field and plays no part in how many questions are read.
   */
  constructor(parcel: Parcel) : this(
      parcel.readLong(),
      parcel.run {
        val count = readInt()
        val list = ArrayList<QuestionAsUser>(count)
        for (i in 0 until count) {
          list.add(QuestionAsUser.CREATOR.createFromParcel(this))
        }
        list
      }

  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(count)
    // Writes questions.size so the constructor knows how many elements to read, for example 2
    // followed by two records.
    parcel.writeInt(questions.size)
    questions.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<QuestionsUserResponse> {
    override fun createFromParcel(parcel: Parcel): QuestionsUserResponse {
      return QuestionsUserResponse(parcel)
    }

    override fun newArray(size: Int): Array<QuestionsUserResponse?> {
      return arrayOfNulls(size)
    }
  }
}
