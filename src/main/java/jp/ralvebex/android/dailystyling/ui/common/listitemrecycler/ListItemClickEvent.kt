/*
 * Defines the events that list rows emit as one sealed hierarchy, so a handler can branch over
 * every case with an exhaustive when. Three small interfaces sit beside the cases. ItemClicked
 * supplies an analytics action and an optional label. ItemBeaconClick supplies a lambda that sends
 * a click beacon through a BeaconTracker, and AnalyticsUrl adds an optional URL. Each case mixes
 * in only the interfaces it needs, so a handler can test for each capability with an is check.
 * Most cases fix their action in the body and derive the label from their own data, while some
 * take both from the caller. Item, ItemFavorite and ViewAll pick their label from a section type
 * and throw IllegalArgumentException at construction when that type is not one they list.
 */
package jp.ralvebex.android.dailystyling.ui.common.listitemrecycler

import android.net.Uri
import android.view.View
import app.favorite.ForYouItem
import jp.ralvebex.android.dailystyling.gateways.enums.DeliveryType
import jp.ralvebex.android.dailystyling.ui.common.RoundSelector
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage
import app.listitem.GenreFilter
import app.listitem.CategoriesListItem
import app.listitem.ColorProvider
import app.listitem.ForYouSectionType
import app.listitem.GenreListItem
import app.listitem.HomeListItem
import app.listitem.ItemBackground
import app.listitem.ItemListItemData
import app.listitem.ItemType
import app.listitem.LiveShoppingSection
import app.listitem.ReviewMovieListSection
import app.listitem.ReviewMovieSectionType
import app.listitem.ReviewSectionType
import app.listitem.SecretSaleSection
import app.listitem.StaffSectionType
import app.listitem.StylingHeaderType
import app.listitem.StylingItemType
import app.listitem.StylingListSection
import app.listitem.WhiteA100ProviderC
import app.listitem.WhiteA100ProviderE
import app.model.ActionScore
import app.model.ItemSku
import app.model.ItemV2Response
import app.model.LiveMovieContributor
import app.model.MasterBrand
import app.model.OrderSkuV2
import app.model.OrderV2
import app.model.StaffResponse
import app.styling.LiveMovieDpo
import app.styling.StylingSummaryDpo
import app.di.BeaconTracker

/**
 * In each data class below, only constructor parameters take part in equals, hashCode, toString
 * and copy. Actions and labels declared in a body are left out, so equality rests on the carried
 * data alone.
 */
sealed class ListItemClickEvent {

    /**
     * gaLabel may be null where a case has nothing to add to its action.
     */
    interface ItemClicked {
        val gaAction: String
        val gaLabel: String?
    }

    /**
     * The lambda receives the tracker only when invoked, so an event can be built without one and
     * the beacon sent later.
     */
    interface ItemBeaconClick {
        val sendBeacon: (BeaconTracker) -> Unit
    }

    /**
     * Every implementing case lets this URL be null.
     */
    interface AnalyticsUrl {
        val analyticsUrl: String?
    }

    /**
     * Taps that carry no data use a singleton object with a fixed action and a null label, so
     * every tap of that kind reports identically.
     */
    object AboutBarcodeItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "AboutBarcode"
        override val gaLabel: String? = null
    }

    object BrandIntroductionItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "BrandIntroduction"
        override val gaLabel: String? = null
    }

    /**
     * ButtonClick, BrataVioTapItem, ReviewImage and ShowAnswerImage all report action "Tap" and
     * differ only by label.
     */
    object ButtonClick : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Tap"
        override val gaLabel: String? = "QuickPick"
    }

    object AboutRankingItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "AboutRanking"
        override val gaLabel: String? = null
    }

    object ActionCollectionItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "ActionCollection"
        override val gaLabel: String? = null
    }

    /**
     * The label is the score's actionId, read once when the event is built.
     */
    data class ActionScoreDetail(val actionScore: ActionScore) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "ActionDetail"

        override val gaLabel: String? = actionScore.actionId
    }

    /**
     * No analytics interfaces. name is private, so outside code can read only code, though name
     * still takes part in equals and toString.
     */
    data class AgeRange(val code: String?, private val name: String) : ListItemClickEvent()

    /**
     * Both action and label come from the caller, for taps that carry no data beyond what
     * analytics needs.
     */
    data class AnalyticsOnly(
        override val gaAction: String,
        override val gaLabel: String?
    ) : ListItemClickEvent(), ItemClicked

    data class Answer(val orderSku: OrderSkuV2) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Answer"
        override val gaLabel: String? = null
    }

    object BackOrderHistoryItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "BackOrderHistory"
        override val gaLabel: String? = null
    }

    /**
     * The whole banner row goes to the handler. The label stays null, unlike BannerVariable, which
     * labels with its URL.
     */
    data class Banner(val banner: HomeListItem.BannerListItem) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Banner"

        override val gaLabel: String? = null
    }

    /**
     * The label is the transition URL itself, as in BrandSmallBanner and Topic.
     */
    data class BannerVariable(val transitionUrl: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "KarteBanner"

        override val gaLabel: String? = transitionUrl
    }

    object BarcodeItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Barcode"
        override val gaLabel: String? = null
    }

    /**
     * The caller picks the action, and the private item code becomes the label.
     */
    data class Bodygram(private val itemCode: String, override val gaAction: String) : ListItemClickEvent(),
        ItemClicked {
        override val gaLabel: String? = itemCode
    }

    /**
     * Action and label are both supplied by the caller, not derived from the brand.
     */
    data class Brand(
        val brand: MasterBrand,
        override val gaAction: String,
        override val gaLabel: String?
    ) : ListItemClickEvent(), ItemClicked

    /**
     * isFavorite and brandCode go to the handler. The action and label are set by the caller
     * rather than worked out from isFavorite.
     */
    data class BrandFavorite(
        val brandCode: String,
        val isFavorite: Boolean,
        override val gaAction: String,
        override val gaLabel: String?
    ) : ListItemClickEvent(), ItemClicked

    data class BrandSmallBanner(val transitionUrl: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "SmallBanner"

        override val gaLabel: String? = transitionUrl
    }

    /**
     * The label is the category's name.
     */
    data class Category(val category: CategoriesListItem.CategoryDpo) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Category"

        override val gaLabel: String? = category.name
    }

    /**
     * Carries only a position and, like every case without ItemClicked, has no action or label of
     * its own.
     */
    data class ChangeItem(val position: Int) : ListItemClickEvent()

    object NoneItem : ListItemClickEvent()

    object CouponItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Coupon"
        override val gaLabel: String? = null
    }

    object CouponHistoryItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "CouponHistory"
        override val gaLabel: String? = null
    }

    object EventHistoryItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "EventHistory"
        override val gaLabel: String? = null
    }

    /**
     * The label follows the switch: isChecked true gives "On", false gives "Off". itemResponse
     * travels along for the handler.
     */
    data class FittingSwitch(
        val isChecked: Boolean,
        val itemResponse: ItemV2Response
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "HeightFilter"
        override val gaLabel: String = if (isChecked) "On" else "Off"
    }

    /**
     * The label joins the private live id and the staff id with an underscore: liveId "L1" and
     * staffId "S9" give "L1_S9".
     */
    data class FollowAdd(val staff: app.model.Staff, private val liveId: String) :
        ListItemClickEvent(), ItemClicked {
        override val gaAction = "FollowAdd"
        override val gaLabel: String? = "${liveId}_${staff.staffId}"
    }

    /**
     * gaLabel defaults from isFavorite: true gives "Delete", false gives "Add". A caller of the
     * primary constructor may pass another label, but the secondary constructor always takes the
     * default.
     */
    data class FollowStaff(
        val staff: app.model.Staff,
        val isFavorite: Boolean,
        override val gaLabel: String = if (isFavorite) "Delete" else "Add"
    ) : ListItemClickEvent(), ItemClicked {

        /**
         * Builds the staff from a StaffResponse field by field. The stylings list is always empty
         * here rather than a value from the response.
         */
        constructor(staffResponse: StaffResponse, isFavorite: Boolean) : this(
            app.model.Staff(
                ageRange = staffResponse.ageRange,
                isExternal = staffResponse.isExternal,
                profile = staffResponse.profile,
                shopName = staffResponse.storeName,
                isHallOfFame = staffResponse.isHallOfFame,
                stylings = mutableListOf(),
                genderCode = staffResponse.genderCode,
                imageUrl = staffResponse.imageUrl,
                isStoreAccount = staffResponse.isStoreAccount,
                hasChild = staffResponse.hasChild,
                name = staffResponse.name,
                labelName = staffResponse.labelName,
                staffId = staffResponse.id,
                height = staffResponse.height,
                bodyShape = staffResponse.bodyShape
            ),
            isFavorite
        )

        /**
         * The action is fixed, so only the label tells adding from removing.
         */
        override val gaAction = "Follow"
    }

    /**
     * The label is the selector's value.
     */
    data class Genre(val params: RoundSelector.Params) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Genre"

        override val gaLabel: String? = params.value
    }

    object BrataVioTapItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Tap"
        override val gaLabel: String? = "BrataVio"
    }

    /**
     * Carries the tapped image and its position, with no analytics.
     */
    data class ImageItem(val position: Int, val item: ItemDetailImage) : ListItemClickEvent()

    /**
     * The label comes from a when over type, and its branches are tried top to bottom, so a type
     * matching several branches gets the first. An ItemType label is the item code itself, and a
     * SecretSaleSection with saleDispNo "12" gives "SecretSale_12". Any type not listed throws
     * IllegalArgumentException named after its class while the event is being built. sendBeacon is
     * a constructor property, so it takes part in equals and hashCode. A lambda compares by
     * identity.
     */
    data class Item(
        val itemListItemData: ItemListItemData,
        private val type: ColorProvider,
        override val sendBeacon: (BeaconTracker) -> Unit = { it.trackItem(itemListItemData.code, itemListItemData.inflow2) },
        override val analyticsUrl: String? = null
    ) : ListItemClickEvent(), ItemClicked, ItemBeaconClick, AnalyticsUrl {

        // The analyticsUrl property stays null unless a caller passes it. The default beacon sends
        // a click beacon with the item code and its inflow2 origin.
        override val gaAction = "Item"

        // Label depends on the section the item was shown in
        override val gaLabel: String? = when (type) {
            is StylingItemType.PickUp -> "PickUp_${type.tagName}"
            is StylingItemType.TrendTag -> "Trend_${type.tagName}"
            is StylingItemType.Placeholder -> "CheckItem"
            is StylingItemType.RecommendItem -> "ForYou_${type.frameId}"
            is WhiteA100ProviderE -> "CheckItem"
            is ItemBackground.Ranking -> "Ranking"
            is GenreListItem.RecentItem -> "NewItem"
            is GenreListItem.PreOrderItem -> "Preorder"
            is ItemType -> itemListItemData.code
            is WhiteA100ProviderC -> "Recommend"
            is SecretSaleSection -> "SecretSale_${type.saleDispNo}"
            is ItemBackground.PickUpTag -> "PickUp_${type.tagName}"
            is ItemBackground.TrendTag -> "Trend_${type.tagName}"
            else -> throw IllegalArgumentException(type.javaClass.simpleName)
        }
    }

    /**
     * Carries no beacon, unlike Item. The private isFavorite and type only shape the action and
     * label.
     */
    data class ItemFavorite(
        val itemCode: String,
        private val isFavorite: Boolean,
        private val type: ColorProvider
    ) : ListItemClickEvent(), ItemClicked {
        /**
         * ItemType rows use the ItemFavorite prefix and all other rows the plain one. isFavorite
         * true gives "ItemFavoriteDelete" or "FavoriteDelete", and false gives "ItemFavoriteAdd"
         * or "Favorite".
         */
        override val gaAction = if (type is ItemType) {
            if (isFavorite) "ItemFavoriteDelete" else "ItemFavoriteAdd"
        } else {
            if (isFavorite) "FavoriteDelete" else "Favorite"
        }

        /**
         * Follows Item's label table, except that an ItemType gives its key joined to the item
         * code, so key "k" with code "A1" gives "k_A1". Unlisted types throw during construction
         * here too.
         */
        override val gaLabel: String = when (type) {
            is StylingItemType.PickUp -> "PickUp_${type.tagName}"
            is StylingItemType.TrendTag -> "Trend_${type.tagName}"
            is StylingItemType.RecommendItem -> "ForYou_${type.frameId}"
            is StylingItemType.Placeholder, is WhiteA100ProviderE -> "CheckItem"
            is ItemBackground.Ranking -> "Ranking"
            is GenreListItem.RecentItem -> "NewItem"
            is GenreListItem.PreOrderItem -> "Preorder"
            is ItemType -> "${type.key}_$itemCode"
            is WhiteA100ProviderC -> "Recommend"
            is SecretSaleSection -> "SecretSale_${type.saleDispNo}"
            is ItemBackground.PickUpTag -> "PickUp_${type.tagName}"
            is ItemBackground.TrendTag -> "Trend_${type.tagName}"
            else -> throw IllegalArgumentException(type.javaClass.simpleName)
        }
    }

    /**
     * The tag text is private and serves only as the label. tagId is exposed for the handler.
     */
    data class ItemTag(
        private val tag: String,
        val tagId: String
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "tag"

        override val gaLabel: String? = tag
    }

    /**
     * Action and label have defaults, so a bare Uri is enough to build the event.
     */
    data class LinkUrl(
        val uri: Uri,
        override val gaAction: String = "",
        override val gaLabel: String? = null
    ) : ListItemClickEvent(), ItemClicked

    /**
     * The label is the live movie id. ViewingLiveMovieButton sends the same action with its own
     * id.
     */
    data class LiveMovie(val liveMovie: LiveMovieDpo) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "LiveShopping"

        override val gaLabel: String? = liveMovie.id
    }

    /**
     * gaLabel is declared as non-null String, narrowing the interface's String?, since id itself
     * cannot be null.
     */
    data class LiveMovieArchive(
        val id: String,
        val title: String,
        val canLivestreamingShowing: Boolean
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Live"

        override val gaLabel: String = id
    }

    object FilterItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Filter"
        override val gaLabel: String? = null
    }

    /**
     * The contributor may be null. No analytics.
     */
    data class LiveMovieFilterContributor(
        val liveMovieContributor: LiveMovieContributor?
    ) : ListItemClickEvent()

    data class LiveMovieTopic(
        val id: String,
        val title: String,
        val canLivestreamingShowing: Boolean
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "LiveTopics"

        override val gaLabel: String? = id
    }

    /**
     * As a data object, it gets a toString of its own name, unlike the plain objects here, whose
     * default toString includes a hash.
     */
    data object LoginDialog : ListItemClickEvent()

    /**
     * buttonTextId is private, so a handler can match on the case but cannot read the id.
     */
    data class MessageDone(
        private val buttonTextId: Int
    ) : ListItemClickEvent()

    object NoneActionItem : ListItemClickEvent()

    /**
     * The label is the news title.
     */
    data class News(val news: app.model.News) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "News"

        override val gaLabel: String? = news.title
    }

    /**
     * Carries engine type, item, brand and price as strings, with no analytics action.
     */
    data class OnClickRecommendArea(
        val engineType: String,
        val itemCode: String,
        val brandCode: String,
        val price: String
    ) : ListItemClickEvent()

    data class OnShowItemDetailChatButtonVisibleAreaEvent(
        private val tag: String?
    ) : ListItemClickEvent()

    data class OnShowRecommendArea(
        private val engineType: String
    ) : ListItemClickEvent()

    object OrderHistoryItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "OrderHistory"
        override val gaLabel: String? = null
    }

    /**
     * Has only the beacon capability and no action or label. The beacon passes null where Item's
     * default passes its inflow2 value.
     */
    data class OrderItem(val orderSku: OrderSkuV2) : ListItemClickEvent(), ItemBeaconClick {
        /**
         * A getter, not a stored value, so each read returns a fresh lambda that sends a click
         * beacon for orderSku.itemCode when invoked. Because it lives in the body, it is also outside
         * equals.
         */
        override val sendBeacon: (BeaconTracker) -> Unit
            get() = { it.trackItem(orderSku.itemCode, null) }
    }

    /**
     * The image URL goes to the handler, and the label stays null.
     */
    data class PhotoIcon(val imageLargeUrl: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "ImageSearch"

        override val gaLabel: String? = null
    }

    /**
     * The store code goes to the handler but is not used as the label, unlike Store.
     */
    data class PickUpStore(val code: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Location"

        override val gaLabel: String? = null
    }

    object PointHistoryItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "PointHistory"
        override val gaLabel: String? = null
    }

    object PostHistoryItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "PostHistory"
        override val gaLabel: String? = null
    }

    object QuestionItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Question"
        override val gaLabel: String? = null
    }

    /**
     * isHelpful and the answer id go to the handler alongside the fixed action and label.
     */
    data class QaHelpful(val isHelpful: Boolean, val id: Long) :
        ListItemClickEvent(), ItemClicked {
        override val gaAction = "Useful"

        override val gaLabel: String? = "Add"
    }

    object NoneRequestItem : ListItemClickEvent()

    /** The retry button of an error row. */
    object Retry : ListItemClickEvent()

    /**
     * Shares action "Staff" with StaffDetail, but sends no label.
     */
    data class QaUserInfoArea(val staffId: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Staff"
        override val gaLabel: String? = null
    }

    /**
     * brand may be null, and itemResponse is always present.
     */
    data class QuickPick(val brand: MasterBrand?, val itemResponse: ItemV2Response) : ListItemClickEvent(),
        ItemClicked {
        override val gaAction = "QuickPick"
        override val gaLabel: String? = null
    }

    /**
     * Reports the same action and label as an Item built with ItemBackground.Ranking, but carries
     * no beacon.
     */
    data class Ranking(val itemDpo: ItemListItemData) : ListItemClickEvent(), ItemClicked {
        override val gaAction: String = "Item"
        override val gaLabel: String = "Ranking"
    }

    object ReissueItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Reissue"
        override val gaLabel: String? = null
    }

    /**
     * Reports action "ReviewMovie" like ReviewMovie, and also carries analyticsUrl. Here staffId
     * is public while genreCode and tagName are private, the reverse of ReviewMovie.
     */
    data class RecommendReviewMovie(
        val videoId: String,
        val staffId: String,
        private val genreCode: String?,
        private val tagName: String?,
        val viewAllTagId: String?,
        val stylingCategoryId: String?,
        override val analyticsUrl: String?,
        override val gaLabel: String?
    ) : ListItemClickEvent(), ItemClicked, AnalyticsUrl {
        override val gaAction = "ReviewMovie"
    }

    /**
     * The label defaults to "CheckStyling" and can be overridden. analyticsUrl defaults to null.
     */
    data class RecommendStyling(
        val stylingId: String,
        override val analyticsUrl: String? = null,
        override val gaLabel: String = "CheckStyling"
    ) : ListItemClickEvent(), ItemClicked, AnalyticsUrl {
        override val gaAction = "Styling"
    }

    /**
     * Carries the staff and follow state, with no analytics.
     */
    data class RecommendedHallOfFameStaff(
        val staff: app.model.Staff,
        val isFavorite: Boolean
    ) : ListItemClickEvent()

    object ReloadItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Reload"
        override val gaLabel: String? = null
    }

    /**
     * Unlike ReloadItem, this case carries no action or label.
     */
    object ReloadItemOther : ListItemClickEvent()

    /**
     * Carries both the order and the ordered SKU, where Answer and SeeStyling carry only the SKU.
     */
    data class Review(val order: OrderV2, val orderSku: OrderSkuV2) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Review"
        override val gaLabel: String? = null
    }

    /**
     * The label comes from the caller. categoryCode may be null while categoryId may not.
     */
    data class ReviewCategory(
        val categoryCode: String?,
        val categoryId: String,
        override val gaLabel: String?
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "ReviewCategory"
    }

    data class ReviewImage(val imageUrl: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Tap"
        override val gaLabel: String? = "ReviewImage"
    }

    data class ReviewMovie(
        val videoId: String,
        private val staffId: String,
        val genreCode: String?,
        val tagName: String?,
        val viewAllTagId: String?,
        val stylingCategoryId: String?,
        override val gaLabel: String?
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "ReviewMovie"
    }

    /**
     * The action gains a "Delete" suffix when isFavorite is true, giving
     * "ReviewMovieFavoriteDelete", and stays "ReviewMovieFavorite" otherwise.
     */
    data class ReviewMovieFavorite(
        val videoId: String,
        val staffId: String,
        val isFavorite: Boolean,
        override val gaLabel: String?
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "ReviewMovieFavorite${if (isFavorite) "Delete" else ""}"
    }

    object ReviewStarItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "ReviewStar"
        override val gaLabel: String? = null
    }

    object ScoreHistoryItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "ScoreHistory"
        override val gaLabel: String? = null
    }

    /**
     * saleDispNo goes to the handler with a null label, unlike the "SecretSale_" labels that
     * section types produce.
     */
    data class SecretSaleInfo(val saleDispNo: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "SecretSale"

        override val gaLabel: String? = null
    }

    /**
     * orderType may be null, and orderCode is always present.
     */
    data class SeeHistory(val orderCode: String, val orderType: DeliveryType?) : ListItemClickEvent(),
        ItemClicked {
        override val gaAction = "History"
        override val gaLabel: String? = null
    }

    data class SeeStyling(val orderSku: OrderSkuV2) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "ThisItem"
        override val gaLabel: String? = null
    }

    data class Share(val itemDetailUrl: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Share"
        override val gaLabel: String? = null
    }

    /**
     * brand may be null. questionId and itemResponse are required.
     */
    data class ShowAllAnswer(
        val questionId: Long,
        val itemResponse: ItemV2Response,
        val brand: MasterBrand?
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "AllAnswer"
        override val gaLabel: String? = null
    }

    data class ShowAllQuestion(
        val itemResponse: ItemV2Response,
        val brand: MasterBrand?
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "AllQuestion"
        override val gaLabel: String? = null
    }

    data class ShowAnswerImage(val uri: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Tap"
        override val gaLabel: String? = "AnswerImage"
    }

    /**
     * Fixed action and label. The image URL goes to the handler.
     */
    data class Size(val itemSizeImageUrl: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Open"

        override val gaLabel: String = "SizeImage"
    }

    /**
     * Action and label both come from the caller.
     */
    data class Staff(
        val staff: app.model.Staff,
        private val type: ColorProvider?,
        override val gaAction: String,
        override val gaLabel: String?
    ) : ListItemClickEvent(), ItemClicked

    /**
     * Fixed action and label whatever staffId holds.
     */
    data class StaffDetail(val staffId: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Staff"
        override val gaLabel: String = "DrareMex"
    }

    /**
     * Both action and label are supplied by the caller.
     */
    data class StartVideo(
        override val gaAction: String,
        override val gaLabel: String?
    ) : ListItemClickEvent(), ItemClicked

    /**
     * The label is the store code.
     */
    data class Store(val coreStoreCode: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Store"

        override val gaLabel: String? = coreStoreCode
    }

    /**
     * Shares action "Styling" with RecommendStyling. The label has a default the caller can
     * replace.
     */
    data class Styling(
        val stylingId: String,
        override val gaLabel: String? = "KarteStyling"
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Styling"
    }

    /**
     * The constructor lists gaLabel before gaAction, the reverse of Brand and Staff, so positional
     * calls must follow this order.
     */
    data class StylingCategory(
        val stylingCategoryId: String?,
        val viewId: String?,
        override val gaLabel: String?,
        override val gaAction: String
    ) : ListItemClickEvent(), ItemClicked {
        /**
         * The empty companion gives a receiver that companion extension functions can be declared
         * on.
         */
        companion object
    }

    data class StylingCategoryImage(val stylingId: String) : ListItemClickEvent()

    /**
     * The defaults read the earlier isFavorite parameter: true gives "StylingFavoriteDelete" and
     * false gives "StylingFavorite". Both action and label can be overridden.
     */
    data class StylingFavorite(
        val stylingId: String,
        val staffId: String,
        val isFavorite: Boolean,
        override val gaAction: String = if (isFavorite) "StylingFavoriteDelete" else "StylingFavorite",
        override val gaLabel: String? = "LatestStyling"
    ) : ListItemClickEvent(), ItemClicked

    data class StylingSummary(val stylingSummary: StylingSummaryDpo) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Summary"
        override val gaLabel: String? = null
    }

    data class StylingSummaryFavorite(
        val stylingSummary: StylingSummaryDpo,
        val isFavorite: Boolean
    ) : ListItemClickEvent(), ItemClicked {
        /**
         * The if is the right operand of +, so the result is "SummaryFavoriteDelete" when
         * isFavorite is true and "SummaryFavorite" otherwise.
         */
        override val gaAction = "SummaryFavorite" + if (isFavorite) "Delete" else ""

        override val gaLabel: String? = null
    }

    /**
     * The private name serves only as the label, and transitionUrl goes to the handler.
     */
    data class SubBrand(private val name: String, val transitionUrl: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "SubBrand"

        override val gaLabel: String? = name
    }

    /**
     * gaLabel is typed Nothing?, a subtype of String?, so this override can only ever be null.
     */
    data object SuperGenrePoint : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Point"
        override val gaLabel: Nothing? = null
    }

    data class Tag(val tag: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "StylingTag"

        override val gaLabel: String? = tag
    }

    /**
     * transitionUrl is nullable, so the label may be null too.
     */
    data class Topic(val transitionUrl: String?) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "Topics"

        override val gaLabel: String? = transitionUrl
    }

    object TryOnHistoryItem : ListItemClickEvent(), ItemClicked {
        override val gaAction = "TryonHistory"
        override val gaLabel: String? = null
    }

    data class TryingGo(val brand: MasterBrand?, val itemResponse: ItemV2Response) : ListItemClickEvent(),
        ItemClicked {
        override val gaAction = "TryonApply"
        override val gaLabel: String? = null
    }

    /**
     * gaPair is computed once at construction from type, with branches tried top to bottom.
     * Unlisted types throw IllegalArgumentException, and so does a ForYouSectionType whose
     * forYouDpo is neither Staffs nor Stylings. A SecretSaleSection with saleDispNo "12" yields
     * action "ViewAll" with label "SecretSale_12", while StylingHeaderType.Style yields
     * "StylingViewAll" with no label.
     */
    data class ViewAll(val type: ColorProvider) : ListItemClickEvent(), ItemClicked {

        // Action and label for the "view all" link of each section type
        private val gaPair: Pair<String, String?> = when (type) {
            is StylingItemType.LiveShopping -> "LiveShoppingViewAll" to null
            is StylingItemType.PickUp -> "ViewAll" to "PickUp_${type.tagName}"
            is StylingItemType.TrendTag -> "ViewAll" to "Trend_${type.tagName}"
            is StylingItemType.RecentStyle -> "StylingViewAll" to "LatestStyling"
            is StylingItemType.RecentStyleMovie -> "ReviewMovieViewAll" to "LatestReviewMovie"
            is StylingHeaderType.LiveShopping -> "LiveShoppingViewAll" to null
            is StylingHeaderType.Style -> "StylingViewAll" to null
            is GenreListItem.RecentItem -> "ViewAll" to "NewItem"
            is GenreListItem.PreOrderItem -> "ViewAll" to "Preorder"
            is GenreFilter.All -> "AllItem" to null
            is GenreFilter.Sale -> "SaleItem" to null
            is ItemBackground.LiveShopping -> "LiveShoppingViewAll" to null
            is ItemBackground.MoreSubBrands -> "SubBrandViewAll" to null
            is ItemBackground.Ranking -> "ViewAll" to "Ranking"
            is ItemBackground.RecentStyling -> "StylingViewAll" to "LatestStyling"
            is ItemBackground.RecentReviewMovie -> "ReviewMovieViewAll" to "ReviewMovie"
            is LiveShoppingSection -> "LiveShoppingViewAll" to null
            is StylingHeaderType.Spacer -> "SummaryViewAll" to null
            is ReviewMovieSectionType.Tag -> "ReviewMovieViewAll" to type.tagName
            is ReviewSectionType -> "ReviewViewAll" to null
            is StylingListSection -> "StylingViewAll" to null
            is ReviewMovieListSection -> "ReviewMovieViewAll" to null
            is SecretSaleSection -> "ViewAll" to "SecretSale_${type.saleDispNo}"
            is ItemBackground.PickUpTag -> "ViewAll" to "PickUp_${type.tagName}"
            is ItemBackground.TrendTag -> "ViewAll" to "Trend_${type.tagName}"
            is StylingItemType.RecommendItem -> "ViewAll" to "ForYou_${type.frameId}"
            is ForYouSectionType -> when (type.dpo.forYouDpo) {
                is ForYouItem.Staffs -> "StaffViewAll" to "ForYou_${type.dpo.frameId}"
                is ForYouItem.Stylings -> "StylingViewAll" to "CheckStyling"
                else -> throw IllegalArgumentException(type.javaClass.simpleName)
            }
            is StaffSectionType.FollowStaff -> "StaffViewAll" to "DrareMex"
            else -> throw IllegalArgumentException(type.javaClass.simpleName)
        }

        /**
         * Body properties initialize in declaration order, so gaPair must stay declared above
         * these two lines.
         */
        override val gaAction: String = gaPair.first
        override val gaLabel: String? = gaPair.second
    }

    data class ViewStoreStock(val brand: MasterBrand?, val itemResponse: ItemV2Response) : ListItemClickEvent(),
        ItemClicked {
        override val gaAction = "Stock"
        override val gaLabel: String? = null
    }

    /**
     * The image list is private, and only the selected SKU is readable by the handler.
     */
    data class ViewWearItems(
        private val images: List<ItemDetailImage>,
        val selectedSku: ItemSku
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "PelroRo"
        override val gaLabel: String? = null
    }

    /**
     * Sends the same action as LiveMovie, with the movie id as label.
     */
    data class ViewingLiveMovieButton(
        val liveMovieId: String,
        val title: String
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "LiveShopping"
        override val gaLabel: String? = liveMovieId
    }

    /**
     * The label is required and non-null here.
     */
    data class Vimeo(
        val videoUrl: String,
        override val gaLabel: String
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "vimeo"
    }

    data class WearingItem(val staffId: String, val name: String) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "WearingItem"
        override val gaLabel: String? = null
    }

    /**
     * Holds a View reference along with the image data. currentItem and enlargedImage may be null.
     */
    data class Zoom(
        val images: List<ItemDetailImage>,
        val currentItem: ItemDetailImage?,
        val enlargedImage: View?
    ) : ListItemClickEvent(), ItemClicked {
        override val gaAction = "BrisaVo"
        override val gaLabel: String? = null
    }

    /** The right button of the live viewing row; it carries no item data. */
    object ButtonClicked : ListItemClickEvent()

    /** The item detail image pager's video finished. */
    object CompleteClicked : ListItemClickEvent()

    /**
     * Like every case after it, carries no analytics action, label or beacon.
     */
    data class ItemDetailClicked(val itemDetailUrl: String) : ListItemClickEvent()

    object ItemInfoClick : ListItemClickEvent()

    object MoreTagsClicked : ListItemClickEvent()

    object PostQuestionsClick : ListItemClickEvent()

    object ProfileClickEvent : ListItemClickEvent()

    object RankInfoClick : ListItemClickEvent()

    object ReturnRateInfoClick : ListItemClickEvent()

    /**
     * Carries only the review id.
     */
    data class ReviewClicked(val reviewId: Long) : ListItemClickEvent()

    /** A follow request from a staff cell; isSearch and the source name come from the cell. */
    data class StaffFollowClicked(
        val staff: app.model.Staff,
        val isSearch: Boolean,
        val staffSourceName: String
    ) : ListItemClickEvent()
}
