/*
 * Shows one contributor list, for brands or for staff depending on the fragment argument, inside a
 * parent fragment. A tap on a contributor becomes the host activity's result. Dependencies are
 * injected in onCreate. The view model is owned by the parent fragment, so it outlives this list
 * and is shared with any fragment that asks the same parent for it. Taps go from the recycler's
 * click callback into finishWithResult, which logs the choice, sets RESULT_OK with the contributor
 * under EXTRA_SELECT_CONTRIBUTOR and finishes the activity.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.component.FragmentComponent
import modules.FragmentModule
import app.filter2.FilterViewModel2
import app.injection.AppComponent
import app.injection.MainView
import app.model.LiveMovieContributor
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.LiveMovieFilterBinding
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinActivity.Companion.EXTRA_SELECT_CONTRIBUTOR
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterActionCreator
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import livemoviefilter.FilterMode

class LiveMovieFilterListFragment : Fragment(R.layout.fragment_live_movie_filter_list) {
    /**
     * Set by inject(this) in onCreate; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transitionManager: MainView
    lateinit var actionCreator: LiveMovieFilterActionCreator
    lateinit var viewModelFactory: FilterViewModel2.Factory
    lateinit var tracker: AnalyticsTracker

    private val binding by dataBinding<LiveMovieFilterBinding>()
    private val viewModel by viewModels<LiveMovieFilterViewModel>(ownerProducer = {
        requireParentFragment()
    })

    private val filterType by lazy {
        // Read once from the argument written by newInstance; throws if the arguments are missing,
        // the string is absent, or the name matches no FilterMode constant.
        checkNotNull(arguments?.let { FilterMode.valueOf(it.getString(ARG_LIVE_MOVIE_FILTER_TYPE)!!) })
    }

    /**
     * Only LiveMovieFilterContributor finishes with a result; other events are ignored.
     */
    private val clickHandler = { event: ListItemClickEvent ->
        when (event) {
            is ListItemClickEvent.LiveMovieFilterContributor -> finishWithResult(
                liveMovieContributor = event.liveMovieContributor
            )
            else -> {
                // 特にNO OP
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set from the start of
        // the lifecycle; requireParentFragment throws IllegalStateException when this fragment has
        // no parent fragment.
        FragmentComponent
            .builder()
            .appComponent(AppComponent.from(context))
            .fragmentModule(FragmentModule(requireParentFragment().hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Detaching the adapter means the destroyed view and the adapter stop referencing each
        // other while the fragment instance lives on.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.filter = viewModel
        binding.viewModel = filterType
        // Ties binding observation to the view lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.setOnClickItem(clickHandler)
    }

    private fun finishWithResult(liveMovieContributor: LiveMovieContributor?) {
        val actionLabel = when (filterType) {
            FilterMode.BLAND -> "SelectBrand"
            FilterMode.STAFF -> "SelectStaff"
        }
        // Brand logs the contributor's name and staff logs its staffId; either falls back to "All"
        // when no contributor was picked or that field is null, e.g. a staff tap with a null
        // staffId logs "All".
        val label = when (filterType) {
            FilterMode.BLAND -> liveMovieContributor?.name
            FilterMode.STAFF -> liveMovieContributor?.staffId
        } ?: "All"
        tracker.logUserAction("LiveStreamerSelect", actionLabel, label)

        requireActivity().also {
            val contributor = liveMovieContributor?.let { contributor ->
                if (filterType == FilterMode.STAFF) {
                    // Staff selections go back with labelName cleared, while brand selections go
                    // back unchanged.
                    contributor.copy(labelName = null)
                } else {
                    contributor
                }
            }
            // A null contributor still gives RESULT_OK, with a null extra, which is how the "All"
            // choice reaches the caller.
            it.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_SELECT_CONTRIBUTOR, contributor)
            )
            it.finish()
        }
    }

    companion object {
        private const val ARG_LIVE_MOVIE_FILTER_TYPE = "ARG_LIVE_MOVIE_FILTER_TYPE"

        /**
         * The mode is stored as its enum name string, which filterType turns back into a
         * FilterMode with valueOf.
         */
        fun newInstance(filterType: FilterMode) = LiveMovieFilterListFragment().apply {
            arguments = bundleOf(ARG_LIVE_MOVIE_FILTER_TYPE to filterType.name)
        }
    }
}
