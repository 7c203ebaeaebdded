/*
 * Turns a list of StaffStylingDetailDpo items into RecyclerView rows. Each item subtype maps to
 * one fixed view type, which also serves as its stable id. onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts the item back to that subtype to bind it. The click callbacks
 * are public vars. Those passed to constructors (onHairNailClick, onTagClick, onKeywordClick) are
 * captured when a holder is created, so they must be assigned before the first rows appear. Those
 * passed to bind calls take effect on the next bind. The error row's retry button reloads through
 * the action creator in the supplied coroutine scope.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.di.BeaconTracker
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.StaffStylingDetailBinding
import app.databinding.StylingAttributeBinding
import app.databinding.ViewHolderUseItemListBinding
import app.util.errorMessage
import app.master2.Master
import app.model.StaffStylingDetailItem
import app.injection.MainView
import app.ext.getString
import app.styleimage.StyleImage
import app.salon.view.ComposeStyleListViewHolder
import app.salon.view.SalonViewHolder
import app.salon.view.StaffStyleDetailViewHolder
import app.salon.view.StaffStylingDetailViewHolder
import app.salon.view.StylingDetailViewHolder

import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailActionCreator
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo.DetailDpo
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo.Error
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo.LoadingDpo
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo.SalonDpo
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo.StyleListDpo
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo.StylingAttributeDpo
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo.UseItemListDpo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StaffStylingDetailAdapter(
    private val stylingId: String,
    private val staffId: String?,
    private val fragmentManager: FragmentManager,
    private val actionCreator: StaffStylingDetailActionCreator,
    private val transitionManager: MainView,
    private val tracker: AnalyticsTracker,
    private val beaconTracker: BeaconTracker,
    private val scope: CoroutineScope,
    private val master: Master
) : ListAdapter<StaffStylingDetailDpo, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<StaffStylingDetailDpo>() {
        /**
         * Items are matched by the value of typeName(), so any two items of the same subtype count
         * as the same row. A new DetailDpo replacing an old one is therefore diffed as a change
         * rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: StaffStylingDetailDpo,
            newItem: StaffStylingDetailDpo
        ): Boolean = oldItem.typeName() == newItem.typeName()

        /**
         * Once rows are matched by kind, equals on the Dpo decides whether the row is rebound.
         */
        override fun areContentsTheSame(
            oldItem: StaffStylingDetailDpo,
            newItem: StaffStylingDetailDpo
        ): Boolean = oldItem == newItem
    }
) {

    // Loading and error use negative codes, and the content kinds run from 0 to 4. getItemId
    // reuses these codes, so a SalonDpo row has both view type 4 and item id 4.
    companion object {
        private const val VIEW_TYPE_ERROR = -2
        private const val VIEW_TYPE_LOADING = -1
        private const val VIEW_TYPE_STYLE_DETAIL = 0
        private const val VIEW_TYPE_USE_ITEM_LIST = 1
        private const val VIEW_TYPE_FEATURE_ARTICLE_LIST = 2
        private const val VIEW_TYPE_STYLING_ATTRIBUTE = 3
        private const val VIEW_TYPE_SALON_BOX = 4
    }

    // Each callback defaults to a no-op, so an unassigned click does nothing instead of failing.
    var onHairNailClick: (StaffStylingDetailHairNailRecyclerView.StylingItem) -> Unit = { }
    var onTagClick: (String) -> Unit = { }
    var onKeywordClick: (String) -> Unit = { }
    var onUseItemClick: (StaffStylingDetailItem) -> Unit = { }
    var onStyleItemClick: (StyleListDpo) -> Unit = { }
    var onBrandClick: (String) -> Unit = { }
    var onSalonClick: (StyleImage) -> Unit = { }

    init {
        // Stable ids require every position to have a distinct id, which holds only while each
        // item kind appears at most once in the list.
        setHasStableIds(true)
    }

    // Each item kind appears once, so its view type doubles as a stable id.
    override fun getItemId(position: Int): Long {
        // This when has no else branch, so adding a Dpo subtype stops compilation here and in
        // getItemViewType until both are extended with the same code.
        val id = when (getItem(position)) {
            is Error -> VIEW_TYPE_ERROR
            is LoadingDpo -> VIEW_TYPE_LOADING
            is DetailDpo -> VIEW_TYPE_STYLE_DETAIL
            is UseItemListDpo -> VIEW_TYPE_USE_ITEM_LIST
            is StyleListDpo -> VIEW_TYPE_FEATURE_ARTICLE_LIST
            is StylingAttributeDpo -> VIEW_TYPE_STYLING_ATTRIBUTE
            is SalonDpo -> VIEW_TYPE_SALON_BOX
        }
        return id.toLong()
    }

    // Must return the same code as getItemId for every kind, because onCreateViewHolder chooses
    // the holder class from this value.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Error -> VIEW_TYPE_ERROR
            is LoadingDpo -> VIEW_TYPE_LOADING
            is DetailDpo -> VIEW_TYPE_STYLE_DETAIL
            is UseItemListDpo -> VIEW_TYPE_USE_ITEM_LIST
            is StyleListDpo -> VIEW_TYPE_FEATURE_ARTICLE_LIST
            is StylingAttributeDpo -> VIEW_TYPE_STYLING_ATTRIBUTE
            is SalonDpo -> VIEW_TYPE_SALON_BOX
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class was chosen from the same item's view type, so each cast matches.
        // Binding a holder to a different kind of item would throw ClassCastException. The error
        // branch uses a safe cast, so a non-Error item gives a null message. LoadingViewHolder has
        // no branch and is never bound.
        when (holder) {
            is StylingDetailViewHolder -> holder.bindState(getItem(position) as DetailDpo)
            is StaffStylingDetailViewHolder -> holder.bind(getItem(position) as StylingAttributeDpo)
            is StaffStyleDetailViewHolder -> holder.bind(getItem(position) as UseItemListDpo, onUseItemClick)
            is ComposeStyleListViewHolder -> holder.bind(getItem(position) as StyleListDpo, onStyleItemClick, onBrandClick, onSalonClick)
            is SalonViewHolder -> holder.bind(getItem(position) as SalonDpo)
            is MessageViewHolder -> holder.setMessage((getItem(position) as? Error)?.error?.errorMessage(holder.itemView.context))
        }
    }

    // Any view type outside the seven codes falls through to the else branch and throws.
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // The lifecycle owner comes from the parent's view tree and is nullable when no owner has
        // been set on that tree.
        VIEW_TYPE_STYLE_DETAIL -> StylingDetailViewHolder(
            StaffStylingDetailBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
            actionCreator,
            fragmentManager,
            transitionManager,
            tracker,
            onHairNailClick,
            viewGroup.findViewTreeLifecycleOwner(),
            master
        )
        VIEW_TYPE_USE_ITEM_LIST ->
            StaffStyleDetailViewHolder(ViewHolderUseItemListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), transitionManager, tracker, beaconTracker)
        // The style list and salon rows are plain ComposeViews created without layout params, and
        // their holders supply the content.
        VIEW_TYPE_FEATURE_ARTICLE_LIST -> {
            val view = ComposeView(viewGroup.context)
            ComposeStyleListViewHolder(view)
        }
        VIEW_TYPE_STYLING_ATTRIBUTE -> StaffStylingDetailViewHolder(
            StylingAttributeBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
        // onTagClick and onKeywordClick are read here, so later reassignments do not reach rows
        // that already exist.
        VIEW_TYPE_SALON_BOX -> {
            val view = ComposeView(viewGroup.context)
            SalonViewHolder(
                view,
                transitionManager,
                onTagClick,
                onKeywordClick,
                tracker
            )
        }
        VIEW_TYPE_LOADING -> LoadingViewHolder(viewGroup)
        // The retry label and listener are set once at creation and are not changed by binding.
        VIEW_TYPE_ERROR -> MessageViewHolder(viewGroup).apply {
            setButtonText(getString(R.string.common_retry, viewGroup.context))
            setOnActionListener(::onRetryClicked)
        }
        else -> throw IllegalStateException("viewType error!!")
    }

    // Reloads with the adapter's fixed stylingId and staffId, and staffId may be null. The
    // coroutine runs in the supplied scope, so cancelling that scope cancels a pending retry.
    private fun onRetryClicked(view: View) {
        scope.launch { actionCreator.loadStaffStyling(stylingId, staffId) }
    }
}
