package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that changes only the snap preference.
 */
class ItemDetailLayoutManager internal constructor(context: Context) :
    LinearSmoothScroller(
        context,
    ) {
    // Snap the target view to the start
    override fun getVerticalSnapPreference(): Int = -1
}
