/*
 * Shows a single-choice list of strings and reports the picked index to the target fragment
 * through DialogHost, with requestCode set as the target request code. With hasNull, a leading
 * select_all entry is added, and picking it sets content to null. Each pick sets content, notifies
 * the target and dismisses the dialog. Cancel closes it without notifying.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ext.resourceString
import jp.ralvebex.android.dailystyling.R

class SingleChoiceDialog : DialogFragment(), DialogHost {

  private var content: Int? = null
    private set

  override fun getContent() = content

  companion object {
    fun show(
        target: Fragment,
        requestCode: Int,
        items: List<String?>,
        checkedItem: Int,
        hasNull: Boolean,
    ) {
      SingleChoiceDialog().apply {
        setTargetFragment(target, requestCode)
        arguments = bundleOf(
            "items" to ArrayList(items),
            "checkedItem" to checkedItem,
            "hasNull" to hasNull
        )
      }.show(target.parentFragmentManager, null)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val args = arguments ?: throw NullPointerException()
    // Throws NullPointerException when the arguments or the items list are missing.
    val items = args.getStringArrayList("items")?.toTypedArray() ?: throw NullPointerException()
    val checkedItem = args.getInt("checkedItem")
    val hasNull = args.getBoolean("hasNull")
    return context?.let { context ->
      val builder = AlertDialog.Builder(context)
      builder
          .setSingleChoiceItems(
              if (hasNull) {
                arrayOf(
                    resourceString(R.string.select_all, builder.context),
                    *items
                )
              } else {
                items
              },
              checkedItem + if (hasNull) {
                1
              } else {
                0
              }) { _, which ->
            // With hasNull the leading "select all" entry stands for no selection
            content = if (hasNull && which == 0) null else which - if (hasNull) 1 else 0
            (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
            dismiss()
          }
          .setNegativeButton(android.R.string.cancel, null)
          .create()
    } ?: super.onCreateDialog(savedInstanceState)
  }

}
