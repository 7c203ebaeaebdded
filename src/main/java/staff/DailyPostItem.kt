package staff

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView

/**
 * One followed staff in the daily-post row: icon, name and label. The staff id identifies the row.
 */
data class DailyPostItem(
    val typeData: StaffIconView.TypeData,
    val name: String,
    val staffId: String,
    val labelName: String
) {
    val id: String get() = staffId

    /** The icon state that the row's StaffIconView shows. */
    val type: StaffIconView.TypeData get() = typeData

    /** The second line of the row. */
    val postedAt: String get() = labelName
}
