/*
 * Defines the closed set of actions for the staff detail screen. Every subtype overrides the
 * optional viewId required by Action and adds its own payload. The payloads cover load start,
 * completion and error, refresh, selection, category changes, live movies and styling results.
 */
package jp.ralvebex.android.dailystyling.ui.staffdetail

import flux.Action
import app.model.LiveMoviesOnAirResponse
import app.model.MasterStylingCategory
import app.model.ReviewMoviesV2Response
import app.model.StaffResponse
import app.model.StaffStylingsResponse
import app.model.StylingSummariesResponse
import app.staffdetail.StaffDetailState

/**
 * Being sealed, a when over StaffDetailAction can be exhaustive without an else branch, so adding
 * a subtype forces every such when to handle it.
 */
sealed class StaffDetailAction : Action {

    class Selected(
        override val viewId: Int?,
        val position: Int
    ) : StaffDetailAction()

    class Failed(
        override val viewId: Int?,
        val error: Throwable
    ) : StaffDetailAction()

    class Refreshed(
        override val viewId: Int?
    ) : StaffDetailAction()

    /**
     * As data classes, Init, LoadComplete, LoadError and LoadStart compare by their fields. Plain
     * classes such as Selected or Refreshed compare by reference, so two equal-looking instances
     * are never equal.
     */
    data class Init(
        override val viewId: Int?,
        val initialState: StaffDetailState
    ) : StaffDetailAction()

    class LiveMoviesLoaded(
        override val viewId: Int?,
        val liveMoviesResponse: LiveMoviesOnAirResponse
    ) : StaffDetailAction()

    /**
     * Only staffStylingsResponse may be null here. The staff response, category list and both
     * flags must always be supplied.
     */
    data class LoadComplete(
        override val viewId: Int?,
        val response: StaffResponse,
        val staffStylingCategories: List<MasterStylingCategory>,
        val staffStylingsResponse: StaffStylingsResponse?,
        val hasStaffStyling: Boolean,
        val isFollow: Boolean
    ) : StaffDetailAction()

    data class LoadError(
        override val viewId: Int?,
        val error: Throwable
    ) : StaffDetailAction()

    data class LoadStart(
        override val viewId: Int?
    ) : StaffDetailAction()

    /**
     * Both detail and categoryCode are nullable, so a selection can be dispatched before any
     * review-movie detail exists.
     */
    class CategorySelected(
        override val viewId: Int?,
        val detail: ReviewMoviesV2Response?,
        val categoryCode: String?
    ) : StaffDetailAction()

    class CategoryDetailLoaded(
        override val viewId: Int?,
        val detail: ReviewMoviesV2Response?,
        val isFollow: Boolean,
        val stylings: List<MasterStylingCategory>?,
        val categoryCode: String?
    ) : StaffDetailAction()

    class StylingsLoaded(
        override val viewId: Int?,
        val staffStylingsResponse: StaffStylingsResponse,
        val categoryCode: String?
    ) : StaffDetailAction()

    class StylingSummariesLoaded(
        override val viewId: Int?,
        val stylingSummariesResponse: StylingSummariesResponse
    ) : StaffDetailAction()
}
