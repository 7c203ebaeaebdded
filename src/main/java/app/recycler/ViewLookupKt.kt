package app.recycler

import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * The lookup runs on first access and its result is then reused.
 */
internal fun View.lazyFindView(@IdRes id: Int): Lazy<View> =
    lazy { findViewById<View>(id) }

internal fun RecyclerView.ViewHolder.lazyFindItemView(@IdRes id: Int): Lazy<View> =
    lazy { itemView.findViewById<View>(id) }

/**
 * dialog!! throws if read before the dialog exists or after it is gone.
 */
internal fun DialogFragment.dialogViewBinding(@IdRes viewId: Int) = FragmentViewLazy(
    fun DialogFragment.(): Dialog = dialog!!,
    fun Dialog.(id: Int): View = findViewById(id),
    viewId
)

/**
 * Holds strong references to fragments and views until forgetFragment removes them.
 */
private val fragmentViews = hashMapOf<Fragment, View>()

internal fun getFragmentViews() = fragmentViews
internal fun forgetFragment(fragment: Fragment) {
    fragmentViews.remove(fragment)
}
