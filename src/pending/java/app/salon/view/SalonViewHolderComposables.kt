/*
 * Holds one shared composable lambda that shows the read-more-bio label as AppText in accent blue,
 * with string and color resources read through the composer.
 */
package app.salon.view

import text.AppText
import jp.ralvebex.android.dailystyling.R
import androidx.compose.runtime.Composer
import k0.m_2
import r0.c_2
import s1.b_2
import s1.h_2
import app.compose.lambda.n_2
import x.a0_2

object SalonViewHolderComposables {

    /**
     * The a0_2 argument is ignored. With changed 0x10 (0x10 and 0x51 = 0x10) and composer.s()
     * true, AppText is not emitted.
     */
    val readMoreBioContent: n_2 = c_2.c(713129581, false) { _: a0_2,
    composer: Composer,
    changed: Int,
    ->

        if ((changed and 0x51) == 0x10 && composer.s()) {
            composer.B()
        } else {

            if (m_2.I()) {
                m_2.T(
                    713129581,
                    changed,
                    -1,
                    "jp.ralvebex.android.dailystyling.ui.staffstylingdetail.viewholder.ComposableSingletons\$SalonViewHolderKt.lambda-1.<anonymous> (SalonViewHolder.kt:312)",
                )
            }
            AppText(
                text = h_2.a(R.string.styling_salon_read_more_bio, composer, 6),
                color = b_2.a(R.color.accent_blue, composer, 6),
            )
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
