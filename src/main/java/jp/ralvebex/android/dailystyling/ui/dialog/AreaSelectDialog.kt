/*
 * Shows a bottom sheet that lists the areas and prefectures passed in through Params, and reports
 * the picked row back to the fragment that opened it. show puts Params in the argument bundle and
 * sets the caller as target fragment. The adapter reads the list lazily from those arguments, and
 * a row tap stores its position and then dismisses the sheet. On every dismissal, the close button
 * included, onDismiss hands this dialog to the target's DialogHostListener, which reads the pick
 * through getContent; -1 there means no row was tapped.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.ListLayoutBinding
import databinding.FragmentAreaSelectListItemBinding
import app.injection.AppComponent
import app.inject.AppModule
import app.inject.SearchComponent
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectType.PrefectureType
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue
import kotlinx.parcelize.Parcelize
import app.util.trackScreen

class AreaSelectDialog : BottomSheetDialogFragment(), DialogHost {

    /**
     * Holds the inflated sheet layout; it is assigned in onCreateView and read in onViewCreated.
     */
    private var binding by autoClearedValue<ListLayoutBinding>()
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Read from the arguments on first use; missing Params gives an empty list and so an empty
     * sheet.
     */
    private val areasLazy by lazy {
        BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, Params::class.java)?.areas ?: emptyList()
    }

    /**
     * Initial row from Params, used only for scrolling; it does not seed selectedPosition, so a
     * preselected row is not reported unless it is tapped again.
     */
    private val selectedPositionLazy by lazy {
        BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, Params::class.java)?.selectedPosition ?: -1
    }

    /**
     * Position of the tapped row, returned by getContent; stays -1 when the sheet closes any other
     * way.
     */
    private var selectedPosition = -1

    /**
     * Returned as Any?, so the listener receives a boxed Int and must cast it.
     */
    override fun getContent(): Any? {
        return selectedPosition
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so tracker is set before onResume reads it.
        SearchComponent.builder()
                .appModule(AppModule(hashCode()))
                .appComponent(AppComponent.from(context))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_area_select_list, container, false)
        return binding.root
    }

    /**
     * Every way of closing the sheet ends here, so the target is told after selectedPosition has
     * been set by a tap or left at -1.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        // The screen view is reported both through the injected tracker and through trackScreen
        // each time the sheet resumes.
        tracker.sendScreenView("AREA_SELECT_MODAL")
        trackScreen(AppScreen.AREA_SELECT_MODAL)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView

        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(recyclerView.context, R.drawable.divider_flash_white)
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
        // Brings the preselected row into view when the sheet opens.
        recyclerView.scrollToPosition(selectedPositionLazy)
        recyclerView.adapter = AreaAdapter()
        // The button closes without touching selectedPosition, so the listener sees -1.
        binding.actionButton.setOnClickListener { dismiss() }
    }


    private inner class AreaViewHolder(val binding: FragmentAreaSelectListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class AreaAdapter : RecyclerView.Adapter<AreaViewHolder>() {

        override fun getItemCount(): Int = areasLazy.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
            val binding = DataBindingUtil.inflate<FragmentAreaSelectListItemBinding>(LayoutInflater.from(parent.context),
                    R.layout.fragment_area_select_list_item, parent, false)
            return AreaViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
            // Prefectures are indented below their area
            holder.binding.textView.text = "${if (areasLazy[position] is PrefectureType) "    " else ""}${areasLazy[position].name}"
            holder.binding.root.setOnClickListener {
                // This is set before dismiss() so the tapped row is already stored when dismiss() runs.
                selectedPosition = position
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_PARAMS = "ARG_PARAMS"

        /**
         * The caller becomes the target fragment that onDismiss casts to DialogHostListener, and
         * the sheet is shown on the caller's parent fragment manager.
         */
        fun show(target: Fragment, params: Params) {
            val dialog = AreaSelectDialog()
            dialog.setTargetFragment(target, 0)
            dialog.arguments = bundleOf(ARG_PARAMS to params)
            dialog.show(target.parentFragmentManager, null)
        }
    }

    /**
     * Parcelized into the argument bundle; selectedPosition indexes into areas, and its default of
     * -1 means no preselection.
     */
    @Parcelize
    data class Params(val selectedPosition: Int = -1,
                      val areas: List<AreaSelectType>) : Parcelable
}
