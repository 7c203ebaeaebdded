/*
 * Lists every data-binding list cell, and each entry holds one ListItemComponentDataForViewBinding
 * that is built when the enum class initializes. ListItemComponentRouter takes some of these
 * entries and scans them in the order it is given. An item goes to the first entry whose item
 * class equals the item's own class exactly and, for a TaggedItem, whose tag also equals the
 * item's tag. The router's view type is the hash code of an entry's binding class, and a holder is
 * built from the first entry whose binding class gives that hash code. The router casts each new
 * binding to ViewDataBinding, so every entry's binding class has to be a data-binding class.
 */
package app.list

import app.listitem.AboutRankingListItem
import app.listitem.ActionScorePickupListItem
import app.listitem.AgeFilterListItem
import app.listitem.BannerVariableListItem
import app.listitem.BrandInfoListItem
import app.listitem.BrandSmallBannerListItem
import app.listitem.CardListItem
import app.listitem.CategoriesListItem
import app.listitem.StylingSummaryListItem
import app.listitem.DividerListItem
import app.listitem.LoadingListItem
import app.listitem.DotStInfoListItem
import app.listitem.FollowStaffListItem
import app.listitem.FilterableHeaderListItem
import app.listitem.GenreSelectorListItem
import app.listitem.GridListItem
import app.listitem.HomeListItem
import app.listitem.HorizontalStaffCellsListItem
import app.listitem.ImageListItem
import app.listitem.ItemDetailCampaignListItem
import app.listitem.ItemDetailDeliveryInfoListItem
import app.listitem.ItemDetailItemDescriptionListItem
import app.listitem.ItemDetailItemIconsListItem
import app.listitem.ItemDetailItemInfoListItem
import app.listitem.ItemDetailItemSizeListItem
import app.listitem.ItemDetailQuickPickListItem
import app.listitem.ItemDetailStockTryingButtonListItem
import app.listitem.ItemDetailTopListItem
import app.listitem.ItemHistoryListItem
import app.listitem.ItemLargeListItem
import app.listitem.ItemReviewListItem
import app.listitem.ItemTagListListItem
import app.listitem.LiveMovieArchiveEmpty
import app.listitem.LiveMovieArchiveItem
import app.listitem.LiveMovieTopicsListItem
import app.listitem.TopicsListItem
import app.listitem.LargeHeaderListItem
import app.listitem.ListCountHeaderListItem
import app.listitem.ListItem
import app.listitem.LiveInfoListItem
import app.listitem.LiveMoviesListItem
import app.listitem.LiveViewingButtonListItem
import app.listitem.LiveViewingTitleListItem
import app.listitem.MemberBarcodeListItem
import app.listitem.MemberHistoryIconsListItem
import app.listitem.MemberPointListItem
import app.listitem.MessageListItem
import app.listitem.MiddleHeaderListItem
import app.listitem.MoreButtonListItem
import app.listitem.MyHistoryBottomButtonListItem
import app.listitem.MyHistoryCouponListItem
import app.listitem.MyHistoryHeaderListItem
import app.listitem.MyHistoryReceiveInfoListItem
import app.listitem.MyHistorySkuListItem
import app.listitem.MyHistoryTopInfoListItem
import app.listitem.NavigateListItem
import app.listitem.NewsListItem
import app.listitem.PurchaseHistoryDeliveryHomeReceiveInfoListItem
import app.listitem.PurchaseHistoryOrderInfoListItem
import app.listitem.PurchaseHistoryPurchaseInfoListItem
import app.listitem.PurchaseHistoryQuickPickReceiveInfoListItem
import app.listitem.PurchaseHistoryReceiveStoreReceiveInfoListItem
import app.listitem.PurchaseHistoryStatusListItem
import app.listitem.PurchaseHistoryTotalPriceListItem
import app.listitem.QaAnswerListItem
import app.listitem.QaButtonListItem
import app.listitem.QaHeaderListItem
import app.listitem.QaQuestionListItem
import app.listitem.QaShowAllListItem
import app.listitem.LiveMovieFilterAllListItem
import app.listitem.LiveMovieFilterBrandListItem
import app.listitem.LiveMovieFilterStaffListItem
import app.listitem.RankScoreListItem
import app.listitem.RecommendFollowStaffHeaderListItem
import app.listitem.RecommendFollowStaffListItem
import app.listitem.RecommendStylingListItem
import app.listitem.ReviewStarListItem
import app.listitem.ScoreHistoryListItem
import app.listitem.ScoreInfoListItem
import app.listitem.SecretSaleInfoListItem
import app.listitem.SecretSaleItemHeaderListItem
import app.listitem.SpaceListItem
import app.listitem.StaffCardListItem
import app.listitem.StaffDetailButtonListItem
import app.listitem.StaffDetailProfileListItem
import app.listitem.StaffInfoListItem
import app.listitem.StaffStyleGridListItem
import app.listitem.StyleHeaderListItem
import app.listitem.StyleListItem
import app.listitem.StyleStylingListItem
import app.listitem.StylingCategoryImageListItem
import app.listitem.StylingCategoryViewListItem
import app.listitem.TagListItem
import app.listitem.TwoRowsListItem
import app.listitem.ViewAllReviewListItem

/**
 * The data-binding list components, in the order that [ListItemComponentRouter] tries them.
 */
enum class DbComponentType(val component: ListItemComponentDataForViewBinding<*, *>) {
    /**
     * Each argument is evaluated once, when the enum is first used, so factories and getters that
     * build a new component per call still leave one shared instance per entry, and that
     * instance's bind lambda serves every row of this kind.
     */
    ABOUT_RANKING(AboutRankingListItem.createBinding()),
    ACTION_SCORE_PICKUP(ActionScorePickupListItem.create()),
    AGE_FILTER(AgeFilterListItem.createSpec()),
    BANNER_VARIABLE(BannerVariableListItem.spec),
    BRAND_INFO(BrandInfoListItem.spec),
    BRAND_SMALL_BANNER(BrandSmallBannerListItem.createDescriptor()),
    CARD(CardListItem.createDelegate()),
    CATEGORIES(CategoriesListItem.itemType),
    /**
     * viewDescriptor returns StylingSummaryListItem's private DESCRIPTOR, whose binding class is
     * StaffCardBinding; any other entry with that binding class would get the same view type, and
     * the router would inflate the layout of whichever of the two it meets first.
     */
    STYLING_SUMMARY(StylingSummaryListItem.viewDescriptor()),
    DIVIDER(DividerListItem.createDescriptor()),
    LOADING(LoadingListItem.createDescriptor()),
    DOT_ST_INFO(DotStInfoListItem.createBinding()),
    /**
     * createDescriptor builds a new component on every call, and this entry keeps the one made at
     * enum initialization, which uses the view_holder_style_following_follow_staff layout.
     */
    FOLLOW_STAFF(FollowStaffListItem.createDescriptor()),
    FILTERABLE_HEADER(FilterableHeaderListItem.spec),
    GENRE_SELECTOR(GenreSelectorListItem.descriptor),
    GRID(GridListItem.viewType),
    /**
     * Matching tests item::class for equality with itemType, so only items whose class is exactly
     * HomeListItem.BannerListItem use this entry, and a subclass would match nothing.
     */
    BANNER(HomeListItem.BannerListItem.create()),
    HORIZONTAL_STAFF_CELLS(HorizontalStaffCellsListItem.viewHolderType),
    IMAGE(ImageListItem.viewHolderSpec()),
    ITEM_DETAIL_CAMPAIGN(ItemDetailCampaignListItem.createDescriptor()),
    ITEM_DETAIL_DELIVERY_INFO(ItemDetailDeliveryInfoListItem.createDescriptor()),
    ITEM_DETAIL_ITEM_DESCRIPTION(ItemDetailItemDescriptionListItem.itemType),
    ITEM_DETAIL_ITEM_ICONS(ItemDetailItemIconsListItem.factory()),
    /**
     * At bind time the router finds the entry again from the item, not from the holder, and
     * bindItem casts the binding to this entry's binding class, so it throws ClassCastException if
     * the two differ.
     */
    ITEM_DETAIL_ITEM_INFO(ItemDetailItemInfoListItem.createBinding()),
    ITEM_DETAIL_ITEM_SIZE(ItemDetailItemSizeListItem.createSpec()),
    ITEM_DETAIL_QUICK_PICK(ItemDetailQuickPickListItem.create()),
    ITEM_DETAIL_STOCK_TRYING_BUTTON(ItemDetailStockTryingButtonListItem.create()),
    ITEM_DETAIL_TOP(ItemDetailTopListItem.createDelegate()),
    ITEM_HISTORY(ItemHistoryListItem.createDescriptor()),
    ITEM_LARGE(ItemLargeListItem.create()),
    ITEM_REVIEW(ItemReviewListItem.createSpec()),
    ITEM_TAG_LIST(ItemTagListListItem.createDescriptor()),
    LIVE_MOVIE_ARCHIVE_EMPTY(LiveMovieArchiveEmpty.createComponentData()),
    LIVE_MOVIE_ARCHIVE_ITEM(LiveMovieArchiveItem.createDescriptor()),
    LIVE_MOVIE_TOPICS(LiveMovieTopicsListItem.create()),
    LARGE_HEADER(LargeHeaderListItem.spec),
    LIST_COUNT_HEADER(ListCountHeaderListItem.descriptor),
    /**
     * These five entries use classes nested in ListItem, and each nested class is its own KClass,
     * so each needs its own entry even though they share an outer class.
     */
    STAFF_RANKING(ListItem.StaffRankingListItem.spec),
    BRAND_HEADER(ListItem.BrandHeaderListItem.spec),
    RECOMMEND_BRAND(ListItem.RecommendBrandListItem.spec),
    RANKING(ListItem.RankingListItem.spec),
    SUB_BRAND(ListItem.SubBrandListItem.spec),
    LIVE_INFO(LiveInfoListItem.createItemDelegate()),
    LIVE_MOVIES(LiveMoviesListItem.viewDescriptor()),
    LIVE_VIEWING_BUTTON(LiveViewingButtonListItem.spec),
    LIVE_VIEWING_TITLE(LiveViewingTitleListItem.createDescriptor()),
    MEMBER_BARCODE(MemberBarcodeListItem.create()),
    MEMBER_HISTORY_ICONS(MemberHistoryIconsListItem.createDefinition()),
    MEMBER_POINT(MemberPointListItem.viewHolderSpec()),
    MESSAGE(MessageListItem.createItemDelegate()),
    MIDDLE_HEADER(MiddleHeaderListItem.DESCRIPTOR),
    MORE_BUTTON(MoreButtonListItem.DELEGATE),
    MY_HISTORY_BOTTOM_BUTTON(MyHistoryBottomButtonListItem.getDescriptor()),
    MY_HISTORY_COUPON(MyHistoryCouponListItem.factory()),
    MY_HISTORY_HEADER(MyHistoryHeaderListItem.createDescriptor()),
    MY_HISTORY_RECEIVE_INFO(MyHistoryReceiveInfoListItem.createBinding()),
    MY_HISTORY_SKU(MyHistorySkuListItem.createDescriptor()),
    MY_HISTORY_TOP_INFO(MyHistoryTopInfoListItem.spec),
    NAVIGATE(NavigateListItem.spec),
    NEWS(NewsListItem.viewHolderInfo),
    PURCHASE_HISTORY_DELIVERY_HOME_RECEIVE_INFO(PurchaseHistoryDeliveryHomeReceiveInfoListItem.create()),
    PURCHASE_HISTORY_ORDER_INFO(PurchaseHistoryOrderInfoListItem.createDefinition()),
    PURCHASE_HISTORY_PURCHASE_INFO(PurchaseHistoryPurchaseInfoListItem.viewHolderSpec()),
    PURCHASE_HISTORY_QUICK_PICK_RECEIVE_INFO(PurchaseHistoryQuickPickReceiveInfoListItem.createItemDelegate()),
    PURCHASE_HISTORY_RECEIVE_STORE_RECEIVE_INFO(PurchaseHistoryReceiveStoreReceiveInfoListItem.createDescriptor()),
    PURCHASE_HISTORY_STATUS(PurchaseHistoryStatusListItem.createDescriptor()),
    PURCHASE_HISTORY_TOTAL_PRICE(PurchaseHistoryTotalPriceListItem.DELEGATE),
    QA_ANSWER(QaAnswerListItem.getDescriptor()),
    QA_BUTTON(QaButtonListItem.factory()),
    QA_HEADER(QaHeaderListItem.createDescriptor()),
    QA_QUESTION(QaQuestionListItem.viewDescriptor()),
    QA_SHOW_ALL(QaShowAllListItem.create()),
    LIVE_MOVIE_FILTER_ALL(LiveMovieFilterAllListItem.DELEGATE),
    LIVE_MOVIE_FILTER_BRAND(LiveMovieFilterBrandListItem.itemType),
    LIVE_MOVIE_FILTER_STAFF(LiveMovieFilterStaffListItem.createDescriptor()),
    RANK_SCORE(RankScoreListItem.create()),
    /**
     * spec is a getter that builds a new component with an empty bind on each read; this entry
     * keeps one of them, so the header row shows only its view_holder_recommend_follow_staffs
     * layout.
     */
    RECOMMEND_FOLLOW_STAFF_HEADER(RecommendFollowStaffHeaderListItem.spec),
    /**
     * The descriptor read here binds StaffBinding rows whose root and follow button report
     * StaffDetail and FollowStaff events through the OnClickListItem that the router passes to
     * bind.
     */
    RECOMMEND_FOLLOW_STAFF(RecommendFollowStaffListItem.descriptor),
    RECOMMEND_STYLING(RecommendStylingListItem.viewType),
    REVIEW_STAR(ReviewStarListItem.viewHolderSpec()),
    SCORE_HISTORY(ScoreHistoryListItem.createItemDelegate()),
    SCORE_INFO(ScoreInfoListItem.createComponentData()),
    SECRET_SALE_INFO(SecretSaleInfoListItem.DELEGATE),
    SECRET_SALE_ITEM_HEADER(SecretSaleItemHeaderListItem.getDescriptor()),
    SPACE(SpaceListItem.createDescriptor()),
    /**
     * Both STAFF_CARD entries come from StaffCardListItem; a tagged item goes to the entry whose
     * tag equals its own, while an untagged item of the same class always stops at the earlier
     * entry.
     */
    STAFF_CARD_NESTED(StaffCardListItem.nestedDescriptor),
    STAFF_CARD_NOT_NESTED(StaffCardListItem.notNestedDescriptor),
    STAFF_DETAIL_BUTTON(StaffDetailButtonListItem.create()),
    STAFF_DETAIL_PROFILE(StaffDetailProfileListItem.spec),
    STAFF_INFO(StaffInfoListItem.viewHolderInfo),
    STAFF_STYLE_GRID(StaffStyleGridListItem.createDefinition()),
    STYLE_HEADER(StyleHeaderListItem.createComponentData()),
    STYLE(StyleListItem.createDescriptor()),
    STYLE_STYLING(StyleStylingListItem.descriptor),
    STYLING_CATEGORY_IMAGE(StylingCategoryImageListItem.factory()),
    STYLING_CATEGORY_VIEW(StylingCategoryViewListItem.createDescriptor()),
    TAG(TagListItem.spec),
    TOPICS(TopicsListItem.viewHolderInfo),
    TWO_ROWS(TwoRowsListItem.viewType),
    /**
     * A new entry takes effect only once it is passed to a router, and it is reached only if no
     * earlier entry in that router's list already claims the same item class and tag.
     */
    VIEW_ALL_REVIEW(ViewAllReviewListItem.createDefinition());
}
