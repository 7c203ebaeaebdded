/*
 * Maps profile gender codes to constants with label resources.
 */
package jp.ralvebex.android.dailystyling.gateways.enums

import androidx.annotation.StringRes
import jp.ralvebex.android.dailystyling.R

enum class Gender(
    val code: String,
    @StringRes val nameResId: Int
) {
    UNSELECTED("3", R.string.edit_profile_unselected),
    WOMEN("2", R.string.edit_profile_woman),
    MEN("1", R.string.edit_profile_man),

    ;

    companion object {
        /**
         * Null or unmatched codes, such as "4", fall back to UNSELECTED instead of null.
         */
        fun findByCode(code: String?) = values().find { it.code == code } ?: UNSELECTED
    }
}
