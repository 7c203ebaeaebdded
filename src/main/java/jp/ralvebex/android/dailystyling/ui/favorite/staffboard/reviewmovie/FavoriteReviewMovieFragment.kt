/*
 * Shows a swipe-to-refresh list of favorited review movies, with its collaborators injected
 * through a component built in onCreate. Loading goes through actionCreator: a full refresh on
 * start, on swipe, on retry and on the first emptiness report, plus a keyed page load when the
 * last row scrolls into view. The view model publishes snackbar text, paging errors, the next-page
 * key and emptiness as LiveData, observed against viewLifecycleOwner. Removing a favorite goes
 * through FavoriteActionProcessor only when the account session has an account; otherwise a login
 * dialog opens.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import account.AccountSession
import androidscheduler.SchedulerPair
import app.di.BeaconTracker
import app.ext.repeatOnStarted
import favorite.FavoriteType
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.ReviewMovieBinding3
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.util.showSnackbar
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import app.favorite.reviewmovie.FragmentHolder
import app.render.Renderer
import app.reviewquery.ReviewMovieQuery
import app.util.errorMessage
import app.util.trackScreen

class FavoriteReviewMovieFragment : Fragment(R.layout.fragment_favorite_reviewmovie) {

  private val binding: ReviewMovieBinding3 by viewBinding()

  @Inject
  lateinit var transitionManager: MainView

  @Inject
  lateinit var mySchedulers: SchedulerPair

  @Inject
  lateinit var actionCreator: FavoriteReviewMovieActionCreator

  @Inject
  lateinit var favoriteActionCreator: FavoriteActionProcessor

  @Inject
  lateinit var tracker: AnalyticsTracker

  @Inject
  lateinit var beacon: BeaconTracker

  @Inject
  lateinit var accountRepository: AccountSession

  @Inject
  lateinit var factory: FavoriteReviewMovieViewModel.Factory

  private val viewModel by lazy { ViewModelProvider(this, factory).get(FavoriteReviewMovieViewModel::class.java) }

  @Inject
  lateinit var favoriteRepository: Renderer

  override fun onCreate(savedInstanceState: Bundle?) {
    // Fields are injected before super.onCreate, so code run from there onward finds them set; the
    // lazy viewModel reads factory and must not be touched before this point.
    ReviewMovieFavoriteComponent.builder()
        .appComponent(AppComponent.from(context))
        .fragmentHolder(FragmentHolder(this))
        .build()
        .inject(this)
    super.onCreate(savedInstanceState)

    repeatOnStarted { actionCreator.refreshAll() }
  }

  override fun onPause() {
    // Swipe refresh is off from onPause until onResume turns it back on, so a refresh can only
    // start while the fragment is resumed.
    binding.refreshLayout.isEnabled = false
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    binding.refreshLayout.isEnabled = true
    tracker.sendScreenView(AppScreen.FAVORITES_REVIEW_MOVIE_LIST.screenName)
    trackScreen(AppScreen.FAVORITES_REVIEW_MOVIE_LIST)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Emptiness is observed, and render is called with false, only when the bind callback passes
    // true.
    favoriteRepository.bind(FavoriteType.REVIEW_MOVIE, viewLifecycleOwner) {
      if (it) {
        observeState()
        favoriteRepository.render(FavoriteType.REVIEW_MOVIE, false)
      }
    }

    viewModel.favoriteCount.observe(viewLifecycleOwner, { showSnackbar(it) })
    viewModel.moreLoadingError.observe(viewLifecycleOwner) {
      // Null errors are ignored; otherwise a message is shown when errorMessage gives one, and
      // dispatchClose is sent either way.
      if (it == null) return@observe
      errorMessage(it, context)?.let { message -> showSnackbar(message) }
      actionCreator.dispatchClose()
    }
    viewModel.exclusiveStartKey.observe(viewLifecycleOwner) { key ->
      with(binding.reviewMovieList) {
        // Each new key replaces the previous listener, so only the listener holding the latest key
        // can request a page.
        clearOnScrollListeners()
        // Loads the next page once the last item of the list is shown.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
          // Stops repeated onScrolled calls at the bottom from sending several requests before one
          // finishes.
          private var requested = false

          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Null when there is no adapter; with 20 items it is 19, and a request fires only when
            // the last attached child shows adapter position 19.
            val lastPosition = recyclerView.adapter?.let { it.itemCount - 1 }
            val viewHolder =
                recyclerView.getChildAt(recyclerView.childCount - 1)?.let { recyclerView.getChildViewHolder(it) }

            viewHolder?.let {
              val vhPosition = it.adapterPosition
              if (lastPosition != null && lastPosition == vhPosition && !requested) {
                requested = true
                repeatOnStarted {
                  // A null key means there is no further page, so nothing is loaded.
                  key?.let { actionCreator.refresh(it) }
                  // Lets a failed page be asked for again; a loaded page brings a new key and listener.
                  requested = false
                }
              }
            }
          }
        })
      }
    }


    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel


    binding.refreshLayout.setOnRefreshListener(::refreshFavorites)

    // The tapped row's position is logged as the label before navigating with its staffId and
    // videoId.
    binding.reviewMovieList.onClickReviewMovie = { dpo, position ->
      tracker.logUserAction(
          category = "FavoritesReviewMovieList",
          action = "Tap",
          label = "$position"
      )
      transitionManager.reviewMovie(ReviewMovieQuery(staffId = dpo.staffId), dpo.videoId)
    }
    // Tapping the favorite icon here always unfavorites, since isFavorite is false.
    binding.reviewMovieList.onClickReviewMovieFavorite = { dpo ->
      tracker.logUserAction(
          category = "FavoritesReviewMovieList",
          action = "Delete"
      )
      handleFavoriteAction(FavoriteParams.ReviewMovie(code = dpo.videoId, staffId = dpo.staffId, isFavorite = false))
    }
    binding.reviewMovieList.onClickRetry = {
      repeatOnStarted { actionCreator.refreshAll() }
    }
    binding.reviewMovieList.onClickLogin = { transitionManager.setRefreshing(true) }
  }

  private fun observeState() {
    // The observer removes itself on its first value, so each observeState call brings at most one
    // extra full refresh, and only if that first value is true.
    viewModel.empty.observe(viewLifecycleOwner, object : Observer<Boolean> {
      override fun onChanged(it: Boolean) {
        viewModel.empty.removeObserver(this)
        if (it) repeatOnStarted { actionCreator.refreshAll() }
      }
    })
  }

  private fun refreshFavorites() {
    repeatOnStarted { actionCreator.refreshAll() }
  }

  private fun handleFavoriteAction(params: FavoriteParams) {
    // Without an account only the login dialog appears and no favorite change is sent.
    if (!accountRepository.hasAccount()) {
      ConfirmLoginDialog.show(childFragmentManager)
    } else {
      repeatOnStarted { favoriteActionCreator.process(params) }
    }
  }

  companion object
}
