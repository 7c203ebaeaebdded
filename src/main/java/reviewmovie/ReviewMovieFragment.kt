/*
 * Plays one review movie inside a parent fragment and wires the movie's favorite, follow, share,
 * item, detail and close actions. The movie is looked up by index in the parent view model's
 * review list. The parent's loadingState acts as the mute flag, and its favoriteResultState drives
 * the icons and rebinds the click handlers. The MediaPlayer captured in the prepared callback is
 * shared by mute and play/pause toggling. Playback starts in that callback if the fragment is
 * resumed, otherwise in onResume once preparedLiveData is true, and onPause pauses it. The seek
 * bar counts in units of TIME_SPAN milliseconds.
 */
package reviewmovie

import account.AccountSession
import app.util.trackScreen
import android.annotation.SuppressLint
import android.graphics.Outline
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.SeekBar
import android.widget.VideoView
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ext.Logger
import app.ext.repeatOnStarted
import app.databinding.ReviewMovieBinding
import app.dpo.StaffWithFollowDpo
import app.recycler.setOnClickListenerWithDebounce
import app.recycler.viewId
import app.injection.MainView
import app.master2.MasterRepository
import app.model.ReviewMovieV2
import app.model.Staff
import favorite2.FavoriteProvider
import app.di.StaffBoardEvent
import app.di.StyleType
import app.di.WebViewNavigator
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel
import jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieViewModel
import jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieActionCreator
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviewMovieFragment : ReviewMovieParentBaseFragment(R.layout.fragment_review_movie) {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var staffBoardTracker: WebViewNavigator

    @Inject
    lateinit var actionCreatorFactory: ReviewMovieActionCreator.Factory

    @Inject
    lateinit var favoriteActionCreatorFactory: IndexedFavoriteProcessor.FavoriteProcessorFactory

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var masterRepository: MasterRepository

    /**
     * Stays null until the VideoView reports prepared, so mute, unmute and togglePlayback do
     * nothing before then.
     */
    private var mediaPlayer: MediaPlayer? = null

    @Suppress("SpellCheckingInspection")
    private val logger = Logger("ReviewMovieFragment")
    private val binding: ReviewMovieBinding by dataBinding()
    /**
     * Both creators are built lazily from injected factories, so they must not be touched before
     * injection; each is keyed by viewId.
     */
    private val actionCreator: ReviewMovieActionCreator by lazy { actionCreatorFactory.create(viewId) }
    private val favoriteActionCreator by lazy { favoriteActionCreatorFactory.createProcessor(viewId) }

    /**
     * Bundle.getInt returns 0 when the key is absent, so requireNotNull fails only when arguments
     * itself is null.
     */
    private val movieIndex: Int by lazy {
        requireNotNull(arguments?.getInt(KEY_MOVIE_POSITION))
    }

    private val viewModel: ReviewMovieViewModel by viewModels()

    private val parentViewModel: ReviewMovieParentViewModel
            by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Read once on first access and cached, so later changes to the parent list are not picked up;
     * a null list throws IllegalArgumentException.
     */
    private val movie: ReviewMovieV2 by lazy {
        val movies = parentViewModel.reviewListState.value
        movies?.get(movieIndex) ?: throw IllegalArgumentException("Movie not found. videoPosition=$movieIndex")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        favoriteActionCreator.resetFavorites()

        // LiveData を扱うために設定
        binding.lifecycleOwner = viewLifecycleOwner

        // DataBinding のための ViewModel の設定
        binding.viewModel = viewModel
        actionCreator.setMovie(movie)

        // 親 ViewModel の Observable を登録
        parentViewModel.apply {

            // ミュート状態を監視して音量を切り替える
            loadingState.observe(viewLifecycleOwner) { muted ->
                if (binding.videoView.isPlaying) {
                    // Volume is switched here only while the video plays; otherwise
                    // onVideoPrepared and onResume read the current flag when playback starts.
                    if (muted) {
                        mediaPlayer?.mute()
                    } else {
                        mediaPlayer?.unmute()
                    }
                }
            }

            // Each emission rebinds the click listeners, so they capture the latest favorite
            // state. For example, if the movie is already a favorite, a footer tap sends false.
            favoriteResultState.observe(viewLifecycleOwner) { state ->
                // ムービーをお気に入りにしているか
                val isFavoriteMovie = state.containsCode(FavoriteType.REVIEW_MOVIE, movie.reviewId)
                binding.avatar.setImageResource(
                    if (isFavoriteMovie) R.drawable.ic_rm_favorite_active else R.drawable.ic_rm_favorite_inactive
                )
                binding.footerLayout.setOnClickListenerWithDebounce { sendFavoriteMovie(!isFavoriteMovie) }

                // スタッフをお気に入りにしているか
                val isFavoriteStaff = state.containsCode(FavoriteType.STAFF, movie.staffId)
                binding.staffIcon.staff = StaffWithFollowDpo(staff = movie.buildDisplayModel(), isFollowed = isFavoriteStaff)
                // The follow handlers re-read favoriteResultState and check login, so they do not
                // rely on the isFavoriteStaff captured here.
                binding.staffIcon.onClickFollowIcon = { _, _ -> handleFavoriteStaff() }
                binding.staffIcon.onClickStaffIcon = { _, _ -> transitionManager.showCoupon(movie.staffId) }
                binding.likeLayout.setOnClickListenerWithDebounce { handleFavoriteStaff() }
            }
            // Assigned after the observers are registered so the layout binds to the same parent
            // view model.
            binding.parentViewModel = this
        }

        // VideoView を設定
        val prepareListener = onVideoPrepared(binding, binding.videoView)
        // 再生し始めるときと止めるときのリスナーを設定
        var dragging = false
        binding.videoView.apply {
            setVideoPath(movie.videoUrl)
            setOnPreparedListener(prepareListener)
            setOnCompletionListener { player -> onVideoCompleted(binding, player) }
            setOnTouchListener { v, event -> onVideoTouch(binding, v, event) }

            // 再生位置をシークバーに反映する
            findViewTreeLifecycleOwner()?.let {
                // Polls every TIME_SPAN ms and updates the bar only while playing and not dragged,
                // so a user drag is not overwritten. Nothing polls if no lifecycle owner is
                // attached to the view tree yet.
                it.repeatOnStarted {
                    while (true) {
                        if (isPlaying && !dragging) {
                            // For example, currentPosition 3300 ms gives progress 3300 / 33 = 100.
                            binding.seekBar.progress = currentPosition.toProgress()
                        }
                        delay(TIME_SPAN.toLong())
                    }
                }
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar, progress: Int, fromUser: Boolean
                ) {
                    // Only user changes seek, so bar updates from the polling loop and from
                    // onVideoCompleted do not cause seeks. For example, progress 100 seeks to 3300
                    // ms.
                    if (fromUser) {
                        binding.videoView.seekTo(progress.toPosition())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Shared with the polling loop to pause bar updates while the thumb is held.
                    dragging = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    dragging = false
                }
            }
        )

        // 着用アイテムをクリックした時の処理を設定
        binding.bottomLayout.setOnClickListenerWithDebounce {
            trackEvent("Item")
            // getMaster suspends, so it runs in the fragment's lifecycleScope before the item
            // screen opens.
            lifecycleScope.launch {
                val master = masterRepository.getMaster()
                transitionManager.showReviewMovieItems(movie, master)
            }
        }
        // 詳細を表示
        binding.infoLayout.setOnClickListenerWithDebounce {
            trackEvent("Detail")
            ReviewMovieCommentDialogFragment().show(childFragmentManager, null)
        }
        binding.controlsLayout.setOnClickListenerWithDebounce { }
        // 共有処理を設定
        binding.progressLayout.setOnClickListenerWithDebounce {
            trackEvent("Share")
            // Opens the system share chooser with the movie's shareUrl as plain text.
            ShareCompat.IntentBuilder(requireContext())
                .setText(movie.shareUrl)
                .setType("text/plain")
                .startChooser()
        }
        // アイコンを丸く切り抜く
        val roundedOutlineProvider = object : ViewOutlineProvider() {
            // Clips to an oval sized from the view's current width and height; one provider
            // instance is shared by the five icons below.
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        binding.avatar.outlineProvider = roundedOutlineProvider
        binding.avatar.clipToOutline = true
        binding.muteIcon.outlineProvider = roundedOutlineProvider
        binding.muteIcon.clipToOutline = true
        binding.thumbnail.outlineProvider = roundedOutlineProvider
        binding.thumbnail.clipToOutline = true
        binding.pauseIcon.outlineProvider = roundedOutlineProvider
        binding.pauseIcon.clipToOutline = true
        binding.playIcon.outlineProvider = roundedOutlineProvider
        binding.playIcon.clipToOutline = true
        // The clicked view is ignored; closing always navigates to the staff styling screen.
        binding.closeButton.setOnClickListener { onDismissClick(it) }

        viewModel.preparedLiveData.observe(viewLifecycleOwner) { }

    }

    private fun onDismissClick(it: View) {
        transitionManager.showStaffStyling()
    }

    /**
     * 動画準備後に再生し始める
     */
    private fun onVideoPrepared(b: ReviewMovieBinding, videoView: VideoView) = { player: MediaPlayer ->
        // 動画が終わったら無限ループする
        mediaPlayer = player
        player.isLooping = true
        if (b.parentViewModel?.loadingState?.value == true) {
            // A null or false mute flag unmutes. The bar maximum is duration / TIME_SPAN, so 15000
            // ms gives 454.
            player.mute()
        } else {
            player.unmute()
        }
        b.seekBar.max = videoView.duration.toProgress()
        actionCreator.setPrepared()
        if (isResumed) {
            // Starts only when resumed; otherwise playback is left to onResume, which checks
            // preparedLiveData.
            trackEvent("Video", movie.reviewId)
            videoView.start()
            trackVideoView(movie.reviewId)
        }
    }

    /**
     * 動画の最後になった時に、シークバーを最大にする
     */
    private fun onVideoCompleted(b: ReviewMovieBinding, player: MediaPlayer) {
        // Fills the bar at the end, since the polling loop may not have reached the maximum.
        b.seekBar.progress = b.seekBar.max
    }

    /**
     * 動画をタップした時に停止 / 再生を切り替える
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onVideoTouch(b: ReviewMovieBinding, v: View, event: MotionEvent): Boolean {
        // Returning true on DOWN keeps the gesture so the matching UP arrives here; every other
        // action returns false.
        return when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                true
            }

            MotionEvent.ACTION_UP -> {
                // 動画再生中の場合は停止、停止中の場合は再生する
                togglePlayback(b, mediaPlayer)
                true
            }

            else -> {
                false
            }
        }
    }

    private fun togglePlayback(b: ReviewMovieBinding, mp: MediaPlayer?) {
        mp ?: return
        // Checks state through the VideoView but drives the captured MediaPlayer directly. An
        // IllegalStateException from a player in the wrong state is logged instead of crashing.
        if (b.videoView.isPlaying) {
            try {
                mp.pause()
            } catch (e: IllegalStateException) {
                logger.w("mediaPlayer.pause()", e)
            }
        } else {
            try {
                mp.start()
            } catch (e: IllegalStateException) {
                logger.w("mediaPlayer.start()", e)
            }
        }
    }

    /**
     * Fills only the fields the movie carries; the rest are blank, null or false. The result is
     * used both for the follow icon and for the staff favorite request.
     */
    private fun ReviewMovieV2.buildDisplayModel(): Staff {
        return Staff(
            ageRange = null,
            isExternal = isExternal,
            profile = "",
            shopName = "",
            isHallOfFame = isHallOfFame,
            stylings = mutableListOf(),
            genderCode = "",
            imageUrl = staffImageUrl,
            isStoreAccount = false,
            hasChild = false,
            name = staffName,
            labelName = labelName,
            staffId = staffId,
            height = null,
            bodyShape = null
        )
    }

    private fun MediaPlayer.unmute() {
        // Sets the left and right channels to full volume; mute sets both to zero.
        setVolume(1.0f, 1.0f)
    }

    private fun MediaPlayer.mute() {
        setVolume(0.0f, 0.0f)
    }

    private fun trackVideoView(reviewId: String) {
        lifecycleScope.launch {
            // Counts the view only if the screen is still resumed 5000 ms later. Each start
            // launches its own delayed check.
            delay(5000)
            // バックグランドに行ってたら呼ばない
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                actionCreator.loadMovie(reviewId)
            }
        }
    }

    private fun sendFavoriteMovie(favorite: Boolean) {
        // Only acts when the parent fragment implements FavoriteProvider and exposes a favorite;
        // otherwise the tap does nothing. Unlike staff follows, there is no login check here.
        lifecycleScope.launch {
            (parentFragment as? FavoriteProvider)
                ?.favorite
                ?.process(
                    FavoriteParams.ReviewMovie(
                        code = movie.reviewId,
                        staffId = movie.staffId,
                        isFavorite = favorite
                    )
                )
        }
    }

    /**
     * このレビュー・ムービーのスタッフを保存する
     */
    private fun handleFavoriteStaff() {
        // Without an account, the login prompt is shown and no favorite change is sent.
        if (!accountRepository.hasAccount) {
            ConfirmLoginDialog.show(childFragmentManager)
            return
        }
        // A null state counts as not followed, so the request asks to follow.
        val isFavoriteStaff =
            parentViewModel.favoriteResultState.value?.containsCode(FavoriteType.STAFF, movie.staffId) == true
        lifecycleScope.launch {
            (parentFragment as? FavoriteProvider)
                ?.favorite
                ?.process(
                    FavoriteParams.Staff(
                        staff = movie.buildDisplayModel(),
                        isFavorite = !isFavoriteStaff
                    )
                )
        }
    }

    /**
     * 再生時間をバー表示用に変換
     */
    private fun Int.toProgress(): Int {
        // Integer division truncates: 100 ms gives 3.
        return this / TIME_SPAN
    }

    /**
     * バーの値を再生時間に変換
     */
    private fun Int.toPosition(): Int {
        // Multiplies back, so 3 gives 99 ms, losing up to TIME_SPAN - 1 ms against the original
        // position.
        return this * TIME_SPAN
    }

    override fun onResume() {
        super.onResume()
        // The screen view is reported twice, once through the injected tracker and once through
        // trackScreen.
        tracker.sendScreenView(AppScreen.REVIEW_MOVIE.screenName)
        trackScreen(AppScreen.REVIEW_MOVIE)

        // If the video is prepared but stopped, it restarts from 0 on every resume.
        if (viewModel.preparedLiveData.value == true) {
            // 準備完了 and 未再生
            if (!binding.videoView.isPlaying) {
                binding.videoView.apply {
                    seekTo(0)
                    trackEvent("Video", movie.reviewId)
                    start()
                    trackVideoView(movie.reviewId)
                }
                // The mute flag is reapplied only when it is set and playback actually started.
                val muted = parentViewModel.loadingState.value
                if (muted != null && binding.videoView.isPlaying) {
                    if (muted) {
                        mediaPlayer?.mute()
                    } else {
                        mediaPlayer?.unmute()
                    }
                }
            }
        }
        // Sends a staff board event for this review on every resume.
        staffBoardTracker.trackEvent(binding.webView, StaffBoardEvent(movie.reviewId, StyleType.REVIEW_MOVIE.type))
    }

    override fun onPause() {
        // Pauses before super so the video stops as the fragment leaves the resumed state.
        binding.videoView.pause()
        super.onPause()
    }

    private fun trackEvent(action1: String, action2: String? = null) {
        tracker.logUserAction(
            "ReviewMovie",
            action1,
            action2
        )
    }

    companion object {
        /**
         * Used both as the polling interval in milliseconds and as the milliseconds per seek bar
         * step.
         */
        private const val TIME_SPAN = 33

        private const val KEY_MOVIE_POSITION = "KEY_MOVIE_POSITION"

        fun newInstance(movieId: String, videoPosition: Int): ReviewMovieFragment {
            // VIEW_ID is the hash of the class name plus movieId, so the same movieId always
            // yields the same id. The position is stored for the lookup in the parent's review
            // list.
            return ReviewMovieFragment().also {
                // viewId 用のキーを設定する
                it.arguments =
                    bundleOf(KEY_MOVIE_POSITION to videoPosition, "VIEW_ID" to "${ReviewMovieFragment::class.java.name} ${movieId}".hashCode())
            }
        }
    }
}
