package app.salon.view

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.injection.MainView
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo

/**
 * Source form of SalonViewHolder.kt (Compose compiler output, which stays out of the build).
 */
class SalonViewHolder(
    private val composeView: ComposeView,
    private val transitionManager: MainView,
    private val onClickTel: (String) -> Unit,
    private val onClickAddress: (String) -> Unit,
    private val tracker: AnalyticsTracker,
) : RecyclerView.ViewHolder(composeView) {

    fun bind(dpo: StaffStylingDetailDpo.SalonDpo) {
        // Each bind replaces the ComposeView's content, so recycled holders show only the latest
        // dpo. Links (reserve page, SNS) go through the app's URL router.
        composeView.setContent {
            SalonComponent(
                dpo,
                onClickTel,
                onClickAddress,
                { transitionManager.showProductDetail(it) },
                tracker,
            )
        }
    }
}
