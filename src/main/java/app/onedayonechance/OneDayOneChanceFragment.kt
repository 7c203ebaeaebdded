/*
 * Runs a one-chance present-picking screen driven by the view model's phase LiveData. In the idle
 * phase a looping present video waits for a pick; a pick fades that video and the badge out, then
 * records the type and requests points. The selected phase plays the video for that type and
 * resets when it ends, and the result phase fades in the image stack and plays the animation only
 * on a win. onResume, onPause and onDestroy notify the action creator, log the screen and stop
 * whichever video the current phase owns.
 */
package app.onedayonechance

import app.util.trackScreen
import android.animation.ValueAnimator
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.annotation.RawRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OneDayOneChanceBinding
import app.ext.repeatOnStarted
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceViewModel
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux.OneDayOneChanceActions
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux.OneDayOneChanceState
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.injection.MainView
import app.recycler.resetAudioFocus
import app.recycler.setBackgroundColorRes
import app.recycler.setOnClickListenerWithDebounce
import app.recycler.setRoundedOutline
import app.recycler.shareViewAsImage

@AndroidEntryPoint
class OneDayOneChanceFragment : HiltFragment(R.layout.fragment_1day1chance) {
    @Inject lateinit var transitionManager: MainView
    /**
     * Receives every state-changing call from this screen: onClickOneTap, selectType,
     * requestPoint, reset and closeScreen.
     */
    @Inject lateinit var actionCreator: OneDayOneChanceActions
    @Inject lateinit var tracker: AnalyticsTracker

    private val viewModel: OneDayOneChanceViewModel by viewModels()

    private val binding: OneDayOneChanceBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Binding to the view lifecycle rather than the fragment keeps data-binding updates from
        // reaching a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        setupTouchBlocking(binding)

        binding.actionButton.setOnClickListener { onBackClick(it) }

        binding.header.messageView.setOnActionListener { onActionClick(it) }
        val imageStackRoot = binding.imageStack.root
        imageStackRoot.setRoundedOutline(R.dimen.one_day_one_chance_round)

        // Each branch rebuilds listeners for its own views, so seeing a phase again rewires them
        // instead of stacking old ones.
        viewModel.phase.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OneDayOneChanceState.Situation.IdleSituation -> {
                    val badge = binding.badge
                    val selectPresentView = badge.selectPresentView
                    selectPresentView.resetAudioFocus()
                    // A no-op listener marks the view clickable without acting on taps itself.
                    selectPresentView.setOnClickListener { /* nop */ }
                    playVideo(selectPresentView, R.raw.present_moving, repeat = true)

                    // Sequence after a pick: the video fades and drops for 250 ms, then the badge
                    // views fade out for 250 ms, and only then are the type and point request
                    // sent.
                    selectPresentView.onSelectedPresentListener = { type ->
                        trackEvent("SelectBox", type.gaLabel)
                        val views = listOf(
                            badge.imageView,
                            badge.secondImageView,
                            badge.subtitleText,
                            badge.titleText,
                        )
                        startFeedOutAndMove(
                            targetView = selectPresentView,
                            duration = 250,
                            moveToY = 100f,
                            onComplete = {
                                startFeedAnimation(views, 250, false) {
                                    actionCreator.selectType(type)
                                    // requestPoint is issued after selectType so the point request
                                    // follows the recorded choice.
                                    repeatOnStarted { actionCreator.requestPoint() }
                                }
                            },
                        )
                    }
                }

                is OneDayOneChanceState.Situation.Selected -> {
                    // An exhaustive when over the three colours, so a new SelectType value must
                    // get its own video here.
                    val source = when (state.type) {
                        OneDayOneChanceState.SelectType.RED -> R.raw.red_select
                        OneDayOneChanceState.SelectType.YELLOW -> R.raw.yellow_select
                        OneDayOneChanceState.SelectType.BLUE -> R.raw.blue_select
                    }
                    val video = binding.footer.videoView
                    video.resetAudioFocus()
                    playVideo(
                        videoView = video,
                        videoResId = source,
                    )
                    video.setOnCompletionListener {
                        // The selected video plays once (repeat defaults to false), so this runs a
                        // single time per play.
                        actionCreator.reset()
                    }
                }

                is OneDayOneChanceState.Situation.Result -> {
                    val views = binding.imageStack.let {
                        listOf(
                            it.container,
                            it.priceText,
                            it.titleText,
                            it.brandText,
                            it.checkIcon,
                            it.descriptionText,
                        )
                    }
                    // fadeIn first sets every listed view to alpha 0, so the stack starts hidden
                    // and the win animation waits for the full fade.
                    startFeedAnimation(views, 250, fadeIn = true) {
                        if (state.isWin) {
                            binding.imageStack.animationView.playAnimation()
                        }
                    }
                }

                is OneDayOneChanceState.Situation.Error -> {
                    // nop
                }

                else -> { /* nop */ }
            }
        }

        // The share runs in the fragment's lifecycleScope, so leaving the fragment cancels an
        // unfinished share.
        binding.closeButton.setOnClickListenerWithDebounce {
            trackEvent("Share", null)
            lifecycleScope.launch {
                binding.imageStack.root.shareViewAsImage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including a return from another screen.
        actionCreator.onClickOneTap()
        val screen = AppScreen.ONE_DAY_ONE_CHANCE_MODAL
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onPause() {
        super.onPause()
        // Only the phase that owns a playing video is handled; the white background covers the
        // stopped frame until playVideo prepares the video again.
        val view = when (viewModel.phase.value) {
            is OneDayOneChanceState.Situation.IdleSituation -> binding.badge.selectPresentView
            is OneDayOneChanceState.Situation.Selected -> binding.footer.videoView
            else -> null
        }
        if (view != null) {
            view.stopPlayback()
            view.setBackgroundColorRes(R.color.white_A100)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to the fragment's own destruction, not the view's, so it runs once per fragment
        // instance.
        actionCreator.closeScreen()
    }

    private fun setupTouchBlocking(binding: OneDayOneChanceBinding) {
        // Consume every touch on the root so it does not reach views underneath
        binding.root.setOnTouchListener { _, _ -> true }
    }

    /**
     * Plays a raw resource through an android.resource URI built from the package name and
     * resource id.
     */
    private fun playVideo(videoView: VideoView, @RawRes videoResId: Int, repeat: Boolean = false) {
        fun getVideoUri(): Uri {
            val packageName = activity?.packageName
            return Uri.parse("android.resource://$packageName/$videoResId")
        }
        // White covers the view until playback is prepared, then turns transparent 200 ms after
        // prepare so the first frames are hidden.
        videoView.setBackgroundColorRes(R.color.white_A100)
        videoView.setVideoURI(getVideoUri())
        videoView.setOnPreparedListener {
            // repeat=true loops the idle present video; the default plays once and lets completion
            // listeners fire.
            it.isLooping = repeat
            repeatOnStarted {
                delay(200)
                videoView.setBackgroundColorRes(R.color.transparent)
            }
            it.start()
        }
    }

    /**
     * A single-value ofFloat animates from 0 to 1 over the duration; fading out sets alpha to 1 -
     * value, so at value 0.4 the alpha is 0.6.
     */
    private fun startFeedAnimation(views: List<View>, duration: Long, fadeIn: Boolean, onComplete: () -> Unit) {
        val valueAnimator = ValueAnimator.ofFloat(1.0f)
        valueAnimator.duration = duration

        if (fadeIn) {
            views.forEach { view ->
                view.alpha = 0f
                view.requestLayout()
            }
        }

        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            views.forEach { view ->
                view.alpha = if (fadeIn) value else 1f - value
                view.requestLayout()
            }
            // onComplete fires from the update listener once the value reaches 1, the final frame.
            if (value >= 1.0f) {
                onComplete()
            }
        }

        valueAnimator.start()
    }

    /**
     * Turns the video's white background from transparent to opaque while sliding it down.
     */
    private fun startFeedOutAndMove(targetView: VideoView, duration: Long, moveToY: Float, onComplete: () -> Unit) {
        val valueAnimator = ValueAnimator.ofFloat(1.0f)
        valueAnimator.duration = duration

        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            // At value 0.5, 255 * 0.5 truncates to 127, giving "#7fffffff", white at half alpha.
            targetView.setBackgroundColor(Color.parseColor("#" + String.format("%02x", (255 * value).toInt()) + "ffffff"))
            // With moveToY 100 the view ends 100 px below its laid-out position; at value 0.5 it
            // sits 50 px down.
            targetView.translationY = moveToY * value
            targetView.requestLayout()
            if (value >= 1.0f) {
                onComplete()
            }
        }

        valueAnimator.start()
    }

    private fun onBackClick(value: View) {
        // Both the back button and the header action ignore the clicked view and open staff
        // styling.
        transitionManager.showStaffStyling()
    }

    private fun onActionClick(value: View) {
        transitionManager.showStaffStyling()
    }

    private fun trackEvent(eventAction: String, eventLabel: String?) {
        // Every event from this screen shares the "1Day1Chance" category; the label may be null,
        // as for Share.
        tracker.logUserAction("1Day1Chance", eventAction, eventLabel)
    }

    companion object
}
