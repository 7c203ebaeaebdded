/*
 * Supplies a staff-item click callback that ignores the item it receives.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import app.styling.StaffItemDpo.StaffItem

internal class DefaultStaffClickCallback : (StaffItem) -> Unit {
    override fun invoke(p1: StaffItem) = Unit
}
