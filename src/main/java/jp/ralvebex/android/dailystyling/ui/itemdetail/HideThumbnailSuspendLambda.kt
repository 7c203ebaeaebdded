package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.view.View
import kotlinx.coroutines.delay

/**
 * Hides the thumbnail after a short delay and remembers that it was shown.
 */
internal class HideThumbnailSuspendLambda(
    private val fragment: ItemDetailFragment,
) {
    suspend operator fun invoke() = with(fragment) {
        // If the coroutine is cancelled during the delay, the thumbnail stays visible and the flag
        // stays false.
        delay(550L)
        binding.photoView.visibility = View.GONE
        isShownOnceThumbnail = true
    }
}
