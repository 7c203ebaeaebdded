/*
 * Holds two prebuilt composable lambdas in a singleton object, each made once by r0.c_2.c with a
 * fixed key. lambda_1 passes the back string in the getTextPrimary colour to n0_2.b. lambda_2
 * shows one GenreItem built from a Genre holding "001001".
 */
package app.brandlist.widget

import androidx.compose.material3.n0_2
import app.model.Genre
import app.theme.color.getTextPrimary
import j2.q_2
import jp.ralvebex.android.dailystyling.R
import androidx.compose.runtime.Composer
import k0.m_2
import x.a0_2

internal object BrandGenreSelectSingletons {
    val lambda_1: Function3<a0_2, Composer, Int, Unit> = r0.c_2.c(-801831204, false) { _: a0_2, composer: Composer, changed: Int ->
        if ((changed and 0b1010001) == 0b0010000 && composer.s()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-801831204, changed, -1, "jp.ralvebex.android.dailystyling.ui.brandlist.widget.ComposableSingletons\$BrandGenreSelectScreenKt.lambda-1.<anonymous> (BrandGenreSelectScreen.kt:192)"
                )
            }

            // In 131058 only bits 0, 2 and 3 are clear, matching the three given arguments: the
            // string, the colour and q_2.d(14). The other fourteen positions are null or zero and
            // sit on set bits.
            n0_2.b(s1.h_2.a(R.string.back, composer, 6), null, getTextPrimary(composer, 0), q_2.d(14), null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
            if (m_2.I()) {
                m_2.S()
            }
        }
    }

    val lambda_2: Function2<Composer, Int, Unit> = r0.c_2.c(-418281054, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.s()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-418281054, changed, -1, "jp.ralvebex.android.dailystyling.ui.brandlist.widget.ComposableSingletons\$BrandGenreSelectScreenKt.lambda-2.<anonymous> (BrandGenreSelectScreen.kt:205)")
            }
            // The item is passed true and an empty lambda, so invoking that lambda does nothing.
            GenreItem(
                Genre(false, "001001", "", "", false),
                true,
                { },
                composer,
                440
            )
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
