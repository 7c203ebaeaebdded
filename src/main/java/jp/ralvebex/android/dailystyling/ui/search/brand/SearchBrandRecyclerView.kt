/*
 * Shows a vertical list of a genre selector header and brand rows, fed by assigning items. The
 * list goes to an inner ListAdapter that diffs it by id and content, picks a layout for each item
 * kind and binds through data binding. Brand taps and genre selections leave through the two
 * callback properties, which are read when each event fires.
 */
package jp.ralvebex.android.dailystyling.ui.search.brand

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding2
import app.databinding.RoundSelectorBinding3
import app.dpo.SettingBrandDpo
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.RoundSelector
import app.model.Genre
import app.recycler.DataBindingViewHolder

class SearchBrandRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The diff callback compares ids to decide whether two rows are the same item; a Header's id
     * defaults to "header", so headers always match one another.
     */
    sealed class Item {
        abstract val id: String

        data class Header(
            override val id: String = "header",
            val firstSelectPosition: Int,
            val genres: List<Genre>
        ) : Item()

        data class Brand(
            override val id: String,
            val settingBrandDpo: SettingBrandDpo
        ) : Item()
    }

    private val adapter = Adapter()

    /**
     * Assigning stores the list and submits it to the adapter, which diffs it against the previous
     * list so only changed rows rebind.
     */
    var items: List<Item> = emptyList()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    var clickSearchByBrand: (SettingBrandDpo) -> Unit = { }

    /**
     * Left null, genre selections from the header are ignored.
     */
    var onClickGenreSelector: ((RoundSelector.Params) -> Unit)? = null

    inner class Adapter : ListAdapter<Item, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(old: Item, new: Item): Boolean = old.id == new.id

            override fun areContentsTheSame(old: Item, new: Item): Boolean = old == new
        }
    ) {
        override fun getItemViewType(position: Int): Int {
            // The layout resource id doubles as the view type, so onCreateViewHolder can inflate
            // straight from it.
            return when (getItem(position)) {
                is Item.Header -> R.layout.view_holder_search_brand_header
                is Item.Brand -> R.layout.view_holder_search_brand
                else -> throw IllegalStateException()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = when (viewType) {
                R.layout.view_holder_search_brand -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_search_brand
                )
                R.layout.view_holder_search_brand_header -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_search_brand_header
                )
                else -> throw IllegalStateException()
            }

            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)

            if (item is Item.Brand && holder is DataBindingViewHolder) {
                val binding = holder.binding as? ListItemBinding2 ?: return
                binding.setItem(item.settingBrandDpo)
                // Set on every bind so a recycled row reports the brand it now shows, not the one
                // it showed before.
                binding.root.setOnClickListener { clickSearchByBrand(item.settingBrandDpo) }
                binding.executePendingBindings()
            } else if (item is Item.Header && holder is DataBindingViewHolder) {
                val binding = holder.binding as? RoundSelectorBinding3 ?: return
                val genreSelector = binding.genreSelector
                // Values are set only on the first bind
                if (genreSelector.values.isEmpty()) {
                    genreSelector.firstSelectPosition = item.firstSelectPosition
                    // Once the selector has values, a later Header with other genres or another
                    // first position leaves it unchanged. Names are shown lowercased, so a genre
                    // named Women appears as women.
                    genreSelector.values = item.genres.map { it.name.lowercase() }
                }

                // Reassigned on each bind; the lambda reads onClickGenreSelector only when a
                // selection happens, so a later change to that property takes effect without a
                // rebind.
                genreSelector.onSelectedListener = { onClickGenreSelector?.invoke(it) }
                binding.executePendingBindings()
            }
        }
    }

    init {
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        setHasFixedSize(true)
        itemAnimator = null
    }
}
