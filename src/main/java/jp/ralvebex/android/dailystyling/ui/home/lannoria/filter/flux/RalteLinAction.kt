package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux

import flux.Action
import app.model.LannoRiaContributor
import app.model.LannoRiaContributorsResponse

/**
 * Every action carries viewId so that a store ignores actions meant for other views.
 */
sealed class RalteLinAction : Action {

    data class LoadStart(override val viewId: Int?) : RalteLinAction()

    /**
     * selectedContributor passes through unchanged, so the loaded list can mark the chosen row.
     */
    data class LoadComplete(
        override val viewId: Int?,
        val lannoRiaContributorsResponse: LannoRiaContributorsResponse,
        val selectedContributor: LannoRiaContributor?,
    ) : RalteLinAction()

    data class LoadError(override val viewId: Int?, val error: Throwable) : RalteLinAction()

}
