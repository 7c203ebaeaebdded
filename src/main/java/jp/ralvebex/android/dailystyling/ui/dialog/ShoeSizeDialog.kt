/*
 * Lets the user tick any number of foot sizes from the master data and passes the chosen list back
 * to the target fragment. The starting choices arrive as a parcelable list under "shoes". onCreate
 * copies them into content, and each checkbox toggle adds or removes that row's item. OK hands
 * this dialog to the target, which reads the result through getContent.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import app.master2.MasterRepository
import app.model.Foot
import app.util.trackScreen

class ShoeSizeDialog : DialogFragment(), DialogHost {

  /**
   * The current selection; it starts empty and is filled from the arguments in onCreate.
   */
  private var content: List<Foot> = emptyList()
    private set

  override fun getContent() = content

  /**
   * First read in onCreateDialog, after onCreate has injected master.
   */
  private val items by lazy { master.masterData().feet }

  private val shoes by lazy {
    // Missing arguments or a missing "shoes" list throw NullPointerException on first access.
    arguments?.let {
      BundleCompat.getParcelableArrayList(it, "shoes", Foot::class.java)
    } ?: throw NullPointerException()
  }

  @Inject
  internal lateinit var master: MasterRepository

  companion object {
    fun show(target: Fragment, shoes: List<Foot>) {
      ShoeSizeDialog().apply {
        setTargetFragment(target, 0)
        arguments = bundleOf(
            "shoes" to ArrayList(shoes)
        )
      }.show(target.parentFragmentManager, null)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    DialogComponent.builder()
        .appComponent(AppComponent.from(context))
        .build()
        .inject(this)
    super.onCreate(savedInstanceState)
    // Starts the selection as the passed-in shoes, so pressing OK without changes returns them.
    content = content + shoes
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // A row starts checked when shoes contains an equal item. The target fragment must implement
    // DialogHost.DialogHostListener, or OK throws on the cast.
    return context?.let { context ->
      AlertDialog.Builder(context, R.style.AlertDialogStyle)
          .setMultiChoiceItems(
              items.map { it.name }.toTypedArray(),
              items.map { shoes.contains(it) }.toBooleanArray()
          ) { _, which, selected ->
            content =
                if (selected) content + items[which]
                else content - items[which]
          }
          .setPositiveButton(android.R.string.ok) { _, _ ->
            (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
          }
          .setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
          .create()
    } ?: super.onCreateDialog(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    // Logged on every resume, not only when the dialog first opens.
    trackScreen(AppScreen.SHOESIZE_SELECT)
  }

}
