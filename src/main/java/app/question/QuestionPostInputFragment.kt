/*
 * Hosts the question form for one item: user edits and spinner choices flow to actionCreator, the
 * store's state stream redraws the bound view model, and the OK button builds confirm parameters
 * from the current store state plus the on-screen values. Injection in onCreate must come before
 * the lifecycle observers are added and before any view wiring, since every collaborator is
 * lateinit. The state subscription lives per view, created in onViewCreated and disposed in
 * onDestroyView. Submission moves to QuestionPostConfirmFragment on the back stack, or shows an
 * error dialog when the height text fails validation.
 */
package app.question

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ext.HeightWeightValidator
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.LifecycleObservers
import app.recycler.LinkClickMovement
import app.recycler.NavMenuHandler
import app.util.trackScreen
import androidscheduler.SchedulerPair
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.QuestionPostFormBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostInputActionCreator
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostInputStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

class QuestionPostInputFragment : Fragment(R.layout.fragment_question_post_input) {
    companion object {
        private const val KEY_ITEM_CODE = "KEY_ITEM_CODE"
        fun newInstance(itemCode: String) = QuestionPostInputFragment().apply {
            arguments = bundleOf(KEY_ITEM_CODE to itemCode)
        }
    }

    /**
     * Lazily read from the arguments set by newInstance; throws if they or the key are missing.
     */
    private val itemCode by lazy { requireNotNull(requireArguments().getString(KEY_ITEM_CODE)) }

    private val binding by dataBinding<QuestionPostFormBinding>()
    /**
     * Holds the subscription made in onViewCreated; reading it before that throws
     * IllegalStateException, so onDestroyView depends on onViewCreated having run.
     */
    private var disposable: Disposable by Delegates.notNull()

    @Inject lateinit var store: QuestionPostInputStore
    @Inject lateinit var actionCreator: QuestionPostInputActionCreator
    @Inject lateinit var mySchedulers: SchedulerPair
    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var menuHandler: NavMenuHandler
    @Inject lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment's hashCode serves as the screen id passed into the component.
        QuestionPostInputComponent.builder()
            .appComponent(AppComponent.from(activity))
            .screenId(ScreenIdHolder(hashCode()))
            .build()
            .inject(this)

        // Gives actionCreator a callback that calls submit; when it fires is up to actionCreator.
        actionCreator.setOnCreate { actionCreator.submit() }

        // Runs after inject, since store and actionCreator are lateinit and would throw if read
        // earlier.
        LifecycleObservers.addObservers(lifecycle, store, actionCreator)
    }

    override fun onDestroyView() {
        // Disposed before super so no more state updates reach the binding once the view is torn
        // down; the next onViewCreated makes a fresh subscription.
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AppScreen.QUESTION_POST_INPUT.apply {
            tracker.sendScreenView(screenName)
            trackScreen()
        }
    }

    /**
     * Wires every input to actionCreator, then subscribes to store state; each emission replaces
     * the view model and rebuilds the category spinner with its hint entry.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.messageView!!.root as MessageView).setOnActionListener(::onMessageAction)
        binding.cancelButton.setOnClickListener(::onCancelClicked) // キャンセル
        binding.content.addTextChangedListener(ContentTextChangeListener())
        binding.height.addTextChangedListener(HeightTextChangeListener())
        binding.genderSelectionView.itemSelectedListener = { actionCreator.selectGender(it) }
        binding.categorySpinner.onItemSelectedListener = CategorySelectChangeListener()
        binding.notice.movementMethod = LinkClickMovement().apply {
            linkClickHandler = { _, uri -> transitionManager.showProductDetail(uri.toString()) }
        }
        binding.okButton.setOnClickListener(::onSubmitClicked) // 投稿する
        binding.content.setOnFocusChangeListener(::onContentFocusChanged)
        binding.height.setOnFocusChangeListener(::onHeightFocusChanged)

        // Update views
        disposable = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = { state ->
                val previous = binding.viewModel
                binding.viewModel = state
                binding.categorySpinner.setEntriesAndHint(state.categoryChoiceValues, true)
                // Restore the saved selections once the response first arrives
                if (previous?.response == null && state.response != null) {
                    // Runs only on the emission where response goes from null to non-null, so
                    // later updates don't reset the user's choices; heightSpinner is positioned
                    // from weightChoices and ageSpinner from ageChoices.
                    binding.heightSpinner.setSelection(
                        store.state.weightChoices.indexOfFirst { it.id == state.findMatchingWeightChoice()?.id }
                    )
                    binding.ageSpinner.setSelection(
                        store.state.ageChoices.indexOfFirst { it.id == state.findMatchingAgeChoice()?.id }
                    )
                }
            })
    }

    private fun onMessageAction(view: View) {
        // The message view's action calls the same submit as the onCreate callback.
        actionCreator.submit()
    }

    // キャンセル
    private fun onCancelClicked(view: View) {
        // Cancel is logged, then going back is left to menuHandler.
        tracker.logUserAction("QuestionPostInput", "Cancel")
        menuHandler.onReturnClicked()
    }

    // 入力内容の確認
    private fun onSubmitClicked(view: View) {
        tracker.logUserAction("QuestionPostInput", "Ok")
        // The tap is logged even when the state blocks submission.
        if (!store.state.isSubmittable) return

        if (HeightWeightValidator.isValid(binding.height.text.toString())) {
            // Spinner positions index straight into the store's choice lists, so each list must
            // line up with its spinner's entries; position 2 picks categoryChoices[2].
            val category = store.state.categoryChoices[binding.categorySpinner.selectedItemPosition]
            val age = store.state.ageChoices[binding.ageSpinner.selectedItemPosition]
            val weight = store.state.weightChoices[binding.heightSpinner.selectedItemPosition]

            // Profile fields fall back to empty strings while no response has arrived.
            val params = QuestionPostConfirmFragment.Params(
                itemCode = itemCode,
                categoryCode = category.id,
                categoryName = category.name,
                ageRange = age.ageRange,
                avatarImageUrl = store.state.response?.avatarImageUrl ?: "",
                nickname = store.state.response?.nickname ?: "",
                gaMemberNo = store.state.response?.gaMemberNo ?: "",
                gender = binding.genderSelectionView.gender,
                height = binding.height.text.toString(),
                weight = weight,
                content = binding.content.text.toString()
            )
            // Added to the back stack so Back returns to this form.
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, QuestionPostConfirmFragment.newInstance(params))
                .addToBackStack(null)
                .commit()
        } else {
            ConfirmDialogFragment.show(
                getString(R.string.com_message_invalid_height_error),
                childFragmentManager
            )
        }
    }

    // Content textChangeListener
    private inner class ContentTextChangeListener : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            actionCreator.updateContent(s.toString())
        }
    }

    // Height textChangeListener
    private inner class HeightTextChangeListener : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Text is parsed as a Long: "170" sends 170, while "" or "17.5" sends null.
            actionCreator.selectItem(s.toString().toLongOrNull())
        }
    }

    // CategorySelect ChangeListener
    // 選択部分をサインされたらエディットのHint内容も変更する
    private inner class CategorySelectChangeListener : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The content hint follows the chosen category's placeholder, read from the same list
            // the spinner indexes.
            binding.content.hint = store.state.categoryChoices[position].placeholder
            // Position 0, the hint, clears the selected category, and its shown text is greyed.
            if (position > 0) {
                actionCreator.selectCategory(position)
            } else {
                // Same call as the branch above; only the colour change differs.
                actionCreator.selectCategory(position)
                (parent?.getChildAt(0) as? TextView)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cool_grey
                    )
                )
            }
        }
    }

    /**
     * Losing focus on the content field hides the keyboard; gaining it does nothing here.
     */
    private fun onContentFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            hideKeyboard()
        }
    }

    private fun onHeightFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
        ((activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager).let {
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly; with no
            // view the token passed is null.
            it.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
