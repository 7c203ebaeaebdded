/*
 * Shows sub-brands as a list of section labels, brand rows and error messages, with label rows
 * pinned as sticky headers. Assigning subBrandItems submits the list to the inner ListAdapter. The
 * adapter picks a view type for each item class, creates a holder for it and binds the item's name
 * or error. Only rows whose binding is a TextItemBinding2 report taps through onClick.
 * indexOfInitial gives callers the position of a row by its name.
 */
package jp.ralvebex.android.dailystyling.ui.subbrand

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MessageViewHolder
import app.databinding.TextItemBinding2
import app.databinding.TitleBinding2
import app.recycler.DataBindingViewHolder
import app.recycler.StickyHeaderDecoration
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R

class SubBrandRecycleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

   companion object


   var subBrandItems: List<SubBrandItem> = emptyList()
      set(value) {
         field = value
         adapter.submitList(value)
      }

   var onClick: (SubBrandItem) -> Unit = {}


   /**
    * Initialized before the init block below, which installs it and also queries it from the
    * header decoration.
    */
   private val adapter = SubBrandAdapter()

   init {
      setAdapter(adapter)
      // Label rows (view type 0) act as sticky headers.
      addItemDecoration(StickyHeaderDecoration(this, false) { position ->
         adapter.getItemViewType(position) == 0
      })
   }


   /**
    * Returns the position of the first item whose name equals initial, or -1 when none does; it
    * scans the whole list on every call.
    */
   fun indexOfInitial(initial: String): Int {
      return subBrandItems.map { it.name }.indexOf(initial)
   }

   inner class SubBrandAdapter :
         ListAdapter<SubBrandItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SubBrandItem>() {
            override fun areItemsTheSame(
                  oldItem: SubBrandItem,
                  newItem: SubBrandItem
            ): Boolean {
               // Items are matched by displayName, so a label and a brand with equal displayName
               // are diffed as the same row.
               return oldItem.displayName == newItem.displayName
            }

            override fun areContentsTheSame(
                  oldItem: SubBrandItem,
                  newItem: SubBrandItem
            ): Boolean {
               return oldItem == newItem
            }
         }) {


      override fun getItemViewType(position: Int): Int {
         val item = getItem(position)
         // These codes must match the cases in onCreateViewHolder, where an unknown code throws
         // IllegalArgumentException.
         return when (item) {
            is SubBrandItem.LabelItem -> 0
            is SubBrandItem.BrandItem -> 1
            is SubBrandItem.ErrorItem -> -2
         }
      }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         return when (viewType) {
            0 -> {
               DataBindingViewHolder.create(
                     parent,
                     R.layout.view_holder_sub_brand_label
               )
            }
            1 -> {
               DataBindingViewHolder.create(
                     parent,
                     R.layout.view_holder_sub_brand
               )
            }
            -2 -> {
               MessageViewHolder(parent)
            }
            else -> throw IllegalArgumentException()
         }
      }


      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         val item = getItem(position)
         // A MessageViewHolder is created only for view type -2, so its item is an ErrorItem and
         // the cast holds.
         when (holder) {
            is MessageViewHolder -> holder.setMessage(errorMessage((item as SubBrandItem.ErrorItem).error, holder.itemView.context))
            is DataBindingViewHolder -> {
               val binding = holder.binding
                     when (binding) {
                        is TextItemBinding2 -> {
                           binding.setText(item.name)
                           // The listener captures the item bound at this position; rebinding the
                           // holder replaces it.
                           binding.label.setOnClickListener {
                              onClick(item)
                           }
                           binding.executePendingBindings()
                        }
                        is TitleBinding2 -> {
                           binding.setTitle(item.name)
                           binding.executePendingBindings()

                        }
                     }
            }
         }
      }
   }
}
