/*
 * A three-column grid that shows image search items and passes row taps and favorite-button taps
 * to callbacks set by the caller. Assigning dpos hands the list to a ListAdapter, which diffs it
 * against the previous list and binds each row through data binding. The click listeners read the
 * callback properties only when a tap happens, so the callbacks can be replaced after the view is
 * built.
 */
package jp.ralvebex.android.dailystyling.ui.imagesearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiscountBinding
import app.recycler.DataBindingViewHolder
import imagesearch.ImageSearchItemDpo
import jp.ralvebex.android.dailystyling.R

class ImageSearchItemRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  RecyclerView(context, attrs, defStyleAttr) {

  private val adapter = Adapter()

  init {
    // With nested scrolling off, this grid does not pass its scroll deltas to a nested-scrolling
    // parent.
    isNestedScrollingEnabled = false
    layoutManager = GridLayoutManager(context, 3)
    setAdapter(adapter)
  }

  var dpos: List<ImageSearchItemDpo> = emptyList()
    set(value) {
      field = value
      // ListAdapter ignores a submit of the very same list instance, so callers must assign a new
      // list for changes to show.
      adapter.submitList(value)
    }

  var onClickItem: (item: ImageSearchItemDpo, position: Int) -> Unit = { _, _ -> }
  var onClickFavorite: (item: ImageSearchItemDpo, position: Int) -> Unit = { _, _ -> }

  companion object {
    const val MAX_COUNT = 8
  }

  inner class Adapter : ListAdapter<ImageSearchItemDpo, DataBindingViewHolder>(
    object : DiffUtil.ItemCallback<ImageSearchItemDpo>() {
      override fun areContentsTheSame(old: ImageSearchItemDpo, new: ImageSearchItemDpo): Boolean =
        old == new

      /**
       * Rows are matched by itemCode. A matched pair that is not equal, such as the same itemCode
       * with any other field changed, is rebound in place.
       */
      override fun areItemsTheSame(old: ImageSearchItemDpo, new: ImageSearchItemDpo): Boolean =
        old.item.itemCode == new.item.itemCode
    }
  ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
      DataBindingViewHolder.create(
        parent,
        R.layout.view_holder_image_search_item
      )

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
      bindItem(holder, position)
    }

    private fun bindItem(holder: DataBindingViewHolder, position: Int) {
      val item = getItem(position)
      // The binding for view_holder_image_search_item must be a DiscountBinding, or this cast
      // throws.
      with(holder.binding as DiscountBinding) {
        setItem(item)
        // The position passed to the callbacks is read at click time, so a row that a diff moves
        // without rebinding reports its current index.
        root.setOnClickListener { onItemClick(item, holder.adapterPosition, it) }
        favoriteButton.setOnClickListener { onFavoriteClick(item, holder.adapterPosition, it) }
        // Applies the bindings now rather than on the next frame, so a recycled row does not show
        // its previous item.
        executePendingBindings()
      }
    }

    private fun onItemClick(item: ImageSearchItemDpo, position: Int, view: View) {
      this@ImageSearchItemRecyclerView.onClickItem.invoke(item, position)
    }

    private fun onFavoriteClick(item: ImageSearchItemDpo, position: Int, view: View) {
      this@ImageSearchItemRecyclerView.onClickFavorite.invoke(item, position)
    }
  }
}
