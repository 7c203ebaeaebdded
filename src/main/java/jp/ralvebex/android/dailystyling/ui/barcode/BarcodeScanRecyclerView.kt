/*
 * A RecyclerView that shows scan-history rows through its own ListAdapter and passes row taps to
 * three callbacks set by the caller. Assigning scanHistories hands the list to the adapter. The
 * adapter's DiffUtil callback matches rows by entity.itemCode and compares their contents by
 * equality. Each view holder binds one BarcodeScanHistoryDpo into its data binding and formats the
 * scan date against a single timestamp taken when the adapter is created. Click listeners read
 * back the bound viewModel, so a tap on a holder that has not been bound yet does nothing.
 */
package jp.ralvebex.android.dailystyling.ui.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.barcode.di.BarcodeScanHistoryDpo
import app.databinding.FavoriteStoreBinding
import app.history.BarcodeScanHistory
import app.history.formatScanDate
import jp.ralvebex.android.dailystyling.R
import java.time.LocalDateTime

class BarcodeScanRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = ScanHistoryAdapter()
    /**
     * submitList diffs the new list against the current one, possibly off the main thread, so the
     * rows can change after this setter returns.
     */
    var scanHistories: List<BarcodeScanHistoryDpo> = listOf()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    /**
     * All three callbacks default to no-ops, so taps are ignored until a caller assigns them. The
     * favorite callback gets the whole Dpo, while the other two get only its entity.
     */
    var favoriteClickCallBack: (BarcodeScanHistoryDpo) -> Unit = {}
    var itemClickCallBack: (BarcodeScanHistory) -> Unit = {}
    var storeStockClickCallBack: (BarcodeScanHistory) -> Unit = {}

    init {
        this.setHasFixedSize(true)
        // Scroll back to the top on single-item updates and on moves
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // A batch insert keeps the scroll position. Only an insert of exactly one row
                // jumps to position 0, so inserting 5 rows at once does not scroll.
                if (itemCount == 1) {
                    this@BarcodeScanRecyclerView.scrollToPosition(0)
                }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                this@BarcodeScanRecyclerView.scrollToPosition(0)
            }
        })
        // The observer is registered before the adapter is attached, so it already sees the first
        // list that is submitted.
        setAdapter(adapter)
    }

    inner class ScanHistoryAdapter : ListAdapter<BarcodeScanHistoryDpo, ScanHistoryAdapter.ScanHistoryViewHolder>(
        object : DiffUtil.ItemCallback<BarcodeScanHistoryDpo>() {
            override fun areItemsTheSame(oldItem: BarcodeScanHistoryDpo, newItem: BarcodeScanHistoryDpo): Boolean {
                // Two entries with the same itemCode count as one row, so a changed entry is
                // redrawn or moved in place instead of being removed and inserted again.
                return oldItem.entity.itemCode == newItem.entity.itemCode
            }

            override fun areContentsTheSame(oldItem: BarcodeScanHistoryDpo, newItem: BarcodeScanHistoryDpo): Boolean {
                // Any difference found by equals rebinds the row.
                return oldItem == newItem
            }
        }
    ) {

        // Reference time for formatting the scan dates of all rows
        private val now: LocalDateTime = LocalDateTime.now()


        fun bindItem(holder: ScanHistoryViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanHistoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val cb: FavoriteStoreBinding = DataBindingUtil.inflate(
                inflater, R.layout.view_holder_scan_history, parent, false
            )
            return ScanHistoryViewHolder(cb)
        }

        override fun onBindViewHolder(holder: ScanHistoryViewHolder, position: Int) {
            bindItem(holder, position)
        }

        inner class ScanHistoryViewHolder(private val binding: FavoriteStoreBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                val outerClass = this@BarcodeScanRecyclerView
                val viewHolder = this

                // The listeners are set once for each holder, not on every bind. They read the
                // viewModel when the click happens, so a recycled holder reports the item it
                // currently shows.
                binding.favoriteButton.setOnClickListener {
                    viewHolder.onFavoriteClick(outerClass, it)
                }

                binding.root.setOnClickListener {
                    viewHolder.onItemClick(outerClass, it)
                }

                binding.actionButton.setOnClickListener {
                    viewHolder.onStoreStockClick(outerClass, it)
                }
            }

            private fun onFavoriteClick(recyclerView: BarcodeScanRecyclerView, v: View) {
                // viewModel stays null until bind runs, and a click in that state is dropped.
                this.binding.viewModel?.let { recyclerView.favoriteClickCallBack(it) }
            }

            private fun onItemClick(recyclerView: BarcodeScanRecyclerView, v: View) {
                this.binding.viewModel?.let { recyclerView.itemClickCallBack(it.entity) }
            }

            private fun onStoreStockClick(recyclerView: BarcodeScanRecyclerView, v: View) {
                this.binding.viewModel?.let { recyclerView.storeStockClickCallBack(it.entity) }
            }

            fun bind(scanHistoryDpo: BarcodeScanHistoryDpo) {
                this.binding.viewModel = scanHistoryDpo
                this.binding.favoriteButton.setFavorite(scanHistoryDpo.isFavorite)
                // nameView shows the formatted scan date, computed relative to the adapter's fixed
                // now.
                this.binding.nameView.text =
                    scanHistoryDpo.entity.formatScanDate(this.itemView.context, now)
                // Applies the new viewModel right away, so a recycled row does not briefly show
                // the previous item's values.
                this.binding.executePendingBindings()
            }
        }
    }
}
