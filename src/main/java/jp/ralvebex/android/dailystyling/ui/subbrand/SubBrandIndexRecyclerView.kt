/*
 * Shows a scrollable list of index entries and reports which one was tapped. Assigning
 * subBrandIndexItems hands the list to an internal ListAdapter, which diffs it against the current
 * one and rebinds only the rows that changed. Each bound row's text view calls onClick with that
 * entry's indexText.
 */
package jp.ralvebex.android.dailystyling.ui.subbrand

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextUiBinding
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R
import ui.subbrand.SubBrandIndexItem

class SubBrandIndexRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

   /**
    * Created before the init block runs, because property initializers execute in declaration
    * order, so setAdapter receives a ready adapter.
    */
   private val adapter = IndexAdapter()

   var subBrandIndexItems: List<SubBrandIndexItem> = emptyList()
      set(value) {
         field = value
         adapter.submitList(value)
      }

   /**
    * Does nothing until assigned; the click listener reads this property when the click happens,
    * so it can be replaced after rows are bound.
    */
   var onClick: (String) -> Unit = {}

   init {
      setAdapter(adapter)
   }

   inner class IndexAdapter :
         ListAdapter<SubBrandIndexItem, DataBindingViewHolder>(
               object : DiffUtil.ItemCallback<SubBrandIndexItem>() {
                  override fun areItemsTheSame(
                        oldItem: SubBrandIndexItem,
                        newItem: SubBrandIndexItem
                  ): Boolean {
                     // Rows are matched by indexText alone, so two entries with the same text
                     // count as one item when diffing.
                     return oldItem.indexText == newItem.indexText
                  }

                  override fun areContentsTheSame(
                        oldItem: SubBrandIndexItem,
                        newItem: SubBrandIndexItem
                  ): Boolean {
                     return oldItem == newItem
                  }
               }
         ) {
      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
         return DataBindingViewHolder.create(
               parent,
               R.layout.view_holder_sub_brand_index
         )

      }

      override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
         val item = getItem(position)
         (holder.binding as TextUiBinding).let {
            it.textView.setOnClickListener {
               onClick(item.indexText)
            }
            it.setModel(item)
            it.executePendingBindings()
         }
      }
   }
}
