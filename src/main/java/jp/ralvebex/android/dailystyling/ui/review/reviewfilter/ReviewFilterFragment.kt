/*
 * Shows a screen where the user picks review filter conditions through dialogs, and sends each
 * choice to an action creator as a ReviewFilterCondition. onCreate builds the injection component,
 * seeding it with a SourcedState that holds a query taken from saved state or from the arguments.
 * It then registers the injected store as a lifecycle observer. Between onActivityCreated and
 * onDestroyView, a subscription binds the master data and each store state into the layout.
 * Condition dialogs open with the current store.state and report back through onHostChanged, or
 * through a fragment result for the review category.
 */
package jp.ralvebex.android.dailystyling.ui.review.reviewfilter

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidscheduler.SchedulerPair
import app.injection.AppComponent
import app.injection.MainView
import app.master2.MasterRepository
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler
import app.util.trackScreen
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.ToolbarGridBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.AgeSelectDialog
import jp.ralvebex.android.dailystyling.ui.dialog.ColorDialog
import jp.ralvebex.android.dailystyling.ui.dialog.ColorFilterDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.HeightSelectDialog2
import jp.ralvebex.android.dailystyling.ui.dialog.ItemTypeSelectDialog
import jp.ralvebex.android.dailystyling.ui.dialog.MasterSizeSelectDialog
import jp.ralvebex.android.dailystyling.ui.dialog.ShoeSizeDialog
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialogFragment
import jp.ralvebex.android.dailystyling.ui.dialog.SizeSelectDialog
import jp.ralvebex.android.dailystyling.ui.dialog.WeightSelectDialog
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates
import review.ReviewFilterQuery
import review.SourcedState
import review.StaffDetailActionCreator2

class ReviewFilterFragment: Fragment(R.layout.fragment_review_filter), DialogHost.DialogHostListener {

    private val bindingDelegate = dataBinding<ToolbarGridBinding>()
    private val binding: ToolbarGridBinding by bindingDelegate

    /**
     * Reads the "query" parcelable written by newInstance; requireNotNull throws if arguments or
     * the entry is missing. Being lazy, it is only evaluated when onCreate finds no saved query.
     */
    private val queryLazy by lazy {
        requireNotNull(arguments?.let { BundleCompat.getParcelable(it, "query", ReviewFilterQuery::class.java) })
    }
    /**
     * Bundle.getInt returns 0 for an absent key, so requireNotNull fails only when arguments
     * itself is null.
     */
    private val reviewViewIdLazy by lazy {
        requireNotNull(arguments?.getInt("reviewViewId"))
    }
    /**
     * Fetched once, on the first store emission, and reused for every later emission; it cannot
     * run before injection because masterRepository is lateinit.
     */
    private val masterDataLazy by lazy {
        masterRepository.getMaster()
    }

    /**
     * Subscription to the store; disposed at onDestroyView().
     */
    private var disposable: Disposable by Delegates.notNull()

    /**
     * Every user action is logged under the "ReviewDrilldown" category; target stays null for
     * Clear and DrillDown.
     */
    private fun trackEvent(action: String, target: String? = null) {
        tracker.logUserAction("ReviewDrilldown", action, target)
    }

    private fun onNavigationClick(view: View) {
        menuHandler.onReturnClicked()
    }

    /**
     * Clearing is done by calling loadStaff, not by sending an empty ReviewFilterCondition through
     * filterReviews.
     */
    private fun onClearClick(view: View) {
        trackEvent("Clear")
        actionCreator.loadStaff()
    }

    /**
     * The dialog opens with the current selection read from store.state; the user's choice comes
     * back later in onHostChanged as a ColorDialog.
     */
    private fun onColorClick(view: View) {
        trackEvent("Open", "Color")
        val q = store.state
        ColorDialog.show(this, q.colorName, q.colorNames)
    }

    private fun onSizeClick(view: View) {
        trackEvent("Open", "Size")
        val q = store.state
        SizeSelectDialog.show(this, q.sizeName, q.sizeNames)
    }

    private fun onAgeClick(view: View) {
        trackEvent("Open", "Age")
        val q = store.state
        // Unlike the binding, the age, height, weight and shoe dialogs look up the master data
        // from masterRepository on each click rather than using masterDataLazy.
        AgeSelectDialog.show(this, q.filterByAge(masterRepository.getMaster()))
    }

    private fun onHeightClick(view: View) {
        trackEvent("Open", "Height")
        val q = store.state
        // The second argument is always passed as null here.
        HeightSelectDialog2.show(this, q.findHeight(masterRepository.getMaster()), null)
    }

    private fun onWeightClick(view: View) {
        trackEvent("Open", "Weight")
        val q = store.state
        WeightSelectDialog.show(this, q.filterWeights(masterRepository.getMaster()))
    }

    private fun onStarClick(view: View) {
        trackEvent("Open", "Star")
        val q = store.state
        ItemTypeSelectDialog.show(this, q.stars)
    }

    private fun onShoeSizeClick(view: View) {
        trackEvent("Open", "ShoeSize")
        val q = store.state
        ShoeSizeDialog.show(this, q.filterShoes(masterRepository.getMaster()))
    }

    private fun onFitClick(view: View) {
        trackEvent("Open", "Fit")
        val q = store.state
        MasterSizeSelectDialog.show(this, q.fitCodes)
    }

    private fun onImageClick(view: View) {
        trackEvent("Open", "Image")
        val q = store.state
        ColorFilterDialog.show(this, q.imageFilter)
    }

    /**
     * A null item becomes an empty list and a non-null one a single-element list, so an item with
     * code c dispatches ReviewCategory(listOf(c)).
     */
    private fun dispatchReviewCategory(item: SingleChoiceDialogFragment.DialogItem?) {
        val list = if (item == null) {
            listOf()
        } else {
            listOf(item.code)
        }
        actionCreator.filterReviews(ReviewFilterCondition.ReviewCategory(list))
    }

    private fun onReviewCategoryResult(requestKey: String, bundle: Bundle) {
        // The key "result_review_category" must match the resultValueKey passed to
        // SingleChoiceDialogFragment.show; requestKey is not used.
        val r = BundleCompat.getParcelable(bundle, "result_review_category", SingleChoiceDialogFragment.DialogItem::class.java)
        dispatchReviewCategory(r)
    }

    private fun onReviewCategoryClick(view: View) {
        trackEvent("Open", "ReviewCategory")
        // The request key matches resultKey in show below, and the listener is registered before
        // showing. Tying it to viewLifecycleOwner drops it when the view is destroyed, and each
        // click replaces the previous listener for the same key.
        childFragmentManager.setFragmentResultListener("review_category_dialog", viewLifecycleOwner) { requestKey, bundle ->
            onReviewCategoryResult(requestKey, bundle)
        }
        val userData = masterRepository.getMaster()
        // Each category is marked selected when its id is already in reviewCategoryIds; if
        // qaReviewCategories is null, the dialog gets an empty list.
        val items = userData.qaReviewCategories?.map {
            val query = store.state
            SingleChoiceDialogFragment.DialogItem(
                code = it.id,
                label = it.name,
                selected = query.reviewCategoryIds.contains(it.id)
            )
        } ?: listOf()
        SingleChoiceDialogFragment.show(
            childFragmentManager,
            items = items,
            resultKey = "review_category_dialog",
            resultValueKey = "result_review_category",
            addAllChoice = true
        )
    }

    private fun onDrillDownClick(view: View) {
        trackEvent("DrillDown")
        val query = store.state
        val userData = masterRepository.getMaster()
        // The condition is sent with the current filter state before going back, so the review
        // list returns with the new query already requested.
        actionCreator.loadStaffDetail(query, userData, reviewViewIdLazy)

        // Navigation happens right after the load is requested, without waiting for its result.
        transitionManager.showReviewList()
    }

    /**
     * Back goes to the staff styling screen and dispatches no condition, so unsent choices are not
     * applied by this call.
     */
    private fun onBackClick(view: View) {
        transitionManager.showStaffStyling()
    }

    @Inject
    lateinit var transitionManager: MainView

    /**
     * The concrete dialog type picks the condition. Multi-select contents are reduced to their
     * ids, codes or values, so choosing two weights sends Weight with those two ids. Height uses a
     * nullable code, so an empty choice sends Height(null). Any other DialogHost falls through the
     * when and is ignored.
     */
    override fun onHostChanged(from: DialogHost) {
        when (from) {
            is ColorDialog -> {
                actionCreator.filterReviews(ReviewFilterCondition.Color(from.content))
            }
            is SizeSelectDialog -> {
                actionCreator.filterReviews(ReviewFilterCondition.Size(from.content))
            }
            is AgeSelectDialog -> {
                actionCreator.filterReviews(ReviewFilterCondition.Age(from.content.map { it.masterId }))
            }
            is HeightSelectDialog2 -> {
                actionCreator.filterReviews(ReviewFilterCondition.Height(from.content?.code))
            }
            is WeightSelectDialog -> {
                actionCreator.filterReviews(ReviewFilterCondition.Weight(from.content.map { it.id }))
            }
            is ItemTypeSelectDialog -> {
                actionCreator.filterReviews(ReviewFilterCondition.StarCount(from.content.map { it.value }))
            }
            is ShoeSizeDialog -> {
                actionCreator.filterReviews(ReviewFilterCondition.Shoes(from.content.map { it.code }))
            }
            is MasterSizeSelectDialog -> {
                actionCreator.filterReviews(ReviewFilterCondition.Fit(from.content.map { it.value }))
            }
            is ColorFilterDialog -> {
                actionCreator.filterReviews(ReviewFilterCondition.Image(from.content.code))
            }
        }
    }

    @Inject
    lateinit var actionCreator: StaffDetailActionCreator2
    @Inject
    lateinit var store: ReviewFilterStore
    @Inject
    lateinit var menuHandler: NavMenuHandler
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var mySchedulers: SchedulerPair
    @Inject
    lateinit var masterRepository: MasterRepository

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every emission sets both models: the header always gets the same cached master data, and
        // the footer gets the new state q.
        disposable = store.stateObservable.subscribeOn(mySchedulers.backgroundScheduler).subscribe { q ->
            val masterData = masterDataLazy
            binding.headerModel = masterData
            binding.footerModel = q
        }
    }

    /**
     * Injection and the store's lifecycle registration both happen here, so store, actionCreator
     * and the other injected fields are ready before onViewCreated and onActivityCreated use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Prefer the saved query; fall back to the one passed in the arguments
        val query = savedInstanceState?.let {
            BundleCompat.getParcelable(it, "query", ReviewFilterQuery::class.java)
        } ?: queryLazy
        // The component receives this fragment together with the chosen query, so the injected
        // store starts from that query.
        ReviewFilterComponent.builder()
            .appComponent(AppComponent[context])
            .sourcedState(SourcedState(this, query))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // Registering the store ties it to this fragment's lifecycle events from creation on.
        LifecycleObservers.addObservers(lifecycle, store)
    }

    override fun onDestroyView() {
        // Disposing before super stops emissions from writing into a binding whose view is being
        // torn down.
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Both screen views are logged on every resume, including returns from the filter
        // dialogs.
        tracker.sendScreenView("REVIEW_DRILLDOWN")
        trackScreen(AppScreen.REVIEW_DRILLDOWN)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Each condition row listens on its included layout's root view, so a tap anywhere on the row
     * opens its dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
        binding.clearButton.setOnClickListener {
            onClearClick(it)
        }
        binding.colorCondition.root.setOnClickListener {
            onColorClick(it)
        }
        binding.sizeCondition.root.setOnClickListener {
            onSizeClick(it)
        }
        binding.ageCondition.root.setOnClickListener {
            onAgeClick(it)
        }
        binding.heightCondition.root.setOnClickListener {
            onHeightClick(it)
        }
        binding.weightCondition.root.setOnClickListener {
            onWeightClick(it)
        }
        binding.starCountCondition.root.setOnClickListener {
            onStarClick(it)
        }
        binding.shoesSizeCondition.root.setOnClickListener {
            onShoeSizeClick(it)
        }
        binding.fitCondition.root.setOnClickListener {
            onFitClick(it)
        }
        binding.imageCondition.root.setOnClickListener {
            onImageClick(it)
        }
        binding.categoryCondition.root.setOnClickListener {
            onReviewCategoryClick(it)
        }
        binding.drillDownButton.setOnClickListener {
            onDrillDownClick(it)
        }
        binding.backButton.setOnClickListener {
            onBackClick(it)
        }
    }

    companion object {
        /**
         * The keys "query" and "reviewViewId" must stay in step with those read by queryLazy,
         * reviewViewIdLazy and onCreate.
         */
        fun newInstance(query: ReviewFilterQuery, reviewViewId: Int): ReviewFilterFragment =
            ReviewFilterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("query", query)
                    putInt("reviewViewId", reviewViewId)
                }
            }
    }
}
