package recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [size] pixels between neighbouring items of a list laid out along [orientation]; no space
 * goes before the first item or after the last.
 */
class SpacingItemDecoration(
    private val orientation: Orientation,
    private val size: Int,
) : RecyclerView.ItemDecoration() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        when (orientation) {
            Orientation.HORIZONTAL -> outRect.right = size
            Orientation.VERTICAL -> outRect.bottom = size
        }
    }
}
