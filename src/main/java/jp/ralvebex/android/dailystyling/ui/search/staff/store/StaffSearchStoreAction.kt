/*
 * Screen states for the staff store search, each carrying the brand code it applies to; Standard
 * holds the loaded stores, Empty records which area type produced no results, and Error wraps the
 * failure.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.store

import app.model.Store

sealed class StaffSearchStoreAction {
    abstract val brandCode: String?

    data class Load(override val brandCode: String?) : StaffSearchStoreAction()
    data class CancelSelectPrefecture(override val brandCode: String?) : StaffSearchStoreAction()
    data class Standard(override val brandCode: String? = null, val result: List<Store> = emptyList()) : StaffSearchStoreAction()
    data class NotLoggedIn(override val brandCode: String?) : StaffSearchStoreAction()
    data class NotAllowedPermission(override val brandCode: String?) : StaffSearchStoreAction()
    data class LocationSettingOff(override val brandCode: String?) : StaffSearchStoreAction()
    data class Empty(
        override val brandCode: String?,
        val areaType: SearchAreaType,
    ) : StaffSearchStoreAction()
    /**
     * A plain class, not a data class, so two Error instances are equal only if they are the same
     * object.
     */
    class Error(
        override val brandCode: String?,
        val error: Throwable,
    ) : StaffSearchStoreAction()

    companion object {
        // Starts from a Standard with no brand code and an empty store list.
        fun initialState(): StaffSearchStoreAction = Standard()
    }
}
