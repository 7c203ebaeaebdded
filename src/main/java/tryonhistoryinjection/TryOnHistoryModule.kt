package tryonhistoryinjection

import androidx.fragment.app.Fragment

/**
 * Supplies TryOnHistoryComponent with the id that tags the try-on history actions of one screen.
 */
class TryOnHistoryModule(private val fragment: Fragment) {
    fun provideViewId(): Int = fragment.hashCode()
}
