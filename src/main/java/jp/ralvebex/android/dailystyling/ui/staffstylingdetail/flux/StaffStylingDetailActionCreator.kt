/*
 * Turns user actions on a staff styling detail page into Flux actions, each tagged with this
 * page's pageId and sent through the Dispatcher. loadStaffStyling is a suspend pipeline: it
 * fetches the styling on the IO dispatcher and then emits actions in a fixed order, from
 * LoadingStart to LoadingComplete. The toggle methods run Rx Completable chains for likes and
 * follows and report the outcome as state actions plus snackbar messages. Their subscriptions go
 * into a CompositeDisposable, so createDisposables must be called before any toggle or before
 * onDestroy, which disposes them.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux

import account.AccountSession
import analytics.EventTracker
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.di2.ApiRequests
import flux.Dispatcher
import kotlinx.coroutines.rx2.await
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.api.DotStApiException
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStylingResult
import jp.ralvebex.android.dailystyling.gateways.enums.StaffFollowResult
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailHairNailRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.master2.MasterRepository
import app.model.MasterStylingCategory
import app.model.RelatedStyling
import app.model.StaffStylingResponse
import app.model.StylingMediaContent
import androidscheduler.SchedulerPair
import app.styleimage.StyleImage
import app.ext.Logger
import app.ext.StringResources
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable

/**
 * Implements DefaultLifecycleObserver only so that onDestroy can dispose the in-flight Rx
 * subscriptions; the coroutine-based loading is not tied to this lifecycle here.
 */
class StaffStylingDetailActionCreator(
    private val pageId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val accountRepository: AccountSession,
    private val recommendBeaconService: ApiRequests,
    private val context: Context,
    masterRepository: MasterRepository
) : DefaultLifecycleObserver {

    /**
     * It is lateinit, so toggleStyling, toggleStyleImage, toggleFollow and onDestroy throw
     * UninitializedPropertyAccessException if createDisposables has not run first.
     */
    private lateinit var disposables: CompositeDisposable
    private val logger = Logger("StaffStylingDetailActionCreator")

    /**
     * Calling this again replaces the container, so subscriptions added earlier are no longer
     * disposed by onDestroy.
     */
    fun createDisposables() {
        disposables = CompositeDisposable()
    }

    /**
     * The first key is built from isAdded, for example "added_style_id" or "deleted_style_id", so
     * a single analytics event name covers both directions.
     */
    private fun logFavoriteEvent(isAdded: Boolean, stylingResponse: StaffStylingResponse) {
        EventTracker.logEvent(
            AnalyticsEvent.FAVORITE_STYLING.eventName,
            mapOf<String, Any?>(
                "${if (isAdded) "added" else "deleted"}_style_id" to stylingResponse.stylingId,
                "staff_cd" to stylingResponse.staffId,
                "staff_name" to stylingResponse.staffName,
                "height" to stylingResponse.staffHeight,
                "brand" to stylingResponse.labelName,
                "brand_cd" to stylingResponse.labelCode
            )
        )
    }

    /**
     * Read once when the object is constructed; later changes in the master repository are not
     * seen by this instance.
     */
    private val masters: List<MasterStylingCategory> = masterRepository.master().stylingCategories

    /**
     * Resolves the category name and icons from masters. It returns null when no master matches
     * the category id or when anything throws, and mapNotNull in toHairNailItems then drops that
     * styling.
     */
    private fun toHairNailItem(
        relatedStyling: RelatedStyling,
        isParent: Boolean
    ): StaffStylingDetailHairNailRecyclerView.StylingItem? =
        try {
            masters.firstOrNull { it.id == relatedStyling.stylingCategoryId }?.let {
                StaffStylingDetailHairNailRecyclerView.StylingItem(
                    stylingCategoryId = relatedStyling.stylingCategoryId,
                    stylingId = relatedStyling.id,
                    stylingCategoryName = it.name,
                    isCurrent = false,
                    isParent = isParent,
                    iconImageUrl = it.iconImageUrl,
                    iconSelectedImageUrl = it.iconSelectedImageUrl
                )
            }
        } catch (error: Throwable) {
            // Any failure while building the item is swallowed here and the entry is simply
            // omitted.
            null
        }

    private fun toHairNailItems(
        relatedStylings: List<RelatedStyling>,
        isParent: Boolean
    ): List<StaffStylingDetailHairNailRecyclerView.StylingItem> =
        relatedStylings.mapNotNull { toHairNailItem(it, isParent) }

    /**
     * Re-fetches the full styling after an image favorite toggle, because StyleImage lacks the
     * staff and brand fields the analytics event needs. styleImage still holds the pre-toggle
     * state, so !isFavorite means "added".
     */
    private fun subscribeToStyleImage(styleImage: StyleImage) {
        dotStService.getStyling(styleImage.styleId)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe { logFavoriteEvent(!styleImage.isFavorite, it) }
    }

    /**
     * detailDpo is the state before the toggle, so a styling that was not a favorite (isFavorite
     * false) gives isAdded true.
     */
    private fun logFavoriteChange(detailDpo: StaffStylingDetailDpo.DetailDpo) {
        val stylingResponse = detailDpo.detail
        val isAdded = !detailDpo.isFavorite
        logFavoriteEvent(isAdded, stylingResponse)
    }

    /**
     * As with favorites, the key prefix comes from the pre-toggle follow state: not followed
     * before gives "added_staff_cd".
     */
    private fun logFollowEvent(detailDpo: StaffStylingDetailDpo.DetailDpo) {
        EventTracker.logEvent(
            AnalyticsEvent.STAFF_FOLLOW.eventName,
            mapOf<String, Any?>(
                "${if (!detailDpo.isFollow) "added" else "deleted"}_staff_cd" to detailDpo.detail.staffId,
                "staff_name" to detailDpo.detail.staffName,
                "height" to detailDpo.detail.staffHeight,
                "brand" to detailDpo.detail.labelName,
                "shop_name" to detailDpo.detail.storeName
            )
        )
    }

    /**
     * Awaits the tracking call on the IO dispatcher. The only caller, loadStaffStyling, ignores
     * any exception it throws.
     */
    private suspend fun prefetchBeacon(stylingId: String) {
        withContext(Dispatchers.IO) { recommendBeaconService.trackStylingAccessList(stylingId).await() }
    }

    // 1-based position of the media that carries the item, 1 when none does
    private fun indexOfCategory(
        stylingMediaContents: List<StylingMediaContent>,
        itemCode: String?
    ): Int {
        // Example: with itemCode "X" tagged only on the third media (index 2), the loop returns 3.
        // A null itemCode, or one that is not found, gives 1. The result matches the 1-based page
        // numbers that selectPage dispatches.
        if (itemCode != null) {
            stylingMediaContents.forEachIndexed { index, mediaContent ->
                mediaContent.itemTags?.forEach { itemTag ->
                    if (itemTag.itemCode == itemCode) {
                        return index + 1
                    }
                }
            }
        }
        return 1
    }

    /**
     * Only category ids "2" and "3" map to a salon type; any other category gives null, and
     * loadStaffStyling then skips the salon request entirely.
     */
    private fun toHairNailType(stylingResponse: StaffStylingResponse): StaffStylingDetailDpo.SalonDpo.SalonType? =
        when (stylingResponse.stylingCategoryId) {
            // ヘアー
            "2" -> StaffStylingDetailDpo.SalonDpo.SalonType.HAIR

            // ネイル
            "3" -> StaffStylingDetailDpo.SalonDpo.SalonType.NAIL
            else -> null
        }

    /**
     * This is the main detail request. Its exception propagates so that loadStaffStyling can
     * report LoadingFailed.
     */
    private suspend fun fetchBeacon(stylingId: String): StaffStylingResponse =
        withContext(Dispatchers.IO) {
            dotStService.getStyling(stylingId).await()
        }

    /**
     * Emits actions in order: LoadingStart, optional Salon, LoadStaffDetail, optional
     * LoadStylingAttribute and LoadUseItems, optional LoadStyleList, LoadingComplete. Only a
     * failure of the main fetch ends early, with LoadingFailed and no LoadingComplete.
     */
    suspend fun loadStaffStyling(stylingId: String, itemCode: String?) {
        dispatcher.dispatch(StaffStylingDetailAction.LoadingStart(pageId))

        // Returns from the whole function on failure, so no later action is dispatched for this
        // load.
        val stylingResponse = try {
            fetchBeacon(stylingId)
        } catch (error: Throwable) {
            dispatcher.dispatch(StaffStylingDetailAction.LoadingFailed(pageId, error))
            return
        }

        // Tracking the access is best effort; its failure must not block showing the page.
        try {
            prefetchBeacon(stylingId)
        } catch (ignored: Throwable) {
        }

        // The salon section is extra. A thrown error is only logged at error level when
        // Logger.minPriority allows, and loading continues. A response with neither salon nor
        // stylist dispatches nothing.
        toHairNailType(stylingResponse)?.let { type ->
            runCatching {
                dotStService.getStylingSalon(stylingId)
            }.onSuccess { followResponse ->
                if (followResponse.salon != null || followResponse.stylist != null) {
                    dispatcher.dispatch(
                        StaffStylingDetailAction.Salon(
                            pageId,
                            StaffStylingDetailDpo.SalonDpo(
                                stylingResponse.stylingId,
                                followResponse,
                                type
                            )
                        )
                    )
                }
            }.onFailure { error ->
                if (Log.ERROR >= Logger.minPriority) {
                    Logger.printer.log(Log.ERROR, logger.tag, "error", error)
                }
            }
        }

        // Chooses which media page the image pager opens on, so an item code passed in from
        // outside opens the image that shows that item.
        val categoryIndex = indexOfCategory(stylingResponse.stylingMediaContents, itemCode)
        // Follow state is read from the locally cached staff ids in the account session, not from
        // the styling response.
        val isFollow = accountRepository.staffIds.contains(stylingResponse.staffId)

        // When the styling's category is unknown, this falls back to an empty category name and no
        // current item. The empty name then goes into LoadStylingAttribute.
        val (stylingCategoryName, currentItem) =
            masters.firstOrNull { it.id == stylingResponse.stylingCategoryId }?.let { masters ->
                masters.name to
                    StaffStylingDetailHairNailRecyclerView.StylingItem(
                        stylingCategoryId = stylingResponse.stylingCategoryId,
                        stylingId = stylingResponse.stylingId,
                        stylingCategoryName = masters.name,
                        isCurrent = true,
                        isParent = false,
                        iconImageUrl = masters.iconImageUrl,
                        iconSelectedImageUrl = masters.iconSelectedImageUrl
                    )
            } ?: "" to null

        // distinctBy keeps the first item per category, so the current styling (isCurrent true)
        // wins over a parent or child in the same category, and parents win over children. For
        // example, current "2" plus parent "2" and child "3" leaves current "2" and child "3".
        val stylings = (listOfNotNull(currentItem) +
            toHairNailItems(stylingResponse.parentStylings, true) +
                toHairNailItems(stylingResponse.childStylings, false))
                .distinctBy(StaffStylingDetailHairNailRecyclerView.StylingItem::stylingCategoryId)

        // The second DetailDpo argument is passed positionally as null and is not set here.
        dispatcher.dispatch(
            StaffStylingDetailAction.LoadStaffDetail(
                pageId,
                StaffStylingDetailDpo.DetailDpo(
                    detail = stylingResponse,
                    null,
                    styleImageCurrentPosition = categoryIndex,
                    isFollow = isFollow,
                    recyclerItems = stylings
                )
            )
        )

        // Dispatched only when the response has an attribute; it carries the category name
        // resolved above.
        stylingResponse.stylingAttribute?.let { stylingAttribute ->
            dispatcher.dispatch(
                StaffStylingDetailAction.LoadStylingAttribute(
                    pageId,
                    StaffStylingDetailDpo.StylingAttributeDpo(
                        stylingCategoryName,
                        stylingAttribute
                    )
                )
            )
        }

        // An empty items list sends no LoadUseItems action, so the used-items section receives no
        // data for this load.
        if (stylingResponse.items.isNotEmpty()) {
            dispatcher.dispatch(
                StaffStylingDetailAction.LoadUseItems(
                    pageId,
                    StaffStylingDetailDpo.UseItemListDpo(stylingResponse.items)
                )
            )
        }

        // Awaited before LoadingComplete, so the style list, when it loads, is dispatched before
        // loading ends.
        updateStyle(stylingResponse)

        dispatcher.dispatch(
            StaffStylingDetailAction.LoadingComplete(pageId)
        )
    }

    /**
     * Loads page 1 of the same staff's stylings and removes the one being shown. A failure is
     * dropped without any action or log, so the style list section just receives no data.
     */
    private suspend fun updateStyle(stylingResponse: StaffStylingResponse) {
        runCatching {
            withContext(Dispatchers.IO) {
                dotStService.getStaffStylingsSingle(1L, staffCode = stylingResponse.staffId).await()
            }
        }.onSuccess { response ->
            val styleListDpo = StaffStylingDetailDpo.StyleListDpo(
                stylingResponse,
                response.stylings
                    .filter { it.id != stylingResponse.stylingId }
                    .map {
                        // The new StyleImage objects do not set isFavorite, so they rely on
                        // whatever default StyleImage declares.
                        StyleImage(
                            styleId = it.id,
                            staffId = it.staffId,
                            imageUrl = it.resizedMainImages.imageMediumUrl,
                            height = it.height
                        )
                    },
                null
            )

            dispatcher.dispatch(StaffStylingDetailAction.LoadStyleList(pageId, styleListDpo))
        }
    }

    /**
     * Deletes the like when the styling is already a favorite, otherwise posts one.
     * onErrorComplete on each beacon call keeps a beacon failure from turning a successful like
     * change into the failure snackbar.
     */
    fun toggleStyling(detailDpo: StaffStylingDetailDpo.DetailDpo) {
        val subscription =
            (if (detailDpo.isFavorite) {
                dotStService.deleteStylingLike(detailDpo.detail.stylingId).andThen(
                    recommendBeaconService.beaconStyling(detailDpo.detail.stylingId).onErrorComplete()
                )
            } else {
                dotStService.postStylingLike(detailDpo.detail.stylingId, detailDpo.detail.staffId)
                    .andThen(recommendBeaconService.beaconRecommend(detailDpo.detail.stylingId).onErrorComplete())
            })
                .subscribeOn(mySchedulers.mainScheduler)
                .subscribeBy(
                    { error ->
                        dispatcher.dispatch(
                            StaffStylingDetailAction.ShowSnackBar(
                                pageId,
                                (if (detailDpo.isFavorite) FavoriteStylingResult.DELETE_FAILED
                                else FavoriteStylingResult.REGISTER_FAILED)
                                    .messageResId
                                    ?.let { StringResources.getString(it, context) }
                            )
                        )
                    },
                    {
                        // Flips the favorite state in the store from the pre-toggle value passed
                        // in, rather than from a fresh server state.
                        dispatcher.dispatch(
                            StaffStylingDetailAction.StyleDetailFavorite(pageId, !detailDpo.isFavorite)
                        )

                        dispatcher.dispatch(
                            StaffStylingDetailAction.ShowSnackBar(
                                pageId,
                                (if (detailDpo.isFavorite) FavoriteStylingResult.DELETE_SUCCESS
                                else FavoriteStylingResult.REGISTER_SUCCESS)
                                    .messageResId
                                    ?.let { StringResources.getString(it, context) }
                            )
                        )

                        // Analytics is logged only after a successful change; failures dispatch
                        // just the snackbar.
                        logFavoriteChange(detailDpo)
                    })
        // Tracked so that onDestroy cancels the request if the page goes away mid-flight.
        subscription.addTo(disposables)
    }

    /**
     * Same flow as toggleStyling, for an entry in the staff's style list rather than the main
     * styling.
     */
    fun toggleStyleImage(styleImage: StyleImage) {
        val subscription = (if (styleImage.isFavorite) {
            dotStService.deleteStylingLike(styleImage.styleId)
                .andThen(recommendBeaconService.beaconStyling(styleImage.styleId).onErrorComplete())
        } else {
            dotStService.postStylingLike(styleImage.styleId, styleImage.staffId)
                .andThen(recommendBeaconService.beaconRecommend(styleImage.styleId).onErrorComplete())
        })
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(
                { error ->
                    dispatcher.dispatch(
                        StaffStylingDetailAction.ShowSnackBar(
                            pageId,
                            (if (styleImage.isFavorite) FavoriteStylingResult.DELETE_FAILED
                            else FavoriteStylingResult.REGISTER_FAILED)
                                .messageResId
                                ?.let { StringResources.getString(it, context) }
                        )
                    )
                },
                {
                    // Sends a copy with the flipped flag, so the store can replace that list entry
                    // with the new favorite state.
                    dispatcher.dispatch(StaffStylingDetailAction.StyleListFavorite(pageId, styleImage.copy(isFavorite = !styleImage.isFavorite)))

                    dispatcher.dispatch(
                        StaffStylingDetailAction.ShowSnackBar(
                            pageId,
                            (if (styleImage.isFavorite) FavoriteStylingResult.DELETE_SUCCESS
                            else FavoriteStylingResult.REGISTER_SUCCESS)
                                .messageResId
                                ?.let { StringResources.getString(it, context) }
                        )
                    )

                    // Logging goes through a second request to get the full styling response.
                    subscribeToStyleImage(styleImage)
                }
            )
        subscription.addTo(disposables)
    }

    /**
     * The force flag is true when either the stored DetailDpo flag (set after onTabChanged
     * dispatches EnableForceUpdateFollowStaff) or the isForceUpdate argument is true. The flag is
     * used only when adding a follow.
     */
    fun toggleFollow(detailDpo: StaffStylingDetailDpo.DetailDpo, isForceUpdate: Boolean = false) {
        val subscription = (if (detailDpo.isFollow) {
            dotStService.deleteFavoriteStaff(detailDpo.detail.staffId)
        } else {
            dotStService.addFavoriteStaffs(
                listOf(detailDpo.detail.staffId),
                detailDpo.isEnableForceUpdateFollowStaff || isForceUpdate
            )
        })
            .subscribeOn(mySchedulers.mainScheduler)
            .doOnComplete {
                // Runs before the onComplete callback, so the account's cached staff ids are
                // already updated when the Follow action is dispatched.
                accountRepository.updateStaffId(detailDpo.detail.staffId, !detailDpo.isFollow)
                logFollowEvent(detailDpo = detailDpo)
            }
            .subscribeBy(
                { error ->
                    if (error is DotStApiException && error.errorCode == "400002") {
                        // Error code "400002" from DotStApiException gets its own action instead
                        // of the generic failure snackbar; every other error shows the follow or
                        // unfollow failure message.
                        dispatcher.dispatch(StaffStylingDetailAction.FollowingCountMaximumError(pageId, error))
                    } else {
                        (if (detailDpo.isFollow) StaffFollowResult.UNFOLLOW_FAILED
                        else StaffFollowResult.FOLLOW_FAILED)
                            .messageResId
                            .let {
                                dispatcher.dispatch(
                                    StaffStylingDetailAction.ShowSnackBar(
                                        pageId,
                                        StringResources.getString(it, context)
                                    )
                                )
                            }
                    }
                },
                {
                    // Like the favorite toggles, this flips the pre-toggle follow state passed in.
                    dispatcher.dispatch(StaffStylingDetailAction.Follow(pageId, !detailDpo.isFollow))

                    (if (detailDpo.isFollow) StaffFollowResult.UNFOLLOW_SUCCESS
                    else StaffFollowResult.FOLLOW_SUCCESS)
                        .messageResId
                        .let {
                            dispatcher.dispatch(
                                StaffStylingDetailAction.ShowSnackBar(
                                    pageId,
                                    StringResources.getString(it, context)
                                )
                            )
                        }
                })
        // Disposed together with the like subscriptions in onDestroy.
        subscription.addTo(disposables)
    }

    /**
     * Despite its name, this only dispatches MoreShowTags; it makes no network call.
     */
    fun onFavoriteClick() {
        dispatcher.dispatch(StaffStylingDetailAction.MoreShowTags(pageId))
    }

    /**
     * Cancels pending like and follow requests. The suspend loading started through
     * loadStaffStyling is not cancelled here.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }

    fun onRetry() {
        dispatcher.dispatch(StaffStylingDetailAction.ClearError(pageId))
    }

    /**
     * The pager reports a 0-based index, and the store keeps a 1-based page, so index 0 becomes
     * page 1.
     */
    fun selectPage(index: Int) {
        dispatcher.dispatch(StaffStylingDetailAction.UpdateStyleImageCurrentPage(pageId, index + 1))
    }

    fun onCloseClick() {
        dispatcher.dispatch(StaffStylingDetailAction.ClearSnackBar(pageId))
    }

    /**
     * Only marks the page so that a later toggleFollow sends the force-update flag.
     */
    fun onTabChanged() {
        dispatcher.dispatch(StaffStylingDetailAction.EnableForceUpdateFollowStaff(pageId))
    }

    companion object
}
