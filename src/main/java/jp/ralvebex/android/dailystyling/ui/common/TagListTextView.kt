/*
 * Lays out tag strings in wrapping flexbox rows and collapses the view to about three rows unless
 * the item asks for all tags. Setting `item` submits the tags and then recomputes the height. The
 * height is also recomputed on every global layout while the view is attached.
 * `callBackTagsViewProperty` reports whether the view was clipped, and tag taps go to
 * `onTagClickListener`.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBaseBinding
import app.ext.StringResources
import app.recycler.DataBindingViewHolder
import app.recycler.DividerItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import jp.ralvebex.android.dailystyling.R

class TagListTextView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val adapter = TagAdapter()

    init {
        setAdapter(adapter)
        // Rows run left to right and wrap, so tags fill the width before continuing on the next
        // line. The divider decoration adds the `divider_tag` spacing between them.
        layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        addItemDecoration(
            DividerItemDecoration(
                DividerItemDecoration.Orientation.HORIZONTAL,
                StringResources.getDimenPixelSize(R.dimen.divider_tag, context)
            )
        )
    }

    /**
     * A null item clears the list. When `isVisibleMoreTags` is true, the height is reset to
     * `WRAP_CONTENT` so every row shows, which requires the view to already have layout params.
     */
    var item: TagListItem? = null
        set(value) {
            field = value
            adapter.submitList(value?.tagList ?: emptyList())
            if (value?.isVisibleMoreTags == true) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            adjustHeightWhenReady()
        }

    /**
     * Called with false when the full list is shown and with true when the height has been
     * clipped.
     */
    var callBackTagsViewProperty: (Boolean) -> Unit = {}

    /**
     * Estimates the row height from the first child only, which assumes every tag has the same
     * height. Example: a 30 px child with 4 px top and 4 px bottom margins gives 38 × 3 = 114.
     * Returns null when there are no children yet.
     */
    private fun measureHeight(): Int? {
        val firstChild = children.firstOrNull() ?: return null
        val childHeight = run {
            val lp = firstChild.layoutParams as? MarginLayoutParams
            val topMargin = lp?.topMargin ?: 0
            firstChild.height + topMargin
        }
        val totalHeight = run {
            val lp = firstChild.layoutParams as? MarginLayoutParams
            val bottomMargin = lp?.bottomMargin ?: 0
            childHeight + bottomMargin
        }
        return totalHeight * MAX_VISIBLE_LINES
    }

    companion object {

        private const val MAX_VISIBLE_LINES = 3
    }

    /**
     * In expanded mode it reports false and leaves the height alone. Otherwise it measures now, or
     * schedules retries when there are no children yet.
     */
    private fun adjustHeightWhenReady() {
        if (item?.isVisibleMoreTags == true) {
            callBackTagsViewProperty(false)
            return
        }
        val height = measureHeight()
        if (height != null) {
            applyHeight(height)
        } else {
            // Children may not be laid out yet, so retry a few times
            var retryCount = 0
            // The first retry runs after 100 ms. It re-posts itself while `retryCount` goes from 0
            // to 4, giving up to six attempts over about 600 ms, after which it stops without
            // changing the height.
            postDelayed(object : Runnable {
                override fun run() {
                    val retryHeight = measureHeight()
                    if (retryHeight != null) {
                        applyHeight(retryHeight)
                    } else if (retryCount++ < 5) {
                        postDelayed(this, 100L)
                    }
                }
            }, 100L)
        }
    }

    /**
     * This only ever shrinks the view: it acts when the current height exceeds the three-row
     * height. Example: at 200 px against 114, the height becomes 114 and true is reported. A view
     * already shorter than the target is left as is, and the callback is not called.
     */
    private fun applyHeight(height: Int) {
        if (this.height > height) {
            callBackTagsViewProperty(true)
            layoutParams.height = height
            requestLayout()
        }
    }

    /**
     * The `requestLayout` from `applyHeight` triggers another global layout. On that pass the
     * height already equals the target, so no further shrink or callback happens.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        adjustHeightWhenReady()
    }

    /**
     * Registration here is paired with removal in `onDetachedFromWindow`, so the listener runs
     * only while the view is attached.
     */
    override fun onAttachedToWindow() {
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    inner class TagAdapter : ListAdapter<String, DataBindingViewHolder>(
        object : DiffUtil.ItemCallback<String>() {
            /**
             * Tags are compared by their string value, so identical tag strings count as the same
             * item in the diff.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    ) {

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) = bindTag(holder, position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            return DataBindingViewHolder.create(parent, R.layout.view_holder_style_tag)
        }

        // The cast assumes `view_holder_style_tag` inflates a `TextBaseBinding`. The text is the
        // `common_tag` string formatted with the tag.
        private fun bindTag(holder: DataBindingViewHolder, position: Int) {
            (holder.binding as TextBaseBinding).textView.run {
                val item = getItem(position)
                text = resources.getString(R.string.common_tag, item)
                setOnClickListener { currentView ->
                    onTagClick(this@TagListTextView, item, currentView)
                }
            }
        }

        private fun onTagClick(currentView: TagListTextView, item: String, view: View) {
            currentView.onTagClickListener(item)
        }
    }

    var onTagClickListener: (String) -> Unit = {}

    data class TagListItem(
        val isVisibleMoreTags: Boolean,
        val tagList: List<String>,
    )
}
