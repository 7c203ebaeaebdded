/*
 * Shows a full-width drop-down that lists the selectable sort options with the current one marked,
 * passes the tapped option to onSelect and then closes. Each showAt stores a dismiss action as the
 * disposable. A new popup, a call to dispose(), or destruction of the observed lifecycle therefore
 * closes the popup that is currently open.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ext.format
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import kotlin.properties.Delegates

internal class SortPopupWindow(
    private val context: Context?,
    private val onSelect: (SortOption) -> Unit,
) : Disposable, DefaultLifecycleObserver {

    // Replacing the disposable disposes the previous one (dismisses the previous popup)
    private var disposable: Disposable by Delegates.observable(Disposables.empty()) { _, old, _ ->
        old.dispose()
    }

    override fun dispose() {
        disposable.dispose()
    }

    /**
     * Reflects only the latest popup's disposable, since each showAt replaces it.
     */
    override fun isDisposed(): Boolean = disposable.isDisposed

    fun showAt(
        selected: SortOption,
        anchor: View
    ) {
        PopupWindow(context).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            // With a background drawable set, the focusable popup can be dismissed by touches
            // outside it; being transparent, it keeps the inflated layout's own look.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val inflater = LayoutInflater.from(context)
            contentView = (inflater.inflate(R.layout.window_popup, null) as ViewGroup).apply {
                SortOption.getSelectable().forEach {
                    // Inflated against the container without attaching, so the row gets layout
                    // params from it before addView.
                    val textView = inflater.inflate(R.layout.row_popup, this, false) as TextView
                    textView.text = it.nameResId.format(textView.context)
                    textView.isSelected = selected == it
                    textView.setOnClickListener { _ ->
                        onSelect(it)
                        dismiss()
                    }
                    addView(textView)
                }
            }
            // Assigned before showing, so the previous popup closes before this one appears.
            disposable = Disposables.fromAction { this.dismiss() }
            showAsDropDown(anchor)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dispose()
    }
}
