/*
 * Wraps a data binding in a RecyclerView holder, inflating it from a layout resource through
 * DataBindingUtil.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class DataBindingViewHolder(
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, @LayoutRes layoutRes: Int): DataBindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds and removes item views itself;
            // the parent is passed so layout params resolve against it.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                layoutRes,
                parent,
                false
            )
            return DataBindingViewHolder(binding)
        }
    }
}
