/*
 * Shows popular keywords as tappable text chips that wrap across lines. Assigning keywords submits
 * the strings to a ListAdapter that compares them by equality, so two equal strings count as the
 * same item. Each bound chip shows its keyword, and tapping it passes the keyword to
 * onKeywordClick. A Flexbox layout fills each row left to right and breaks to a new line when the
 * width runs out, and an item decoration spaces the chips.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.TitleTextBinding4
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import app.recycler.DividerItemDecoration

class PopularKeywordSearchRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    private val adapter = PopularKeywordAdapter()
    var onKeywordClick: (String) -> Unit = {}
    var keywords: List<String> = listOf()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    inner class PopularKeywordAdapter :
        ListAdapter<String, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }) {
        // Reads onKeywordClick when the tap happens, so a callback assigned after binding still
        // takes effect.
        private fun PopularKeywordSearchRecyclerView.handleClick(keyword: String) {
            onKeywordClick(keyword)
        }

        private fun PopularKeywordSearchRecyclerView.bindKeyword(holder: DataBindingViewHolder, position: Int) {
            val data = getItem(position)
            holder.binding.let { binding ->
                binding as TitleTextBinding4
                binding.titleText.text = data
                // Replaced on every bind, so a recycled chip reports the keyword it currently
                // shows.
                binding.titleText.setOnClickListener {
                    handleClick(data!!)
                }
            }
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            return DataBindingViewHolder.create(parent, R.layout.view_holder_popular_keyword)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindKeyword(holder as DataBindingViewHolder, position)
        }
    }

    init {
        setAdapter(adapter)
        setLayoutManager(FlexboxLayoutManager(context).also {
            it.flexDirection = FlexDirection.ROW
            it.flexWrap = FlexWrap.WRAP
        })
        // The gap between chips is the divider_tag dimension converted to pixels.
        addItemDecoration(
            DividerItemDecoration(
                DividerItemDecoration.Orientation.HORIZONTAL,
                StringResources.dimenPixelSize(R.dimen.divider_tag, context)
            )
        )
    }
}
