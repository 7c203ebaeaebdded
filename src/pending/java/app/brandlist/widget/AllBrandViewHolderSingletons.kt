/*
 * Keeps three prebuilt composable lambdas as fields of a singleton object, each made once by
 * r0.c_2.c with a fixed key so that all callers share one instance. lambda_1 opens its own layout
 * node and places the ic_filter icon, a gap and the com_filter text in accent blue. lambda_2 shows
 * a GenreLabel reading "women". lambda_3 fills ten sample BrandWithFavorite items and passes them
 * to AllBrandList.
 */
package app.brandlist.widget

import androidx.compose.foundation.layout.w_2
import androidx.compose.material3.p_2
import app.model.Genre
import app.model.Genre2
import app.model.MasterBrand
import app.theme.color.getColorAccentBlue
import app.ui.text.AppText
import j2.q_2
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView
import k0.h2_2
import k0.i_2
import k0.j3_2
import androidx.compose.runtime.Composer
import k0.m_2
import n1.v_2
import x.a0_2
import x.d0_2

internal object AllBrandViewHolderSingletons {
    /**
     * The first parameter is unused. The body is skipped in favour of composer.B() only when
     * changed masked with 0b1010001 (81) is exactly 0b0010000 (16) and composer.s() is true. For
     * example, changed = 16 gives 16 and can skip, while changed = 17 gives 17 and always runs the
     * body.
     */
    val lambda_1: Function3<a0_2, Composer, Int, Unit> = r0.c_2.c(-556939222, false) { _: a0_2, composer: Composer, changed: Int ->
        if ((changed and 0b1010001) == 0b0010000 && composer.s()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-556939222, changed, -1, "jp.ralvebex.android.dailystyling.ui.brandlist.widget.ComposableSingletons\$AllBrandViewHolderKt.lambda-1.<anonymous> (AllBrandViewHolder.kt:135)")
            }
            val verticalAlignment = v0.b_2.a.g()
            composer.e(693286680)
            val modifier = androidx.compose.ui.e_2.a_5

            val measurePolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.d_2.a.e(), verticalAlignment, composer, 48)
            composer.e(-1323940314)
            val keyHash = i_2.a(composer, 0)
            val localMap = composer.E()
            val nodeCompanion = p1.g_2.F
            val factory = nodeCompanion.a()
            val materializer = v_2.b(modifier)
            if (composer.u() !is k0.e_2) {
                i_2.c()
            }
            composer.r()
            if (composer.m()) {
                composer.x(factory)
            } else {
                composer.G()
            }
            val updater = j3_2.a(composer)
            j3_2.b(updater, measurePolicy, nodeCompanion.e())
            j3_2.b(updater, localMap, nodeCompanion.g())
            val setKeyHash = nodeCompanion.b()
            // keyHash is stored through updater.H and updater.z only when updater.m() is true or
            // the stored updater.f() value differs, so an unchanged hash writes nothing.
            if (updater.m() || updater.f() != keyHash) {
                updater.H(keyHash)
                updater.z(keyHash, setKeyHash)
            }
            materializer.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val rowScope = x.b0_2.a
            val painter = s1.e_2.d(R.drawable.ic_filter, composer, 6)
            val tint = getColorAccentBlue(composer, 0)
            // Flag 4 sets only bit 2, the position of the null third argument, while painter,
            // label and tint sit on cleared bits.
            p_2.a(painter, s1.h_2.a(R.string.com_filter, composer, 6), null, tint, composer, 8, 4)
            d0_2.a(w_2.m(modifier, j2.g_2.k(8)), composer, 6)
            // In 65490 the cleared bits are 0, 2, 3 and 5, which are exactly the four non-null
            // arguments: text, colour, q_2.d(12) and a2.z_2.b.a(). Every null or zero argument
            // sits on a set bit.
            AppText(s1.h_2.a(R.string.com_filter, composer, 6), null, getColorAccentBlue(composer, 0), q_2.d(12), null, a2.z_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65490)
            // The L, M, L, L closing calls mirror in reverse the e, e, r, e opening calls above,
            // and they must stay in step with them when content is added or removed.
            composer.L()
            composer.M()
            composer.L()
            composer.L()
            if (m_2.I()) {
                m_2.S()
            }
        }
    }

    val lambda_2: Function2<Composer, Int, Unit> = r0.c_2.c(-1008396906, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.s()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-1008396906, changed, -1, "jp.ralvebex.android.dailystyling.ui.brandlist.widget.ComposableSingletons\$AllBrandViewHolderKt.lambda-2.<anonymous> (AllBrandViewHolder.kt:341)")
            }
            // In the r_2.m call, flag 11 (0b1011) leaves only bit 2 clear, which matches the one
            // value given, j2.g_2.k(4), in the third position.
            GenreLabel(androidx.compose.foundation.layout.r_2.m(androidx.compose.ui.e_2.a_5, 0.0f, 0.0f, j2.g_2.k(4), 0.0f, 11, null), "women", composer, 54, 0)
            if (m_2.I()) {
                m_2.S()
            }
        }
    }

    val lambda_3: Function2<Composer, Int, Unit> = r0.c_2.c(1611612931, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.s()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(1611612931, changed, -1, "jp.ralvebex.android.dailystyling.ui.brandlist.widget.ComposableSingletons\$AllBrandViewHolderKt.lambda-3.<anonymous> (AllBrandViewHolder.kt:349)")
            }

            val brandList = ArrayList<BrandListRecyclerView.BrandWithFavorite>(10)
            // The index is never read, so all ten entries hold equal data, each with its own
            // MasterBrand and lists. The four Genre2 codes match the four Genre codes given to
            // BrandWithFavorite.
            for (item in 0 until 10) {
                val genreList = listOf(
                    Genre2("001001"),
                    Genre2("001002"),
                    Genre2("001003"),
                    Genre2("001005")
                )

                val brandItem = MasterBrand(
                    0L,
                    "1",
                    false,
                    "名前かな",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    false,
                    false,
                    "",
                    true,
                    "",
                    genreList,
                    "",
                    "名前",
                    false,
                    false,
                    "",
                    ""
                )
                brandList.add(
                    BrandListRecyclerView.BrandWithFavorite(
                        brandItem,
                        false,
                        listOf(
                            Genre(false, "001001", "", "", false),
                            Genre(false, "001002", "", "", false),
                            Genre(false, "001003", "", "", false),
                            Genre(false, "001005", "", "", false)
                        )
                    )
                )
            }
            // Flag 14 (0b1110) sets bits 1 to 3, where the three null arguments sit, and leaves
            // bit 0 for brandList clear.
            AllBrandList(
                brandList,
                null, null, null,
                composer,
                8,
                14
            )
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
