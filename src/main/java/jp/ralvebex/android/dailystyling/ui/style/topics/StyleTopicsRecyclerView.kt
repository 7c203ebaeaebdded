/*
 * Renders the topics screen as a RecyclerView. Its one TopicsAdapter maps each BaseListItem kind
 * to a layout, binds it, and forwards user input to callback properties the host assigns. Setting
 * dpos submits the list to the adapter. Section headers, card sections, grids, summaries and the
 * staff ranking take their titles, text styles and click routing from TitleListItem values that
 * the create helpers build on each bind; items of other kinds go to ListItemComponentRouter.
 * Per-item scroll positions are kept in the adapter's savedStates, saved and restored around the
 * view's instance state.
 */
package jp.ralvebex.android.dailystyling.ui.style.topics

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveMovieBinding2
import app.databinding.ReviewDetailBinding
import app.databinding.RoundSelectorBinding2
import app.databinding.StaffCardBinding
import app.databinding.StaffRankingBinding
import app.databinding.StylingItemListBinding
import app.databinding.ButtonPanelBinding
import app.databinding.ValueTextBinding
import app.databinding.ViewOnlyBinding
import app.util.errorMessage
import app.ext.stringOf
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.RoundSelector
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import app.list.DbComponentType
import app.list.ListItemAdapter
import app.list.ListItemComponentRouter
import app.list.ListItemRecyclerItem as TitleListItem
import app.list.applyTextStyle
import app.listitem.ColorProvider
import app.listitem.ErrorListItem
import app.listitem.GenreSelectorListItem
import app.listitem.LargeHeaderListItem
import app.listitem.BaseListItem
import app.listitem.ListItemBase
import app.listitem.ListItemType
import app.listitem.LiveMoviesListItem
import app.listitem.SimpleListItem
import app.listitem.SpaceListItem
import app.listitem.StaffCardListItem
import app.listitem.StaffListItem
import app.listitem.ContentItem
import app.model.Staff
import scrollstate.ScrollRestorerExt
import scrollstate.ScrollSaveData
import scrollstate.ScrollStateRestorer
import app.styling.LiveMovieDpo
import app.styling.StylingCardDpo
import app.styling.StylingItem
import app.styling.StylingSummaryDpo
import app.recycler.DataBindingViewHolder
import app.recycler.bindString
import app.recycler.toPx
import app.recycler.setBackgroundColorRes
import app.binding.MessageViewHolder

class StyleTopicsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), ScrollRestorerExt {

    /**
     * One adapter serves the view's whole lifetime. Its binds read this view's callback properties
     * and dpos.
     */
    private val adapter = TopicsAdapter()
    /**
     * Handles items the adapter does not know itself. Set up with the RECOMMEND_STYLING and
     * DIVIDER component types, it supplies their view holders, view types and binding.
     */
    private val itemFactory = ListItemComponentRouter(
        DbComponentType.RECOMMEND_STYLING, DbComponentType.DIVIDER
    )

    /**
     * Runs during construction, so the adapter exists before any list is submitted.
     */
    init {
        @Suppress("LeakingThis")
        setAdapter(adapter)
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Tells RecyclerView that changes to the adapter's contents do not change the view's own
        // size.
        setHasFixedSize(true)
    }

    /**
     * A null assignment is ignored and the last list stays. Any other list replaces the field and
     * is submitted to the adapter; isLastCardItem compares items against this field.
     */
    var dpos: List<BaseListItem>? = emptyList()
        set(value) {
            if (value == null) return
            field = value
            adapter.submitList(value)
        }

    /**
     * All callbacks default to no-ops. onSelectGenre and onClickLiveItem are copied into holders
     * when those are created, so assigning them later does not reach existing holders. The other
     * callbacks are read at click time.
     */
    var onSelectGenre: (RoundSelector.Params) -> Unit = { _ -> }
    var onClickLiveItem: (LiveMovieDpo) -> Unit = { _ -> }

    var onClickRankingStaff: (String, String, String) -> Unit = { _, _, _ -> }
    var onClickRankingStaffFollow: (Staff) -> Unit = { }

    var onClickStyling: (String, String, String) -> Unit = { _, _, _ -> }
    var onClickReviewMovieInFollowStaff: (String) -> Unit = { }
    var onClickReviewMovieInAll: (String) -> Unit = { }
    var onClickReviewMovieFavorite: (String, String, Boolean, String) -> Unit = { _, _, _, _ -> }
    var onClickStylingFavorite: (String, String, Boolean, String) -> Unit = { _, _, _, _ -> }
    var onClickViewAll: (ColorProvider) -> Unit = { }

    var onClickStaffStylingSummaries: (StylingSummaryDpo, String) -> Unit = { _, _ -> }
    var onClickStaffStylingSummariesFavorite: (StylingSummaryDpo, String) -> Unit = { _, _ -> }

    var onClickRetry: () -> Unit = { }
    var onClickItem: (ListItemClickEvent) -> Unit = { }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ensureArguments()
    }

    /**
     * Saved scroll states are restored into the adapter before RecyclerView restores its own
     * state.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoreStates(adapter)
        super.onRestoreInstanceState(state)
    }

    /**
     * The adapter's scroll states are saved before the superclass state is returned.
     */
    override fun onSaveInstanceState(): Parcelable? {
        saveStates(adapter)
        return super.onSaveInstanceState()
    }

    /**
     * A tap on a ranked staff always reports the labels Staff and PopularStaff. The favorite flag
     * is ignored, so any favorite tap becomes a follow request through onClickRankingStaffFollow.
     */
    private fun createStaffRankingItem(): TitleListItem<Staff> {
        return TitleListItem(
            title = context.getString(R.string.staff_ranking),
            textStyle = TitleListItem.TextStyle.H1,
            onClickItem = { staff: Staff ->
                onClickRankingStaff(staff.staffId, "Staff", "PopularStaff")
            },
            onClickFavorite = { staff: Staff, _: Boolean ->
                onClickRankingStaffFollow(staff)
            }
        )
    }

    /**
     * Picks title, text style and callbacks by section type. TrendStyling puts its tag in the
     * title and labels (tag summer gives TrendStyling_summer) over a transparent background.
     * ReviewMovie and EmptyType route to the review movie callbacks with fixed labels. Any other
     * type throws IllegalArgumentException, so each StaffCardListItem bound here must carry one of
     * these three.
     */
    private fun createCardSectionItem(staffCard: StaffCardListItem): TitleListItem<StylingCardDpo> {
        return when (val sectionType = staffCard.sectionType) {
            is ListItemType.TrendStyling -> TitleListItem(
                title = resources.getString(R.string.common_tag_with_space, sectionType.tag),
                textStyle = TitleListItem.TextStyle.H2,
                onClickItem = { dpo: StylingCardDpo ->
                    onClickStyling(dpo.id, "Styling", "TrendStyling_${sectionType.tag}")
                },
                onClickFavorite = { styling: StylingCardDpo, isFavorite: Boolean ->
                    onClickStylingFavorite(styling.id, styling.staffId, isFavorite, "TrendStyling_${sectionType.tag}")
                },
                backgroundColor = R.color.transparent
            )
            is ListItemType.ReviewMovie -> TitleListItem(
                title = resources.getString(R.string.review_movie_section_title),
                textStyle = TitleListItem.TextStyle.H2,
                onClickItem = { dpo: StylingCardDpo ->
                    onClickReviewMovieInFollowStaff(dpo.id)
                },
                onClickFavorite = { dpo: StylingCardDpo, isFavorite: Boolean ->
                    onClickReviewMovieFavorite(
                        dpo.id,
                        dpo.staffId,
                        isFavorite,
                        "DrareMex",
                    )
                }
            )
            // EmptyType is matched by equality rather than a type check, so only that value takes
            // this case.
            ListItemType.EmptyType -> TitleListItem(
                title = resources.getString(R.string.review_movie_section_title_all),
                textStyle = TitleListItem.TextStyle.H1,
                onClickItem = { dpo: StylingCardDpo ->
                    onClickReviewMovieInAll(dpo.id)
                },
                onClickFavorite = { dpo: StylingCardDpo, isFavorite: Boolean ->
                    onClickReviewMovieFavorite(
                        dpo.id,
                        dpo.staffId,
                        isFavorite,
                        "AllReviewMovie",
                    )
                }
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Works like the card sections for grids: the Error, Loading and Empty values each choose a
     * title, a text style and a fixed analytics label, and any other section type throws
     * IllegalArgumentException.
     */
    private fun createStaffSectionItem(stylingItem: StaffListItem): TitleListItem<StylingItem> {
        return when (stylingItem.sectionType) {
            SimpleListItem.Error -> TitleListItem(
                title = resources.getString(R.string.feed_staff_board_new_style),
                textStyle = TitleListItem.TextStyle.H2,
                onClickItem = { styling: StylingItem ->
                    onClickStyling(styling.stylingId, "Styling", "DrareMex")
                },
                onClickFavorite = { styling: StylingItem, isFavorite: Boolean ->
                    onClickStylingFavorite(styling.stylingId, styling.staffId, isFavorite, "DrareMex")
                }
            )
            SimpleListItem.Loading -> TitleListItem(
                title = resources.getString(R.string.feed_staff_board_all_style),
                textStyle = TitleListItem.TextStyle.H1,
                onClickItem = { styling: StylingItem ->
                    onClickStyling(styling.stylingId, "Styling", "AllStyling")
                },
                onClickFavorite = { styling: StylingItem, isFavorite: Boolean ->
                    onClickStylingFavorite(styling.stylingId, styling.staffId, isFavorite, "AllStyling")
                }
            )
            SimpleListItem.Empty -> TitleListItem(
                title = resources.getString(R.string.feed_staff_board_all_item),
                textStyle = TitleListItem.TextStyle.H1,
                onClickItem = { styling: StylingItem ->
                    onClickStyling(styling.stylingId, "Styling", "AllItemStyling")
                },
                onClickFavorite = { styling: StylingItem, isFavorite: Boolean ->
                    onClickStylingFavorite(styling.stylingId, styling.staffId, isFavorite, "AllItemStyling")
                }
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Inner, so its binds can reach the view's callbacks, dpos and resources. savedStates holds
     * the scroll data handled through ScrollStateRestorer.
     */
    inner class TopicsAdapter : ListItemAdapter(), ScrollStateRestorer {

        override val savedStates: MutableList<ScrollSaveData> = ArrayList()

        /**
         * Known item kinds map to their layout id, which also serves as the view type. Other items
         * use the base adapter's type, and onCreateViewHolder hands those back to the base
         * adapter.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is LargeHeaderListItem -> R.layout.view_holder_large_header
                is LiveMoviesListItem -> R.layout.view_holder_live_movies
                is SpaceListItem -> R.layout.view_holder_space
                is GenreSelectorListItem -> R.layout.view_holder_genre
                is StaffCardListItem -> R.layout.view_holder_style_topics_card_list_with_header
                is StaffListItem -> R.layout.view_holder_style_topics_grid_list
                is ContentItem.StaffRankingItem -> R.layout.view_holder_staff_ranking
                is ContentItem.TrendHeaderListItem -> R.layout.view_holder_style_topics_trend_header
                is ContentItem.StylingSummariesListItem -> R.layout.view_holder_style_topics_styling_summaries
                else -> super.getItemViewType(position)
            }
        }

        /**
         * Holders and view types of items handled by the router come from itemFactory.
         */
        override val viewHolderFactory: (ViewGroup, Int) -> RecyclerView.ViewHolder?
            get() = itemFactory::createBinding

        override val viewTypeProvider: (BaseListItem) -> Int?
            get() = itemFactory::getViewType

        /**
         * Binds by the holder's binding class and casts the item to the kind that layout expects;
         * the cast relies on getItemViewType having picked the layout from the same item. Only
         * data binding holders get the pending bindings run and the scroll position restored;
         * error handling below applies to any holder.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            when (viewHolder) {
                is DataBindingViewHolder -> {
                    when (val binding = viewHolder.binding) {

                        is ValueTextBinding -> {
                            val headerItem = item as LargeHeaderListItem
                            // Plain text is used as it is, while a resource title is formatted
                            // with its args through bindString.
                            val text = when (val title = headerItem.title) {
                                is BaseListItem.UiText.Text -> Unit.let {
                                    title.text
                                }
                                is BaseListItem.UiText.Resource -> Unit.let {
                                    binding.bindString(title.resId, *title.args.toTypedArray())
                                }
                            }
                            binding.setText(text)
                            binding.setFlag(headerItem.isViewAllVisible)
                            // Background color comes from the header item, so one holder can show
                            // different colors on later binds.
                            binding.setBackgroundColorRes(headerItem.backgroundColorRes)
                            // Without an attachment the viewAll listener of an earlier bind is cleared.
                            item.attachment?.let { attachment ->
                                binding.valueText.setOnClickListener {
                                    // Each bind sets the listener afresh, so a recycled holder
                                    // calls onClickViewAll with the attachment of the item it now
                                    // shows.
                                    onClickViewAll(attachment)
                                }
                            } ?: binding.valueText.setOnClickListener(null)
                        }

                        is LiveMovieBinding2 -> {
                            binding.setViewModel(item as LiveMoviesListItem)
                            // Live movie rows always get the same white background.
                            binding.setBackgroundColorRes(R.color.white_A100)
                        }

                        is ViewOnlyBinding -> {
                            item as SpaceListItem
                            binding.setBackgroundColorRes(item.backgroundColorRes)
                            val contentSpace: View = binding.view
                            val layoutParams = contentSpace.getLayoutParams()
                            // The height is converted with toPx for this context and written to
                            // the view's existing layout params, so a recycled holder takes the
                            // new item's height.
                            layoutParams.height = item.height.toPx(binding.root.context)
                            contentSpace.setLayoutParams(layoutParams)
                        }

                        is RoundSelectorBinding2 -> {
                            item as GenreSelectorListItem
                            with(binding.roundSelector) {
                                // The selector is filled and its position set only while it is
                                // empty, so a rebind of a filled selector keeps its values and
                                // selection, and later changes to genres or selectPosition do not
                                // reach it.
                                if (values.isEmpty()) {
                                    values = item.genres.map { it.name }
                                    selectPositionSilently(item.selectPosition)
                                }
                            }
                        }

                        is ReviewDetailBinding -> {
                            item as StaffCardListItem
                            // The background view is hidden for the last TrendStyling card in dpos
                            // and shown for every other card, including cards of other section
                            // types.
                            binding.background.visibility = if (item.isLastCardItem()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            binding.setViewModel(item)
                            // The section item is rebuilt on every bind, and its callbacks replace
                            // those from the earlier bind on the nested styling list.
                            val sectionItem = createCardSectionItem(item)
                            binding.headerContent.stylingList.onClickCard = sectionItem.onClickItem
                            binding.headerContent.stylingList.onClickFavorite = sectionItem.onClickFavorite
                            binding.subtitle.setOnClickListener {
                                // Passes the card's section type to onClickViewAll, where the host
                                // maps it to a list screen.
                                onClickViewAll(item.sectionType)
                            }
                            binding.root.setBackgroundColor(
                                ContextCompat.getColor(context, sectionItem.backgroundColor)
                            )
                            binding.titleText.applyTextStyle(sectionItem.textStyle)
                            // H1 sections get a bottom margin of 8 under the subtitle and H2
                            // sections 4, both through toPx. Reassigning the params applies the
                            // change.
                            when (sectionItem.textStyle) {
                                TitleListItem.TextStyle.H1 -> {
                                    val layoutParams =
                                        binding.subtitle.layoutParams as ConstraintLayout.LayoutParams
                                    val margin = 8.toPx(context)
                                    layoutParams.bottomMargin = margin
                                    binding.subtitle.layoutParams = layoutParams
                                }
                                TitleListItem.TextStyle.H2 -> {
                                    val layoutParams =
                                        binding.subtitle.layoutParams as ConstraintLayout.LayoutParams
                                    val margin = 4.toPx(context)
                                    layoutParams.bottomMargin = margin
                                    binding.subtitle.layoutParams = layoutParams
                                }
                            }
                            binding.setText(sectionItem.title)
                        }

                        is ButtonPanelBinding -> {
                            item as ContentItem.StylingSummariesListItem

                            // Wires one summary cell to the summary click callbacks.
                            fun StaffCardBinding.bindSummary(summaryDpo: StylingSummaryDpo) {
                                // item.type has only the DefaultListItem case here, so every
                                // summary cell reports the label AllSummary.
                                val label = when (item.type) {
                                    is ListItemBase.DefaultListItem -> "AllSummary"
                                }
                                // The whole cell opens the summary, while actionButton toggles its
                                // favorite state.
                                root.setOnClickListener {
                                    onClickStaffStylingSummaries(summaryDpo, label)
                                }
                                actionButton.setOnClickListener {
                                    onClickStaffStylingSummariesFavorite(summaryDpo, label)
                                }
                            }

                            binding.setViewModel(item)
                            when (item.type) {
                                ListItemBase.DefaultListItem -> {
                                    // The one DefaultListItem case sets an H1 title from a string
                                    // resource.
                                    binding.titleText.applyTextStyle(TitleListItem.TextStyle.H1)
                                    binding.setTitle(
                                        stringOf(R.string.feed_staff_board_styling_summaries_all, binding.root.context)
                                    )
                                }
                            }

                            // Wires at most four summary cells, one for each entry at index 0 to
                            // 3; entries past the fourth get no cell.
                            item.stylingSummaryDpos.getOrNull(0)?.let {
                                binding.item1.bindSummary(it)
                            }
                            item.stylingSummaryDpos.getOrNull(1)?.let {
                                binding.item2.bindSummary(it)
                            }
                            item.stylingSummaryDpos.getOrNull(2)?.let {
                                binding.item3.bindSummary(it)
                            }
                            item.stylingSummaryDpos.getOrNull(3)?.let {
                                binding.item4.bindSummary(it)
                            }

                            binding.submitButton.setOnClickListener {
                                // View all passes item.type to onClickViewAll.
                                onClickViewAll(item.type)
                            }
                        }

                        is StaffRankingBinding -> {
                            item as ContentItem.StaffRankingItem
                            binding.setRanking(item)
                            val sectionItem = createStaffRankingItem()
                            // Staff taps reach onClickRankingStaff through the section item with
                            // its fixed labels.
                            binding.rankingList.onClickStaff = sectionItem.onClickItem
                            // A follow tap is passed on as a favorite with true, which
                            // createStaffRankingItem turns into onClickRankingStaffFollow.
                            binding.rankingList.onClickFollowStaff = { staff -> sectionItem.onClickFavorite(staff, true) }
                            binding.titleView.applyTextStyle(sectionItem.textStyle)
                            binding.setTitle(sectionItem.title)
                        }

                        is StylingItemListBinding -> {
                            item as StaffListItem
                            // The divider is hidden for Error and Empty sections and shown for
                            // every other section.
                            binding.dividerView.visibility =
                                if ((item.sectionType is SimpleListItem.Error) || (item.sectionType is SimpleListItem.Empty)) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            binding.setViewModel(item)
                            // As with cards, the grid's callbacks are replaced on each bind from a
                            // freshly built section item.
                            val sectionItem = createStaffSectionItem(item)
                            binding.itemList.onClickStyling = sectionItem.onClickItem
                            binding.itemList.onClickStylingFavorite = sectionItem.onClickFavorite
                            binding.actionButton.setOnClickListener {
                                // The action button passes the section type to onClickViewAll.
                                onClickViewAll(item.sectionType)
                            }
                            binding.root.setBackgroundColor(
                                ContextCompat.getColor(context, sectionItem.backgroundColor)
                            )
                            binding.headerView.applyTextStyle(sectionItem.textStyle)
                            binding.setTitle(sectionItem.title)
                        }

                        else -> {
                            // Every other binding goes to the router, with the item asserted
                            // non-null and onClickItem as its click handler.
                            itemFactory.bind(viewHolder.binding, item!!, onClickItem)
                        }
                    }
                    viewHolder.binding.executePendingBindings()
                    // Restores after the pending bindings have run, keyed by the item's id and
                    // hash code.
                    viewHolder.restoreScrollPosition(item.id, item.hashCode())
                }
            }

            when {
                // Checked for every holder after the bind above. An error item in a
                // MessageViewHolder gets its error text, a retry label, and a listener that calls
                // onClickRetry.
                viewHolder is MessageViewHolder && item is ErrorListItem -> {
                    viewHolder.setMessage(errorMessage(item.throwable, context))
                    viewHolder.setButtonText(stringOf(R.string.common_retry, context))
                    viewHolder.setOnActionListener { onClickRetry() }
                }
            }
        }

        /**
         * Layouts listed here become DataBindingViewHolders, and live movie and genre holders get
         * their listener once at creation. Every other view type goes to the base adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            fun createViewHolder(): DataBindingViewHolder = DataBindingViewHolder.create(parent, viewType)

            return when (viewType) {
                R.layout.view_holder_space,
                R.layout.view_holder_large_header,
                R.layout.view_holder_style_topics_card_list_with_header,
                R.layout.view_holder_style_topics_grid_list,
                R.layout.view_holder_style_topics_styling_summaries,
                R.layout.view_holder_style_topics_trend_header,
                R.layout.view_holder_staff_ranking -> {
                    createViewHolder()
                }
                R.layout.view_holder_live_movies -> {
                    val holder = createViewHolder()
                    with(holder.binding as LiveMovieBinding2) {
                        movieList.onClick = onClickLiveItem
                    }
                    holder
                }
                R.layout.view_holder_genre -> {
                    val holder = createViewHolder()
                    with(holder.binding as RoundSelectorBinding2) {
                        roundSelector.onSelectedListener = onSelectGenre
                    }
                    holder
                }
                else -> {
                    super.onCreateViewHolder(parent, viewType)
                }
            }
        }

        // True for the last staff card that shows a trend styling section.
        private fun BaseListItem.isLastCardItem(): Boolean {
            return dpos?.filterIsInstance<StaffCardListItem>()
                ?.lastOrNull { it.sectionType is ListItemType.TrendStyling } == this
        }
    }
}
