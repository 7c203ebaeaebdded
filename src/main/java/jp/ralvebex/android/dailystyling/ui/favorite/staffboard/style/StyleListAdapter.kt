/*
 * Shows a user's favorite staff stylings in a grid that mixes style cards with full-row status
 * items for the login prompt, loading, error and empty states. getItemViewType maps each
 * FavoriteStyleDpo subtype to a view type, onCreateViewHolder builds the matching holder with its
 * fixed text and buttons, and onBindViewHolder fills in only the style cards and error messages.
 * Tapping a card opens its styling detail. Its close button sends a favorite request through
 * FavoriteActionProcessor and logs analytics, and the error row's button calls whatever
 * retryAction the owner has assigned.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style

import analytics.EventTracker
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.injection.AppNavigator
import app.ext.repeatOnStarted
import app.ext.resolveString
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StyleStylingBinding4
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import app.master2.MasterRepository
import app.recycler.DataBindingViewHolder
import app.styling.StylingItem
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder

class StyleListAdapter(
    private val transitionManager: AppNavigator,
    private val masterRepository: MasterRepository,
    private val favoriteActionCreator: FavoriteActionProcessor,
    private val tracker: AnalyticsTracker
) : ListAdapter<FavoriteStyleDpo, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<FavoriteStyleDpo>() {
    /**
     * Items match by key, so a style keeps its row while its styling id is unchanged, and each
     * status object matches only itself.
     */
    override fun areItemsTheSame(oldItem: FavoriteStyleDpo, newItem: FavoriteStyleDpo) = oldItem.key == newItem.key
    /**
     * Uses data class equality for StyleDpo and Error, so a changed StylingItem or message causes
     * a rebind.
     */
    override fun areContentsTheSame(oldItem: FavoriteStyleDpo, newItem: FavoriteStyleDpo) = oldItem == newItem
}) {

    companion object {
        private const val SCREEN_NAME_FAVORITES_STYLING_LIST = "FavoritesStylingList"
        private const val ACTION_DELETE = "Delete"
        private const val ACTION_TAP = "Tap"
    }

    // The owner assigns this before error rows can be tapped; the default does nothing.
    var retryAction: () -> Unit = { }

    private fun onDeleteClick(holder: RecyclerView.ViewHolder, styleDpo: FavoriteStyleDpo.StyleDpo, view: View) {
        tracker.logUserAction(SCREEN_NAME_FAVORITES_STYLING_LIST, ACTION_DELETE)
        // Only StyleDpo rows get view type 0, which creates a DataBindingViewHolder, so the cast
        // holds for any holder passed from a card.
        val binding = (holder as DataBindingViewHolder).binding as StyleStylingBinding4
        // The request runs under the card view tree's lifecycle owner; if none is found, no
        // request is made, but the delete event below is still logged.
        binding.root.findViewTreeLifecycleOwner()?.repeatOnStarted {
            val params = FavoriteParams.StaffStyling(
                styleDpo.style.stylingId,
                styleDpo.style.staffId,
                false
            )
            favoriteActionCreator.process(params)
        }
        sendDeleteEvent(styleDpo.style)
    }

    private fun onStyleClick(position: Int, styleDpo: FavoriteStyleDpo.StyleDpo, view: View) {
        // The position is sent as a string label, so the fourth card logs "3".
        tracker.logUserAction(SCREEN_NAME_FAVORITES_STYLING_LIST, ACTION_TAP, position.toString())
        transitionManager.staffStylingDetail(styleDpo.style.stylingId)
    }

    private fun onRetryClick(view: View) {
        retryAction()
    }

    private fun onLoginClick(view: View) {
        transitionManager.setRefreshing(true)
    }

    private fun sendDeleteEvent(style: StylingItem) {
        // brand_cd is the style's own labelCode when the master brand list contains that code, and
        // null otherwise.
        val brandCode = masterRepository.master.brands.find { it.labelCode == style.labelCode }?.labelCode

        EventTracker.logEvent(
            AnalyticsEvent.FAVORITE_STYLING.eventName, mapOf(
            "deleted_style_id" to style.stylingId,
            "staff_cd" to style.staffId,
            "staff_name" to style.staffName,
            "height" to style.height,
            "brand" to style.labelName,
            "brand_cd" to brandCode
        ))
    }

    // These values must match the cases in onCreateViewHolder; status rows use 1 or negative
    // numbers so they stay apart from the card type 0.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FavoriteStyleDpo.StyleDpo -> 0
            is FavoriteStyleDpo.LoginPromptItem -> 1
            is FavoriteStyleDpo.LoadingItem -> -1
            is FavoriteStyleDpo.Error -> -2
            is FavoriteStyleDpo.NoStylesItem -> -3
            else -> throw IllegalArgumentException()
        }
    }

    // Cards take one span and status rows take three, so a status row fills a whole line in a
    // three-span grid.
    fun getSpanSize(position: Int) = if (getItem(position) is FavoriteStyleDpo.StyleDpo) 1 else 3

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only view type 0 produces a DataBindingViewHolder, so the cast to StyleDpo below matches
        // it.
        if (holder is DataBindingViewHolder) {
            val binding = holder.binding as StyleStylingBinding4
            val styleDpo = item as FavoriteStyleDpo.StyleDpo
            binding.viewModel = styleDpo.style

            binding.closeButton.setOnClickListener {
                onDeleteClick(holder, styleDpo, it)
            }
            binding.root.setOnClickListener {
                // The click uses the position captured at bind time, so the logged index is the
                // one the card had when it was last bound.
                onStyleClick(position, styleDpo, it)
            }

        } else if (holder is MessageViewHolder) {
            (item as? FavoriteStyleDpo.Error)?.run {
                // Login prompt and empty rows are MessageViewHolders too, but their text is set at
                // creation, so only Error rows are given a message here.
                holder.setMessage(message)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> DataBindingViewHolder.create(parent, R.layout.view_holder_style_styling)
            // The login prompt text and button are fixed, so they are set once here and binding
            // never changes them.
            1 -> MessageViewHolder(parent).apply {
                setMessage(resolveString(R.string.log_error_label_text, parent.context))
                setButtonText(resolveString(R.string.promote_login_button_title, parent.context))
                setOnActionListener { onLoginClick(it) }
            }
            -1 -> LoadingViewHolder(parent)
            -2 -> MessageViewHolder(parent).apply {
                // Error rows get only their button at creation; the message comes from the bound
                // Error item.
                setButtonText(resolveString(R.string.common_retry, parent.context))
                setOnActionListener { onRetryClick(it) }
            }
            -3 -> MessageViewHolder(parent).apply {
                // The empty-state row shows a message but has no action listener.
                setMessage(resolveString(R.string.favorite_list_message_no_style, parent.context))
            }
            else -> throw IllegalStateException("viewType Error!!")
        }
    }
}
