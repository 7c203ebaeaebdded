/*
 * Fills a RecyclerView holder's composeView with composable content for one FavoriteBrand item.
 * Each bind call hands setContent a new lambda that captures the given dpo and onClickBrand. That
 * lambda lays out a node with a background and places FavoriteBrandList above a DividerLineBlack.
 * The holder stores no item data, so showing another item takes another bind call.
 */
package app.brandlist.widget

import androidx.compose.foundation.layout.j_2
import androidx.compose.ui.platform.q0_2
import androidx.recyclerview.widget.RecyclerView
import ui.divider.DividerLineBlack
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView
import k0.h2_2
import k0.i_2
import k0.j3_2
import androidx.compose.runtime.Composer
import k0.m_2
import n1.v_2

class FavoriteBrandViewHolder(
    private val composeView: q0_2,
    private val onClickBrand: (BrandListRecyclerView.RecyclerItem.FavoriteBrand) -> Unit,
) : RecyclerView.ViewHolder(composeView) {

    fun bind(dpo: BrandListRecyclerView.RecyclerItem.FavoriteBrand) {
        composeView.setContent(
            r0.c_2.c(182768155, true) { composer: Composer, changed: Int ->
                if ((changed and 0b1011) == 0b0010 && composer.s()) {
                    composer.B()
                } else {
                    if (m_2.I()) {
                        m_2.T(
                            182768155, changed, -1,
                            "jp.ralvebex.android.dailystyling.ui.brandlist.widget.FavoriteBrandViewHolder.bind.<anonymous> (FavoriteBrandViewHolder.kt:51)"
                        )
                    }
                    val modifier = androidx.compose.ui.e_2.a_5
                    // The background goes only to the outer node through the materializer.
                    // DividerLineBlack below is built from the plain base modifier, not from
                    // backgroundModifier.
                    val backgroundModifier = androidx.compose.foundation.c_2.d(modifier, a1.i1_2.b.f(), null, 2, null)
                    composer.e(-483455358)
                    val measurePolicy = j_2.a(androidx.compose.foundation.layout.d_2.a.f(), v0.b_2.a.i(), composer, 0)
                    composer.e(-1323940314)
                    val keyHash = i_2.a(composer, 0)
                    val localMap = composer.E()
                    val nodeCompanion = p1.g_2.F
                    val factory = nodeCompanion.a()
                    val materializer = v_2.b(backgroundModifier)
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
                    if (updater.m() || updater.f() != keyHash) {
                        updater.H(keyHash)
                        updater.z(keyHash, setKeyHash)
                    }
                    materializer.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
                    composer.e(2058660585)
                    val columnScope = x.g_2.a
                    // onClickBrand is passed on unchanged, so any call FavoriteBrandList makes on
                    // it goes straight to the function given to the constructor.
                    FavoriteBrandList(dpo.favoriteBrand, onClickBrand, composer, 8, 0)
                    DividerLineBlack(androidx.compose.foundation.layout.r_2.k(modifier, j2.g_2.k(16), 0.0f, 2, null), composer, 6, 0)
                    composer.L()
                    composer.M()
                    composer.L()
                    composer.L()
                    // The early return when m_2.I() is false has the same effect as the if guard
                    // in the singleton objects: m_2.S runs only when m_2.T ran at the start.
                    if (!m_2.I()) {
                        return@c
                    }
                    m_2.S()
                }
            }
        )
    }
}
