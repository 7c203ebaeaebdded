package jp.ralvebex.android.dailystyling.ui.staffitem

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G3: the items a staff member wears, from the staff profile, by the categories the backend reports. */
class StaffItemFragmentTest : AppTest() {
    @Test
    fun theStaffsItemsShowByCategory() {
        startSignedIn()
        link("staff?staffId=ST01")
        idleUntil { shows("Items worn") }
        tap("Items worn")

        assertTrue(texts().toString(), idleUntil { fragment<StaffItemFragment>() != null && shows("Tops") && shows("Bottoms") && shows("Linen blend shirt") })
        assertFalse(shows("Wide denim pants"))
        tap("Bottoms")
        assertTrue(idleUntil { shows("Wide denim pants") && !shows("Linen blend shirt") })
    }
}
