/*
 * Binds one salon entry of a RecyclerView list by rendering SalonComponent inside the holder's
 * ComposeView. The constructor fixes the tel and address callbacks, tracker and transitionManager,
 * and bind passes them with each SalonDpo into the composable. A recycled holder just calls bind
 * again, and setContent replaces what was shown before.
 */
package app.salon.view

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.injection.MainView
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo
import androidx.compose.runtime.Composer
import k0.m_2
import r0.c_2

class SalonViewHolder(
    private val composeView: ComposeView,
    private val transitionManager: MainView,
    private val onClickTel: (String) -> Unit,
    private val onClickAddress: (String) -> Unit,
    private val tracker: AnalyticsTracker,
) : RecyclerView.ViewHolder(composeView) {

    fun bind(dpo: StaffStylingDetailDpo.SalonDpo) {
        composeView.setContent(
            c_2.c(390198085, true) { composer: Composer,
            changed: Int ->
                if ((changed and 0xb) == 2 && composer.s()) {
                    // SalonComponent is skipped only when the masked changed bits equal 2 (e.g.
                    // changed 6: 6 and 0xb = 2) and composer.s() returns true.
                    composer.B()
                } else {

                    if (m_2.I()) {
                        m_2.T(
                            390198085,
                            changed,
                            -1,
                            "jp.ralvebex.android.dailystyling.ui.staffstylingdetail.viewholder.SalonViewHolder.bind.<anonymous> (SalonViewHolder.kt:74)",
                        )
                    }
                    // Product taps are forwarded to transitionManager.showProductDetail with the
                    // tapped value.
                    SalonComponent(
                        dpo,
                        onClickTel,
                        onClickAddress,
                        { transitionManager.showProductDetail(it) },
                        tracker,
                        composer,
                        8,
                        0,
                    )
                    if (m_2.I()) {
                        m_2.S()
                    }
                }
            },
        )
    }
}
