/*
 * Defines the events dispatched for a staff store search. Each carries the viewId of the screen it
 * is meant for, so a store can ignore events aimed at other screens.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.store

import flux.Action

sealed class StaffSearchAction : Action {
    data class Init(override val viewId: Int, val brandCode: String) : StaffSearchAction()
    data class LoadStart(override val viewId: Int) : StaffSearchAction()
    /**
     * LoadSuccess and Empty both name a SearchAreaType alongside their outcome.
     */
    data class LoadSuccess(override val viewId: Int, val response: List<app.model.Store>, val areaType: SearchAreaType) : StaffSearchAction()
    data class LoadError(override val viewId: Int, val error: Throwable) : StaffSearchAction()
    data class CancelSelectPrefecture(override val viewId: Int) : StaffSearchAction()
    data class Empty(override val viewId: Int, val areaType: SearchAreaType) : StaffSearchAction()
    data class NotLoggedIn(override val viewId: Int) : StaffSearchAction()
    data class NotAllowedPermission(override val viewId: Int) : StaffSearchAction()
    data class LocationSettingOff(override val viewId: Int) : StaffSearchAction()
}
