package app.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [divideSize] pixels after every item but the last, to the right of it
 * ([Orientation.HORIZONTAL]) or below it ([Orientation.VERTICAL]).
 */
class DividerItemDecoration(
    private val orientation: Orientation,
    private val divideSize: Int
) : RecyclerView.ItemDecoration() {

    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        when (orientation) {
            Orientation.HORIZONTAL -> outRect.right = divideSize
            Orientation.VERTICAL -> outRect.bottom = divideSize
        }
    }
}
