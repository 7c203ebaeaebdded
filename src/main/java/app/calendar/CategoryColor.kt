package app.calendar

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import jp.ralvebex.android.dailystyling.R

/**
 * The days of the week in calendar order, each with its header label and the color its dates are
 * drawn in: Sunday red, Saturday blue, weekdays in the primary text color.
 */
enum class CategoryColor(@StringRes val label: Int, @ColorRes val color: Int) {
    SUNDAY(R.string.calendar_sunday, R.color.accent_red),
    MONDAY(R.string.calendar_monday, R.color.text_primary),
    TUESDAY(R.string.calendar_tuesday, R.color.text_primary),
    WEDNESDAY(R.string.calendar_wednesday, R.color.text_primary),
    THURSDAY(R.string.calendar_thursday, R.color.text_primary),
    FRIDAY(R.string.calendar_friday, R.color.text_primary),
    SATURDAY(R.string.calendar_saturday, R.color.accent_blue);

    companion object {
        /**
         * dayOfWeek is a java.util.Calendar DAY_OF_WEEK value: 1 (Sunday) to 7 (Saturday).
         */
        fun fromDayOfWeek(dayOfWeek: Int): CategoryColor = values()[dayOfWeek - 1]
    }
}
