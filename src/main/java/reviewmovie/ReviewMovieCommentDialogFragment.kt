/*
 * Shows one review movie's details in a bottom sheet dialog, fed by the ReviewMovieViewModel that
 * belongs to the parent fragment. The dialog style is set in onCreate. The sheet's height is fixed
 * when the dialog is shown. Two LiveData observers fill the views: one for the category name and
 * avatar, and one for the movie's title, dates, HTML comment and tags. Links in the comment open a
 * product detail through MainView. Tag chips log a user action and open a review movie search
 * filtered by that tag.
 */
package reviewmovie

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ext.dimenPixels
import app.ext.StringResources.formatString
import app.injection.MainView
import javax.inject.Inject
import app.logging.Logger
import app.recycler.LinkClickMovement
import app.reviewquery.ReviewMovieQuery
import app.util.trackScreen
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.FragmentDialogReviewMovieCommentBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieViewModel
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue

class ReviewMovieCommentDialogFragment : Hilt_ReviewMovieCommentDialogFragment() {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * The owner is the parent fragment, so this dialog shares its ViewModel instance and its data
     * with the parent.
     */
    private val viewModel: ReviewMovieViewModel by viewModels({ requireParentFragment() })

    private var binding: FragmentDialogReviewMovieCommentBinding by autoClearedValue()

    /**
     * The sheet container can only be looked up once the dialog is showing, so sizing is deferred
     * to the show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = BottomSheetDialog(requireContext(), theme).apply {
        setOnShowListener { di ->
            configureBottomSheet(di)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreateDialog runs after onCreate and passes theme to the dialog, so the style must be
        // set here to take effect.
        setStyle(STYLE_NORMAL, R.style.ReviewMovieBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and without attaching, since the dialog places the returned root
        // itself.
        binding = FragmentDialogReviewMovieCommentBinding.inflate(inflater, null as ViewGroup?, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val screen = AppScreen.REVIEW_MOVIE_DETAIL_MODAL
        // The same screen is reported twice, once to AnalyticsTracker and once through
        // trackScreen.
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.closeButton.setOnClickListener(this::onCloseClick)
        viewModel.pairsLiveData.observe(viewLifecycleOwner) {
            // A null pair hides the whole category block. Otherwise first is shown as the name and
            // second as the avatar image URI.
            if (it == null) {
                binding.category.visibility = View.GONE
                return@observe
            }
            binding.category.visibility = View.VISIBLE
            Logger.debug("ReviewMovieCommentDialogFragment", "category: ${it.first}, ${it.second}")
            binding.nameText.text = it.first
            binding.avatarImage.setImageURI(it.second)
        }
        viewModel.movieLiveData.observe(viewLifecycleOwner) { movie ->
            movie ?: return@observe
            binding.countText.text = movie.videoTitle
            val context = requireContext()
            binding.bodyText.text = formatString(R.string.review_movie_detail_release_date, context, movie.releaseDate)
            binding.tagText.text = formatString(R.string.review_movie_id, context, movie.reviewId)
            binding.dateText.run {
                // The comment is parsed as legacy-mode HTML, and its link taps are routed to the
                // product detail instead of the default handling.
                text = HtmlCompat.fromHtml(movie.comment, HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkClickMovement().apply {
                    linkClickHandler = { _, url ->
                        transitionManager.showProductDetail(url.toString())
                    }
                }
            }
            addTags(binding.tagList, movie.tags)
        }
    }

    private fun configureBottomSheet(di: DialogInterface) {
        // If the sheet view is not found, the behavior keeps its default sizing.
        val frameLayout = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (frameLayout != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
            // Peek and maximum height are both 70% of the screen height, truncated by toInt. For
            // example, 2000 px gives 1400.
            val topPadding = resources.displayMetrics.heightPixels * 0.7f
            val topPaddingInt = topPadding.toInt()
            bottomSheetBehavior.peekHeight = topPaddingInt
            bottomSheetBehavior.maxHeight = topPaddingInt
            bottomSheetBehavior.isFitToContents = true
            bottomSheetBehavior.isHideable = true
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun addTags(layout: FlexboxLayout, tags: List<String>) {
        val context = requireContext()
        val margin = dimenPixels(R.dimen.divider_review_movie_comment_tag, context)
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.TextView_ReviewMovieTag)
        // Clearing first keeps repeated movie emissions from stacking duplicate chips.
        layout.removeAllViews()
        tags.forEach { tag ->
            val textView = TextView(contextThemeWrapper).apply {
                includeFontPadding = false
                text = formatString(R.string.common_tag, context, tag)
                setOnClickListener {
                    onTagClick(tag, it)
                }
            }
            layout.addView(textView)
            // Layout params exist only once the view has been added to the layout
            val params = textView.layoutParams as ViewGroup.MarginLayoutParams
            // The left and top margins are kept. The right and bottom margins get the divider
            // size, which spaces the chips horizontally and between wrapped rows.
            params.setMargins(params.leftMargin, params.topMargin, margin, margin)
            textView.layoutParams = params
        }
    }

    private fun onTagClick(tag: String, view: View) {
        // Logs the tag tap before opening the review movie search with that tag as the query.
        tracker.logUserAction("ReviewMovieDetailModal", "Tag", tag)
        transitionManager.reviewMovie(ReviewMovieQuery(tag = tag))
    }

    companion object
}
