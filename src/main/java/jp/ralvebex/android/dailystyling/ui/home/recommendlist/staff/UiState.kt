/*
 * UI states for the staff list: idle, loading, error, a counter holding a size, and a single staff
 * item. Each reports its own class's simple name as displayName, so Loading gives "Loading" and an
 * Error instance gives "Error".
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import app.styling.StaffItemDpo

sealed class UiState {
    abstract val displayName: String

    object Idle : UiState() { override val displayName = Idle::class.java.simpleName }
    object Loading : UiState() { override val displayName = Loading::class.java.simpleName }
    data class Error(val throwable: Throwable) : UiState() {
        override val displayName = Error::class.java.simpleName
    }

    data class Counter(val size: Int) : UiState() {
        override val displayName = Counter::class.java.simpleName
    }

    data class Staff(val staffs: StaffItemDpo.StaffItem) : UiState() {
        override val displayName = Staff::class.java.simpleName
    }
}
