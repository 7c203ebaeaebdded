/*
 * Wraps one fragment to expose its hash code.
 */
package app.ui.backorder

import jp.ralvebex.android.dailystyling.ui.backoderhistory.BackOrderHistoryFragment

class BackorderHistoryKey(
    private val fragment: BackOrderHistoryFragment
) {
    /**
     * Read from the fragment on each access.
     */
    val fragmentHash: Int
        get() = fragment.hashCode()
}
