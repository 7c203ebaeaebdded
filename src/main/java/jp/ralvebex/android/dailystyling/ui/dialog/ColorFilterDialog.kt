/*
 * Shows a single-choice dialog listing every ImageFilter value, preselects the entry derived from
 * the "image_filter" argument, and reports a pick back to the target fragment. show() builds the
 * dialog, records the target and argument, and displays it on the target's parent fragment
 * manager. onCreate injects masterRepository before the dialog is created. Tapping a row stores
 * the filter in selectedFilter, calls onHostChanged on the target with this dialog, then
 * dismisses; the host reads the choice through getContent.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import app.util.trackScreen
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.ImageFilter
import app.master2.MasterRepository

class ColorFilterDialog : DialogFragment(), DialogHost {

    lateinit var masterRepository: MasterRepository

    private val options: List<ImageFilter> by lazy {
        ImageFilter.values().toList()
    }

    // Filter whose code matches the "image_filter" argument, ALL when none does
    private val initialFilter: ImageFilter by lazy {
        ImageFilter.values().firstOrNull { it.code == arguments?.getBoolean("image_filter") }
            ?: ImageFilter.ALL
    }

    /**
     * Stays ALL until a row is tapped, so getContent returns ALL if it is read before any click.
     */
    private var selectedFilter: ImageFilter = ImageFilter.ALL

    companion object {
        /**
         * The target must implement DialogHost.DialogHostListener, because the click handler casts
         * targetFragment to it.
         */
        fun show(target: Fragment, imageFilter: Boolean?) {
            ColorFilterDialog().apply {
                setTargetFragment(target, 0)
                arguments = bundleOf("image_filter" to imageFilter)
            }.let {
                it.show(target.parentFragmentManager, null)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context, the dialog falls back to DialogFragment's default, which has no
        // choice list.
        return context?.let {
            AlertDialog.Builder(it, R.style.AlertDialogStyle)
                .setSingleChoiceItems(
                    options.map { it.label }.toTypedArray(),
                    options.indexOf(initialFilter)
                ) { dialog, which ->
                    selectedFilter = options[which]
                    (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
                    // The host is notified before dismiss runs, so it reads selectedFilter while
                    // the dialog still exists.
                    dismiss()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun getContent(): ImageFilter = selectedFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        DialogComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        // Injection runs before super.onCreate, so the lateinit field is already set by the time
        // the rest of creation happens.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(AppScreen.COLOR_SELECT)
    }
}
