/*
 * Shows a review of a question the user is about to post, built from the Params in the fragment's
 * arguments, and sends it. onCreate injects the dependencies and ties the store and action creator
 * to the lifecycle. onViewCreated binds the Params and wires the OK and cancel buttons, then
 * subscribes to the store's state. OK turns the Params into a request and calls submit; state
 * carrying a success message or an error then drives the next screen or a dialog. The subscription
 * is created with the view and disposed in onDestroyView.
 */
package app.question

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidscheduler.SchedulerPair
import app.converter.toRequestValue
import app.ext.resolveString
import app.injection.AppComponent
import app.injection.MainView
import app.model.QaMasterWeight
import app.model.QuestionsItemRequest
import app.recycler.LinkClickMovement
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.recycler.setOnClickListenerWithDebounce
import app.util.errorMessage
import app.util.trackScreen
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.QuestionPostBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import jp.ralvebex.android.dailystyling.gateways.enums.toNameResIdOrNull
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmActionCreator
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates
import kotlinx.parcelize.Parcelize

class QuestionPostConfirmFragment : Fragment(R.layout.fragment_question_post_confirm) {
    companion object {
        fun newInstance(params: Params) =
            QuestionPostConfirmFragment().apply {
                // The lazy params property reads this same "KEY_PARAMS" key, so the two must stay
                // in step.
                arguments = bundleOf("KEY_PARAMS" to params)
            }
    }

    @Inject
    lateinit var store: QuestionPostConfirmStore

    @Inject
    lateinit var actionCreator: QuestionPostConfirmActionCreator

    @Inject
    lateinit var mySchedulers: SchedulerPair
    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding: QuestionPostBinding by dataBinding()
    /**
     * Delegates.notNull throws if read before onViewCreated assigns it, so onDestroyView depends
     * on onViewCreated having run first.
     */
    private var disposable: Disposable by Delegates.notNull()
    /**
     * Lazy, so the arguments are read on first use; requireNotNull throws if the fragment was
     * built without newInstance or the key holds no Params.
     */
    private val params: Params by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), "KEY_PARAMS", Params::class.java))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before addObservers and before onViewCreated reads store,
        // actionCreator and tracker, since lateinit fields throw if read while unset; ItemIdHolder
        // gets this fragment's hashCode.
        QuestionPostConfirmComponent.builder()
            .activityModule(AppComponent.from(activity))
            .itemIdHolder(ItemIdHolder(hashCode()))
            .build()
            .inject(this)
        addObservers(lifecycle, store, actionCreator)
    }

    override fun onResume() {
        super.onResume()
        val screen = AppScreen.QUESTION_POST_CONFIRM
        // The same screen is reported twice, through the tracker and through trackScreen, on every
        // resume, not only the first.
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.item = params

        binding.noticeText.movementMethod = LinkClickMovement().apply {
            linkClickHandler = { _, url ->
                transitionManager.showProductDetail(url.toString())
            }
        }

        with(binding.ok) {
            setOnClickListenerWithDebounce {
                tracker.logUserAction("QuestionPostConfirm", "Ok")
                // itemCode goes as its own argument because toModel leaves it out of the request.
                actionCreator.submit(params.itemCode, params.toModel(requireContext()))
            }
        }

        with(binding.actionButton) {
            setOnClickListener { onCancelClick() }
        }

        // On success the completion screen replaces this one; on error a dialog is shown and the request is reset.
        disposable = store
            .stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribe { state ->
                binding.postViewModel = state

                state.postSuccessMessage?.let {
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.container, QuestionPostCompleteFragment.newInstance(it))
                        .commit()
                }

                state.error?.let {
                    // requireNotNull throws if errorMessage gives null for this error or context.
                    val message = requireNotNull(errorMessage(it, context))
                    ConfirmDialogFragment.show(message, childFragmentManager)
                    actionCreator.cancel()
                }
            }
    }

    override fun onDestroyView() {
        // The subscription lives only as long as this view, so a recreated view subscribes again
        // in onViewCreated instead of stacking subscriptions.
        disposable.dispose()
        super.onDestroyView()
    }

    private fun onCancelClick() {
        tracker.logUserAction("QuestionPostConfirm", "Cancel")
        // Pops the parent manager's back stack, returning to whatever step was added before this
        // one.
        parentFragmentManager.popBackStack()
    }

    @Parcelize
    class Params(
        val itemCode: String,
        val ageRange: String,
        val avatarImageUrl: String,
        val gender: Gender,
        val nickname: String,
        private val gaMemberNo: String,
        val content: String,
        private val categoryCode: String,
        val weight: QaMasterWeight,
        val categoryName: String,
        val height: String
    ) : Parcelable {

        /**
         * Gender becomes its resource string resolved in the given context, or an empty string
         * when toNameResIdOrNull gives no id; weight goes through toRequestValue, and the other
         * fields pass through unchanged, in constructor order.
         */
        fun toModel(context: Context) = QuestionsItemRequest(
            ageRange,
            gender.toNameResIdOrNull()?.resolveString(context) ?: "",
            avatarImageUrl,
            nickname,
            gaMemberNo,
            content,
            categoryCode,
            weight.toRequestValue(),
            categoryName,
            height
        )
    }
}
