/*
 * Shows the brand list as a vertically scrolling RecyclerView whose rows are favorite brands,
 * new-arrival brands or all brands, each drawn by a view holder built on a fresh ComposeView.
 * Callers assign items, and the setter hands the list to a ListAdapter that diffs it against the
 * previous one. The adapter maps each RecyclerItem subtype to a view type, creates the matching
 * holder for that type, and binds the row's data to it. Taps inside the holders reach the caller
 * through the public callback properties.
 */
package jp.ralvebex.android.dailystyling.ui.brandlist

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.Genre
import app.model.MasterBrand
import app.brandlist.widget.AllBrandViewHolder
import app.brandlist.widget.FavoriteBrandViewHolder
import app.brandlist.widget.FavoriteBrandViewHolder2

class BrandListRecyclerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {}

    private val itemAdapter = ItemAdapter()

    /**
     * The String names the section that was tapped: "FavoriteBrand" for view type 0, "NewBrand"
     * for 1 and "Brand" for 2.
     */
    var onClickBrand: (MasterBrand, String) -> Unit = { _, _ ->
        // do nothing by default
    }

    var onClickGenreFilter: () -> Unit = {}

    var onClickFavorite: (MasterBrand) -> Unit = { _ -> }

    /**
     * The field takes the new list at once, while submitList computes the diff and updates rows
     * asynchronously.
     */
    var items: List<RecyclerItem> = emptyList()
        set(value) {
            field = value
            itemAdapter.submitList(value)
        }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = itemAdapter
    }

    /**
     * typeName is the subtype's simple class name, and the diff uses it as the row identity, so
     * any two items of the same subtype count as the same row.
     */
    sealed class RecyclerItem {
        abstract val typeName: String

        data class AllBrand(val allBrand: List<BrandWithFavorite>) : RecyclerItem() {
            override val typeName = AllBrand::class.java.simpleName
        }

        data class NewArrivalBrand(val newArrivalBrand: List<MasterBrand>) : RecyclerItem() {
            override val typeName = NewArrivalBrand::class.java.simpleName
        }

        data class FavoriteBrand(val favoriteBrand: List<MasterBrand>) : RecyclerItem() {
            override val typeName = FavoriteBrand::class.java.simpleName
        }
    }

    /**
     * As a data class, it compares equal only when brand, isFavorite and labelGenres all match,
     * and AllBrand equality relies on this.
     */
    data class BrandWithFavorite(
        val brand: MasterBrand,
        val isFavorite: Boolean,
        val labelGenres: List<Genre>
    )

    inner class ItemAdapter :
        ListAdapter<BrandListRecyclerView.RecyclerItem, RecyclerView.ViewHolder>(
            object : DiffUtil.ItemCallback<BrandListRecyclerView.RecyclerItem>() {
                override fun areItemsTheSame(
                    oldItem: BrandListRecyclerView.RecyclerItem,
                    newItem: BrandListRecyclerView.RecyclerItem
                ): Boolean =
                    isSameItem(oldItem, newItem)

                override fun areContentsTheSame(
                    oldItem: BrandListRecyclerView.RecyclerItem,
                    newItem: BrandListRecyclerView.RecyclerItem
                ): Boolean =
                    isSameContent(oldItem, newItem)

                /**
                 * Replacing FavoriteBrand(listA) with FavoriteBrand(listB) matches here, because
                 * both typeNames are "FavoriteBrand", so the row is updated in place rather than
                 * removed and inserted.
                 */
                fun isSameItem(
                    oldItem: BrandListRecyclerView.RecyclerItem,
                    newItem: BrandListRecyclerView.RecyclerItem
                ): Boolean {
                    return oldItem.typeName == newItem.typeName
                }

                /**
                 * Data-class equality compares the wrapped lists element by element, so a row
                 * rebinds only when one of its brands changed.
                 */
                fun isSameContent(
                    oldItem: BrandListRecyclerView.RecyclerItem,
                    newItem: BrandListRecyclerView.RecyclerItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
        ) {

        // These numbers must match the cases in onCreateViewHolder, because that method receives
        // only the number.
        override fun getItemViewType(position: Int): Int {
            return when (val item = getItem(position)) {
                is RecyclerItem.FavoriteBrand -> 0
                is RecyclerItem.NewArrivalBrand -> 1
                is RecyclerItem.AllBrand -> 2
                else -> throw IllegalArgumentException()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> FavoriteBrandViewHolder(
                    ComposeView(
                        parent.context
                    )
                ) { brand ->
                    onClickBrand(brand, "FavoriteBrand")
                }
                1 -> FavoriteBrandViewHolder2(
                    ComposeView(
                        parent.context
                    )
                ) { brand ->
                    onClickBrand(brand, "NewBrand")
                }
                // onClickGenreFilter and onClickFavorite are passed as the values they hold when
                // the holder is created, so later reassignment does not reach existing holders.
                // onClickBrand is read at tap time through the wrapping lambda, so reassigning it
                // does take effect.
                2 -> AllBrandViewHolder(
                    ComposeView(
                        parent.context
                    ),
                    onClickGenreFilter,
                    { onClickBrand(it, "Brand") },
                    onClickFavorite
                )
                else -> throw IllegalArgumentException()
            }
        }

        // Each cast holds because the holder's class was chosen from getItemViewType for an item
        // of that same subtype.
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val item = getItem(position)
            when (holder) {
                is FavoriteBrandViewHolder -> holder.bind(item as RecyclerItem.FavoriteBrand)
                is FavoriteBrandViewHolder2 -> holder.bind(item as RecyclerItem.NewArrivalBrand)
                is AllBrandViewHolder -> holder.bind(item as RecyclerItem.AllBrand)
            }
        }
    }
}
