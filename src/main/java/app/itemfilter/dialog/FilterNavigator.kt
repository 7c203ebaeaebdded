/*
 * Supplies Fragment extension functions to any implementing class, for swapping filter pages
 * inside R.id.filter_fragment_container and for finding the shared FilterActionCreator. Page swaps
 * go through the fragment's childFragmentManager. Every page except the selection screen is pushed
 * onto its back stack, so getting back to the selection screen is done by popping whenever an
 * entry exists, not by rebuilding it.
 */
package app.itemfilter.dialog

import androidx.fragment.app.Fragment
import app.filter.model.FilterCategory
import app.filter.model.FilterCategory.FilterCategoryType
import app.itemfilter.injection.PriceFilterFragment
import app.itemfilter.provider.FilterActionCreatorProvider
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.FilterSelectFragment
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.MultipleChoiceFragment
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.SingleChoiceFragment
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterActionCreator

interface FilterNavigator {

    fun Fragment.showFilterForCategory(filterCategory: FilterCategory) {
        when (filterCategory.type) {
            FilterCategoryType.FILTER -> {
                // FILTER goes back to the selection screen: popBackStack removes only the newest
                // entry, undoing the last replaceFragment; with an empty stack a fresh
                // FilterSelectFragment is put in without a back stack entry, so it stays the
                // bottom page.
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.filter_fragment_container, FilterSelectFragment())
                        .commit()
                }
            }
            FilterCategoryType.RANGE -> {
                replaceFragment(PriceFilterFragment())
            }
            FilterCategoryType.SINGLE -> {
                replaceFragment(SingleChoiceFragment())
            }
            FilterCategoryType.MULTIPLE -> {
                replaceFragment(MultipleChoiceFragment())
            }
            else -> {}
        }
    }

    /**
     * Each swap adds an unnamed back stack entry, which is what lets the FILTER branch pop back to
     * the page below.
     */
    private fun Fragment.replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.filter_fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    // Walks up the parent fragments until one provides the action creator
    fun Fragment.findActionCreator(): FilterActionCreator {
        // The search starts at the parent, never the fragment itself, and stops at the nearest
        // provider; if no ancestor is a provider it throws IllegalStateException, and nothing is
        // cached, so each call walks the chain again.
        var result: FilterActionCreator? = null

        var f: Fragment? = parentFragment
        while (f != null) {
            if (f is FilterActionCreatorProvider) {
                result = f.filterActionCreator
                break
            }
            f = f.parentFragment
        }

        if (result == null) {
            throw IllegalStateException("FilterActionCreatorInterface is not implemented")
        } else {
            return result
        }
    }
}
