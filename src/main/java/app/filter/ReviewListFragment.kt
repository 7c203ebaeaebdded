/*
 * Shows a product's reviews, with sort, filter and paging controls, by wiring a review store and
 * action creator to a data-bound layout. The fragment calls the action creator for every change,
 * and re-renders whenever the store emits a new state. The order of the lifecycle steps matters:
 * injection in onCreate fills the fields that every later callback reads. The subscription made in
 * onActivityCreated is disposed in onDestroyView. buildRequest turns the current state into a
 * ReviewFilterQuery, used both for search conditions and for the detail page.
 */
package app.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewListBinding2
import app.injection.AppComponent
import app.injection.MainView
import app.master2.MasterRepository
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler
import app.util.errorMessage
import androidscheduler.SchedulerPair
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.ImageDialog
import jp.ralvebex.android.dailystyling.ui.review.ReviewActionCreator
import jp.ralvebex.android.dailystyling.ui.review.ReviewStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import kotlin.properties.Delegates
import review.ReviewFilterQuery

class ReviewListFragment : Fragment(R.layout.fragment_review) {
    /**
     * Falls back to an empty string when the argument is absent, so requests always get a non-null
     * item code.
     */
    private val itemCode: String by lazy { arguments?.getString(ARG_ITEM_CODE) ?: "" }
    private val categoryCode: String? by lazy { arguments?.getString(ARG_CATEGORY_CODE) }
    private val reviewCategoryId: String? by lazy { arguments?.getString(ARG_REVIEW_CATEGORY_ID) }
    private val binding: ReviewListBinding2 by dataBinding()
    /**
     * Reading this before onActivityCreated assigns it throws IllegalStateException, so
     * onDestroyView depends on that call having run first.
     */
    private var disposable: Disposable by Delegates.notNull()
    private val adapter by lazy {
        OrderByPopup(context, ReviewSortOrder.values().toList()) {
            tracker.logUserAction("ReviewList", "Sort", it.label)
            // Picking the sort that is already active is still logged, but it triggers no new
            // selection or reload.
            if (it != store.state.sortItem) {
                actionCreator.selectSortItem(it)
            }
        }
    }

    @Inject
    lateinit var store: ReviewStore

    @Inject
    lateinit var masterRepository: MasterRepository

    @Inject
    lateinit var actionCreator: ReviewActionCreator

    @Inject
    lateinit var schedulers: SchedulerPair

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var transitionManager: MainView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every state emission updates the binding and shows any error. A reload is asked for only
        // when the state sets needsReload, and it keeps the state's current sort item and
        // condition.
        disposable = store.stateObservable
            .observeOn(schedulers.backgroundScheduler)
            .subscribe {
                if (it.needsReload) {
                    actionCreator.requestReviews(itemCode, it.sortItem, it.condition, false)
                }
                binding.viewModel = it
                it.error?.let { error ->
                    showSnackbar(error.errorMessage(context).orEmpty())
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the lines below, because they read the
        // injected lateinit fields; reading one earlier throws
        // UninitializedPropertyAccessException. The module gets this fragment's hashCode.
        ReviewComponentFactory.builder()
            .appComponent(AppComponent.from(context))
            .reviewModule(ReviewModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // The deferred action first dispatches the category code and the initial search condition,
        // built from the review category id argument and the master data, and then requests the
        // first reviews.
        actionCreator.setOnCreateAction {
            actionCreator.dispatchMessage(categoryCode)
            actionCreator.dispatchSearchCondition(
                buildRequest(reviewCategoryId),
                masterRepository.master,
            )
            actionCreator.requestReviews(itemCode, condition = store.state.condition)
        }

        // Registers the store and action creator as observers of this fragment's lifecycle.
        LifecycleObservers.addObservers(lifecycle, store, actionCreator)
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        // The brand code may be null when the state has no brand yet.
        trackBrandScreen(tracker, AppScreen.REVIEW_LIST, store.state.brand?.code)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Seeds the binding with the current state before the first emission arrives.
            viewModel = store.state
            toolbar.run {
                inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
                setNavigationOnClickListener { menuHandler.onReturnClicked() }
                setOnMenuItemClickListener { menuHandler.onMenuItemSelected(it) }
            }
            reviewList.run {
                clickSort = { this@ReviewListFragment.adapter.showPopup(store.state.sortItem, it) }
                clickRetry = { actionCreator.requestReviews(itemCode, condition = store.state.condition) }
                onClickReviewImage = {
                    tracker.logUserAction("ReviewList", "Tap", "Image")
                    it.review.imageUrl?.let { imageUrl ->
                        ImageDialog.show(imageUrl, childFragmentManager)
                    }
                }
                // Loads the next page once the last item is shown
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Both values are null when the list has no adapter or no children, so the
                        // check below fails and nothing is fetched. For example, with 20 items the
                        // last index is 19, and a fetch happens only once the last attached child
                        // sits at adapter position 19.
                        val lastItemCount = recyclerView.adapter?.itemCount?.minus(1)
                        val lastItemPosition =
                            recyclerView.getChildAt(recyclerView.childCount - 1)?.let { recyclerView.getChildViewHolder(it) }
                                ?.adapterPosition
                        if (lastItemCount != null && lastItemCount == lastItemPosition) {
                            store.state.run {
                                if (hasMorePages) {
                                    // Asks for the next page only while the state reports more
                                    // pages, with the stored page number, sort item and condition.
                                    actionCreator.fetchReviews(itemCode, page, sortItem, condition)
                                }
                            }
                        }
                    }
                })
                // A tapped review category replaces the category ids in the condition with that
                // one id.
                onClickReviewCategoryListener = {
                    tracker.logUserAction("ReviewList", "ReviewCategory", it.name)
                    actionCreator.dispatchSearchCondition(
                        buildRequest(it.id),
                        masterRepository.master,
                    )
                }
            }
            submitButton.setOnClickListener {
                tracker.logUserAction("ReviewList", "Tap", "DrillDown")
                // Passes a query built with no category id, so the state's own review category ids
                // are kept.
                this@ReviewListFragment.transitionManager.showDetailPage(
                    query = buildRequest(),
                    position = this@ReviewListFragment.hashCode(),
                )
            }
        }
    }

    /**
     * A non-null categoryId overrides the state's reviewCategoryIds with a one-element list. For
     * example, buildRequest("7") yields listOf("7"). The colour and size choices come from the
     * last response and are empty before any response exists.
     */
    private fun buildRequest(categoryId: String? = null) = ReviewFilterQuery(
        colorNames = store.state.itemReviewsResponse
            ?.reviewedColorNames
            .orEmpty(),
        colorName = store.state.condition.colorName,
        sizeNames = store.state.itemReviewsResponse
            ?.reviewedSizeNames
            .orEmpty(),
        sizeName = store.state.condition.sizeName,
        ageCodes = store.state.condition
            .ages.map { age ->
                age.masterId
            },
        heightCode = store.state.condition.height?.code,
        categoryCode = categoryCode,
        weightCodes = store.state.condition
            .weight.map { weight ->
                weight.id
            },
        stars = store.state.condition.stars,
        shoesCodes = store.state.condition
            .foot.map { foot ->
                foot.code
            },
        fitCodes = store.state.condition.fits,
        imageFilter = store.state.condition.hasImage,
        reviewCategoryIds = categoryId?.let { listOf(it) }
            ?: store.state.condition.reviewCategoryIds,
    )

    private fun showSnackbar(message: String) {
        // requireActivity throws if the fragment is not attached when an error arrives.
        Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content)!!,
            message,
            Snackbar.LENGTH_SHORT,
        ).show()
    }

    companion object ReviewListFactory {
        private const val ARG_ITEM_CODE = "itemCode"
        private const val ARG_CATEGORY_CODE = "categoryCode"
        private const val ARG_REVIEW_CATEGORY_ID = "reviewCategoryId"

        /**
         * Stores all three values in the arguments bundle, nulls included, so the lazy fields
         * above can read them back after the fragment is recreated.
         */
        fun create(itemCode: String, categoryCode: String?, reviewCategoryId: String?) =
            ReviewListFragment().apply {
                arguments = bundleOf(
                    ARG_ITEM_CODE to itemCode,
                    ARG_CATEGORY_CODE to categoryCode,
                    ARG_REVIEW_CATEGORY_ID to reviewCategoryId,
                )
            }
    }
}
