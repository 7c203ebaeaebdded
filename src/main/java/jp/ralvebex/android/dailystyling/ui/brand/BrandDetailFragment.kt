/*
 * Shows one brand or sub-brand page. onCreate injects the fields, then dispatches the brand detail
 * and launches the page refresh. onViewCreated binds the view model to the layout and turns each
 * list click into navigation through MainView, a dialog, or a favourite call. The brand and
 * sub-brand codes come from the arguments that newInstance writes. A sub-brand code only counts
 * when the type argument is SUB_BRAND.
 */
package jp.ralvebex.android.dailystyling.ui.brand

import account.AccountSession
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ListToolbarBinding
import app.di.BeaconTracker
import app.injection.AppComponent
import app.injection.MainView
import app.listitem.GenreFilter
import app.listitem.ItemBackground
import app.master2.MasterRepository
import app.recycler.NavMenuHandler
import app.reviewquery.ReviewMovieQuery
import app.search2.SuperGenreItemsConditionsQuery
import brandinfo.BrandInfoDialogFragment
import brandinfo.FragmentKey
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.showSnackbar
import kotlinx.coroutines.launch

/**
 * Brand (or sub-brand) top page: loads the page through BrandActionCreator and shows the list that
 * BrandViewModel builds. Fields are filled by BrandComponent through BrandInjector.
 */
class BrandDetailFragment : Fragment(R.layout.fragment_brand) {

    /**
     * The constant's name is stored under ARG_TYPE, and only SUB_BRAND makes subBrandCode read its
     * argument.
     */
    enum class BrandType { BRAND, SUB_BRAND }

    /**
     * Each lateinit field below is assigned by inject in onCreate, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountRepository: AccountSession

    lateinit var actionCreator: BrandActionCreator

    lateinit var beaconTracker: BeaconTracker

    lateinit var factory: BrandViewModel.Factory

    lateinit var favoriteActionCreator: FavoriteActionProcessor

    lateinit var masterRepository: MasterRepository

    lateinit var menuItemHandler: NavMenuHandler

    lateinit var tracker: AnalyticsTracker

    lateinit var transition: MainView

    private val binding by dataBinding<ListToolbarBinding>()

    /**
     * The factory lambda runs on first access, so viewModel must not be read before onCreate has
     * injected factory.
     */
    private val viewModel by viewModels<BrandViewModel> { factory }

    /**
     * Read once from the arguments; it is null when the fragment has no arguments or no brand
     * code.
     */
    private val brandCode: String? by lazy { arguments?.getString(ARG_BRAND_CODE) }

    private val subBrandCode: String? by lazy {
        // This is null unless the type is SUB_BRAND, so newInstance("b1", "s1", BRAND) gives a
        // null subBrandCode and the page loads as a plain brand.
        arguments?.getString(ARG_SUB_BRAND_CODE)?.takeIf { arguments?.getString(ARG_TYPE) == BrandType.SUB_BRAND.name }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that actionCreator, used two lines later, is already set.
        BrandComponent.builder()
            .module(AppComponent.from(activity))
            .brandModule(FragmentKey(this))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // The detail is dispatched only with a non-null brand code, and the third argument is
        // always null here.
        brandCode?.let { actionCreator.dispatchBrandDetail(it, subBrandCode, null) }
        // The refresh runs in lifecycleScope and is cancelled when the fragment is destroyed;
        // unlike the dispatch above, it is called even with a null brandCode.
        lifecycleScope.launch { actionCreator.refreshBrandPage(brandCode, subBrandCode) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle as owner, LiveData bound in the layout updates only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setBrandState(viewModel)
        // Each favoriteCountLive value becomes a snackbar; the observer goes away with the view.
        viewModel.favoriteCountLive.observe(viewLifecycleOwner) { showSnackbar(it) }
        // The toolbar navigation icon and the back button both lead to the same return handler.
        binding.toolbar.setNavigationOnClickListener { menuItemHandler.onReturnClicked() }
        binding.backButton.setOnClickListener { menuItemHandler.onReturnClicked() }
        // Routes a click by its event type; event types without a branch fall to else and do
        // nothing.
        binding.itemList.setOnClickItem { item ->
            when (item) {
                is ListItemClickEvent.Item -> transition.itemDetail(item.itemListItemData.code, item.itemListItemData.brandCode)
                is ListItemClickEvent.Ranking -> transition.itemDetail(item.itemDpo.code, item.itemDpo.brandCode)
                is ListItemClickEvent.News -> transition.showDialog(picker = item.news)
                is ListItemClickEvent.SubBrand -> Uri.parse(item.transitionUrl).run {
                    // The codes are read from the transitionUrl query, and a missing one becomes
                    // "". For example, "…?brandCode=b1&subBrandCode=s2" gives
                    // showCategoryItems("s2", "b1"), with the sub-brand first.
                    transition.showCategoryItems(getQueryParameter("subBrandCode").orEmpty(), getQueryParameter("brandCode").orEmpty())
                }
                is ListItemClickEvent.LiveMovie -> item.liveMovie.run {
                    // canLivestreamingShowing chooses between the two transitions, both keyed by
                    // the movie id.
                    if (canLivestreamingShowing) transition.showPhotoUpload(id, title) else transition.showSizeGuide(id)
                }
                is ListItemClickEvent.Styling -> transition.staffStylingDetail(item.stylingId)
                is ListItemClickEvent.Category -> transition.showProductDetail(id = item.category.transitionUrl)
                is ListItemClickEvent.ViewAll -> when (val type = item.type) {
                    // The label code is taken from the master brand whose code equals brandCode,
                    // and it is null if none matches. The filter-sheet queries below pass
                    // listOfNotNull(brandCode), which is empty when brandCode is null, and the
                    // Sale branch adds item option code "2".
                    ItemBackground.LiveShopping -> transition.liveMovieList(id = masterRepository.master.brands.firstOrNull { it.code == brandCode }?.labelCode)
                    is GenreFilter.All -> transition.showFilterSheet(SuperGenreItemsConditionsQuery(genreCode = type.genreCode, brandCodes = listOfNotNull(brandCode), subBrandCode = subBrandCode))
                    is GenreFilter.Sale -> transition.showFilterSheet(SuperGenreItemsConditionsQuery(genreCode = type.genreCode, brandCodes = listOfNotNull(brandCode), subBrandCode = subBrandCode, itemOptionCodes = listOf("2")))
                    is ItemBackground.PickUpTag -> transition.showFilterSheet(SuperGenreItemsConditionsQuery(tagId = type.tagId, genreCode = type.genreCode, orderBy = type.orderBy, brandCodes = listOfNotNull(brandCode), subBrandCode = subBrandCode))
                    is ItemBackground.TrendTag -> transition.showFilterSheet(SuperGenreItemsConditionsQuery(tagId = type.tagId, genreCode = type.genreCode, orderBy = type.orderBy, brandCodes = listOfNotNull(brandCode), subBrandCode = subBrandCode))
                    is ItemBackground.RecentStyling -> transition.staffStyleList(query = type.query)
                    is ItemBackground.RecentReviewMovie -> transition.reviewMovie(query = ReviewMovieQuery(genreCode = type.genreCode, tag = type.tagName))
                    else -> Unit
                }
                is ListItemClickEvent.BrandFavorite -> lifecycleScope.launch { favoriteActionCreator.process(FavoriteParams.Brand(item.brandCode, !item.isFavorite)) }
                is ListItemClickEvent.Brand -> item.brand.run { if (isSubBrand) transition.showCategoryItems(code, parentBrandCode.orEmpty()) else transition.showBrand(code) }
                is ListItemClickEvent.BrandIntroductionItem -> BrandInfoDialogFragment().show(childFragmentManager, null)
                is ListItemClickEvent.StylingFavorite -> if (!accountRepository.hasAccount) ConfirmLoginDialog.show(childFragmentManager) else lifecycleScope.launch { favoriteActionCreator.process(FavoriteParams.StaffStyling(item.stylingId, item.staffId, !item.isFavorite)) }
                is ListItemClickEvent.ReviewMovie -> transition.reviewMovie(ReviewMovieQuery(genreCode = item.genreCode, tagId = item.viewAllTagId), item.tagName)
                is ListItemClickEvent.Staff -> transition.showCoupon(item.staff.staffId)
                is ListItemClickEvent.ReviewMovieFavorite -> if (!accountRepository.hasAccount) ConfirmLoginDialog.show(childFragmentManager) else lifecycleScope.launch { favoriteActionCreator.process(FavoriteParams.ReviewMovie(item.videoId, item.staffId, !item.isFavorite)) }
                is ListItemClickEvent.StaffFollowClicked -> lifecycleScope.launch { favoriteActionCreator.process(FavoriteParams.Staff(staff = item.staff, isForceFollow = true)) }
                else -> Unit
            }
        }
    }

    /**
     * These are the bundle keys shared by newInstance and the lazy properties that read the
     * arguments.
     */
    companion object {
        private const val ARG_BRAND_CODE = "brandCode"
        private const val ARG_SUB_BRAND_CODE = "subBrandCode"
        private const val ARG_TYPE = "type"

        /**
         * brandCode may be null, in which case the detail dispatch in onCreate is skipped.
         */
        fun newInstance(brandCode: String?, subBrandCode: String? = null, type: BrandType): BrandDetailFragment =
            BrandDetailFragment().apply {
                // type is stored by its enum name, and subBrandCode compares against that name
                // when it reads the arguments.
                arguments = bundleOf(
                    ARG_BRAND_CODE to brandCode,
                    ARG_SUB_BRAND_CODE to subBrandCode,
                    ARG_TYPE to type.name,
                )
            }
    }
}
