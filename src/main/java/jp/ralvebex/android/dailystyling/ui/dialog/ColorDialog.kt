/*
 * Shows a single-choice list of color names, headed by a select-all entry, and reports the pick
 * back to the fragment that opened it. show() stores the current name and the full list in the
 * arguments, and onCreateDialog reads them lazily to build the list and check the current entry. A
 * tap stores the chosen name, or null for the first entry, in selectedName, which getContent
 * exposes. It then notifies the target fragment and dismisses the dialog. onCreate injects
 * dependencies before the rest of the lifecycle runs.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ext.stringResource
import app.injection.AppComponent
import app.master2.MasterRepository
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen

class ColorDialog : DialogFragment(), DialogHost {

    /**
     * Returns null until an entry is tapped, and also when the select-all entry is tapped.
     */
    override fun getContent() = selectedName

    @Inject
    lateinit var masterRepository: MasterRepository

    private var selectedName: String? = null

    /**
     * Reads the arguments on first access, so show() must have set them by then; missing arguments
     * yield null here and an empty list below.
     */
    private val colorNameLazy: kotlin.Lazy<String?> = lazy {
        arguments?.getString(ARG_COLOR_NAME)
    }

    private val colorNameListLazy: kotlin.Lazy<List<String>> = lazy {
        arguments?.getStringArrayList(ARG_COLOR_NAME_LIST) ?: emptyList()
    }

    private val colorName by colorNameLazy

    private val colorNameList by colorNameListLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
        val colorNames = colorNameList.toTypedArray()
        // For example, with list [red, blue] and colorName "blue", indexOf gives 1 and entry 2 is
        // checked; a null or unknown name gives -1, so entry 0 is checked.
        val checkedItem = colorNameList.indexOf(colorName) + 1 // 0はall
        val dialog = builder.setSingleChoiceItems(
            /* items */ arrayOf(stringResource(R.string.select_all, builder.context), *colorNames),
            /* checkedItem */ checkedItem
        ) { _, i ->
            val index = if (i == 0) null else i - 1
            // For example, tap 2 maps to index 1 and so to "blue", while tap 0 maps to null.
            selectedName = index?.let { colorNameList[it] }
            (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
            // selectedName is set before the listener call, so the listener reads the new value
            // through getContent.
            dismiss()
        }.setNegativeButton(android.R.string.cancel, null)
            .create()
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so masterRepository is set before the dialog is
        // built.
        DialogComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(AppScreen.SIZE_SELECT)
    }

    companion object {

        const val ARG_COLOR_NAME = "colorName"

        const val ARG_COLOR_NAME_LIST = "colorNameList"

        /**
         * The target fragment must implement DialogHost.DialogHostListener, because the click handler
         * casts targetFragment to it.
         */
        fun show(target: Fragment, colorName: String?, colorNameList: List<String>) {
            ColorDialog().apply {
                setTargetFragment(target, 0)
                // The list is copied into an ArrayList because the bundle holds string lists as
                // ArrayList, which getStringArrayList reads back.
                arguments = bundleOf(
                    ARG_COLOR_NAME to colorName, ARG_COLOR_NAME_LIST to ArrayList(colorNameList)
                )
            }.also {
                it.show(target.parentFragmentManager, null)
            }
        }
    }
}
