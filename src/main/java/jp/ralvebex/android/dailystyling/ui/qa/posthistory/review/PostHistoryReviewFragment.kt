/*
 * Shows the user's posted reviews as a paged list and connects the list's callbacks and the view
 * model's event streams to dialogs, navigation and snackbars. Deleting uses two dialogs. The first
 * carries the tapped row as data and, on OK, asks the view model to flag that review. A later
 * toastMessage event opens a second dialog, and when that one is dismissed the list reloads.
 * Dialog results return through onHostChanged and are matched by request key. Injection in
 * onCreate must run before viewModel is first read, because the lazy view model needs the injected
 * factory.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.injection.AppComponent
import app.injection.MainView
import app.ext.filterNonNull
import app.ext.resourceString
import app.itemcolor.ItemReview
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.PostHistoryReviewBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.ImageDialog
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import posthistory.PostHistoryReviewModule
import app.recycler.EventObserver
import app.recycler.addObservers
import app.util.errorMessage
import app.util.trackScreen

internal class PostHistoryReviewFragment : Fragment(R.layout.fragment_post_history_review), DialogHost.DialogHostListener {

    companion object

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var factory: PostHistoryReviewViewModel.PostHistoryReviewViewModelFactory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding by viewBinding<PostHistoryReviewBinding>()
    /**
     * The view model is lazy so that the lateinit factory is read only after inject; reading it
     * earlier would throw.
     */
    private val viewModel: PostHistoryReviewViewModel by lazy {
        ViewModelProvider(this, factory).get(PostHistoryReviewViewModel::class.java)
    }

    /**
     * The selection is matched against the request keys given when the dialogs below are shown. A
     * dialog shown without a key matches no branch and does nothing.
     */
    override fun onHostChanged(from: DialogHost) {
        if (from !is ConfirmDialogFragment) return
        when (from.selection) {
            "cancel_confirm" -> {
                // Handle user confirmed delete review
                if (from.content == ConfirmDialogFragment.ConfirmButton.OK) {
                    // If the payload is not an ItemReview, handling stops silently and nothing is
                    // flagged.
                    val item = (from.data as? ItemReview) ?: return
                    viewModel.flagReview(
                        itemCode = item.review.item.itemCode,
                        reviewId = item.review.reviewId.toString()
                    )
                }
            }
            "cancel_completed" ->
                // Handle user tap OK button after delete complete
                viewModel.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each fragment instance builds its own component and injects its fields here. This must
        // come before the viewModel access below.
        DaggerPostHistoryReviewComponent.builder()
            .appComponent(AppComponent.from(requireActivity()))
            .postHistoryReviewModule(PostHistoryReviewModule(hashCode()))
            .build()
            .inject(this)

        // The stores are tied to the fragment's lifecycle, not to the view's lifecycle.
        lifecycle.addObservers(*viewModel.stores)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is reported on every resume, both through the tracker and through
        // trackScreen.
        val screen = AppScreen.POST_HISTORY_REVIEW
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the view lifecycle owner set, the layout stops observing once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        (binding.includedLayout.root as MessageView)
            .setOnActionListener(View.OnClickListener {
                viewModel.reload()
            })

        binding.reviewRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This is null when no adapter is attached. For example, with 10 items it is
                    // 9.
                    val lastPosition: Int? = recyclerView.adapter?.let { it.itemCount - 1 }
                    // No child is laid out while the list is empty
                    val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return
                    val currentViewHolder = recyclerView.getChildViewHolder(lastChild)

                    if (currentViewHolder != null && lastPosition != null) {
                        // The next page is requested when the last laid-out child is the adapter's
                        // last item, such as position 9 of 10. This check runs on every scroll
                        // callback while that item is visible.
                        if (lastPosition == currentViewHolder.adapterPosition) {
                            viewModel.loadReviews()
                        }
                    }
                }
            }
        )

        // The tapped row is passed as dialog data so that onHostChanged can read it back when the
        // user confirms.
        binding.reviewRecyclerView.onClickDeleteReview = {
            tracker.logUserAction("PostReviewHistory", "Delete")
            val message = R.string.review_history_delete_confirm.resourceString(binding.reviewRecyclerView.context)

            // Confirm before delete a review
            ConfirmDialogFragment
                .show(
                    message = message,
                    fragmentManager = childFragmentManager,
                    requestKey = "cancel_confirm",
                    positiveButtonTextResId = R.string.common_yes,
                    negativeButtonTextResId = R.string.common_no,
                    data = it
                )
        }

        binding.reviewRecyclerView.onClickItem = { item, _ ->
            tracker.logUserAction("PostReviewHistory", "Item")
            transitionManager.itemDetail(item.itemCode, item.imageUrl)
        }

        binding.reviewRecyclerView.onClickReviewImage = {
            tracker.logUserAction("PostReviewHistory", "Tap", "Image")
            it.review.imageUrl?.let {
                // Only reviews that have an image URL open the image dialog.
                ImageDialog.show(it, childFragmentManager)
            }
        }

        // Show dialog when delete completed
        viewModel
            .toastMessage
            .filterNonNull()
            .observe(
                viewLifecycleOwner,
                EventObserver {
                    // The "cancel_completed" key makes dismissing this dialog reload the list
                    // through onHostChanged.
                    ConfirmDialogFragment
                        .show(
                            message = it as String,
                            fragmentManager = childFragmentManager,
                            requestKey = "cancel_completed"
                        )
                }
            )

        // Set message by dialog if needed
        viewModel
            .snackbarMessage
            .filterNonNull()
            .observe(
                viewLifecycleOwner,
                EventObserver {
                    // No request key is given, so closing this dialog triggers no action.
                    ConfirmDialogFragment
                        .show(
                            message = it as String,
                            fragmentManager = childFragmentManager
                        )
                }
            )

        // Show error message in a snackbar
        viewModel
            .retryEvent
            .filterNonNull()
            .observe(
                viewLifecycleOwner,
                EventObserver { throwable ->
                    val context = this.context
                    (throwable as Throwable).errorMessage(context)?.let {
                        // If errorMessage returns null, no snackbar is shown. The snackbar is
                        // anchored to the activity's content view.
                        Snackbar.make(
                            requireActivity().findViewById<View>(android.R.id.content)!!,
                            it,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }

                }
            )
    }
}
