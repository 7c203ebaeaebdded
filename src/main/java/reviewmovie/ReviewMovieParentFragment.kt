/*
 * Hosts a vertical run of review movies in a ViewPager2 and connects it to the parent action
 * creator, the favorite processor and the shared view model. Arguments from newInstance supply the
 * query and starting movie ID, and onCreate sends them to the action creator as the filter.
 * LiveData from the view model then drives the pager items, page loads, error and retry messages
 * and the current page, while page swipes go back to the action creator. On API 30 and above the
 * window is drawn edge to edge while the view exists and is put back when it is destroyed. A
 * one-time tutorial overlay is shown until a preference flag is set.
 */
package reviewmovie

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActionItemBinding
import app.databinding.LottieLayoutBinding
import app.databinding.ReviewMovieParentBinding
import app.ext.StringResources.getColor
import app.ext.stringOf
import favorite2.FavoriteProvider
import app.injection.AppNavigator
import app.prefs.AppPreferences
import app.recycler.FavoriteDialogOps
import app.recycler.viewId
import app.recycler.setOnClick
import app.reviewquery.ReviewMovieQuery
import app.util.errorMessage
import account.AccountSession
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel
import jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieParentActionCreator
import jp.ralvebex.android.dailystyling.ui.util.showToast
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

class ReviewMovieParentFragment :
    ReviewMovieBaseFragment(R.layout.fragment_review_movie_parent),
    DialogHost.DialogHostListener,
    FavoriteDialogOps,
    FavoriteProvider {
    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var actionCreatorFactory: ReviewMovieParentActionCreator.ReviewMovieParentActionCreatorFactory

    @Inject
    lateinit var favoriteActionCreatorFactory: IndexedFavoriteProcessor.FavoriteProcessorFactory

    @Inject
    lateinit var appPref: AppPreferences

    private var binding: ReviewMovieParentBinding? = null
    /**
     * Throws once onDestroyView has cleared binding, so callbacks that may run after that point
     * must check binding first.
     */
    private val requireBinding
        get() = binding!!

    private val reviewMovieStore: ReviewMovieParentActionCreator by lazy { actionCreatorFactory.create(viewId) }
    private val favoriteStore: IndexedFavoriteProcessor by lazy { favoriteActionCreatorFactory.createProcessor(viewId) }

    private val query: ReviewMovieQuery by lazy {
        // Throws IllegalArgumentException when the arguments or the parcelable are absent, so the
        // fragment must be created through newInstance.
        requireNotNull(arguments?.let { BundleCompat.getParcelable(it, KEY_QUERY, ReviewMovieQuery::class.java) })
    }
    private val movieId: String? by lazy { arguments?.getString(KEY_MOVIE_ID) }

    private val viewModel by viewModels<ReviewMovieParentViewModel>()

    /**
     * 表示ページの変更を通知
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Active only between onResume and onPause, so programmatic page changes made while paused
        // are not reported as selections.
        override fun onPageSelected(position: Int) {
            reviewMovieStore.selectPosition(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the fragment's lifecycleScope rather than the view's, so the filter is sent once
        // per fragment instance, not again on each view recreation.
        lifecycleScope.launch { reviewMovieStore.setFilter(query, movieId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.apply {
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT

                // Lets content draw behind the transparent system bars; contrast enforcement is
                // turned off so the system does not add a scrim over them.
                setDecorFitsSystemWindows(false)
                setStatusBarContrastEnforced(false)
                setNavigationBarContrastEnforced(false)
            }
        }

        return view
    }

    override fun onDestroyView() {
        // Restores opaque grey bars and normal inset fitting, so screens shown after this one are
        // not left edge to edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.apply {
                statusBarColor = getColor(androidx.appcompat.R.color.material_grey_300, requireContext())
                navigationBarColor = getColor(androidx.appcompat.R.color.material_grey_50, requireContext())

                setDecorFitsSystemWindows(true)
                setStatusBarContrastEnforced(true)
                setNavigationBarContrastEnforced(true)
            }
        }

        super.onDestroyView()
        // Cleared after super so the overrides above can still run; any later requireBinding call
        // throws.
        binding = null
    }

    override fun onPause() {
        requireBinding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        // Called after the callback is removed, so the view model knows that selections made while
        // paused were not passed on.
        viewModel.markPageChangePending()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireBinding.pager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ReviewMovieParentBinding.bind(view).also { this.binding = it }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Keeps one page on each side alive, so the neighbouring movies are already created before
        // a swipe.
        binding.pager.offscreenPageLimit = 1

        // Uses childFragmentManager with the fragment's own lifecycle, not the view lifecycle, for
        // the adapter's pages.
        binding.pager.adapter = ReviewMoviePagerAdapter(childFragmentManager, lifecycle)
        binding.actionButton.setOnClickListener { onBackClick(it) }

        binding.emptyState.root.visibility = View.GONE
        val startButton = binding.emptyState.firstTutorialDialog.actionButton
        val dialogView = binding.emptyState.firstTutorialDialog
        val animationView = binding.emptyState.secondTutorialAnimation
        dialogView.root.visibility = View.GONE
        animationView.root.visibility = View.GONE
        // The overlay starts hidden and is shown only while the flag is false; onDialogClick sets
        // it to true so it appears just once.
        if (appPref.isVerbose.not()) {
            binding.emptyState.run {
                root.visibility = View.VISIBLE
                root.isClickable = true
                dialogView.root.visibility = View.VISIBLE
            }
            startButton.setOnClickListener { onDialogClick(dialogView, animationView, binding, it) }
        }

        viewModel.favoriteCount.observe(viewLifecycleOwner) { totalCount ->
            showToast(this, totalCount)
        }
        viewModel.favoriteImage.observe(viewLifecycleOwner) {
            // Only staff favorites open the update-limit dialog; any other params, or null, are
            // ignored.
            when (val params = it?.params) {
                is FavoriteParams.Staff -> StaffUpdateLimitDialog.show(childFragmentManager, params.staff)
                else -> Unit
            }
        }
        viewModel.reviewListState.observe(viewLifecycleOwner) {
            // A null list is treated as not empty, so the no-item message is set only for a real
            // empty list.
            if (it?.isEmpty() ?: false) {
                requireBinding.message.message = stringOf(R.string.review_movie_message_no_item, requireContext())
            }

            // Items are set a frame later; by then the view may be gone, hence the binding check
            // before touching the adapter.
            view.post {
                // 実行時点でViewが破棄されていれば何もしない
                if (this@ReviewMovieParentFragment.binding == null) return@post

                (requireBinding.pager.adapter as ReviewMoviePagerAdapter).setItems(it)
            }
        }
        viewModel.nextPageState.observe(viewLifecycleOwner) {
            // A null page means there is nothing to load; this load passes no movie ID, unlike
            // retryMovie.
            val page = it ?: return@observe

            lifecycleScope.launch { reviewMovieStore.loadReviewMovie(query, page) }
        }
        viewModel.pageState.observe(viewLifecycleOwner) {
            val pair = it ?: return@observe

            requireBinding.message.run {
                val context = requireContext()
                // With no throwable, or one that gives no message, the generic network error text
                // is shown.
                message = pair.first?.errorMessage(context) ?: stringOf(R.string.error_network, context)
                buttonText = stringOf(R.string.common_retry, context)
                setOnActionListener { retryMovie(pair) }
            }
        }
        viewModel.observePage(viewLifecycleOwner) {
            // Posted so the jump happens after pending adapter updates, with no smooth scroll.
            requireBinding.pager.run { post { setCurrentItem(it, false) } }
        }
        viewModel.emptyState.observe(viewLifecycleOwner) {
            // The header is visible only while the empty state is true.
            requireBinding.header.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun onBackClick(view: View) {
        transitionManager.showStaffStyling()
    }
    private fun onDialogClick(dialogView: ActionItemBinding, animationView: LottieLayoutBinding, rootBinding: ReviewMovieParentBinding, view: View) {
        // The first tap swaps the dialog for the animation and sets a click handler on the
        // overlay; the next tap hides everything and saves the flag.
        dialogView.root.visibility = View.GONE
        animationView.root.visibility = View.VISIBLE
        rootBinding.emptyState.run {
            setOnClick {
                root.visibility = View.GONE
                animationView.root.visibility = View.GONE
                appPref.isVerbose = true
            }
        }
    }
    /**
     * The pair's second value is the page to reload; the starting movie ID is passed again, unlike
     * the nextPageState load.
     */
    private fun retryMovie(it: Pair<Throwable?, Long>) {
        lifecycleScope.launch {
            reviewMovieStore.loadReviewMovie(query, it.second, movieId)
        }
    }

    /**
     * Supplies the same lazily created processor that onHostChanged passes on.
     */
    override fun getFavorite(): IndexedFavoriteProcessor = favoriteStore

    /**
     * Runs the favorite styling update for the dialog host that reported the change, using this
     * fragment's processor.
     */
    override fun onHostChanged(from: DialogHost) {
        lifecycleScope.launch {
            updateFavoriteStyling(from, favoriteStore)
        }
    }

    companion object {
        private const val KEY_QUERY = "query"
        private const val KEY_MOVIE_ID = "MOVIE_ID"
        private const val KEY_VIEW = "VIEW_ID"

        /**
         * 新しいインスタンスを作成
         *
         * @param query レビュー表示条件
         * @param movieId 開始アイテムのレビュー映像ID
         */
        fun newInstance(query: ReviewMovieQuery, movieId: String?) = ReviewMovieParentFragment().apply {
            // Each instance gets a new random integer from a UUID's hash code under KEY_VIEW, so
            // two instances with the same query still carry different values.
            arguments = bundleOf(KEY_QUERY to query, KEY_MOVIE_ID to movieId, KEY_VIEW to UUID.randomUUID().hashCode())
        }
    }
}
