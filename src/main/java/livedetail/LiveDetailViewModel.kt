/*
 * Turns the live-movie detail store and the shared favorite store into LiveData for a screen: a
 * flat list of list items, plus favorite signals taken from the favorite state. Both stores are
 * collected as LiveData. For each distinct detail state, items switches to a mapping over the
 * favorite state, so a follow or favorite change rebuilds the list against the current detail. A
 * Standard state hands its response and items to ContentBuilder, which assembles image, title,
 * contributor, viewing-button, info and item sections and flattens them in a fixed order. Screen
 * tracking starts at construction and is tagged with a brand name when exactly one can be
 * resolved.
 */
package livedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.listitem.BaseListItem
import app.listitem.BrandInfoListItem
import app.listitem.DividerListItem
import app.listitem.DotStInfoListItem
import app.listitem.ErrorListItem
import app.listitem.ImageListItem
import app.listitem.ItemLargeListItem
import app.listitem.ItemListItemData
import app.listitem.LargeHeaderListItem
import app.listitem.ListBuilder
import app.listitem.LiveInfoListItem
import app.listitem.Gender
import app.listitem.LiveViewingButtonListItem
import app.listitem.LiveViewingTitleListItem
import app.listitem.LoadingListItem
import app.listitem.MessageListItem
import app.listitem.ItemType
import app.listitem.StaffInfoListItem
import app.listitem.ifNotEmpty
import app.listitem.toList
import app.master2.MasterRepository
import app.model.LiveMovieContributor
import app.model.LiveMovieDetailResponse
import app.model.LiveMovieItem
import app.model.MasterBrand
import app.model.Staff
import app.recycler.collectAsLiveData
import app.recycler.collectScreenWithTracking
import favorite.FavoriteType
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.livedetail.flux.LiveDetailState
import jp.ralvebex.android.dailystyling.ui.livedetail.flux.LiveDetailStore

class LiveDetailViewModel(
    store: LiveDetailStore,
    favoriteStore: CommonFavoriteStore,
    private val masterRepository: MasterRepository,
    tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Equal consecutive detail states are dropped here, so items does not switch to a fresh inner
     * source for a state that has not changed.
     */
    private val itemsState: LiveData<LiveDetailState> =
        collectAsLiveData(store)
            .distinctUntilChanged()

    /**
     * No filtering on the shared favorite state itself; each value derived from it below drops its
     * own repeats.
     */
    private val activityState: LiveData<FavoriteState> =
        collectAsLiveData(favoriteStore)

    val favoriteDetail: LiveData<FavoriteState.LimitErrorState?> = activityState
        .map {
            // Emits the state itself only while it is a LimitErrorState, and null for every other
            // state.
            it as? FavoriteState.LimitErrorState
        }
        .distinctUntilChanged()

    val isFavorite: LiveData<Boolean> = activityState
        .map {
            // True exactly while the favorite state is NotLoggedInErrorState; every other state
            // gives false.
            it is FavoriteState.NotLoggedInErrorState
        }
        .distinctUntilChanged()

    /**
     * Carries the messageId of a MessageIdState, or null for any other state.
     */
    val favoriteCount: LiveData<Int?> = activityState.map {
        (it as? FavoriteState.MessageIdState)?.messageId
    }.distinctUntilChanged()

    /**
     * switchMap drops the previous inner mapping whenever a new detail state arrives, so only the
     * latest detail is paired with favorite updates.
     */
    val items: LiveData<List<BaseListItem>> = itemsState
        .switchMap { state ->
            activityState.map { favoriteState ->
                when (val situation = state.situation) {
                    is LiveDetailState.Situation.Loading -> {
                        // Loading, Error and NotLoggedIn each produce a one-element list; only
                        // Standard builds sections.
                        LoadingListItem().toList()
                    }

                    is LiveDetailState.Situation.Error -> {
                        ErrorListItem(situation.throwable).toList()
                    }

                    is LiveDetailState.Situation.Standard -> {
                        ContentBuilder(
                            response = situation.response,
                            list = situation.items?.filterIsInstance<LiveMovieItem>(),
                            favoriteState = favoriteState,
                            masterRepository = masterRepository
                        ).buildItems()
                    }

                    is LiveDetailState.Situation.NotLoggedIn -> {
                        MessageListItem(
                            R.string.log_error_label_text,
                            R.string.promote_login_button_title
                        ).toList()
                    }
                }
            }
        }.distinctUntilChanged()

    init {
        // The lambda picks the brand label sent with the screen event; any situation other than
        // Standard sends null.
        collectScreenWithTracking(
            tracker,
            AppScreen.LIVE_MOVIE_DETAIL,
            store
        ) { state ->
            when (state.situation) {
                is LiveDetailState.Situation.Standard -> {
                    // Contributor label codes that resolve to a brand name are collected.
                    // singleOrNull then gives a name only when exactly one resolves: one brand
                    // contributor yields its name, while two brand contributors or none yield
                    // null.
                    state.situation.response.contributors
                        .mapNotNull {
                            it.labelCode
                        }.mapNotNull {
                            masterRepository.masterData.findBrandName(it)
                        }.singleOrNull()
                }

                else -> null
            }
        }
    }

    /**
     * Every create call returns a LiveDetailViewModel built from the four held dependencies;
     * modelClass is not consulted, hence the suppressed unchecked cast.
     */
    class Factory(
        private val store: LiveDetailStore,
        private val favoriteStore: CommonFavoriteStore,
        private val masterRepository: MasterRepository,
        private val tracker: AnalyticsTracker
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LiveDetailViewModel(
                store,
                favoriteStore,
                masterRepository,
                tracker,
            ) as T
        }
    }

    /**
     * Each section is a ListBuilder property filled from the response and favorite state.
     * sections() sets the display order, which differs from declaration order: contributors come
     * before the viewing button.
     */
    private class ContentBuilder(
        response: LiveMovieDetailResponse,
        list: List<LiveMovieItem>?,
        favoriteState: FavoriteState,
        val masterRepository: MasterRepository
    ) {
        /**
         * One DividerListItem instance is reused as the separator after the title, after each
         * contributor and after the info block.
         */
        private val headerState = DividerListItem()

        private val imageSection: ListBuilder =
            ListBuilder { addItem(ImageListItem(response.mainImage, 1, 1)) }

        private val titleSection: ListBuilder = ListBuilder {
            addItem(
                LiveViewingTitleListItem(
                    response.movieId,
                    response.status,
                    response.title
                )
            )
            addItem(headerState)
        }

        private val statusSection: ListBuilder = ListBuilder {
            // Only LIVE or ENDED can be viewable, so a SCHEDULED movie always gets false here.
            val isStatusValid =
                response.status == LiveMovieDetailResponse.LiveMovieStatus.LIVE ||
                        response.status == LiveMovieDetailResponse.LiveMovieStatus.ENDED

            // Viewable once live or ended, if a contributor is DOTST or followed
            val isAvailableViewing = isStatusValid && response.contributors.any { contributor ->
                when (contributor.type) {
                    LiveMovieContributor.ContributorType.DOTST -> true

                    // A staff contributor with no staffId never enables viewing.
                    LiveMovieContributor.ContributorType.STAFF -> {
                        contributor.staffId
                            ?.let {
                                favoriteState.containsCode(FavoriteType.STAFF, it)
                            } ?: false
                    }

                    // A brand counts only if its labelCode resolves to a master brand whose code
                    // is followed; a missing label, an unknown label or a missing code all give
                    // false.
                    LiveMovieContributor.ContributorType.BRAND -> {
                        contributor.labelCode
                            ?.let { findBrandByKey(it) }
                            ?.code
                            ?.let { code ->
                                favoriteState.containsCode(FavoriteType.BRAND, code)
                            } ?: false
                    }
                }
            }

            // The second argument is true only while the status is SCHEDULED.
            addItem(
                LiveViewingButtonListItem(
                    response.movieId,
                    response.status == LiveMovieDetailResponse.LiveMovieStatus.SCHEDULED,
                    response.attentionText,
                    isAvailableViewing,
                    response.title,
                )
            )
        }

        /**
         * Builds one info row per contributor, in the response's contributor order, each followed
         * by the shared divider.
         */
        private val dateSection: ListBuilder = ListBuilder(
            owner = Gender(response.movieId)
        ) {

            response.contributors.forEach { contributor ->

                val brand = contributor.labelCode?.let {
                    // Resolved for every contributor, though only the BRAND branch reads it; null
                    // when labelCode is absent or matches no master brand.
                    findBrandByKey(it)
                }

                val item = when (contributor.type) {

                    LiveMovieContributor.ContributorType.STAFF -> {

                        // A STAFF contributor without an id is skipped entirely, adding neither a
                        // row nor a divider.
                        val staffId = contributor.staffId ?: return@forEach

                        // A missing hall-of-fame flag counts as false here and in the icon data
                        // below.
                        val isFavorite = contributor.isHallOfFame ?: false

                        // The Staff model is filled from the contributor's fields; values the
                        // contributor lacks become empty strings, false, null or an empty list.
                        val staff = Staff(
                            ageRange = null,
                            isExternal = false,
                            profile = "",
                            shopName = contributor.storeName ?: "",
                            isHallOfFame = isFavorite,
                            stylings = mutableListOf(),
                            genderCode = "",
                            imageUrl = contributor.iconImageUrl,
                            isStoreAccount = false,
                            hasChild = false,
                            name = contributor.name,
                            labelName = contributor.labelName ?: "",
                            staffId = staffId,
                            height = contributor.height,
                            bodyShape = ""
                        )

                        val iconState = StaffIconView.TypeData(
                            url = contributor.iconImageUrl,
                            isHallOfFame = contributor.isHallOfFame ?: false
                        )

                        // The follow state is read from the favorite store by staffId, so it
                        // updates when the favorite state changes.
                        val isFollow = favoriteState.containsCode(
                            FavoriteType.STAFF,
                            staffId
                        )

                        StaffInfoListItem(
                            staff = staff,
                            image = iconState,
                            isFollow = isFollow
                        )
                    }

                    LiveMovieContributor.ContributorType.BRAND -> {

                        // With no resolved brand or no brand code, the row shows as not followed
                        // and receives a null masterBrand.
                        val isFollow = brand?.code?.let {
                            favoriteState.containsCode(
                                FavoriteType.BRAND,
                                it
                            )
                        } ?: false

                        BrandInfoListItem(
                            masterBrand = brand,
                            imageUrl = contributor.iconImageUrl,
                            name = contributor.name,
                            isFavorite = isFollow
                        )
                    }

                    LiveMovieContributor.ContributorType.DOTST -> {
                        DotStInfoListItem(
                            imageUrl = contributor.iconImageUrl,
                            name = contributor.name
                        )
                    }
                }

                // Reached for every contributor type except a skipped STAFF, so rows and dividers
                // stay paired.
                addItem(item)
                addItem(headerState)
            }
        }

        /**
         * When ifNotEmpty yields null, listOfNotNull in sections() drops the whole item section,
         * header included.
         */
        private val itemsSection: ListBuilder? = list.ifNotEmpty { items ->
            ListBuilder(ItemType(response.movieId)) {
                addItem(
                    LargeHeaderListItem(
                        title = BaseListItem.UiText.Resource(R.string.live_detail_header_item),
                        backgroundColorRes = R.color.white_A100
                    )
                )

                // position is the zero-based index within the filtered LiveMovieItem list, not
                // within the state's original items.
                items.forEachIndexed { index, item ->
                    val masterBrand = masterRepository.masterData.brands.find {
                        it.code == item.brandCode
                    }
                    val favorite = favoriteState.containsCode(
                        FavoriteType.ITEM,
                        item.code
                    )
                    addItem(
                        ItemLargeListItem(
                            ItemListItemData(
                                brandName = masterBrand?.name ?: "",
                                code = item.code,
                                price = item.price?.let {
                                    PriceTextView.Price(
                                        price = it.toLong(),
                                        discountRate = item.discountRate
                                    )
                                },
                                imageUrl = item.imageUrl,
                                name = item.name,
                                colorChips = item.colorChips ?: emptyList(),
                                brandCode = item.brandCode,
                                position = index,
                                isFavorite = favorite
                            )
                        )
                    )
                }
            }
        }

        private val actionSection: ListBuilder = ListBuilder {
            // beginAt is parsed as an ISO date-time and converted to an Instant. Instant.from
            // needs an offset or zone in the text, and a value without one throws a
            // DateTimeException. A null beginAt passes null to the info item.
            val beginAt =
                response.beginAt?.let {
                    Date.from(
                        DateTimeFormatter.ISO_DATE_TIME.parse(it)
                            .let {
                                Instant.from(it)
                            }
                    )
                }
            addItem(
                LiveInfoListItem(
                    beginAtTimestamp = beginAt,
                    description = response.description
                )
            )
            addItem(headerState)
        }

        /**
         * Display order: image, title, contributors, viewing button, info, then items when
         * present.
         */
        private fun sections(): List<ListBuilder> = listOfNotNull(
            imageSection,
            titleSection,
            dateSection,
            statusSection,
            actionSection,
            itemsSection
        )

        /**
         * Flattens the sections into one list in the order sections() returns them.
         */
        fun buildItems(): List<BaseListItem> = sections().flatMap {
            it.items
        }

        /**
         * Returns the first master brand whose labelCode equals the key, or null when none does.
         */
        private fun findBrandByKey(key: String): MasterBrand? =
            masterRepository.masterData.brands.find {
                it.labelCode == key
            }
    }
}
