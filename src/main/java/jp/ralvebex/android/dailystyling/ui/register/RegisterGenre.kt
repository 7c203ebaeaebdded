/*
 * Holds genre-registration state: the genre list, the chosen genre code and an optional height. It
 * is parcelable and has checks for validating the form. The nullable height is written as a flag
 * int, followed by the long only when the height is present, and createFromParcel reads them back
 * in that order.
 */
package jp.ralvebex.android.dailystyling.ui.register

import android.os.Parcel
import android.os.Parcelable
import app.model.Genre

data class RegisterGenre(
    val genres: List<Genre>,
    val genreCode: String?,
    val height: Long?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(genres.size)
        for (genre in genres) {
            dest.writeParcelable(genre, flags)
        }

        dest.writeString(genreCode)
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(height)
        }
    }

    companion object {
        fun empty() = RegisterGenre(emptyList(), null, null)

        /**
         * The first genre, if there is one, is preselected. An empty list leaves genreCode null.
         */
        fun fromGenres(genres: List<Genre>) = RegisterGenre(genres, genres.firstOrNull()?.code, null)

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterGenre> {
            override fun createFromParcel(source: Parcel): RegisterGenre {
                val listCount = source.readInt()
                val list = ArrayList<Genre>(listCount)
                for (i in 0 until listCount) {
                    list.add(source.readParcelable<Genre>(RegisterGenre::class.java.classLoader)!!)
                }

                return RegisterGenre(
                    list,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong())
            }

            override fun newArray(size: Int): Array<RegisterGenre?> = arrayOfNulls(size)
        }
    }

    private fun hasGenreAndHeight() = (genreCode != null && height != null)

    // Height is accepted between 50 and 200 inclusive
    private fun isHeightInRange() = height != null && height in 50L..200L

    /**
     * Valid only when a genre code and a height are both set and the height is in range, so 49 and
     * 201 fail while 50 and 200 pass.
     */
    fun isValid() = (hasGenreAndHeight() && isHeightInRange())

    fun isHeightMissing() = (height == null)

    fun hasGenreCode() = (genreCode != null)
}
