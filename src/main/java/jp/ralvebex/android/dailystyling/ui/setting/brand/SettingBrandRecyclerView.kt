/*
 * Shows followed or searchable brands as a vertical list with a header row first. Each assignment
 * of settingBrandDpos is wrapped into Brand items and handed to a ListAdapter, which uses DiffUtil
 * against the previous list. The adapter reads mode and the two click callbacks from the enclosing
 * view at bind or click time. Which button behaviour a row gets therefore depends on mode.
 */
package jp.ralvebex.android.dailystyling.ui.setting.brand

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextLabelBinding
import app.databinding.FollowButtonBindingBase
import app.settings2.SettingsBrandItem
import app.dpo.SettingBrandDpo
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder

class SettingBrandRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = SettingBrandAdapter()

    /**
     * Read only while a row is bound; setting it does not rebind rows already shown.
     */
    var mode: SettingsBrandItem = SettingsBrandItem.FOLLOW_BRAND

    var settingBrandDpos: List<SettingBrandDpo> = listOf()
        set(value) {
            field = value
            // The id is brandCode, else subBrandCode, else the empty string, so rows with neither
            // code share one id.
            val brands = value.map {
                SettingBrandItem.Brand(
                    id = it.brandCode ?: it.subBrandCode ?: "",
                    settingBrandDpo = it
                )
            }
            // The header always sits at position 0, so an empty list still shows the header alone.
            adapter.submitList(listOf(SettingBrandItem.Header()) + brands)
        }
    /**
     * The default callbacks do nothing, so clicks before assignment are ignored.
     */
    var clickFollow: ((isFollowing: Boolean, SettingBrandDpo) -> Unit) = { _, _ -> }
    var clickSearchByBrand: ((SettingBrandDpo) -> Unit) = {}

    init {
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        setHasFixedSize(true)
        itemAnimator = null
    }

    sealed class SettingBrandItem {
        abstract val id: String

        /**
         * The fixed id lets DiffUtil match the header across submissions.
         */
        data class Header(
            override val id: String = "header"
        ) : SettingBrandItem()

        data class Brand(
            override val id: String,
            val settingBrandDpo: SettingBrandDpo
        ) : SettingBrandItem()
    }

    inner class SettingBrandAdapter :
        ListAdapter<SettingBrandItem, DataBindingViewHolder>(
            object : DiffUtil.ItemCallback<SettingBrandItem>() {
                override fun areItemsTheSame(oldItem: SettingBrandItem, newItem: SettingBrandItem): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: SettingBrandItem, newItem: SettingBrandItem): Boolean {
                    // Data-class equality compares the id and settingBrandDpo.
                    return oldItem == newItem
                }
            }
        ) {

        private fun bindItem(holder: DataBindingViewHolder, position: Int) {
            val item = getItem(position)
            when (val b = holder.binding) {
                is FollowButtonBindingBase -> if (item is SettingBrandItem.Brand) {
                    // The flag is true only in FOLLOW_BRAND mode.
                    b.flag = mode == SettingsBrandItem.FOLLOW_BRAND
                    b.viewModel = item.settingBrandDpo
                    when (mode) {
                        SettingsBrandItem.FOLLOW_BRAND -> b.actionButton
                            .setOnClickListener {
                                // The callback is read at click time, so a later replacement is
                                // used. It passes the follow state held by the dpo captured at
                                // bind.
                                val p = this@SettingBrandRecyclerView.clickFollow
                                p.invoke(
                                    item.settingBrandDpo.isFollowing,
                                    item.settingBrandDpo
                                )
                            }

                        // In this mode the whole row is clickable rather than the action button.
                        SettingsBrandItem.SEARCH_BY_BRAND -> b.root
                            .setOnClickListener {
                                this@SettingBrandRecyclerView.clickSearchByBrand.invoke(
                                    (item as SettingBrandItem.Brand).settingBrandDpo
                                )
                            }
                        else -> Unit
                    }
                    // Applies flag and viewModel now rather than on the next frame, so recycled
                    // rows do not show stale values.
                    b.executePendingBindings()
                }
                is TextLabelBinding -> if (item is SettingBrandItem.Header) {
                    // The header label is hidden in any mode other than FOLLOW_BRAND.
                    b.label.visibility =
                        if (mode != SettingsBrandItem.FOLLOW_BRAND) View.GONE else View.VISIBLE
                }
            }
        }

        // Layout resource ids serve as view types, so onCreateViewHolder maps each one back to its
        // layout.
        override fun getItemViewType(position: Int): Int {
            return when (val item = getItem(position)) {
                is SettingBrandItem.Header -> R.layout.view_holder_setting_brand_header
                is SettingBrandItem.Brand -> R.layout.view_holder_setting_brand
                else -> throw IllegalStateException()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            when (viewType) {
                R.layout.view_holder_setting_brand -> DataBindingViewHolder.create(parent, R.layout.view_holder_setting_brand)
                R.layout.view_holder_setting_brand_header -> DataBindingViewHolder.create(parent, R.layout.view_holder_setting_brand_header)
                else -> throw IllegalStateException()
            }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            bindItem(holder, position)
        }
    }
}
