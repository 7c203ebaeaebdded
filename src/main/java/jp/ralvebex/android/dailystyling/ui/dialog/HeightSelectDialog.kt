/*
 * Lets the user pick one height range from a bottom sheet list of master height ranges, led by an
 * empty-choice entry. onCreate injects the repository and onCreateView inflates the binding.
 * onViewCreated then builds the list, scrolls to the row whose bounds match the min and max
 * arguments, and wires up the taps. A tap stores the range in selectedHeight, hands this dialog to
 * the parent fragment's listener, then dismisses the sheet.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.ViewHeightDialogHeaderBinding
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue
import app.master2.MasterRepository
import app.model.HeightRange

class HeightSelectDialog : BottomSheetDialogFragment(), DialogHost {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var masterRepository: MasterRepository

    private var selectedHeight: HeightRange? = null

    /**
     * Placeholder row put first in the list. It is labelled with the empty-selection string and
     * spans 0 to 999.
     */
    private val defaultHeight: HeightRange by lazy {
        HeightRange(
            code = "defaultHeightCode",
            genreCode = "",
            name = getString(R.string.select_empty),
            min = 0L,
            max = 999L,
        )
    }
    private var binding: ViewHeightDialogHeaderBinding by autoClearedValue()
    override fun getContent(): HeightRange? =
        selectedHeight
    /**
     * Bundle.getLong returns 0 when the key is absent, so this value is never null despite its
     * type; the same holds for maxHeight.
     */
    private val minHeight: Long? by lazy {
        requireArguments().getLong(ARG_PARAMS_MIN_HEIGHT)
    }

    private val maxHeight: Long? by lazy {
        requireArguments().getLong(ARG_PARAMS_MAX_HEIGHT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DialogComponent.builder()
            .appComponent(AppComponent.get(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ViewHeightDialogHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener(::onCloseClicked)

        // The host is parentFragment, not a target fragment; the cast throws if the parent is
        // missing or does not implement DialogHostListener.
        val adapter = ItemClickAdapter{ selected ->
            selectedHeight = selected
            (parentFragment as DialogHost.DialogHostListener).onHostChanged(this)
            dismiss()
        }
        val list = masterRepository.master.heights.toMutableList()
        // Inserted at index 0, so the master heights move to positions 1 and onward.
        list.add(0, defaultHeight)

        // Both bounds must match. For example, arguments of 0 and 999 pick the placeholder at
        // position 0, and no match gives -1.
        val position = list.indexOfFirst { height -> height.min == minHeight && height.max == maxHeight }

        adapter.submitList(list)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.hasFixedSize()
        binding.recyclerView.scrollToPosition(position)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {

        private const val ARG_PARAMS_MIN_HEIGHT = "ARG_PARAMS_MIN_HEIGHT"
        private const val ARG_PARAMS_MAX_HEIGHT = "ARG_PARAMS_MAX_HEIGHT"
    }
}
