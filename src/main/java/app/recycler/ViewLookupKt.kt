/*
 * Lazy view lookups for views and view holders, a dialog-backed property for dialog fragments, and
 * a shared cache of views keyed by fragment and id.
 */
package app.recycler

import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty

/**
 * The lookup runs on first access and throws if no view with the id exists.
 */
internal fun <T : View> View.lazyFindView(@IdRes id: Int): Lazy<T> =
    lazy { findViewById<T>(id)!! }

/** The same as [View.lazyFindView], for callers that pass the view. */
@JvmName("lazyFindViewIn")
internal fun <V : View, T : View> lazyFindView(owner: V, @IdRes id: Int): Lazy<T> =
    owner.lazyFindView(id)

internal fun <T : View> RecyclerView.ViewHolder.lazyFindItemView(@IdRes id: Int): Lazy<T> =
    lazy { itemView.findViewById<T>(id)!! }

/** The same as [RecyclerView.ViewHolder.lazyFindItemView], for callers that pass the holder. */
@JvmName("lazyFindItemViewIn")
internal fun <T : View> lazyFindItemView(holder: RecyclerView.ViewHolder, @IdRes id: Int): Lazy<T> =
    holder.lazyFindItemView(id)

/**
 * The first function throws if the fragment's dialog is null at the time FragmentViewLazy calls
 * it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <V : View> DialogFragment.dialogViewBinding(@IdRes viewId: Int) = FragmentViewLazy(
    { fragment: Fragment -> (fragment as DialogFragment).dialog!! },
    { dialog: Any?, id: Int -> (dialog as Dialog).findViewById<View>(id) },
    viewId
) as ReadOnlyProperty<Fragment, V>

/**
 * The map holds each fragment strongly, so its entry and cached views stay until forgetFragment
 * removes it.
 */
private val fragmentViews = hashMapOf<Fragment, HashMap<Int, View?>>()

internal fun getFragmentViews() = fragmentViews
internal fun forgetFragment(fragment: Fragment) {
    fragmentViews.remove(fragment)
}
