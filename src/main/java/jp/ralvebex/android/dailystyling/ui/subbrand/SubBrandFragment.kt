/*
 * Shows the sub-brands of one brand, whose code arrives in the fragment arguments, and opens an
 * item search when a sub-brand is tapped. onCreate injects dependencies and then asks the
 * presenter to load the sub-brands. onActivityCreated subscribes to the store's state stream and
 * pushes each state into the binding's view model. onViewCreated wires the toolbar, list and index
 * clicks. Teardown is split: the view subscription ends in onDestroyView, while the store and the
 * presenter are disposed in onDestroy.
 */
package jp.ralvebex.android.dailystyling.ui.subbrand

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import app.injection.MainView
import io.reactivex.disposables.Disposable
import app.itemsearch.ItemSearchQuery
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.FragmentSubBrandBinding
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import kotlin.properties.Delegates
import app.recycler.NavMenuHandler
import app.recycler.forgetFragment
import androidscheduler.SchedulerPair

class SubBrandFragment : Fragment(R.layout.fragment_sub_brand) {
    companion object {
        private const val KEY_BRAND_CODE = "KEY_BRAND_CODE"

        fun newInstance(brandCode: String) = SubBrandFragment().apply {
            arguments = bundleOf(KEY_BRAND_CODE to brandCode)
        }
    }

    /**
     * Read from the arguments on first use; it throws if the fragment was not built through
     * newInstance or the key holds no string.
     */
    private val brandCode by lazy {
        requireNotNull(requireArguments().getString(KEY_BRAND_CODE))
    }

    lateinit var transitionManager: MainView
    lateinit var mySchedulers: SchedulerPair
    lateinit var tracker: AnalyticsTracker

    lateinit var actionCreator: SubBrandPresenter

    lateinit var subBrandStore: SubBrandStore

    lateinit var menuHandler: NavMenuHandler

    private val binding by dataBinding<FragmentSubBrandBinding>()
    /**
     * Reading this before onActivityCreated assigns it throws, so the dispose in onDestroyView
     * depends on onActivityCreated having run.
     */
    private var disposable: Disposable by Delegates.notNull()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        disposable = subBrandStore.stateObservable.observeOn(mySchedulers.backgroundScheduler)
            .subscribe {
                binding.viewModel = it
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and the presenter calls, because every lateinit
        // field is unset until then.
        SubBrandComponent.builder()
            .appComponent(AppComponent.from(context)).build().inject(this)
        super.onCreate(savedInstanceState)
        // The presenter's disposable container is created before loading starts, so
        // disposeSubscriptions in onDestroy has something to clear.
        actionCreator.createCompositeDisposable()
        actionCreator.loadBrands(brandCode)
    }

    override fun onDestroy() {
        subBrandStore.dispose()
        actionCreator.disposeSubscriptions()
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposable.dispose()
        forgetFragment(this)
        super.onDestroyView()
    }

    override fun onResume() {
        trackBrandScreen(tracker, "SUB_BRAND_LIST", brandCode)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { menuHandler.onReturnClicked() }

        // Only brand rows react to taps; label and error rows are ignored. The search combines the
        // fragment's brand code with the tapped sub-brand's code and sorts by popularity.
        binding.subBrandListView.onClick = { item ->
            when (item) {
                is SubBrandItem.BrandItem -> {
                    tracker.logUserAction("SubBrandList", "Tap", item.name)
                    transitionManager.itemSearch(
                        query = ItemSearchQuery.createDefault()
                            .copy(brandCodes = listOf(brandCode), subBrandCode = item.code),
                        sortOption = SortOption.POPULAR
                    )
                }
                else -> {}
            }
        }

        // The tapped initial is turned into a list position by indexOfInitial, and the list then
        // scrolls there smoothly.
        binding.subBrandIndexView.onClick = { index ->
            tracker.logUserAction(
                "SubBrandList",
                "Index"
            )
            binding.subBrandListView.smoothScrollToPosition(binding.subBrandListView.indexOfInitial(index))
        }
    }
}
