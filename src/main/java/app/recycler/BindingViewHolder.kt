/*
 * Wraps a view binding in a RecyclerView holder, with a factory that inflates the binding through
 * a generated inflate function.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder(
    val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
        ): BindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching to the RecyclerView, which adds item views itself.
            val binding = bindingInflater(inflater, parent, false)
            return BindingViewHolder(binding)
        }
    }
}
