package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidscheduler.SchedulerPair
import answerpost.AnswerPostInputParent
import app.databinding.QaAnswerPostBinding2
import app.injection.AppComponent
import app.injection.MainView
import app.qa.answer.QaQuestionDpo
import app.recycler.NavMenuHandler
import app.recycler.PhotoPickContract
import app.recycler.addObservers
import app.recycler.setOnClickListenerWithDebounce
import app.styling.BoxItemDpo
import app.util.trackScreen
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

/**
 * First step of the answer flow: the answer form for one question. It keeps the input in its
 * store and hands it to AnswerPostConfirmFragment rather than posting it directly.
 */
class AnswerPostInputFragment : Fragment(R.layout.fragment_answer_post_input) {

    companion object {

        private const val KEY_ITEM_INFO = "KEY_ITEM_INFO"

        private const val KEY_QUESTION = "KEY_QUESTION"

        fun newInstance(item: BoxItemDpo, question: QaQuestionDpo): AnswerPostInputFragment {
            return AnswerPostInputFragment().apply {
                arguments = bundleOf(
                    KEY_ITEM_INFO to item,
                    KEY_QUESTION to question
                )
            }
        }
    }

    @Inject
    lateinit var store: AnswerPostInputStore

    @Inject
    lateinit var actionCreator: AnswerPostInputActionCreator

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding: QaAnswerPostBinding2 by dataBinding()

    private var disposable: Disposable by Delegates.notNull()

    private val itemInfo: BoxItemDpo by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_ITEM_INFO, BoxItemDpo::class.java))
    }

    private val question: QaQuestionDpo by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_QUESTION, QaQuestionDpo::class.java))
    }

    // Photo slot 0 is the only one the layout has (photo1 / clear_photo1).
    private val photoPickContract = PhotoPickContract(this)

    private val photoPickLauncher = registerForActivityResult(photoPickContract) { actionCreator.addImage(it ?: return@registerForActivityResult) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenId = hashCode()
        AnswerPostInputComponent.builder()
            .setAppModule(AppComponent.get(activity))
            .setParentComponent(AnswerPostInputParent { screenId })
            .build()
            .inject(this)
        actionCreator.setOnCreateAction { actionCreator.loadFormData() }
        addObservers(lifecycle, store, actionCreator)
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView(AppScreen.ANSWER_POST_INPUT.screenName)
        trackScreen(AppScreen.ANSWER_POST_INPUT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.attachmentView.setViewModel(itemInfo)
        binding.pickerView.setStaffItem(question)
        binding.bodyEditText.doAfterTextChanged { actionCreator.updateContent(it.toString()) }
        binding.nameEditText.doAfterTextChanged { actionCreator.updateHeight(it.toString().toLongOrNull()) }
        binding.genderView.itemSelectedListener = { actionCreator.updateGender(it) }
        binding.thumbnailView.setOnClickListener { pickPhoto() }
        binding.clearButton.setOnClickListener { actionCreator.clearPhoto(0) }
        binding.cancelButton.setOnClickListener {
            tracker.logUserAction("AnswerPostInput", "Cancel")
            menuHandler.onReturnClicked()
        }
        binding.submitButton.setOnClickListenerWithDebounce { onSubmitClicked() }
        // The message view shows a load error; its retry button loads the form data again.
        (binding.optionsView.root as MessageView).setOnActionListener { actionCreator.loadFormData() }

        disposable = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribe { state ->
                val previous = binding.viewModel
                binding.viewModel = state
                // The member's weight and age ranges are selected once, when the account first arrives
                if (previous?.response == null && state.response != null) {
                    binding.secondFormSpinner.setSelection(state.weightChoices.indexOfFirst { it.id == state.findMatchingWeightChoice()?.id })
                    binding.formSpinner.setSelection(state.ageChoices.indexOfFirst { it.id == state.findMatchingAgeChoice()?.id })
                }
                val photo = state.photos[0] as? Uri
                binding.thumbnailView.setImageURI(photo)
                binding.clearButton.visibility = if (photo != null) View.VISIBLE else View.GONE
            }
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    /**
     * Opens the picker (gallery or camera). The capture target is remembered in the store, so a
     * camera result without data still lands in slot 0.
     */
    private fun pickPhoto() {
        val file = runCatching { File.createTempFile("answer", ".jpg", requireActivity().cacheDir) }.getOrNull() ?: return
        val uri = FileProvider.getUriForFile(requireContext(), "jp.ralvebex.android.dailystyling.fileprovider", file)
        actionCreator.replaceImage(0, uri)
        photoPickLauncher.launch(uri)
    }

    private fun onSubmitClicked() {
        tracker.logUserAction("AnswerPostInput", "Ok")
        val state = store.state
        val account = state.response ?: return
        if (!state.isSubmittable) return
        // Spinner positions index straight into the store's choice lists.
        val age = state.ageChoices.getOrNull(binding.formSpinner.selectedItemPosition) ?: return
        val weight = state.weightChoices.getOrNull(binding.secondFormSpinner.selectedItemPosition) ?: return
        val params = AnswerPostConfirmFragment.AnswerPostConfirmParams(
            item = itemInfo,
            question = question,
            ageRange = age.ageRange,
            avatarImageUrl = account.avatarImageUrl.orEmpty(),
            gender = binding.genderView.gender,
            nickname = account.nickname.orEmpty(),
            gaMemberNo = account.gaMemberNo.orEmpty(),
            content = state.content.orEmpty(),
            weight = weight,
            height = state.height.toString(),
            images = state.photos.values.filterIsInstance<Uri>()
        )
        // Added to the back stack so Back returns to this form with its input kept.
        parentFragmentManager.beginTransaction()
            .replace(R.id.container, AnswerPostConfirmFragment.newInstance(params))
            .addToBackStack(null)
            .commit()
    }
}
