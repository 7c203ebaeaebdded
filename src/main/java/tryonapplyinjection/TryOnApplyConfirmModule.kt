package tryonapplyinjection

import androidx.fragment.app.Fragment

/**
 * Supplies TryOnApplyConfirmComponent with the id that tags the try-on apply actions of one screen.
 */
class TryOnApplyConfirmModule(private val fragment: Fragment) {
    fun provideViewId(): Int = fragment.hashCode()
}
