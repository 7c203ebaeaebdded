/*
 * Shows the filter choices of the item filter dialog and turns each tapped row into an analytics
 * event followed by an action on the action creator. onViewCreated binds the layout to a
 * FilterViewModel shared through the grandparent fragment. Each time filterValue changes, it
 * installs a new row click handler. A tap is first logged by onFilterSelected. It then clears the
 * filter, selects a category, or is refused with an alert when a genre-dependent category is
 * chosen while no genre is set.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.filter.model.FilterCategory
import app.itemfilter.dialog.FilterNavigator
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.FilterDialogBinding2
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

class FilterSelectFragment : FilterCondition(R.layout.fragment_filter_select), FilterNavigator {
    /**
     * Scoped to the grandparent fragment, so sibling filter fragments under it share one
     * FilterViewModel. requireParentFragment throws IllegalStateException if this fragment is not
     * nested two levels deep.
     */
    private val viewModel: FilterViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })
    private val binding by dataBinding<FilterDialogBinding2>()

    /**
     * Must be assigned before the first tap that reaches logging with a non-null gaCategory,
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@FilterSelectFragment.viewModel)
            this@FilterSelectFragment.viewModel.filterValue.observe(viewLifecycleOwner) {
                // Reassigned on every filterValue emission, so the lambda captures the newest
                // value as it; no handler is installed here until the first value arrives. Logging
                // runs before the when, so a tap refused by the genre alert is still tracked.
                recyclerView.onSelectItem = { item ->
                    onFilterSelected(item)
                    when (item) {
                        FilterSelectRecyclerView.Item.ClearFilter -> {
                            findActionCreator().clearFilter()
                        }
                        is FilterSelectRecyclerView.Item.FilterSelection -> {
                            // ジャンルが選択されていない場合は子カテゴリを選択できない
                            if (it?.genreCode == null && item.category.requiresGenre()) {
                                // Example: with genreCode null, a tap on a CategoryFilterType row
                                // shows this OK-only dialog and selectCategory is not called.
                                AlertDialog.Builder(requireContext())
                                        .setMessage(R.string.item_search_genre_not_selected)
                                        .setPositiveButton(android.R.string.ok, null)
                                        .create()
                                        .show()
                            } else findActionCreator().selectCategory(item.category)
                        }
                        is FilterSelectRecyclerView.Item.AdditionalFilter -> {
                            // Additional filters are passed on as an IdFilterCategory built from
                            // their code. Their analytics label comes from the AdditionalFilter
                            // branch of onFilterSelected, not from the FilterSelection mapping,
                            // which skips IdFilterCategory.
                            findActionCreator().selectCategory(FilterCategory.IdFilterCategory(item.code))
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for CategoryAllFilterType and CategoryFilterType; leaf and sub-category types are
     * not gated on a genre.
     */
    private fun FilterCategory.requiresGenre() =
            when (this) {
                is FilterCategory.CategoryAllFilterType,
                is FilterCategory.CategoryFilterType -> true
                else -> false
            }

    private fun onFilterSelected(item: FilterSelectRecyclerView.Item) {
        with(viewModel) {
            // With no gaCategory the method returns at once, and nothing is logged for any item
            // type.
            val gaCategory = gaCategory ?: return
            when (item) {
                is FilterSelectRecyclerView.Item.AdditionalFilter -> tracker.logUserAction(gaCategory, "Open", "Additional_${item.code}")
                FilterSelectRecyclerView.Item.ClearFilter -> tracker.logUserAction(gaCategory, "CLEAR")
                is FilterSelectRecyclerView.Item.FilterSelection -> {
                    // The when is an expression with no else branch, so it must cover every
                    // FilterCategory case, and a new case fails to compile until it is mapped. A
                    // null label hits ?: return, which leaves onFilterSelected before
                    // logUserAction is called.
                    tracker.logUserAction(
                            gaCategory,
                            "Open",
                            when(item.category) {
                                // These categories are not logged
                                is FilterCategory.IdFilterCategory,
                                FilterCategory.Defaults.DEFAULT,
                                FilterCategory.GenderFilterType,
                                FilterCategory.EmptyFilterType,
                                FilterCategory.KodawariFilterType -> null
                                FilterCategory.BrandFilterType -> "Brand"
                                FilterCategory.CampaignFilterType -> "Campaign"
                                FilterCategory.CategoryAllFilterType -> "Category"
                                FilterCategory.CategoryFilterType -> "Category"
                                FilterCategory.ColorFilterType -> "Color"
                                FilterCategory.UntrackedFilterType -> null
                                // Several categories share a label: both Category types log
                                // Category, leaf and sub-category types both log SubCategory, and
                                // both Genre types log Genre.
                                FilterCategory.LeafCategoryFilterType -> "SubCategory"
                                FilterCategory.GenreAllFilterType,
                                FilterCategory.GenreFilterType -> "Genre"
                                FilterCategory.TypeFilterType -> "Type"
                                FilterCategory.OptionFilterType -> "Option"
                                FilterCategory.PriceFilterType -> "Price"
                                FilterCategory.SizeFilterType -> "Size"
                                FilterCategory.StockFilterType -> "Stock"
                                FilterCategory.SubCategoryFilterType -> "SubCategory"
                            } ?: return
                    )
                }
            }
        }
    }

    companion object
}
