package jp.ralvebex.android.dailystyling.ui.ranking.brand

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

class RankingBrandTest : AppTest() {
    @Test
    fun b3_aBrandsRankingShowsItsItemsAndItsAgeModal() {
        startSignedIn()
        link("ranking?brandCode=B001")
        val shown = idleUntil { fragment<RankingBrandFragment>() != null && shows("Linen blend shirt") && shows("Wide denim pants") }

        assertTrue(texts().toString(), shown)
        tap("Age")
        assertTrue(texts().toString(), shows("20s") && shows("30s"))
        tap("30s")
        assertTrue(texts().toString(), !shows("20s") && shows("Linen blend shirt"))
        // the ranking reloads for the age picked, which its header now names
        assertTrue(texts().toString(), idleUntil { (view("rank_subtitle") as TextView).text.toString() == "30s" })
    }
}
