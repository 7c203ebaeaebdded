/*
 * Extension helpers on a data binding that reach through its root view for the context, to resolve
 * strings and colors and to attach a click listener.
 */
package app.recycler

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

internal fun ViewDataBinding.bindString(
    @StringRes res: Int, vararg args: Any?
): String = root.context.getString(res, *args)

internal fun ViewDataBinding.setBackgroundColorRes(
    @ColorRes res: Int,
) {
    root.setBackgroundColor(ContextCompat.getColor(root.context, res))
}

internal fun ViewDataBinding.setOnClick(
    onClick: () -> Unit
) {
    root.setOnClickListener {
        onClick()
    }
}
