/*
 * Shows a single-choice list dialog built from DialogItem entries, with an optional select-all
 * first row, and returns the choice through the Fragment Result API. The companion show stores the
 * items, result key, result value key and add-all flag in the arguments, and the lazy properties
 * read them back. onCreate injects the tracker, and onResume then sends a screen view chosen by
 * the result key. A tap makes SelectionClickListener post the chosen DialogItem, or null for the
 * select-all row, under resultValueKey in a result keyed by resultKey, and then dismiss the
 * dialog.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.ext.StringResources
import app.injection.AppComponent
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen

class SingleChoiceDialogFragment : DialogFragment() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            items: List<DialogItem>,
            resultKey: String,
            resultValueKey: String,
            addAllChoice: Boolean,
        ) = SingleChoiceDialogFragment().apply {
            arguments = bundleOf(
                "items" to ArrayList(items),
                "result_key" to resultKey,
                "result_value_key" to resultValueKey,
                "add_all_choice" to addAllChoice
            )
        }.show(fragmentManager, null)
    }

    @Inject lateinit var tracker: AnalyticsTracker

    /**
     * A missing result key or result value key throws NullPointerException on first access, not
     * when the fragment is created.
     */
    private val resultKey by lazy { arguments?.getString("result_key") ?: throw NullPointerException() }
    private val resultValueKey by lazy { arguments?.getString("result_value_key") ?: throw NullPointerException() }
    /**
     * Throws if the fragment has no arguments; a missing flag reads as false.
     */
    private val addAllChoice: Boolean by lazy { arguments!!.getBoolean("add_all_choice") }
    private val items: List<DialogItem> by lazy {
        // Falls back to an empty list when there are no arguments or no items entry.
        arguments?.let { BundleCompat.getParcelableArrayList(it, "items", DialogItem::class.java) } ?: emptyList()
    }
    /**
     * The first item flagged selected is checked at start; this is null when no item is flagged.
     */
    private val initialItem by lazy { items.firstOrNull { it.selected } }

    /**
     * Injection happens here, so tracker is set before onResume uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DialogComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Keys must match exactly. An unmatched key or review_category_dialog sends no screen
        // view.
        when (resultKey) {
            "THEME_result_key" -> {
                tracker.sendScreenView(AppScreen.THEME_SELECT.screenName)
                trackScreen(AppScreen.THEME_SELECT)
            }
            "GENRE_result_key" -> {
                tracker.sendScreenView("GENRE_SELECT")
                trackScreen(AppScreen.GENRE_SELECT)
            }
            "HEIGHT_result_key" -> {
                tracker.sendScreenView("HEIGHT_SELECT")
                trackScreen(AppScreen.HEIGHT_SELECT)
            }
            "AGE_result_key" -> {
                tracker.sendScreenView("AGE_SELECT")
                trackScreen(AppScreen.AGE_SELECT)
            }
            "BODY_SHAPE_result_key" -> {
                tracker.sendScreenView("BODY_SHAPE_SELECT")
                trackScreen(AppScreen.BODY_SHAPE_SELECT)
            }
            "body_characteristic_result_value_Key" -> {
                tracker.sendScreenView("BODY_CHARACTERISTIC_SELECT")
                trackScreen(AppScreen.BODY_CHARACTERISTIC_SELECT)
            }
            "BRAND_result_key" -> {
                tracker.sendScreenView("BRAND_SELECT")
                trackScreen(AppScreen.BRAND_SELECT)
            }
            "review_category_dialog" -> {
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle).run {
            val offset = if (addAllChoice) 1 else 0
            val names = items.map { it.label }.toTypedArray()
            // indexOf(null) is -1. With the select-all row, no initial item checks row 0 (select
            // all); without it, -1 checks nothing. Example: three items with the second one
            // selected and addAllChoice true give select 1 and checked row 2.
            val select = items.indexOf(initialItem)
            setSingleChoiceItems(
                if (offset == 1) arrayOf(StringResources.getString(R.string.select_all, context), *names) else names,
                select + offset,
                SelectionClickListener(addAllChoice, this@SingleChoiceDialogFragment)
            ).setNegativeButton(android.R.string.cancel, null)
        }.create()

    data class DialogItem(
        val code: String,
        val label: String,
        val selected: Boolean
    ) : Parcelable {
        // Fields are read in the order writeToParcel writes them: code, label, then selected as an
        // int.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(label)
            // selected is written as 1 or 0, and any nonzero value reads back as true.
            parcel.writeInt(if(selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DialogItem> {
            override fun createFromParcel(parcel: Parcel): DialogItem {
                return DialogItem(parcel)
            }

            override fun newArray(size: Int): Array<DialogItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the fragment so a click can read its keys and items and then dismiss it.
     */
    private class SelectionClickListener(
        val addAll: Boolean,
        val fragment: SingleChoiceDialogFragment
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val offset = if(addAll) 1 else 0

            // With the extra "select all" row, position 0 means no specific item.
            val index = if(offset == 1 && which == 0) null else which - offset

            // Example: with addAll true, which 3 maps to items[2]; without it, which 3 maps to
            // items[3]. The posted value is a DialogItem or null.
            fragment.setFragmentResult(
                fragment.resultKey,
                bundleOf(fragment.resultValueKey to index?.let { fragment.items[it] })
            )
            // One tap chooses and closes the dialog; the only other button is Cancel, which posts
            // no result.
            fragment.dismiss()
        }
    }
}
