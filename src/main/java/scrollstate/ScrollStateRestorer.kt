/*
 * Keeps the scroll positions of horizontal RecyclerViews nested inside list items across
 * rebinding. A restore call walks the holder's binding view tree and numbers each horizontal list
 * found in tree order. It applies a saved state to a list only when its id and hash both match,
 * then attaches a listener that records the new state whenever scrolling stops. savedStates is the
 * shared store those listeners write to, and ScrollRestorerExt saves it to and loads it from
 * fragment arguments.
 */
package scrollstate

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BindingViewHolder
import app.recycler.DataBindingViewHolder

interface ScrollStateRestorer {
    /**
     * Listener updates remove any entry with the same id before adding, so they leave at most one
     * entry per scroll id.
     */
    val savedStates: MutableList<ScrollSaveData>

    // Reports the layout manager state of a nested list whenever its scrolling stops
    private class NestedScrollListener(
        private val id: String,
        private val onUpdate: (Parcelable) -> Unit,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the idle state records anything, so a drag or fling produces one update when it
            // settles.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            recyclerView.layoutManager?.onSaveInstanceState()?.let {
                onUpdate(it)
            }
        }

        // All instances are equal, so removeOnScrollListener finds a listener created on an
        // earlier bind whatever its id.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (NestedScrollListener::class.java != other?.javaClass) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashing the class keeps hash codes consistent with the class-only equality.
            return NestedScrollListener::class.java.hashCode()
        }
    }

    /**
     * Both finders do the same tree walk and differ only in the holder type they accept.
     */
    private fun findRecyclerViewsInViewBinding(holder: DataBindingViewHolder): List<RecyclerView> =
        mutableListOf<RecyclerView>().also {
            collectHorizontalRecyclerViews(holder.binding.root, it)
        }

    private fun findRecyclerViewsInBinding(holder: BindingViewHolder): List<RecyclerView> =
        mutableListOf<RecyclerView>().also {
            collectHorizontalRecyclerViews(holder.binding.root, it)
        }

    private fun collectHorizontalRecyclerViews(view: View, result: MutableList<RecyclerView>) {
        // A horizontal list is collected and not searched further, so lists nested inside it are
        // missed. Vertical lists are descended into like any other ViewGroup.
        if (view is RecyclerView && (view.layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL) {
            result.add(view)
            return
        }
        if (view is ViewGroup) {
            view.children.forEach { child ->
                collectHorizontalRecyclerViews(child, result)
            }
        }
    }

    private fun restoreScrollStates(
        recyclerViews: List<RecyclerView>,
        baseScrollId: String,
        itemId: Int,
    ) {
        recyclerViews.forEachIndexed { i, recyclerView ->
            val scrollId = "$baseScrollId-$i"
            val savedData = savedStates.firstOrNull {
                it.id == scrollId
            }
            // A state saved under the same scroll id for a different itemId is not applied, and it
            // stays in the list until that list scrolls again.
            if (savedData != null && savedData.hash == itemId) {
                recyclerView.layoutManager?.onRestoreInstanceState(savedData.parcelable)
            }
            val listener = NestedScrollListener(scrollId) {
                // Remove-then-add replaces any earlier entry for this scroll id and stamps it with
                // the current itemId.
                savedStates.removeIf { data -> data.id == scrollId }
                savedStates.add(
                    ScrollSaveData(
                        scrollId,
                        itemId,
                        it,
                    ),
                )
            }
            // All such listeners are equal, so a rebound view keeps a single listener
            recyclerView.removeOnScrollListener(listener)
            recyclerView.addOnScrollListener(listener)
        }
    }

    /**
     * id becomes the prefix of each nested list's scroll id. itemId is stored as the hash that
     * later restores must match.
     */
    fun DataBindingViewHolder.restoreScrollPosition(
        id: String,
        itemId: Int,
    ) {
        restoreScrollStates(
            recyclerViews = findRecyclerViewsInViewBinding(this),
            baseScrollId = id,
            itemId = itemId,
        )
    }

    /**
     * Same flow as restoreScrollPosition, for holders of type BindingViewHolder.
     */
    fun BindingViewHolder.restoreBindingScrollPosition(
        id: String,
        itemId: Int,
    ) {
        restoreScrollStates(
            recyclerViews = findRecyclerViewsInBinding(this),
            baseScrollId = id,
            itemId = itemId,
        )
    }
}
