/*
 * Shows a confirmation screen for a drafted answer. It binds the parcelled params to the layout
 * and sends them through the action creator when OK is tapped. The injected store publishes state,
 * and the subscription made in onViewCreated reacts to it. A success message swaps in the
 * completion fragment, while an error opens a dialog and then calls dismiss. Injection has to run
 * in onCreate before the lifecycle observers are added and before the view touches any lateinit
 * member. The nested params class carries the draft and turns it into a post request, compressing
 * each image as JPEG.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import app.injection.MainView
import app.ext.ImageCompressor
import app.ext.string
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.PostAnswerBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import jp.ralvebex.android.dailystyling.gateways.enums.toNameResIdOrNull
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates
import kotlinx.parcelize.Parcelize
import app.model.AnswerImage
import app.model.AnswersPostRequest
import app.model.QaMasterWeight
import modules.FragmentModule
import app.qa.answer.QaQuestionDpo
import androidscheduler.SchedulerPair
import app.styling.BoxItemDpo
import app.recycler.LinkClickMovement
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.recycler.setOnClickListenerWithDebounce
import app.util.errorMessage
import app.util.trackScreen

internal class AnswerPostConfirmFragment : Fragment(R.layout.fragment_answer_post_confirm) {

    companion object {

        private const val KEY_PARAMS = "KEY_PARAMS"

        /**
         * The params travel as a Parcelable in the arguments bundle, so they are still there when
         * the fragment is recreated.
         */
        fun newInstance(params: AnswerPostConfirmParams): AnswerPostConfirmFragment {
            return AnswerPostConfirmFragment().apply {
                arguments = bundleOf(KEY_PARAMS to params)
            }
        }
    }

    @Inject
    lateinit var store: AnswerPostConfirmStore

    @Inject
    lateinit var actionCreator: AnswerPostConfirmActionCreator

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var viewModelBinder: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding: PostAnswerBinding by dataBinding()

    /**
     * Assigned in onViewCreated and disposed in onDestroyView; reading it before it is assigned
     * throws IllegalStateException.
     */
    private var disposable: Disposable by Delegates.notNull()

    /**
     * Lazy, so the bundle is read on first use after the arguments are set; requireNotNull throws
     * IllegalArgumentException if the key is missing.
     */
    private val params: AnswerPostConfirmParams by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), KEY_PARAMS, AnswerPostConfirmParams::class.java)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the subcomponent from the activity's app component and passes this fragment's
        // hashCode into FragmentModule, then fills the @Inject fields.
        AnswerPostConfirmSubcomponent.builder()
            .appComponent(AppComponent.get(activity))
            .fragmentModule(FragmentModule(hashCode()))
            .build()
            .inject(this)
        // Needs the injection above, because store and actionCreator are lateinit and registering
        // them earlier would throw.
        lifecycle.addObservers(store, actionCreator)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports it again to both the tracker
        // and trackScreen.
        tracker.sendScreenView(AppScreen.ANSWER_POST_CONFIRM.screenName)
        trackScreen(AppScreen.ANSWER_POST_CONFIRM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.answerUser = params
        // Link taps inside the text open product detail with the tapped URL as a string.
        binding.link.movementMethod = LinkClickMovement().apply {
            linkClickHandler = { _, url ->
                transitionManager.showProductDetail(url.toString())
            }
        }
        binding.ok.setOnClickListenerWithDebounce {
            tracker.logUserAction("AnswerPostConfirm", "Ok")
            // The result does not come back here; it arrives later as state through the store
            // subscription below.
            actionCreator.submitAnswer(requireContext(), params)
        }
        binding.cancel.setOnClickListener(::onCancelClick)
        // Only the first image is previewed, so with three images just the first shows; with an
        // empty list the image view is hidden.
        params.images.getOrNull(0)?.let { binding.image.setImageURI(it.toString()) } ?: run {
            binding.image.visibility = View.GONE
        }

        // Every emission rebinds the whole state object to the layout.
        disposable = store.stateObservable.observeOn(mySchedulers.backgroundScheduler)
            .subscribe { state ->
                binding.answerPost = state

                // A non-null success message replaces this fragment in the container with the
                // completion screen; no back stack entry is added for that replace.
                state.postSuccessMessage?.let {
                    parentFragmentManager.beginTransaction().replace(
                        R.id.container,
                        AnswerPostCompleteFragment.newInstance(it)
                    ).commit()
                }

                state.error?.also {
                    // requireNotNull throws if errorMessage yields null for this error.
                    ConfirmDialogFragment.show(
                        requireNotNull(it.errorMessage(context)),
                        childFragmentManager
                    )
                    // Called after the dialog is shown so the store can clear the error.
                    actionCreator.dismiss()
                }
            }
    }

    override fun onDestroyView() {
        // Disposed before super so no state reaches the binding after the view is gone.
        disposable.dispose()
        super.onDestroyView()
    }

    private fun onCancelClick(view: View) {
        tracker.logUserAction("AnswerPostConfirm", "Cancel")
        // Cancel pops the parent manager's back stack, leaving this screen without submitting.
        parentFragmentManager.popBackStack()
    }

    /**
     * Implements ImageCompressor so toRequest can call compress on each image Uri.
     */
    @Parcelize
    class AnswerPostConfirmParams(
        val item: BoxItemDpo,
        val question: QaQuestionDpo,
        val ageRange: String,
        val avatarImageUrl: String,
        val gender: Gender,
        val nickname: String,
        val gaMemberNo: String,
        val content: String,
        val weight: QaMasterWeight,
        val height: String,
        val images: List<Uri>
    ) : Parcelable, ImageCompressor {

        /**
         * Each Uri is compressed to JPEG in this call and tagged "image/jpg". The question id is
         * sent as a string. Gender becomes the localized name from its resource id, or "" when
         * toNameResIdOrNull gives null. Weight is sent as its weightRange.
         */
        fun toRequest(context: Context): AnswersPostRequest {
            return AnswersPostRequest(
                ageRange = ageRange,
                images = images.map {
                    compress(it, context, Bitmap.CompressFormat.JPEG).run {
                        AnswerImage(this, "image/jpg")
                    }
                },
                questionId = question.id.toString(),
                gender = gender.toNameResIdOrNull()?.string(context).orEmpty(),
                height = height,
                weightRange = weight.weightRange,
                avatarImageUrl = avatarImageUrl,
                nickname = nickname,
                gaMemberNo = gaMemberNo,
                text = content
            )
        }
    }
}
