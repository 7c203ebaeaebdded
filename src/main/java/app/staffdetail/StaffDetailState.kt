/*
 * Holds the staff detail screen's state: the loaded staff, its styling categories and stylings,
 * follow count, review-movie categories and movies, summaries, live movies and their errors.
 * Display helpers derive labels from staffResponse and return null or "" while it is missing.
 * isCompleteStaff (store account) turns off both styling-presence checks. The class is parcelled
 * by hand, so writeToParcel and CREATOR must read and write the fields in the same order and
 * format.
 */
package app.staffdetail

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.model.LiveMoviesOnAirResponse
import app.model.MasterStylingCategory
import app.model.ReviewMoviesV2Response
import app.model.StaffResponse
import app.model.StaffStylingsResponse
import app.model.StylingSummariesResponse
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView

/**
 * As a data class, only constructor fields take part in equals, hashCode and copy. isCompleteStaff
 * lives in the body, so it is recomputed from staffResponse whenever an instance is built.
 */
data class StaffDetailState(
    val isRequestingStaff: Boolean = false,
    val staffResponse: StaffResponse? = null,
    val staffStylingCategories: List<MasterStylingCategory>? = null,
    val staffStylingsResponse: StaffStylingsResponse? = null,
    val hasStaffStyling: Boolean = false,
    val styleCurrentStylingCategory: String? = null,

    val staffError: Throwable? = null,


    val followCount: Int? = null,
    val followCountError: Throwable? = null,

    val reviewMoviesCategories: List<MasterStylingCategory>? = null,
    val reviewMoviesResponse: ReviewMoviesV2Response? = null,
    val reviewMoviesCurrentStylingCategory: String? = null,
    val hasReviewMovies: Boolean = false,

    val stylingSummariesResponse: StylingSummariesResponse? = null,
    val liveMoviesResponse: LiveMoviesOnAirResponse? = null,
) : Parcelable {

    /**
     * Null when there is no staffError; otherwise the message comes from the errorMessage
     * extension.
     */
    fun getErrorMessage(context: Context?) = staffError?.errorMessage(context)

    /**
     * 完全なスタッフ
     */
    val isCompleteStaff: Boolean = staffResponse?.isStoreAccount ?: false

    /**
     * Code "1" gives the man label and "2" the woman label. Any other code, including null, gives
     * null, so the profile text leaves gender out.
     */
    private fun getGenderLabel(staffResponse: StaffResponse, context: Context): String? {
        return when (staffResponse.genderCode) {
            "1" -> context.getString(R.string.com_gender_man)
            "2" -> context.getString(R.string.com_gender_woman)
            else -> null
        }
    }

    private fun getParentLabel(staffResponse: StaffResponse, context: Context): String? {
        // Without a child there is no parent label. With one, the same gender codes choose between
        // the daddy and mom labels.
        if (!staffResponse.hasChild) return null
        return when (staffResponse.genderCode) {
            "1" -> context.getString(R.string.staff_detail_daddy)
            "2" -> context.getString(R.string.staff_detail_mom)
            else -> null
        }
    }

    /**
     * 身長の表記
     * @param context Context
     */
    fun getHeightLabel(context: Context?): String? {
        // Needs both a Context and a height; the height is passed as the format argument of the
        // string resource.
        return if (context != null && staffResponse?.height != null)
            context.getString(R.string.common_model_height, staffResponse.height)
        else null
    }

    /**
     * スタッフのアイコンの状態
     */
    fun getStaffIconState(): StaffIconView.TypeData? {
        // Null until the staff is loaded; the icon needs the image URL plus the hall-of-fame and
        // external flags.
        return if (staffResponse != null)
            StaffIconView.TypeData(
                staffResponse.imageUrl,
                staffResponse.isHallOfFame,
                staffResponse.isExternal
            )
        else null
    }

    /**
     * スタッフ名
     */
    fun getStaffName(): String? {
        return staffResponse?.name
    }

    /**
     * スタッフのプロフィール
     * @param context Context
     */
    fun getProfileText(context: Context?): String {
        // Returns "" rather than null when the staff or the Context is missing.
        val st = staffResponse ?: return ""
        context ?: return ""

        // listOfNotNull drops missing parts. For example, code "2", no ageRange and hasChild true
        // give the woman label, the separator, then the mom label. All three missing give "".
        return listOfNotNull(
            getGenderLabel(st, context),
            st.ageRange,
            getParentLabel(st, context)
        )
            .joinToString(context.getString(R.string.staff_detail_profile_separate))
    }

    /**
     * Checks the profile field, not name. A missing staff makes isNullOrBlank true, so the result
     * is false.
     */
    fun hasStaffName() = !staffResponse?.profile.isNullOrBlank()

    /**
     * True for store accounts or when a non-empty reservation URL exists. Null staff gives false.
     */
    fun hasStaffContent() = (staffResponse?.isStoreAccount
        ?: false) || !staffResponse?.stylingReservationUrl.isNullOrEmpty()

    /**
     * 靴のサイズ表記
     * @param context Context
     */
    fun getShoeSizeLabel(context: Context): String? {
        // Unlike the other label getters, this one takes a non-null Context.
        val shoeSize = staffResponse?.shoeSize
        return if (shoeSize != null)
            context.getString(R.string.staff_detail_shoe_size, shoeSize)
        else null
    }

    /**
     * スタッフ属性のリスト
     */
    fun getStaffCategories() =
        staffResponse?.stylingKeywords ?: emptyList()

    /**
     * トップスとボトムスの表記
     * @param context Context
     */
    fun getTopsAndBottomsLabel(context: Context?): String? {
        // The local copy shadows the property so the checks below can smart-cast its fields.
        val staffResponse = staffResponse ?: return null

        // With both sizes, the combined label needs a Context, and a null Context yields null. A
        // single size is returned as is, without a Context.
        return if (staffResponse.topsSize != null && staffResponse.bottomsSize != null) {
            if (context != null)
                context.getString(
                    R.string.staff_detail_tops_and_bottoms,
                    staffResponse.topsSize,
                    staffResponse.bottomsSize
                )
            else
                null
        } else if (staffResponse.topsSize != null)
            staffResponse.topsSize
        else if (staffResponse.bottomsSize != null)
            staffResponse.bottomsSize
        else
            null
    }

    /**
     * スタッフスタイリングが存在するか(属性の有無)
     */
    fun hasStylingCategories(): Boolean {
        // Store accounts never report styling categories. Other staff need a non-empty
        // favoriteThings.
        return if (!isCompleteStaff)
            staffResponse?.favoriteThings?.isNotEmpty() ?: false
        else
            false
    }

    /**
     * スタッフスタイリングが存在するか(推奨の有無)
     */
    fun hasStaffCategories(): Boolean {
        // Has the same store-account gate, but checks stylingKeywords through getStaffCategories.
        return if (!isCompleteStaff)
            getStaffCategories().isNotEmpty()
        else
            false
    }

    /**
     * Always false for store accounts, because both checks are gated on isCompleteStaff.
     */
    fun hasAnyStyling() = hasStylingCategories() || hasStaffCategories()

    /**
     * The write order here is the read order in createFromParcel; changing one without the other
     * misaligns every later field. isCompleteStaff is not written, because the constructor
     * rebuilds it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isRequestingStaff) 1 else 0)
        dest.writeParcelable(staffResponse, flags)
        // 0 marks a null list, otherwise 1 followed by the size and each element
        if (staffStylingCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(staffStylingCategories.size)
            for (category in staffStylingCategories) {
                dest.writeParcelable(category, flags)
            }
        }
        dest.writeParcelable(staffStylingsResponse, flags)
        dest.writeInt((if (hasStaffStyling) 1 else 0))
        dest.writeString(styleCurrentStylingCategory)
        // Errors are written through Java serialization, since Throwable implements Serializable.
        dest.writeSerializable(staffError)
        // The presence flag keeps null apart from zero: null writes [0], and 5 writes [1, 5].
        if (followCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(followCount)
        }
        dest.writeSerializable(followCountError)
        // Uses the same flag, size and elements layout as staffStylingCategories.
        if (reviewMoviesCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviewMoviesCategories.size)
            for (category in reviewMoviesCategories) {
                dest.writeParcelable(category, flags)
            }
        }
        dest.writeParcelable(reviewMoviesResponse, flags)
        dest.writeString(reviewMoviesCurrentStylingCategory)
        dest.writeInt((if (hasReviewMovies) 1 else 0))
        dest.writeParcelable(stylingSummariesResponse, flags)
        dest.writeParcelable(liveMoviesResponse, flags)
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<StaffDetailState> =
            object : Parcelable.Creator<StaffDetailState> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(source: Parcel): StaffDetailState {
                    // This class's loader is passed to every nested readParcelable call.
                    val classLoader = StaffDetailState::class.java.classLoader
                    val isRequestingStaff = source.readInt() != 0
                    val staffResponse = source.readParcelable<StaffResponse?>(classLoader)
                    // Flag 0 means a null list. Otherwise the size is read, then that many
                    // elements, each of which readParcelable may return as null.
                    val staffStylingCategories = if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        ArrayList<MasterStylingCategory?>(size).apply {
                            repeat(size) { add(source.readParcelable<MasterStylingCategory?>(classLoader)) }
                        }
                    }
                    val staffStylingsResponse = source.readParcelable<StaffStylingsResponse?>(classLoader)
                    val hasStaffStyling = source.readInt() != 0
                    val styleCurrentStylingCategory = source.readString()
                    val staffError = source.readSerializable() as Throwable?
                    val followCount = if (source.readInt() == 0) null else source.readInt()
                    val followCountError = source.readSerializable() as Throwable?
                    val reviewMoviesCategories = if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        ArrayList<MasterStylingCategory?>(size).apply {
                            repeat(size) { add(source.readParcelable<MasterStylingCategory?>(classLoader)) }
                        }
                    }
                    val reviewMoviesResponse = source.readParcelable<ReviewMoviesV2Response?>(classLoader)
                    val reviewMoviesCurrentStylingCategory = source.readString()
                    val hasReviewMovies = source.readInt() != 0
                    val stylingSummariesResponse = source.readParcelable<StylingSummariesResponse?>(classLoader)
                    val liveMoviesResponse = source.readParcelable<LiveMoviesOnAirResponse?>(classLoader)
                    // The unchecked casts turn the element-nullable lists into
                    // List<MasterStylingCategory>? without checking the elements.
                    return StaffDetailState(
                        isRequestingStaff,
                        staffResponse,
                        staffStylingCategories as List<MasterStylingCategory>?,
                        staffStylingsResponse,
                        hasStaffStyling,
                        styleCurrentStylingCategory,
                        staffError,
                        followCount,
                        followCountError,
                        reviewMoviesCategories as List<MasterStylingCategory>?,
                        reviewMoviesResponse,
                        reviewMoviesCurrentStylingCategory,
                        hasReviewMovies,
                        stylingSummariesResponse,
                        liveMoviesResponse
                    )
                }

                // Gives the framework an array of the requested size, all nulls, to fill.
                override fun newArray(size: Int): Array<StaffDetailState?> = arrayOfNulls(size)
            }
    }

}
